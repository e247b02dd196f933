/*
 * Carries three optional integer limits read from the jumpLessons object; any field absent from
 * the JSON stays null rather than zero.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class JumpLessons(
    @SerializedName("freeUserSubmissionLimit") val freeUserSubmissionLimit: Int? = null,
    @SerializedName("levelMaxWrongAnswers") val levelMaxWrongAnswers: Int? = null,
    @SerializedName("unitMaxWrongAnswers") val unitMaxWrongAnswers: Int? = null
)
