package tr.com.privolix.arabee.start

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.backend.BackendStandIn
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.screens.main.MainActivity

/** The app's start: splash, update check, notification permission, branded splash, app tour. */
class StartTest : AppTest() {

    @Test
    fun freshInstallGoesFromTheSplashToTheStartScreen() {
        val main = launchApp()
        assertTrue(main is MainActivity)
        // Right after launch the splash has no text; its content comes only as waitFor moves the
        // app's time.
        assertEquals(emptyList<String>(), Screen.texts())
        Screen.waitFor("This course is assured by")
        assertEquals("Modern Standard Arabic", store.coursesObj?.courses?.single { it.isDefault }?.title)
        Screen.waitFor("Skip")
        Screen.click("Skip")
        Screen.waitFor("Start learning")
        assertTrue(Screen.texts().containsAll(listOf("I already have an account", "Log in")))
    }

    @Test
    fun signedInUserGoesFromTheLauncherToHome() {
        val home = signedInStart()
        assertTrue(home is HomeActivityNew)
        // Home is the only resumed activity, so the launcher did not stay open under it.
        assertEquals(listOf(home), Screen.resumedActivities())
        assertNotEquals(0L, store.storedUser.userId)
    }

    @Test
    fun userWhoseSessionEndedIsSentToTheStartScreen() {
        // The session is ended on the backend alone: logout is POSTed with the stored token, so
        // the app still holds a token the backend has dropped.
        signIn().finish()
        val logout = URL(backend.baseUrl() + "api/v2/auth/logout").openConnection() as HttpURLConnection
        logout.requestMethod = "POST"
        logout.setRequestProperty("Authorization", "Token ${store.rawToken}")
        assertEquals(200, logout.responseCode)
        launchApp()
        Screen.waitFor("Start learning")
        assertFalse(store.loggedIn)
    }

    @Test
    fun unreachableBackendIsOfferedAgain() {
        val port = backend.port()
        backend.stop()
        launchApp()
        Screen.waitFor("No connection")
        backend = BackendStandIn.start(port)
        Screen.click("Try again")
        Screen.waitFor("Skip")
    }

    @Test
    fun notificationPermissionRefusedStillLetsTheStartGoOn() {
        val main = launchApp()
        // With allowPermissions = false the request is not granted, so the permission stays
        // denied, as checked below.
        Screen.waitUntil(allowPermissions = false) { "Skip" in Screen.texts() }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(PackageManager.PERMISSION_DENIED, main.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
        val notifications = main.getSystemService(NotificationManager::class.java)
        // The app still made its one notification channel, even with the permission denied.
        assertEquals(1, notifications.notificationChannels.size)
    }

    @Test
    fun newerVersionOnTheStoreAsksForAnUpdate() {
        val platform = initialParams().getAsJsonObject("android_platform")
        // An app_version of 4.16.0 is offered as newer, so the dialog can be put off with Later;
        // raising min_version to it leaves only Exit, which finishes the app.
        platform.addProperty("app_version", "4.16.0")
        try {
            launchApp()
            Screen.waitFor("Update available")
            Screen.click("Later")
            Screen.waitFor("Skip")
            // Every resumed activity is finished so the second launch starts anew.
            Screen.resumedActivities().forEach { it.finish() }
            platform.addProperty("min_version", "4.16.0")
            val main = launchApp()
            Screen.waitFor("Update available")
            Screen.click("Exit")
            assertTrue(main.isFinishing)
        } finally {
            platform.addProperty("app_version", "4.15.0")
            platform.addProperty("min_version", "1.0.0")
        }
    }

    @Test
    fun appTourPagesThroughOnceAndThenTheStartGoesStraightToTheStartScreen() {
        launchApp()
        Screen.waitFor("Learn Arabic step by step")
        // The tour has four pages: Next three times, then Got it on the last.
        repeat(3) { Screen.click("Next") }
        Screen.click("Got it")
        Screen.waitFor("Start learning")
        assertTrue(store.onBoardingSeen)
        Screen.resumedActivities().forEach { it.finish() }
        launchApp()
        Screen.waitFor("Start learning")
        // With onBoardingSeen stored, the second launch reaches the Start screen without the
        // tour's Skip.
        assertFalse("Skip" in Screen.texts())
    }

    /**
     * The stand-in's own data for general/initial, which it reads on each request; a test changes
     * the version the store offers there, as the backend's operators would.
     */
    private fun initialParams(): JsonObject {
        val content = backend.javaClass.getDeclaredField("content").apply { isAccessible = true }.get(backend)
        val root = content.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(content) as JsonObject
        return root.getAsJsonObject("initial")
    }
}
