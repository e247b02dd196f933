/*
 * Gson model pairing an active flag with a submission count; missing keys yield null.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class JumpLessons(
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("submissionCount")val submissionCount: Int? = null
)
