/*
 * Two nullable strings mapped from JSON keys data1 and data2, null when absent.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class SelfAssessmentOneSignalData(@SerializedName("data1") var data1: String? = null,
                                 @SerializedName("data2") var data2: String? = null)
