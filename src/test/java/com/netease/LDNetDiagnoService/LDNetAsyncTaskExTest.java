package com.netease.LDNetDiagnoService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The network check task: its work runs on its executor, progress and the report come back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class LDNetAsyncTaskExTest {

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private final List<String> seen = new ArrayList<>();

    /** Connects to each host:port it is given and reports which were reachable. */
    private class ConnectTask extends LDNetAsyncTaskEx<InetSocketAddress, String, String> {
        final CountDownLatch started = new CountDownLatch(1);
        volatile CountDownLatch hold = new CountDownLatch(0);

        @Override
        public String doInBackground(InetSocketAddress... hosts) {
            started.countDown();
            StringBuilder report = new StringBuilder();
            for (InetSocketAddress host : hosts) {
                try (Socket socket = new Socket()) {
                    hold.await();
                    socket.connect(host, 2000);
                    report.append(host.getHostString()).append(" connected\n");
                } catch (Exception e) {
                    report.append(host.getHostString()).append(" failed\n");
                }
                publishProgress(host.getHostString());
            }
            return report.toString();
        }

        @Override
        public void onProgressUpdate(String... values) {
            seen.add("progress " + values[0]);
        }

        @Override
        public void onPostExecute(String report) {
            seen.add(report);
        }

        @Override
        public void onCancelled() {
            seen.add("cancelled");
        }

        @Override
        public ThreadPoolExecutor getExecutor() {
            return executor;
        }
    }

    private void waitFor(int size) throws InterruptedException {
        for (int i = 0; i < 200 && seen.size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void checkOfTheLocalHostReportsOnTheMainThreadAndRunsOnce() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            ConnectTask task = new ConnectTask();
            task.execute(new InetSocketAddress("127.0.0.1", server.getLocalPort()));
            waitFor(2);
            assertEquals(Arrays.asList("progress 127.0.0.1", "127.0.0.1 connected\n"), seen);
            assertEquals(LDNetAsyncTaskEx.Status.FINISHED, task.status);
            assertThrows(IllegalStateException.class, () -> task.execute(new InetSocketAddress("127.0.0.1", server.getLocalPort())));
        }
    }

    @Test
    public void cancelledCheckReportsCancelledAndNoResult() throws Exception {
        ConnectTask task = new ConnectTask();
        task.hold = new CountDownLatch(1);
        task.execute(new InetSocketAddress("127.0.0.1", 9));
        task.started.await(2, TimeUnit.SECONDS);
        assertTrue(task.cancel(true));
        waitFor(1);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.contains("cancelled"));
        assertFalse(seen.stream().anyMatch(s -> s.endsWith("\n")));
    }
}
