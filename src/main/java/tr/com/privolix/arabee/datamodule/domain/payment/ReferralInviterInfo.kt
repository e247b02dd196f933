/*
 * Holds a coupon string with two Long counters: registered users and weeks earned.
 */
package tr.com.privolix.arabee.datamodule.domain.payment

data class ReferralInviterInfo(val coupon: String,
                               val registeredUsersCount: Long,
                               val weeksEarnedCount: Long)
