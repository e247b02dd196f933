/*
 * Groups a user's profile data (identity, sign-in type, school, course, avatar and subscription)
 * into one immutable value.
 */
package tr.com.privolix.arabee.datamodule.domain.user

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class UserProfile(
    val fullName: String,
    val email: String,
    val learningLanguage: LocaleEnum,
    val signInType: SignInType,
    val school: SchoolDetails,
    val courseId: Long,
    val avatar: String,
    val avatarStatus: String,
    val subscriptionInfo: SubscriptionInfo,
    val isVerified: Int
)
