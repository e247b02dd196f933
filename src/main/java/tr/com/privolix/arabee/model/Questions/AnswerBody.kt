/*
 * Gson model of one answer option, with serialized keys equal to the property names. A missing
 * image or sound stays an empty string, not null.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

/**
 * Open so that subclasses can add view state on top of these fields.
 */
open class AnswerBody {
    @SerializedName("answerId")
    var answerId: Int? = null
    @SerializedName("correct")
    var correct: Boolean = false
    @SerializedName("order")
    var order: Int? = null
    @SerializedName("solved")
    var solved: Boolean = false
    @SerializedName("text")
    var text: String? = null
    @SerializedName("image")
    var image: String = ""
    @SerializedName("sound")
    var sound: String = ""
}
