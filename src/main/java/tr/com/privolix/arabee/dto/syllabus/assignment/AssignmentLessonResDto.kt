/*
 * Holds one lesson of an assignment as Gson reads it from JSON, linked back through assignmentId
 * and levelId.
 */
package tr.com.privolix.arabee.dto.syllabus.assignment

import com.google.gson.annotations.SerializedName

/**
 * Only id, assignmentId and levelId lack defaults; title, icon, order, slug and estimate default
 * to null.
 */
data class AssignmentLessonResDto(
        @SerializedName("id")
        val id: Long,
        @SerializedName("assignmentId")
        val assignmentId: Long,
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
        val levelId: Long
)
