package tr.com.privolix.arabee.firebase

import io.sentry.Sentry
import io.sentry.protocol.User

/**
 * Ties crash reports to the signed-in user. The app's crash reports go to Sentry, so the user id is
 * set there; it is shared, like FirebaseTraces, because the crash reporter has one global scope.
 */
object FirebaseCrash {

    fun setUserId(userId: String) {
        Sentry.setUser(User().apply { id = userId })
    }
}
