/*
 * Gson-parsed school with name, classroom list and lock flags; absent keys leave fields null.
 */
package tr.com.privolix.arabee.datamodule.dto.user

import com.google.gson.annotations.SerializedName

data class SchoolDetailsDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("classes")
    val classes: List<ClassroomDto>? = null,
    @SerializedName("flags")
    val flags: SchoolFlagsDto? = null
)
