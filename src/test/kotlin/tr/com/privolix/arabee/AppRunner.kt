package tr.com.privolix.arabee

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.provider.Settings
import java.lang.reflect.Method
import kotlin.random.Random
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Robolectric as the host that Android is on a phone: it creates the manifest's content providers
 * before Application.onCreate (androidx.startup's and Firebase's initialisers), which Robolectric
 * only does when told; its network is up with internet (Robolectric's default network has none, so
 * the app would think itself offline while its requests go through); it has an Android id; and its
 * media player plays what it is given (Robolectric's needs each source described first).
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    /** The sandbox's environment, which tests under the plain runner may share after these. */
    private var environment: Any? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        installContentProviders(true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // Run inside the sandbox, where the app and the shadows live.
        sandbox.bootstrappedClass<Any>(AppRunner::class.java).getMethod("device").invoke(null)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        installContentProviders(false)
        super.finallyAfterTest(method)
    }

    private fun installContentProviders(install: Boolean) {
        environment?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, install) }
    }

    companion object {
        /**
         * A new install on its own device: an Android id of 16 hex digits, and the network comes up
         * as Android reports it, to its state and to the registered callbacks.
         */
        @JvmStatic
        fun device() {
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "%016x".format(Random.nextLong()))
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            val manager = app.getSystemService(ConnectivityManager::class.java)
            val network = manager.activeNetwork ?: return
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(network, capabilities)
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            shadowOf(manager).networkCallbacks.forEach {
                it.onAvailable(network)
                it.onCapabilitiesChanged(network, capabilities)
            }
        }
    }
}
