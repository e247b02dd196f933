package tr.com.privolix.arabee.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.navigation.findNavController
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.di.DataStoreEntryPoint
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.home.HomeFragment

/** The home tests' start: a signed-in user's HomeActivityNew, reached from the launcher. */
abstract class HomeFixture : AppTest() {

    val app get() = RuntimeEnvironment.getApplication()

    val dataStore get() = EntryPointAccessors.fromApplication(app, DataStoreEntryPoint::class.java).dataStoreManager()

    /**
     * The stand-in's new accounts have the introductory offer, so the home opens the payment
     * screen first; the user goes back to the dashboard.
     */
    fun home(email: String = "demo@arabee.test"): HomeActivityNew {
        val home = signedInStart(email, email.substringBefore('@') + "1234") as HomeActivityNew
        backFromPayment(home)
        Screen.waitFor("Explore")
        return home
    }

    /** Google Play's billing can't be reached here: the payment screen says so, and OK leaves it. */
    fun backFromPayment(home: HomeActivityNew) {
        Screen.waitFor("There is a problem with Google Play")
        Screen.click("OK")
        Screen.waitUntil { !home.holds(R.id.paymentFragmentNew) }
    }

    private fun HomeActivityNew.navController() = findNavController(R.id.fragment_container)

    /** The screen the home's navigation shows. */
    fun HomeActivityNew.destination() = navController().currentDestination?.id

    /** Whether the home's navigation holds the screen [id], shown or under another one. */
    fun HomeActivityNew.holds(id: Int) = navController().currentBackStack.value.any { it.destination.id == id }

    /** Back (as the back button would) to the screen [id] of the shown tab. */
    fun HomeActivityNew.backTo(id: Int) {
        navController().popBackStack(id, false)
        Screen.waitUntil { destination() == id }
    }

    fun HomeActivityNew.homeFragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        .childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    /** The next activity the app starts, which Robolectric only records (permission requests skipped). */
    fun started(): Intent {
        var intent: Intent? = null
        Screen.waitUntil {
            do intent = shadowOf(app).nextStartedActivity while (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS)
            intent != null
        }
        return intent!!
    }

    /** The device's networks go away, as Android reports it to the registered callbacks. */
    fun dropNetwork() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        for (network in manager.allNetworks) shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
    }
}
