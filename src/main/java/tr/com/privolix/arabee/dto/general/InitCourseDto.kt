/*
 * Reads an id, title, language and four boolean flags from snake_case JSON keys, covering active,
 * default, placement-test and self-assessment display. All fields are nullable and default to null
 * when a key is missing.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

data class InitCourseDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("is_default")
    val isDefault: Boolean? = null,
    @SerializedName("show_placement_test")
    val showPlacementTest: Boolean? = null,
    @SerializedName("show_self_assessment")
    val showSelfAssessment: Boolean? = null,
)
