/*
 * Describes one lesson as read from JSON through Gson, tied to its level by the required levelId,
 * with revise data, icons, a version and a pass status.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus

/**
 * passedStatus reads the JSON key status and holds a LessonPassedStatus value as a raw Int; when
 * the class is built in Kotlin without it, it starts as Closed's value.
 */
data class LessonDto(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("estimate")
    val estimate: Int? = null,

    @SerializedName("levelId")
    val levelId: Long,

    @SerializedName("isRevise")
    val isRevise: Boolean? = null,

    @SerializedName("reviseLessonsIds")
    val reviseLessonsIds: List<Long>? = null,

    @SerializedName("deactivateIcon")
    val deactivateIcon: String? = null,

    @SerializedName("version")
    val version: Int? = null,

    @SerializedName("status")
    val passedStatus: Int? = LessonPassedStatus.Closed.value
)
