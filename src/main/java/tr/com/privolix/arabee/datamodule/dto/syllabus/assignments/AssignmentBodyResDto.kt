/*
 * Gson-mapped assignment response in which each property is bound by @SerializedName to a JSON key
 * of the same spelling, so renaming a Kotlin property leaves the wire format unchanged.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson skips the Kotlin defaults, so absent keys leave id and
 * levelId at 0 and nullable fields null; answer counts are Long here, unlike AssignProgressDto.
 */
data class AssignmentBodyResDto(
    @SerializedName("id") val id: Long,
    @SerializedName("levelId") val levelId: Long,
    @SerializedName("name") val name: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName("levelSlug") val levelSlug: String? = null,
    @SerializedName("levelTitle") val levelTitle: String? = null,
    @SerializedName("levelOrder") val levelOrder: Int? = null,
    @SerializedName("classId") val classId: Long,
    @SerializedName("isExam") val isExam: Boolean? = null,
    @SerializedName("examStatus") val examStatus: Boolean? = null,
    @SerializedName("incorrectAnswers") val incorrectAnswers: Long? = null,
    @SerializedName("correctAnswers") val correctAnswers: Long? = null,
)
