/*
 * Review settings parsed by Gson: integer free_card, flag show_speaking_skill, and integers
 * quiz_min_count and quiz_max_count, each null when absent.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

data class ReviewSettingsDto(
    @SerializedName("free_card")
    val freeCard: Int? = null,
    @SerializedName("show_speaking_skill")
    val showSpeakingSkill: Boolean? = null,
    @SerializedName("quiz_max_count")
    val quizMaxCount: Int? = null,
    @SerializedName("quiz_min_count")
    val quizMinCount: Int? = null
)
