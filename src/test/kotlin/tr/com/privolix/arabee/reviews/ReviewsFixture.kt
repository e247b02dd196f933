package tr.com.privolix.arabee.reviews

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
 * Base of the review, assignment, classroom and leaderboard tests: [call] reaches the stand-in as
 * the user on another device would (what the user did before, what the backend holds after).
 */
abstract class ReviewsFixture : AppTest() {

    /**
     * [email] starts the app, signed in; a new account's introductory offer opens the payment
     * screen, whose billing finds no Play Store here: the user closes it (OK) and is on home.
     */
    fun home(email: String): Activity {
        val home = signedInStart(email, email.substringBefore('@') + "1234")
        Screen.waitFor("Oops")
        Screen.click("OK")
        Screen.waitUntil { home.findViewById<View>(tr.com.privolix.arabee.R.id.bottomNavigationView).isShown }
        return home
    }

    /** Taps the bottom bar's item [id] (its labels show only for the selected item). */
    fun tab(home: Activity, id: Int) {
        home.findViewById<View>(id).performClick()
        Screen.run(1)
    }

    /** The views a user sees, in tree order, from every window. */
    fun shown(): List<View> = Screen.roots().flatMap { root ->
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.isShown) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        out
    }

    /** The shown view [id] inside the nearest shown ancestor of the text [text] that holds one. */
    fun near(text: String, id: Int): View {
        var at: View? = shown().first { it is TextView && it.text.toString() == text }
        while (at != null) {
            at.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            at = at.parent as? View
        }
        throw AssertionError("No view $id near \"$text\"")
    }

    /** Taps [view] where a finger reaches it: the view itself or the clickable one around it. */
    fun tap(view: View) {
        var at: View? = view
        while (at != null && !at.hasOnClickListeners()) at = at.parent as? View
        at!!.performClick()
        Screen.run(1)
    }

    fun tap(id: Int) = tap(shown().first { it.id == id })

    /** The shown view that a template marks [key] (tag or content description), if any. */
    fun marked(key: String) = shown().firstOrNull { it.tag == key || it.contentDescription == key }

    /**
     * Answers every question of [questions] right, as the template tests do (the right choice,
     * or the pieces in their order), with Check and Next, until it is done with them.
     */
    fun answerAll(questions: Activity) {
        var last = emptyList<String>()
        while (true) {
            Screen.waitUntil { questions.isFinishing || Screen.texts().let { "Check" in it && it != last && it.size > 1 } }
            if (questions.isFinishing) return
            last = Screen.texts()
            marked("correct")?.let { tap(it) }
                ?: generateSequence(1) { it + 1 }.map { marked("order_$it") }.takeWhile { it != null }.forEach { tap(it!!) }
            Screen.click("Check")
            Screen.click("Next")
        }
    }

    /** A call to the stand-in as [email] (password `<name>1234`); the reply's body. */
    fun call(email: String, path: String, json: String? = null): JsonObject {
        val signIn = """{"deviceId":"other-device","email":"$email","password":"${email.substringBefore('@')}1234","language":"en"}"""
        val token = send("api/v2/auth/signin", signIn, null).getAsJsonObject("body")["token"].asString
        return send(path, json, token).getAsJsonObject("body")
    }

    private fun send(path: String, json: String?, token: String?): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "Token $it") }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    /** [email] finished these syllabus targets earlier: their words are review cards. */
    fun finishTargets(email: String, vararg ids: Long) =
        ids.forEach { call(email, "api/v3/syllabus/submit_answers", """{"targetId":$it,"answers":[]}""") }
}
