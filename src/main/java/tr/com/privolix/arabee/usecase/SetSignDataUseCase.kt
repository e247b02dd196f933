/*
 * Saves sign-in data and tags the user for push messaging. invoke stores the sign-in body and
 * guest flag, then sets OneSignal tags: a full-name tag for registered users only, and a login
 * type of Guest or Registered for every user.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.oneSignal.OneSignalProperties
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

class SetSignDataUseCase @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val analyticsUtils: AnalyticsUtils
) {
    operator fun invoke(signInBody: SignInBody, isGuest: Boolean) {
        dataStoreManager.setUserLoggedData(signInBody, isGuest)
        setUserLoggedAnalytics(signInBody.fullName, isGuest)
    }

    private fun setUserLoggedAnalytics(fullName: String, isGuest: Boolean) {
        val oneSignal: OneSignalProperties = analyticsUtils.oneSignal
        oneSignal.apply {
            // Guests get no name tag.
            if (!isGuest) {
                fullNameTag(fullName)
            }
            loginTypeTag(if (isGuest) "Guest" else "Registered")
        }
    }
}
