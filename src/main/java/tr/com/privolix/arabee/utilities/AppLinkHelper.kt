/*
 * Reads the promo_code and action query parameters from an incoming link URI and stores each
 * non-empty one through DataStoreManager. The companion object separately checks, ignoring case,
 * whether an action string is one of a fixed set of screen names.
 */
package tr.com.privolix.arabee.utilities

import android.net.Uri
import tr.com.privolix.arabee.datastore.DataStoreManager

class AppLinkHelper(private val dataStoreManager: DataStoreManager) {

    fun storeAppLinkByTargetUri(targetUri: Uri) {

        val promoCode = targetUri.getQueryParameter("promo_code")
        // A missing or empty parameter is skipped, so any previously stored value stays as it was.
        if (!promoCode.isNullOrEmpty()) dataStoreManager.setAppLinkPromoCode(promoCode)

        val action = targetUri.getQueryParameter("action")
        if (!action.isNullOrEmpty()) dataStoreManager.setAppLinkAction(action)
    }

    companion object {

        private val actionList = listOf(
            "assignments",
            "courses",
            "review",
            "podcast",
            "self_assessment",
            "training_a0",
            "lms",
            "payment",
            "reading"
        )

        fun isScreenAction(action: String): Boolean {
            // For example, "Podcast" and "LMS" both match, but "podcasts" does not.
            return actionList.any { it.equals(action, ignoreCase = true)  }
        }
    }


}
