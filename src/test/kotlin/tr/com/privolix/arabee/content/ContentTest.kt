package tr.com.privolix.arabee.content

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.media3.session.MediaLibraryService
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.services.podcast.PodcastService

/** Jobs 65 to 68: podcasts and graded reading, opened as the app's links open them. */
class ContentTest : AppTest() {

    /**
     * The signed-in user opens an app link with [action]; the new account's offer comes first and
     * its billing finds no Play Store here: the user closes it (OK) and is on the action's screen.
     * Both screens play their audio through PodcastService.
     */
    private fun openLink(action: String): Activity {
        signIn().finish()
        bindPodcastService()
        Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.deeplink.example/link?action=$action")))
        val home = followStarted()
        Screen.waitFor("Oops")
        Screen.click("OK")
        return home
    }

    /** Android binds the app's media browser to its own PodcastService, which Robolectric only does when told. */
    private fun bindPodcastService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(MediaLibraryService.SERVICE_INTERFACE).setClass(app, PodcastService::class.java)
        service = Robolectric.buildService(PodcastService::class.java, intent).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodcastService::class.java), service!!.get().onBind(intent))
    }

    private var service: ServiceController<PodcastService>? = null

    @After
    fun stopPodcastService() {
        service?.destroy()
    }

    /** A free episode is downloaded, then played and paused from the mini player; a locked one opens the payment screen. */
    @Test
    fun episodeDownloadsPlaysAndPauses() {
        val home = openLink("podcast")
        Screen.click("Start")
        Screen.click("Arabic in five minutes")
        Screen.waitFor("How to say hello")
        Screen.click("Greetings")
        val app = RuntimeEnvironment.getApplication()
        Screen.waitUntil { File(app.filesDir, "Assets/podcast/episode_1_v1.wav").exists() }
        Screen.click("Greetings")
        Screen.waitFor("Playing now")
        home.findViewById<View>(R.id.flPlayPause).performClick()
        Screen.waitUntil { "Playing now" !in Screen.texts() }
        Screen.click("Family words")
        Screen.waitFor("Subscribe")
    }

    /** Text 1 opens once its target is done: its first paragraph, and a tapped word's linguistic card. */
    @Test
    fun levelTextsATextAndAWord() {
        finishTarget(2)
        openLink("reading")
        Screen.click("Beginner")
        Screen.click("Saying hello")
        Screen.waitFor("مرحبا! صباح الخير")
        Screen.click("مرحبا")
        Screen.waitFor("noun")
    }

    /** The demo user finished the target [id] on another device; its reading texts are open. */
    private fun finishTarget(id: Long) {
        val signIn = """{"deviceId":"other-device","email":"demo@arabee.test","password":"demo1234","language":"en"}"""
        val token = Regex("\"token\":\"([^\"]+)\"").find(send("api/v2/auth/signin", signIn, null))!!.groupValues[1]
        send("api/v3/syllabus/submit_answers", """{"targetId":$id,"answers":[]}""", token)
    }

    private fun send(path: String, json: String, token: String?): String {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Token $it") }
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
