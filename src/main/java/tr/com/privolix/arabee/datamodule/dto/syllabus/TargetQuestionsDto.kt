/*
 * Gson-mapped bundle pairing a target id with its questions and its reviews; every field is
 * nullable, so each may be absent.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.QuestionResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ReviewResDto

data class TargetQuestionsDto(
    @SerializedName("targetId") val targetId: Long? = null,
    @SerializedName("questions") val questions: List<QuestionResDto>? = null,
    @SerializedName("reviews") val reviews: List<ReviewResDto>? = null,
)
