package tr.com.privolix.arabee.home

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.ui.home.HomeActivityNew

/** Jobs 23, 59 and 63: app links from outside, the academic login link and inviting a friend. */
class HomeLinksTest : HomeFixture() {

    /** An App Link with an action opens the app (signed in) on that action's screen, once the offer is closed. */
    @Test
    fun appLinkOpensItsScreen() {
        signIn().finish()
        Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.deeplink.example/link?action=reading")))
        val home = followStarted() as HomeActivityNew
        backFromPayment(home)
        Screen.waitUntil { home.holds(R.id.readingLevelsFragment) }
    }

    /** A student's school portal card opens the server's login link in the browser. */
    @Test
    fun schoolPortalOpensTheLoginLink() {
        home("student@arabee.test")
        Screen.click("School portal")
        val link = started()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!, link.dataString!!.startsWith(backend.baseUrl() + "lms?user="))
    }

    /** The invite screen shows the user's referral numbers and shares the referral code. */
    @Test
    fun inviteFriendSharesTheReferralCode() {
        home()
        Screen.click("Invite friends")
        Screen.waitUntil { "0" in Screen.texts() }
        Screen.click("Share")
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!, Regex("AR\\d+").containsMatchIn(share.getStringExtra(Intent.EXTRA_TEXT)!!))
    }
}
