/*
 * Gson response model bundling a model string, self-assessment evaluations, question entries and a
 * OneSignal payload, with every field nullable and defaulting to null when the key is absent.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.selfAssessment.SelfAssessEvaluationDto

data class QuestionListDto(
    @SerializedName("model") val model: String? = null,
    @SerializedName("evaluations") val evaluations: List<SelfAssessEvaluationDto>? = null,
    @SerializedName("questions") val questions: List<QuestionResDto>? = null,
    @SerializedName("onesignalData") val oneSignalData: QuestionOneSignalDataDto? = null
)
