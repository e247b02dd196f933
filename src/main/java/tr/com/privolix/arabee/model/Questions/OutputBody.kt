/*
 * Gson-mapped output with text, image and sound strings, each empty when its JSON key is missing.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class OutputBody(@SerializedName("text") var text: String = "",
                      @SerializedName("image") var image: String = "",
                      @SerializedName("sound") var sound: String = "")
