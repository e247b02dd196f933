/*
 * Gson-parsed subscription details; nextPayment arrives as text, period as an Int beside the
 * periodUnit text, and any absent JSON key leaves its field null.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoDto(
    @SerializedName("accountType")
    val accountType: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("periodUnit")
    val periodUnit: String? = null,
    @SerializedName("period")
    val period: Int? = null,
    @SerializedName("nextPayment")
    val nextPayment: String? = null
)
