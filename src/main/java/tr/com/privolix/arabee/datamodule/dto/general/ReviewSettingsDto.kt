/*
 * Carries three nullable integers that Gson reads from the JSON keys free_card, quiz_max_count and
 * quiz_min_count.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

data class ReviewSettingsDto(
    @SerializedName("free_card")
    val freeCard: Int? = null,
    @SerializedName("quiz_max_count")
    val quizMaxCount: Int? = null,
    @SerializedName("quiz_min_count")
    val quizMinCount: Int? = null,
)
