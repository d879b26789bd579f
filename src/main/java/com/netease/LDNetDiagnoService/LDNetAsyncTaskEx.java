/*
 * Runs one background computation per instance and returns its outcome through one static Handler.
 * execute marks the task RUNNING, calls onPreExecute on the caller's thread, stores the params in
 * worker and submits future to the subclass's executor. future runs doInBackground, and its done
 * hook posts a result or cancel message that sHandler turns into finish or onCancelled.
 * publishProgress queues onProgressUpdate calls on the same handler.
 */
package com.netease.LDNetDiagnoService;

import android.os.Handler;
import android.os.Message;

import com.haima.hmcp.utils.LogUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Base for a one-shot task. doInBackground runs on the executor from getExecutor, and its result,
 * progress and cancellation come back through the shared static handler.
 */
public abstract class LDNetAsyncTaskEx<Params, Progress, Result> {

    /**
     * Volatile, so execute on any thread sees a RUNNING or FINISHED value written on another
     * thread and rejects a second run.
     */
    public volatile Status status = Status.PENDING;

    public final WorkerCallable<Params, Result> worker =
            new WorkerCallable<Params, Result>() {
                public Result call() throws Exception {
                    return doInBackground(params);
                }
            };

    /**
     * done runs once, on whichever thread completes or cancels the future, and posts at most one
     * message to sHandler.
     */
    public final FutureTask<Result> future =
            new FutureTask<Result>(worker) {
                @Override
                public void done() {
                    Result result = null;
                    try {
                        result = get();
                    } catch (InterruptedException e) {
                        // An interrupted get leaves result null, and that null is still posted
                        // below as an ordinary result.
                        LogUtils.w(getClass().getSimpleName(),
                                e.toString());
                    } catch (ExecutionException e) {
                        // An exception from doInBackground arrives wrapped and is rethrown with
                        // its cause, so no message is posted and neither finish nor onCancelled
                        // runs.
                        throw new RuntimeException(
                                "An error occured while executing doInBackground()",
                                e.getCause());
                    } catch (CancellationException e) {
                        // The cast makes data itself null rather than a one-element array holding
                        // null; the cancel branch of handleMessage never reads data.
                        getHandler().obtainMessage(MESSAGE_POST_CANCEL,
                                new AsyncTaskResult<Result>(LDNetAsyncTaskEx.this, (Result[]) null))
                                .sendToTarget();
                        return;
                    } catch (Throwable t) {
                        throw new RuntimeException(
                                "An error occured while executing doInBackground()", t);
                    }
                    getHandler().obtainMessage(MESSAGE_POST_RESULT,
                            new AsyncTaskResult<Result>(LDNetAsyncTaskEx.this, result)).sendToTarget();
                }
            };


    /**
     * Indicates the current status of the task. Each status will be set only
     * once during the lifetime of a task.
     */
    public enum Status {
        PENDING, RUNNING, FINISHED,
    }

    /**
     * Carries the task along with the message values, so the one static handler can call back into
     * the right instance.
     */
    public static class AsyncTaskResult<Data> {
        public final LDNetAsyncTaskEx task;
        public final Data[] data;

        public AsyncTaskResult(LDNetAsyncTaskEx task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    private static final int MESSAGE_POST_RESULT = 0x1;
    private static final int MESSAGE_POST_PROGRESS = 0x2;
    private static final int MESSAGE_POST_CANCEL = 0x3;


    /**
     * Built during class initialization with the no-argument Handler constructor, so it uses the
     * Looper of the thread that first loads this class, and every callback it dispatches runs on
     * that thread.
     */
    public static final InternalHandler sHandler = new InternalHandler();


    public static class InternalHandler extends Handler {
        @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
        @Override
        public void handleMessage(Message msg) {
            AsyncTaskResult result = (AsyncTaskResult) msg.obj;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    // There is only one result
                    result.task.finish(result.data[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    result.task.onProgressUpdate(result.data);
                    break;
                case MESSAGE_POST_CANCEL:
                    result.task.onCancelled();
                    break;
            }
        }
    }


    /**
     * exec in localThread
     */
    public void onPreExecute() {
    }


    /**
     * called with the result, or null if the task was cancelled
     */
    public void onPostExecute(Result retVal) {
    }

    /**
     * exec through the shared handler
     */
    public void onProgressUpdate(Progress... values) {
    }

    /**
     * Called through the shared handler once the task has been cancelled.
     */
    public abstract void onCancelled();

    /**
     * exec in threadpool
     */
    public abstract Result doInBackground(Params... params);


    public abstract ThreadPoolExecutor getExecutor();


    public final boolean isCancelled() {
        return future.isCancelled();
    }

    /**
     * If this takes effect, done posts a cancel message and onCancelled follows on the handler
     * thread.
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    public static InternalHandler getHandler() {
        return sHandler;
    }


    /**
     * Runs at most once per instance; any later call throws, whether status is still RUNNING or
     * already FINISHED.
     */
    public final LDNetAsyncTaskEx<Params, Progress, Result> execute(
            Params... params) {
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:"
                            + " the task has already been executed "
                            + "(a task can be executed only once)");
                default:
                    break;
            }
        }

        // Set before onPreExecute, so calling execute again from inside that callback throws.
        status = Status.RUNNING;

        onPreExecute();

        // Written before submission; handing future to the executor makes this write visible to
        // the pool thread that runs call.
        worker.params = params;
        ThreadPoolExecutor executor = getExecutor();
        if (executor != null) {
            executor.execute(future);
        } else {
            // Nothing is submitted, and the caller gets null instead of this task.
            return null;
        }

        return this;
    }


    /**
     * Runs on the handler thread for a result message. If the future was cancelled, onPostExecute
     * receives null, and FINISHED is set only after onPostExecute returns.
     */
    public void finish(Result result) {
        if (isCancelled()) {
            result = null;
        }
        onPostExecute(result);
        status = Status.FINISHED;
    }

    /**
     * May be called from doInBackground. The values are delivered to onProgressUpdate on the
     * handler's thread.
     */
    public final void publishProgress(Progress... values) {
        // Uses the same queue as the result message, so progress posted from doInBackground is
        // handled before the result that done posts afterwards from that thread.
        sHandler.obtainMessage(MESSAGE_POST_PROGRESS,
                new AsyncTaskResult<Progress>(this, values)).sendToTarget();
    }

    public static abstract class WorkerCallable<Params, Result> implements
            Callable<Result> {
        public Params[] params;
    }
}
