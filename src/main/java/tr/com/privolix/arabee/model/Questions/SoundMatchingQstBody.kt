/*
 * Wraps an optional OrderQstBody under the JSON key question, reusing its shape.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class SoundMatchingQstBody(@SerializedName("question") var question: OrderQstBody? = null)
