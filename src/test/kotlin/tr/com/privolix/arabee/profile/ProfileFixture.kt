package tr.com.privolix.arabee.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.Screen

/**
 * The signed-in user's way home, to the profile tab and its settings. The stand-in's offer runs for a
 * new account, so home opens the payment screen first; without Play the user answers its
 * "problem with Google Play" sheet with OK, which leads back home.
 */
abstract class ProfileFixture : AppTest() {

    fun home(email: String = "demo@arabee.test", password: String = email.substringBefore('@') + "1234"): Activity {
        val home = signIn(email, password)
        Screen.waitFor("There is a problem with Google Play")
        Screen.click("OK")
        Screen.waitFor("Profile")
        return home
    }

    fun profile(email: String = "demo@arabee.test", password: String = email.substringBefore('@') + "1234"): Activity {
        val home = home(email, password)
        Screen.click("Profile")
        Screen.waitFor("Set goal")
        return home
    }

    fun settings(email: String = "demo@arabee.test", password: String = email.substringBefore('@') + "1234"): Activity {
        val home = profile(email, password)
        tap("flEndIcon")
        Screen.waitFor("Log out")
        return home
    }

    /** The shown view with the id [name], waited for: icons and fields show no text to find. */
    fun view(name: String): View {
        Screen.waitUntil { shown(name) != null }
        return shown(name)!!
    }

    /** Like [Screen.click], it lets a second of the app's clock pass first: taps closer than that are dropped. */
    fun tap(name: String): Boolean {
        var steps = 0
        Screen.waitUntil { ++steps == 10 }
        return view(name).performClick()
    }

    fun enter(name: String, value: String) = (view(name) as TextView).setText(value)

    private fun shown(name: String): View? = Screen.roots().reversed().firstNotNullOfOrNull { find(it, name) }

    private fun find(view: View, name: String): View? {
        if (!view.isShown) return null
        if (view.id != View.NO_ID && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == name) return view
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), name) } }
    }

    /** What the stand-in answers a [method] on [path] with the app's stored token: its envelope. */
    fun api(path: String, method: String = "GET", body: String? = null, token: String = store.authToken): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", token)
        connection.setRequestProperty("Content-Type", "application/json")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    fun signInAt(email: String, password: String) =
        api("api/v2/auth/signin", "POST", """{"deviceId":"x","email":"$email","password":"$password","language":"en"}""", "")
}
