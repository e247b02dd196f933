/*
 * Captures an inbound app link as the activity starts and hands it to AppLinkHelper for storage.
 * All the work happens during construction, so the helper must be created while the activity still
 * holds its launching intent.
 */
package tr.com.privolix.arabee.utilities

import android.content.Intent
import androidx.activity.ComponentActivity
import bolts.AppLinks
import com.android.installreferrer.api.InstallReferrerClient

class StartUpHelper(
    private val activity: ComponentActivity,
    private val appLinkHelper: AppLinkHelper,
) {

    private val referrerClient: InstallReferrerClient =
        InstallReferrerClient.newBuilder(activity).build()

    init {
        // Initialize App Links
        val targetUrl = AppLinks.getTargetUrlFromInboundIntent(activity, activity.intent)
        if (targetUrl != null) {
            appLinkHelper.storeAppLinkByTargetUri(targetUrl)
        }
        // Runs after the Bolts lookup, so a launch carrying both a target URL and ACTION_VIEW data
        // stores both, with the view data stored last.
        handleAppLinkIntent()
    }

    private fun handleAppLinkIntent() {
        val appLinkIntent = activity.intent
        val appLinkAction = appLinkIntent.action
        val appLinkData = appLinkIntent.data
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            // The intent has data associated with it, process the data
            appLinkHelper.storeAppLinkByTargetUri(appLinkData)
        }
    }
}
