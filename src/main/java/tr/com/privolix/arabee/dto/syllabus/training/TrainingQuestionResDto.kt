/*
 * Response wrapping the training questions as QuestionResDto items; the list is null, not empty,
 * when the key is absent.
 */
package tr.com.privolix.arabee.dto.syllabus.training

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.dto.syllabus.question.QuestionResDto

data class TrainingQuestionResDto(
    @SerializedName("questions")
    val questions: List<QuestionResDto>? = null
)
