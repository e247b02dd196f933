package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common

import com.google.gson.annotations.SerializedName

/**
 * What the question shows once it is answered; a missing key stays null.
 */
data class OutputBodyDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("sound")
    val sound: String? = null
)
