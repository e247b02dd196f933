package tr.com.privolix.arabee.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.MyApp
import tr.com.privolix.arabee.backend.BackendStandIn
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.datastore.FileStoreManager

/**
 * Base of the data-layer tests: the repos are the singletons of the app's own Hilt component (built
 * afresh with MyApp for each test), talking to the backend stand-in, which runs once per class.
 */
@RunWith(RobolectricTestRunner::class)
abstract class DataFixture {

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

    val app get() = RuntimeEnvironment.getApplication() as MyApp

    /**
     * What the component's module method [binding] provides. The component exposes no entry point
     * for the repos; Dagger keeps each binding's provider in a field named after its method.
     */
    fun <T> bound(binding: String): T {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        return (component.javaClass.getDeclaredField("${binding}Provider").apply { isAccessible = true }
            .get(component) as Provider<T>).get()
    }

    val authRepo get() = bound<AuthRepo>("bindAuthRepo")
    val userRepo get() = bound<UserRepo>("bindUserRepo")
    val syllabusRepo get() = bound<SyllabusRepo>("bindSyllabusRepo")
    val databaseRepo get() = bound<DatabaseRepo>("bindDatabaseRepo")
    val dataStore get() = bound<DataStoreManager>("bindsDataStoreManager")
    val fileStore get() = bound<FileStoreManager>("bindsFileStoreManager")

    /** Signs in as the log-in screen does; the password of each stand-in account is `<name>1234`. */
    fun signIn(email: String, password: String = email.substringBefore('@') + "1234") =
        runBlocking { authRepo.submitSignIn(SignInRequest("test-device", email, password, LocaleEnum.English)) }

    /** The device's network gains or loses internet, as Android reports it to the app's callbacks. */
    fun setInternet(on: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        val capabilities = NetworkCapabilities.Builder().apply {
            if (on) addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }.build()
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
    }
}
