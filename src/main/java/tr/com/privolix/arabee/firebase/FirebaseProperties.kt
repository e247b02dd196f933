/*
 * Sets Firebase Analytics user properties and the user id, one method per property, each fetching
 * the analytics instance from the stored context. Property values are strings, so numbers and
 * flags are converted to text first. Unlike the event sender, these calls do not catch exceptions.
 */
package tr.com.privolix.arabee.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import tr.com.privolix.arabee.datamodule.common.LocaleEnum

class FirebaseProperties(private val context: Context) {

    private fun makeProperty(property: String, value: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty(property, value)
    }

    fun setUserId(userId: String) {
        FirebaseAnalytics.getInstance(context).setUserId(userId)
    }

    fun setUserLangProperty(userLang: LocaleEnum) {
        makeProperty("user_language", userLang.value)
    }

    fun setUserSchoolName(schoolName: String) {
        makeProperty("school_name", schoolName)
    }

    fun setUserLevelSlug(userLevel: String) {
        makeProperty("user_level", userLevel)
    }

    fun setUserCourseId(courseId: Long) {
        makeProperty("course_id", courseId.toString())
    }

    /**
     * Premium state is stored as the text "1" or "0".
     */
    fun setUserIsPremium(isPremium: Boolean) {
        makeProperty("is_premium", if (isPremium) "1" else "0")
    }

    fun setUserProductId(productId: String) {
        makeProperty("package_id", productId)
    }

    /**
     * The Long is stored as its decimal text, so 12345 becomes "12345".
     */
    fun lastPurchaseDateProperty(purchaseDate: Long) {
        makeProperty("LastPurchaseDate", purchaseDate.toString())
    }

}
