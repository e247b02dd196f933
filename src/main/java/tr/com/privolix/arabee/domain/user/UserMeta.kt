/*
 * Groups a user's account flags, daily stats, language, points and home pages into one value.
 */
package tr.com.privolix.arabee.domain.user

/**
 * Every property is a val, so changing one needs copy().
 */
data class UserMeta(
    val userId: Long,
    val offerPackage: OfferPackage,
    val accountType: String,
    val newDevice: Boolean,
    val updateReviews: Boolean,
    val dailyStats: DailyStats,
    val isAdmin: Boolean,
    val isViewMode: Boolean,
    val submitTargetCount: Int,
    val language: String,
    val honeyPoints: Int,
    val homePage: List<HomePage>,
    val selectedLevel: Long
)
