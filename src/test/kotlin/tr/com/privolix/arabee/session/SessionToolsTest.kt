package tr.com.privolix.arabee.session

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.templates.TemplateFixture
import tr.com.privolix.arabee.ui.home.HomeActivityNew

/**
 * The question screen's own tools: the dialogue played again, the translations' switch
 * (kept for the next questions) and leaving through the close sheet.
 */
class SessionToolsTest : TemplateFixture() {

    @Test
    fun replayTranslationAndCloseLeaveForHome() {
        open(4, targetId = 4)
        val playing = { shown().any { it.id == R.id.ivAnsSoundLottie } }
        Screen.waitUntil { activity.findViewById<View>(R.id.flDone).isEnabled && !playing() }
        tap(activity.findViewById<View>(R.id.clAutoPlay))
        Screen.waitUntil(condition = playing)
        val shown = store.toggledTranslation
        tap(activity.findViewById<View>(R.id.ivTranslationBtn))
        Screen.waitUntil { store.toggledTranslation != shown }
        tap(activity.findViewById<View>(R.id.btnQuestionClose))
        Screen.click(app.getString(R.string.quit))
        assertEquals(HomeActivityNew::class.java.name, nextStarted().component!!.className)
    }
}
