package tr.com.privolix.arabee.more

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.profile.ProfileFixture

/**
 * A premium user's Manage subscription. Billing and the stand-in keep every account free,
 * so the test itself stores the account as a paid one with its plan, as a profile of a subscriber
 * would.
 */
class ManageSubsTest : ProfileFixture() {

    @Test
    fun subscriberSeesThePlanAndCancelsInPlay() {
        profile()
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("ACCOUNT_TYPE", "premium").putInt("SUB_INFO_PERIOD", 3)
            .putString("SUB_INFO_PERIOD_UNIT", "month").putString("SUB_INFO_NEXT_PAYMENT", "2030-01-31").commit()
        tap("flEndIcon")
        tap("llManageSubs")
        assertEquals(listOf("Subscription plan", "3-Months"), texts("llSubPlan"))
        assertEquals(listOf("Next payment", "2030-01-31"), texts("llExpiryDate"))
        tap("cancel_sub_button")
        val intent = nextStarted()
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.subscriptionsLink), intent.action to intent.dataString)
    }

    /** The texts the row [name] shows, in order. */
    private fun texts(name: String): List<String> = (view(name) as ViewGroup).let { row ->
        (0 until row.childCount).map { row.getChildAt(it) }.filter { it.isShown }.map { (it as TextView).text.toString() }
    }
}
