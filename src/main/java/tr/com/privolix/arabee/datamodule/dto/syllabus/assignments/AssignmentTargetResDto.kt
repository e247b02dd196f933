/*
 * Gson response describing one assignment target, linked to its assignment, lesson and level by
 * id. Most fields are nullable with null defaults; id, assignmentId, lessonId and levelId are
 * non-null Long.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.assignments

import com.google.gson.annotations.SerializedName

/**
 * The JSON key lapsTime maps to lapsTimeInSeconds, and unlocked and isBot arrive as Int, not
 * Boolean. Because the four id fields have no defaults, there is no no-arg constructor, so Gson
 * leaves absent keys null or 0 instead of using the defaults.
 */
data class AssignmentTargetResDto (
    @SerializedName("id")
    val id: Long,

    @SerializedName("assignmentId")
    val assignmentId: Long,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("oneSignalData1")
    val oneSignalData1: String? = null,

    @SerializedName("oneSignalData2")
    val oneSignalData2: String? = null,

    @SerializedName("lapsTime")
    val lapsTimeInSeconds: Int? = null,

    @SerializedName("lessonId")
    val lessonId: Long,

    @SerializedName("levelId")
    val levelId: Long,

    @SerializedName("questionsCount")
    val questionsCount: Int? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("score")
    val score: Int? = null,

    @SerializedName("unlocked")
    val unlocked: Int? = null,

    @SerializedName("correctAnswers")
    val correctAnswers: Int? = null,

    @SerializedName("incorrectAnswers")
    val incorrectAnswers: Int? = null,

    @SerializedName("isBot")
    val isBot: Int? = null
)
