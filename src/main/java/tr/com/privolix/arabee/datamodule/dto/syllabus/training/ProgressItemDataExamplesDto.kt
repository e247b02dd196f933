/*
 * Holds one example word with its sound and transliteration strings; all three are nullable and
 * default to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class ProgressItemDataExamplesDto(
    @SerializedName("word")
    val word: String? = null,
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("transliteration")
    val transliteration: String? = null
)
