/*
 * One question entry with ids for question, template, box, review and level, plus its order and
 * level name, all nullable.
 */
package tr.com.privolix.arabee.dto.syllabus.question

import com.google.gson.annotations.SerializedName

data class QuestionResDto(
    @SerializedName("data")
    val data: Any? = null,

    @SerializedName("questionId")
    val questionId: Long? = null,

    @SerializedName("templateId")
    val templateId: Int? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("boxId")
    val boxId: Int? = null,

    @SerializedName("reviewId")
    val reviewId: Long? = null,

    @SerializedName("levelId")
    val levelId: Long? = null,

    @SerializedName("levelName")
    val levelName: String? = null,
)
