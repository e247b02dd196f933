/*
 * Response wrapping a nullable list of QuestionResDto read from the questions key, null by
 * default.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.QuestionResDto

data class TrainingQuestionResDto(
    @SerializedName("questions")
    val questions: List<QuestionResDto>? = null
)
