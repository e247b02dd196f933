/*
 * Reply to a revise-question submission; submitted is null when the JSON omits it.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.lessonReviseQuestion

import com.google.gson.annotations.SerializedName

data class LessonReviseQuestionsSubmitResDto(
    @SerializedName("submitted") val submitted: Boolean? = null
)
