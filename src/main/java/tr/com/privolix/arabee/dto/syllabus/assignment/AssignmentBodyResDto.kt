/*
 * Holds one assignment as Gson reads it from JSON, each property bound to the key named in its
 * SerializedName annotation.
 */
package tr.com.privolix.arabee.dto.syllabus.assignment

import com.google.gson.annotations.SerializedName

/**
 * Only id, levelId and classId lack defaults, so Kotlin callers must pass them; every other field
 * defaults to null.
 */
data class AssignmentBodyResDto(
        @SerializedName("id")
        val id: Long,
        @SerializedName("levelId")
        val levelId: Long,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("expiryDate")
        val expiryDate: String? = null,
        @SerializedName("levelSlug")
        val levelSlug: String? = null,
        @SerializedName("levelTitle")
        val levelTitle: String? = null,
        @SerializedName("levelOrder")
        val levelOrder: Int? = null,
        @SerializedName("classId")
        val classId: Long
)
