/*
 * Each test reaches settings through ProfileFixture, acts on the coupon or restore row with its
 * tap and enter helpers, and then checks only the text the app shows next, waited for with
 * Screen.waitFor.
 */
package tr.com.privolix.arabee.more

import org.junit.Test
import tr.com.privolix.arabee.Screen
import tr.com.privolix.arabee.profile.ProfileFixture

/** Settings' purchase rows: a coupon typed in, and a restore that billing has nothing for. */
class PurchaseTest : ProfileFixture() {

    @Test
    fun redeemATypedCoupon() {
        settings()
        Screen.click("Redeem coupon")
        enter("edtCouponCode", "welcome20")
        tap("btnSubmit")
        Screen.waitFor("There is a problem with Google Play")
    }

    @Test
    fun unknownCouponIsRefused() {
        settings()
        Screen.click("Redeem coupon")
        enter("edtCouponCode", "NOSUCHCODE")
        tap("btnSubmit")
        // An unknown code first brings up a retry prompt, and the refusal text appears only after
        // Try again is pressed.
        Screen.waitFor("Try again")
        Screen.click("Try again")
        Screen.waitFor("Invalid code")
    }

    @Test
    fun restoreFindsNothingToRestore() {
        settings()
        Screen.click("Restore purchase")
        Screen.waitFor("There is nothing to restore.")
    }
}
