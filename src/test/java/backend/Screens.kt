package backend

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.httpmodule.HttpManager
import com.calmevel.track.TrackSDK
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.vallario.network.NetworkLibrary
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo

/** Runs the main looper until [done] holds, for up to 10 s of the stand-in's answers. */
fun waitFor(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** The texts that [view] shows. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Ends the work that a test started, so that none of it runs on into the next test (Robolectric
 * resets the display and the packages between tests, and a later answer would reach the next
 * test's user and screens): awaits the requests and background tasks still at work and what their
 * answers start on the main looper, ends every page still open (the app's own list of live
 * activities, top first), then awaits what their ending starts. Call it first in each @After.
 */
fun endWork() {
    settle()
    ActivityUtils.getActivityList().filter { !it.isDestroyed }.forEach(::end)
    settle()
}

/**
 * Pulls [refreshLayout]'s list up at its end, as a user asks for the next page, while the
 * stand-in is down, and awaits the failed answer; the stand-in is up again after.
 */
fun failLoadMore(refreshLayout: SmartRefreshLayout) {
    settle()
    TestBackend.down()
    try {
        val bottom = refreshLayout.height - 10f
        listOf(MotionEvent.ACTION_DOWN to bottom, MotionEvent.ACTION_MOVE to bottom - 100, MotionEvent.ACTION_UP to bottom - 200).forEach { (action, y) ->
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        assertEquals(RefreshState.Loading, refreshLayout.state)
        settle()
    } finally {
        TestBackend.up()
    }
}

/** Pauses, stops and destroys [activity], from the state it is in. */
private fun end(activity: Activity) {
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    val state = (activity as? LifecycleOwner)?.lifecycle?.currentState
    if (state?.isAtLeast(Lifecycle.State.RESUMED) != false) instrumentation.callActivityOnPause(activity)
    if (state?.isAtLeast(Lifecycle.State.STARTED) != false) instrumentation.callActivityOnStop(activity)
    instrumentation.callActivityOnDestroy(activity)
}

/** Runs the main looper until no request or background task is at work and none is due there, twice in a row. */
private fun settle() {
    var quiet = 0
    assertTrue("the app's requests or tasks did not end", waitFor {
        quiet = if (!busy() && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
        quiet == 2
    })
}

/**
 * Whether the app has a request or a background task at work: a call of its current clients, any
 * OkHttp call (OkHttp names the dispatcher thread after the call it runs, so calls of clients that
 * earlier app starts built count too), a task on RxJava's io threads or the coroutines' pool, or
 * an event upload.
 */
private fun busy(): Boolean {
    val clients = listOf(HttpManager.sRetrofit, HttpManager.sZHWRetrofit).map { it.callFactory() as OkHttpClient } +
        NetworkLibrary.getOkhttpClient()
    return clients.any { it.dispatcher.runningCallsCount() + it.dispatcher.queuedCallsCount() > 0 } ||
        TrackSDK.isReporting.get() ||
        Thread.getAllStackTraces().keys.any {
            it.name.startsWith("OkHttp http") || it.state == Thread.State.RUNNABLE &&
                (it.name.startsWith("RxCachedThreadScheduler") || it.name.startsWith("DefaultDispatcher-worker"))
        }
}

/** Installs the game [packageName] signed by [signer], as the stand-in's safety.json lists its signature. */
fun installGame(packageName: String, signer: String) {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(signingInfo).setSignatures(arrayOf(Signature(signer.toByteArray())))
    })
}
