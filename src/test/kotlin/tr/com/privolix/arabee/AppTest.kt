package tr.com.privolix.arabee

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.backend.BackendStandIn
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.di.DataStoreEntryPoint

/**
 * Base of the tests that run the app as its user would: from the launcher, on [AppRunner]'s
 * device, against the backend stand-in. The stand-in starts once per test class, so its users and
 * their progress last for the class; the app itself is a new install in each test.
 *
 * - [backend]: the running stand-in; `arabee.api.baseUrl` points the app at it before Robolectric
 *   creates MyApp.
 * - [launchApp]: MainActivity from the launcher, as a tap on the app's icon.
 * - [nextStarted]: the next activity the app started, waited for (Robolectric only records it);
 *   the system's permission dialog is skipped, [Screen] answers it. [followStarted] brings it up.
 * - [startScreen]: a new install's way to the Start screen: splash, app tour (skipped), Start.
 * - [signIn]: a user logs in with email through the app's own screens; returns HomeActivityNew.
 * - [signedInStart]: [signIn], the user leaves the app, then starts it again from the launcher:
 *   splash, start-up data, HomeActivityNew, which it returns.
 * - [store]: the app's own DataStoreManager, to check what it stored.
 * After each test the user leaves the app ([Screen.close]).
 */
@RunWith(AppRunner::class)
abstract class AppTest {

    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("arabee.api.baseUrl", backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun leaveApp() = Screen.close()

    val store: DataStoreManager
        get() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DataStoreEntryPoint::class.java)
            .dataStoreManager()

    fun launchApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return Screen.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
    }

    fun nextStarted(seconds: Long = 20): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        Screen.waitUntil(seconds) {
            do {
                intent = app.nextStartedActivity
            } while (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS)
            intent != null
        }
        return intent!!
    }

    fun followStarted(seconds: Long = 20): Activity = Screen.launch(nextStarted(seconds))

    fun startScreen(): Activity {
        val main = launchApp()
        Screen.waitFor("Skip")
        Screen.click("Skip")
        Screen.waitFor("I already have an account")
        return main
    }

    fun signIn(email: String = "demo@arabee.test", password: String = "demo1234"): Activity {
        startScreen()
        Screen.click("Log in")
        Screen.waitFor("Continue with email")
        Screen.click("Continue with email")
        Screen.waitFor("Forgot your password?")
        Screen.type(0, email)
        Screen.type(1, password)
        Screen.click("Log in")
        return followStarted()
    }

    fun signedInStart(email: String = "demo@arabee.test", password: String = "demo1234"): Activity {
        signIn(email, password).finish()
        launchApp()
        return followStarted()
    }
}
