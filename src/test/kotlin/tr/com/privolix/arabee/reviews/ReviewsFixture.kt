package tr.com.privolix.arabee.reviews

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.data.DataFixture
import tr.com.privolix.arabee.datamodule.domain.common.body

/**
 * Base of the review, assignment, classroom and leaderboard tests: a user who logged in earlier
 * starts the app from the launcher and lands on HomeActivityNew, against the backend stand-in.
 */
abstract class ReviewsFixture : DataFixture() {

    /** The raw token of the signed-in user, for what the user did before this test (stand-in calls). */
    lateinit var token: String

    /** [email] logged in earlier; the app starts from its icon: splash, start-up data, home. */
    fun home(email: String, before: () -> Unit = {}): Activity {
        // The host's part until the shared runner lands: Firebase's init provider, as Android runs it.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val body = signIn(email).body!!
        token = body.token
        before()
        dataStore.setUserLoggedData(body, false)
        setInternet(true)
        Screen.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName))
        return followStarted()
    }

    /** Brings up the next activity the app started (Robolectric only records it). */
    fun followStarted(seconds: Long = 20): Activity {
        var intent: Intent? = null
        Screen.waitUntil(seconds) {
            do intent = shadowOf(app).nextStartedActivity while (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS)
            intent != null
        }
        return Screen.launch(intent!!)
    }

    /** The user finished these syllabus targets earlier (on another device): their words are review cards. */
    fun finishTargets(vararg ids: Long) = ids.forEach { post("api/v3/syllabus/submit_answers", """{"targetId":$it,"answers":[]}""") }

    /** A call to the stand-in as the signed-in user; returns the reply's JSON. */
    fun post(path: String, json: String?, method: String = "POST"): String {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Token $token")
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    fun get(path: String) = post(path, null, "GET")
}
