/*
 * Gson response bundling questions, self-assessment evaluations and a model string; each field
 * defaults to null.
 */
package tr.com.privolix.arabee.dto.syllabus.question

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.dto.syllabus.selfAssessment.SelfAssessEvaluationDto
import tr.com.privolix.arabee.dto.syllabus.selfAssessment.SelfAssessOneSignalDataDto

data class QuestionListDto(
    @SerializedName("model")
    val model: String? = null,

    @SerializedName("evaluations")
    val evaluations: List<SelfAssessEvaluationDto>? = null,

    @SerializedName("questions")
    val questions: List<QuestionResDto>? = null,

    @SerializedName("onesignalData")
    val oneSignalData: SelfAssessOneSignalDataDto? = null,
)
