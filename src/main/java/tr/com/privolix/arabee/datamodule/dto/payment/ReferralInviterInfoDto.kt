/*
 * Gson-mapped holder for referral figures: an inviter's coupon plus counts of registered users and
 * weeks earned, all nullable.
 */
package tr.com.privolix.arabee.datamodule.dto.payment

import com.google.gson.annotations.SerializedName

data class ReferralInviterInfoDto(
    @SerializedName("coupon")
    val coupon: String? = null,
    @SerializedName("registeredUsersCount")
    val registeredUsersCount: Long? = null,
    @SerializedName("weeksEarnedCount")
    val weeksEarnedCount: Long? = null,
)
