package tr.com.privolix.arabee.session

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.templates.TemplateFixture

/** A question reported from the question screen's report button reaches the backend. */
class ReportTest : TemplateFixture() {

    @Test
    fun reportedQuestionReachesTheBackend() {
        open(2, targetId = 1)
        tap(activity.findViewById<View>(R.id.btnReport))
        // The sheet's choices are looked up through shown() rather than activity.findViewById;
        // waiting lets the sheet open and lay out first.
        Screen.waitUntil { shown().any { it.id == R.id.report_radio_button2 } }
        shown().first { it.id == R.id.report_radio_button2 }.performClick()
        tap(shown().first { it.id == R.id.report_btnSubmit })
        Screen.waitFor("Thank you! We have your report and will check this question.")
        // The private store, then its reports list, are read by reflection; single() fails unless
        // exactly one report arrived.
        val store = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val reports = store.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(store) as List<*>
        val report = reports.single() as Map<*, *>
        // Comparing two pairs checks the report's kind and its message in one assertion.
        assertEquals("question" to "My answer should be accepted", report["idType"] to report["message"])
    }
}
