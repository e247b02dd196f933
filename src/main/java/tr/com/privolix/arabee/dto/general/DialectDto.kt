/*
 * Holds a title, body and default flag. Its JSON key "isDefault" is camelCase, unlike the
 * "is_default" key in InitCourseDto.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

data class DialectDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("isDefault")
    val isDefault: Boolean? = null,
)
