/*
 * Holds a nullable estimated time and question count that Gson reads from snake_case JSON keys.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class SelfAssessDetailsSpeedDto(
    @SerializedName("estimated_time")
    val estimatedTime: Int? = null,
    @SerializedName("number_of_questions")
    val numberOfQuestions: Int? = null,
)
