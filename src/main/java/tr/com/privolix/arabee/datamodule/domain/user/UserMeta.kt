/*
 * Bundles a user's account, progress and settings state into one immutable value that extends
 * GeneralUserMeta, as the lighter wrong-question-count type also does.
 */
package tr.com.privolix.arabee.datamodule.domain.user

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

/**
 * Being a data class, its equality and copy() cover all seventeen constructor fields.
 */
data class UserMeta(
    val userId: Long,
    val offerPackage: OfferPackage,
    val accountType: AccountPaymentType,
    val newDevice: Boolean,
    val updateReviews: Boolean,
    val dailyStats: DailyStats,
    val isAdmin: Boolean,
    val isViewMode: Boolean,
    val submitTargetCount: Int,
    val language: LocaleEnum,
    val honeyPoints: Int,
    val homePage: List<HomePage>,
    val selectedLevel: Long,
    val wrongQuestionsCount: Long,
    val isOffline: Boolean,
    val jumpLessons: JumpLessons,
    val dayStreakChallenge: DayStreakChallenge
) : GeneralUserMeta()
