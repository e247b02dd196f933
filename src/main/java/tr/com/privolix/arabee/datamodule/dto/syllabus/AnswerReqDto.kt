/*
 * Carries one answered question as a Gson request body, with each property sent under the JSON key
 * of the same name.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class AnswerReqDto(
    @SerializedName("questionId")
    val questionId: Long,

    @SerializedName("elapsedTime")
    val elapsedTime: Int,

    @SerializedName("templateId")
    val templateId: Int,

    @SerializedName("result")
    val result: Boolean,

    @SerializedName("isRepeated")
    val isRepeated: Boolean,
)
