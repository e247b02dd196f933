/*
 * Gson-mapped classroom record whose fields are all nullable and default to null, so callers must
 * null-check each one before use.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class ClassroomDto(
    @SerializedName("classId")
    val classId: Long? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("course")
    val course: String? = null,

    @SerializedName("courseId")
    val courseId: Long? = null,

    @SerializedName("pending")
    val pending: Int? = null,
)
