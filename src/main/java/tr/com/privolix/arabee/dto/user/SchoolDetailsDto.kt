/*
 * Gson maps a school name and its ClassroomDto list, each nullable.
 */
package tr.com.privolix.arabee.dto.user

import com.google.gson.annotations.SerializedName

data class SchoolDetailsDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("classes") val classes: List<ClassroomDto>? = null
)
