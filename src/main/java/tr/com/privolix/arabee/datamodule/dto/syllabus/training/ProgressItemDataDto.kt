/*
 * Holds the media for one progress item: image, sound and transliteration strings plus example
 * words as ProgressItemDataExamplesDto, all nullable.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.training

import com.google.gson.annotations.SerializedName

data class ProgressItemDataDto(
    @SerializedName("image")
    val image:String? = null,
    @SerializedName("examples")
    val examples:List<ProgressItemDataExamplesDto>? = null,
    @SerializedName("transliteration")
    val transliteration:String? = null,
    @SerializedName("sound")
    val sound:String? = null
)
