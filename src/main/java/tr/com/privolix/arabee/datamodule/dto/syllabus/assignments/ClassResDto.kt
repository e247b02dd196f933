/*
 * Gson-mapped class record whose fields bind to the same-named JSON keys.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import com.google.gson.annotations.SerializedName

/**
 * Only id must be given when constructing in Kotlin; name, course and language default to null.
 */
data class ClassResDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String? = null,
    @SerializedName("course") val course: String? = null,
    @SerializedName("language") val language: String? = null,
)
