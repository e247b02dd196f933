/*
 * Gson model for one question entry: ids, template, order, box, review and level values map from
 * their JSON keys, while the raw "data" payload stays typed as Any.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question

import com.google.gson.annotations.SerializedName
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.EmptyDataDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempDto

/**
 * parsedData has no SerializedName and defaults to EmptyDataDto, so it keeps that value unless
 * another QuestionTempDto is supplied.
 */
data class QuestionResDto(
    val parsedData: QuestionTempDto = EmptyDataDto,
    @SerializedName("data") val data: Any? = null,
    @SerializedName("questionId") val questionId: Long? = null,
    @SerializedName("templateId") val templateId: Int? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("boxId") val boxId: Int? = null,
    @SerializedName("reviewId") val reviewId: Long? = null,
    @SerializedName("levelId") val levelId: Long? = null,
    @SerializedName("levelName") val levelName: String? = null
)
