/*
 * Gson-mapped min and max integers, defaulting to zero, plus optional level and lesson references
 * that stay null when their keys are absent.
 */
package tr.com.privolix.arabee.model.Questions

import com.google.gson.annotations.SerializedName

data class SelfAssessmentEvaluations(@SerializedName("max") var max: Int = 0,
                                 @SerializedName("min") var min: Int = 0,
                                 @SerializedName("level") var level: SelfAssessmentLevelLessonBody? = null,
                                 @SerializedName("lesson") var lesson: SelfAssessmentLevelLessonBody? = null)
