/*
 * Holds a user's profile, school and subscription details, where only fullName, learningLanguage
 * and avatar can change in place.
 */
package tr.com.privolix.arabee.domain.user

data class UserProfile(
    var fullName: String,
    val email: String,
    var learningLanguage: String,
    val signInType: String,
    val school: SchoolDetails,
    val courseId: Long,
    var avatar: String,
    val subscriptionInfo: SubscriptionInfo
)
