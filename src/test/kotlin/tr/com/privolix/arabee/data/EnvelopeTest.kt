/*
 * Checks how a repo result splits into a body or an error key: a right sign-in gives the user's
 * name, while a wrong password, an unknown account, a bad token and a lost network each give their
 * own key.
 */
package tr.com.privolix.arabee.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.datamodule.domain.common.error

/** The response envelope as the repos hand it on: a body, or the error key the screens branch on. */
class EnvelopeTest : DataFixture() {

    @Test
    fun bodiesAndErrorKeys() = runBlocking {
        assertEquals("Demo Learner", signIn("demo@arabee.test").body?.fullName)
        assertEquals("wrong_password", signIn("demo@arabee.test", "demo4321").error?.errorKey)
        assertEquals("user_not_found", signIn("nobody@arabee.test").error?.errorKey)
        val unauthorized = userRepo.getUserInfo("Token expired").error
        assertEquals("unauthorized_error" to 401, unauthorized?.errorKey to unauthorized?.code)
    }

    @Test
    fun noInternetGivesTheClientKey() {
        setInternet(false)
        assertEquals("internet_connect_issue", signIn("demo@arabee.test").error?.errorKey)
    }
}
