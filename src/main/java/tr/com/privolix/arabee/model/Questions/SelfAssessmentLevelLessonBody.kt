/*
 * Id and title pair used for both level and lesson in SelfAssessmentEvaluations.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class SelfAssessmentLevelLessonBody(@SerializedName("id") var id: Int = 0,
                                 @SerializedName("title") var title: String = "")
