/*
 * Gson-mapped question content; each field is a string that stays empty when its JSON key is
 * absent.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class OrderQstBody(@SerializedName("text") var text: String = "",
                        @SerializedName("image") var image: String = "",
                        @SerializedName("sound") var sound: String = "",
                        @SerializedName("video") var video: String = "",
                        @SerializedName("translation") var translations: String = "",
                        @SerializedName("questionText") var questionText: String = "",
                        @SerializedName("speechRecognition") var speechRecognition: String = "")
