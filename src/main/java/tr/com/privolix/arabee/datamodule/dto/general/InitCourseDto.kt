/*
 * Gson-mapped description of one course: its id, title and language, plus flags for active,
 * default, placement test and self assessment. Every field is nullable and defaults to null when
 * its key is absent.
 */
package tr.com.privolix.arabee.datamodule.dto.general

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
    val showSelfAssessment: Boolean? = null
)
