package com.vallario.request.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import backend.endWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestPermissionTest {

    private val caller: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() = endWork()

    @Test
    fun grantedPermissionsAnswerAtOnceWithoutTheRequestPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        var granted: List<String>? = null
        RequestPermissionBuilder(caller).addPermissions(Manifest.permission.CAMERA)
            .setOnAllGrantedCallback { granted = it }
            .request()
        assertEquals(listOf(Manifest.permission.CAMERA), granted)
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    @Test
    fun deniedPermissionReachesTheDeniedCallbackAndClosesTheRequestPage() {
        var denied: Pair<List<String>, Boolean>? = null
        var allGranted = false
        RequestPermissionBuilder(caller).addPermissions(Manifest.permission.CAMERA)
            .openDeniedForeverDialog(false)
            .setOnAllGrantedCallback { allGranted = true }
            .setOnDeniedCallback { permissions, doNotAskAgain -> denied = Pair(permissions, doNotAskAgain) }
            .request()
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(RequestPermissionActivity::class.java.name, intent.component?.className)

        // The request page asks the system; the user denies.
        val page = Robolectric.buildActivity(RequestPermissionActivity::class.java, intent).setup().get()
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        page.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        // No rationale may be shown any more, so the denial counts as permanent.
        assertEquals(Pair(listOf(Manifest.permission.CAMERA), true), denied)
        assertEquals(false, allGranted)
        assertTrue(page.isFinishing)
    }
}
