package tr.com.privolix.arabee.templates

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.question.QuestionsActivity

/**
 * Base of the template tests: the admin, signed in, opens a template's questions as the dev-mode
 * screen does (QuestionsActivity in Testing mode, from the stand-in's get_template_question_data),
 * after the questions' media came down from the stand-in; the tests then tap as the user does.
 */
abstract class TemplateFixture : AppTest() {

    lateinit var activity: Activity

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens the questions of [templateId] (of [targetId] only, when given) and waits until the
     * first is laid out: frames come only as the clock moves, and the templates size their cards
     * and build their slots in the first layout pass.
     */
    fun open(templateId: Int, targetId: Long? = null) {
        signIn("admin@arabee.test", "admin1234")
        activity = Screen.launch(QuestionsActivity.getQuestionsTestIntent(app, 1, "prod", 0, 0, targetId, templateId))
        Screen.waitUntil { activity.findViewById<ViewGroup>(R.id.question_template).let { it.tag != null && it.getChildAt(0)?.isLaidOut == true } }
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

    /** The [index]th shown view that the template marks [key] (tag or content description). */
    fun marked(key: String, index: Int = 0) = shown().filter { it.tag == key || it.contentDescription == key }[index]

    /** Taps [view] where a finger reaches it: the view itself or the clickable one around it. */
    fun tap(view: View) {
        var at: View? = view
        while (at != null && !at.hasOnClickListeners()) at = at.parent as? View
        at!!.performClick()
        idle()
    }

    /** A tenth of a second of the app's time, with its frames. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun tap(key: String, index: Int = 0) = tap(marked(key, index))

    /** The verdict of the result panel after Check. */
    fun verdict(): String = activity.findViewById<TextView>(R.id.tvResult).takeIf { it.isShown }?.text.toString()

    /** Check, then the verdict it shows, then Next (the next question, or the end of the list). */
    fun checkAndNext(): String {
        Screen.click("Check")
        val result = verdict()
        Screen.click("Next")
        Screen.run(1)
        return result
    }

    /** Testing mode says so when the list is done. */
    fun assertFinished() = assertEquals("Questions finished!", ShadowToast.getTextOfLatestToast())
}
