/*
 * Carries one lesson of an assignment as mapped by Gson; each SerializedName pins the JSON key, so
 * a property can be renamed without changing the wire format.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import com.google.gson.annotations.SerializedName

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
    val levelId: Long,
    @SerializedName("version")
    val version: Int? = null
)
