/*
 * Describes one course as read from JSON through Gson: only id is required, and every other field
 * is nullable and defaults to null.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

/**
 * isNew is kept as the raw Int from JSON and is not turned into a Boolean flag here.
 */
data class CourseDto(
    @SerializedName("id")
    val id: Long,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("isNew")
    val isNew: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("levelCount")
    val levelCount: Int? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("language")
    val language: String? = null,
)
