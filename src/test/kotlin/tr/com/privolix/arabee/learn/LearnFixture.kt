package tr.com.privolix.arabee.learn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import javax.inject.Provider
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import tr.com.privolix.arabee.AppTest
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignUpRequest
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datamodule.reopository.UserRepo
import tr.com.privolix.arabee.ui.home.HomeActivityNew

/**
 * Base of the learning tests: a user of the stand-in reaches the home screen through the app's
 * own screens, closes the timed offer every account gets, and opens the syllabus tab.
 */
abstract class LearnFixture : AppTest() {

    lateinit var home: HomeActivityNew

    val app get() = RuntimeEnvironment.getApplication()

    val nav get() = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    /** A singleton of the app's component: Dagger keeps each binding's provider in a field named after its method. */
    private fun <T> bound(binding: String): T {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        @Suppress("UNCHECKED_CAST")
        return (component.javaClass.getDeclaredField("${binding}Provider").apply { isAccessible = true }
            .get(component) as Provider<T>).get()
    }

    val syllabusRepo get() = bound<SyllabusRepo>("bindSyllabusRepo")
    val userRepo get() = bound<UserRepo>("bindUserRepo")

    val token get() = store.authToken

    /** A registered account at [email] (password secret12) that has not verified its address, made as a guest's sign-up. */
    fun unverifiedUser(email: String) = runBlocking {
        val authRepo = bound<AuthRepo>("bindAuthRepo")
        val device = "%016x".format(Random.nextLong())
        val guest = authRepo.submitGuestSignIn(GuestSignInRequest(device, LocaleEnum.English)).body!!
        authRepo.submitGuestSignUp("Token " + guest.token, SignUpRequest(email, "New Learner", LocaleEnum.English, "secret12", device, false)).body!!
    }

    /** A new learner becomes a guest at the first target, leaves it and the app, and starts the app again. */
    fun guestHome(): HomeActivityNew {
        startScreen()
        Screen.click("Start learning")
        Screen.waitFor("English")
        Screen.click("English")
        Screen.waitFor("Choose your level")
        Screen.click("I'm new to Arabic")
        nextStarted()
        Screen.resumedActivities().forEach { it.finish() }
        launchApp()
        return followStarted() as HomeActivityNew
    }

    /** [signedIn]'s home screen: its offer screen is closed and the syllabus tab shows the current level's lessons, [firstLesson] first. */
    fun openSyllabus(signedIn: Activity = signIn(), firstLesson: String = "Lesson 1"): HomeActivityNew {
        // A phone has been up for longer than the 800 ms within which the app drops repeated taps.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        home = signedIn as HomeActivityNew
        Screen.waitUntil { nav.currentDestination?.id == R.id.paymentFragmentNew }
        Screen.waitFor("Oops")
        Screen.click("OK")
        home.onBackPressedDispatcher.onBackPressed()
        Screen.waitUntil { nav.currentDestination?.id == R.id.homeFragment }
        Screen.click(home.getString(R.string.lessons2))
        Screen.waitFor(firstLesson)
        return home
    }

    /** The views shown in [activity]'s windows (its own and its dialogs'), in tree order. */
    fun shown(activity: Activity): List<View> = Screen.roots().filter { root ->
        root === activity.window.decorView ||
            (root.layoutParams as? WindowManager.LayoutParams)?.token === activity.window.attributes.token
    }.flatMap { root ->
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        out
    }

    fun textsOf(activity: Activity) = shown(activity).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    /** Taps [view] where a finger reaches it: the view itself or the clickable one around it. */
    fun tap(view: View) {
        var at: View? = view
        while (at != null && !at.hasOnClickListeners()) at = at.parent as? View
        (at ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The start icon that the sections list draws on target [title]'s row (play, restart or lock). */
    fun startIcon(title: String): Int {
        val row = shown(home).first { row -> row.id == R.id.cvSection && row.findViewById<TextView>(R.id.tvSectionName).text == title }
        return shadowOf(row.findViewById<ImageView>(R.id.ivSectionStart).drawable).createdFromResId
    }

    /** Robolectric takes every activity for its task's root; one the app starts over home is not. */
    fun above(activity: Activity) = activity.also { shadowOf(it).setIsTaskRoot(false) }

    /** Opens the target [title] of lesson [lesson] and waits for its first question. */
    fun startTarget(lesson: String, title: String): Activity {
        Screen.click(lesson)
        Screen.waitFor(title)
        Screen.click(title)
        val questions = above(followStarted())
        Screen.waitUntil { questions.findViewById<ViewGroup>(R.id.question_template)?.tag != null }
        return questions
    }

    /**
     * Answers the stand-in's first target ("Hello": a view card, a choice, a word to say) right as
     * the user does: Continue, the right card then Check and Next, then Continue without speaking.
     */
    fun answerHello(questions: Activity) {
        Screen.click("Continue")
        Screen.waitUntil { shown(questions).any { it.tag == "correct" } }
        tap(shown(questions).first { it.tag == "correct" })
        Screen.click("Check")
        Screen.click("Next")
        Screen.waitFor("Say the word")
        Screen.click("Continue")
    }
}
