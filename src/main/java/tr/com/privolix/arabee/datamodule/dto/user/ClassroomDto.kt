/*
 * Gson-mapped classroom record. Every field is nullable with a null default, so any JSON key that
 * is missing leaves its field null.
 */
package tr.com.privolix.arabee.datamodule.dto.user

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
