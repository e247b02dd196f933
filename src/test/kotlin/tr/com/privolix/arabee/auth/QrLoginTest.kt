/*
 * Logs in by scanning QR codes with CameraStandIn's shadows in place of CameraX and ML Kit. After
 * the QR option is tapped, each scanning test waits until the app has set an analyzer. It then
 * shows a code again on every poll until the expected outcome appears. The last test instead makes
 * the camera permission look denied once and checks the dialog.
 */
package tr.com.privolix.arabee.auth

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.auth.CameraStandIn.ShadowBarcodeScanning
import tr.com.privolix.arabee.auth.CameraStandIn.ShadowCameraProviderCompanion
import tr.com.privolix.arabee.auth.CameraStandIn.ShadowImageAnalysis
import tr.com.privolix.arabee.auth.CameraStandIn.ShadowProcessCameraProvider
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

/**
 * The four shadows work together. The provider companion resets the analyzer and starts ML Kit,
 * the image analysis shadow catches the analyzer, and the scanner shadow decodes the frames.
 */
@Config(shadows = [ShadowCameraProviderCompanion::class, ShadowProcessCameraProvider::class, ShadowImageAnalysis::class, ShadowBarcodeScanning::class])
class QrLoginTest : AuthFixture() {

    @Test
    fun logInByQrCode() {
        Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        Screen.waitFor("Continue with QR code")
        Screen.click("Continue with QR code")
        // open turns true once the app has set its analyzer; show would throw before that.
        Screen.waitUntil { CameraStandIn.open }
        // show runs inside the condition, so a frame is sent on every poll until a login is
        // stored.
        Screen.waitUntil { CameraStandIn.show("QR-DEMO-1"); store.loggedIn }
        waitForStart(HomeActivityNew::class.java)
        assertEquals("demo@arabee.test", store.storedUser.email)
    }

    @Test
    fun unknownQrCodeLogsNobodyInAndAValidOneThen() {
        Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        Screen.waitFor("Continue with QR code")
        Screen.click("Continue with QR code")
        Screen.waitUntil { CameraStandIn.open }
        // An unknown code is shown on every poll until an error text appears, and nobody is logged
        // in.
        Screen.waitUntil { CameraStandIn.show("QR-NOBODY"); Screen.texts().any { "Unexpected error" in it } }
        assertFalse(store.loggedIn)
        Screen.click("Try again")
        // After Try again the known code is shown on each poll until a login is stored.
        Screen.waitUntil { CameraStandIn.show("QR-DEMO-1"); store.loggedIn }
        assertEquals("demo@arabee.test", store.storedUser.email)
    }

    /** Denied once, while the system would still ask again: the dialog explains and offers to ask, not settings. */
    @Test
    fun cameraDeniedOnceGetsTheRationale() {
        Screen.launch(MainActivity.getGuestShowLoginIntent(app))
        Screen.waitFor("Continue with QR code")
        // The system now reports that a rationale should be shown for the camera, the state after
        // one denial.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        Screen.click("Continue with QR code")
        // With allowPermissions false, the wait does not grant the request, so the permission
        // stays denied while the dialog is awaited.
        Screen.waitUntil(allowPermissions = false) { "Allow access to the camera to scan the QR code." in Screen.texts() }
        assertFalse("Settings" in Screen.texts())
    }
}
