/*
 * Gson-mapped record for one target. It carries display data, progress counters and flags, and it
 * is tied to a lesson and a level through lessonId and levelId. Its id, lessonId and levelId are
 * the only properties without a null default.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus

import com.google.gson.annotations.SerializedName

data class TargetDto(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("unlocked") val unlocked: Int? = null,
    @SerializedName("oneSignalData1") val oneSignalData1: String? = null,
    @SerializedName("oneSignalData2") val oneSignalData2: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("score") val score: Int? = null,
    @SerializedName("questionsCount") val questionsCount: Int? = null,
    @SerializedName("correctAnswers") val correctAnswers: Int? = null,
    @SerializedName("incorrectAnswers") val incorrectAnswers: Int? = null,
    @SerializedName("lapsTime") val lapsTimeInSeconds: Int? = null,
    @SerializedName("lessonId") val lessonId: Long,
    @SerializedName("levelId") val levelId: Long,
    @SerializedName("isBot") val isBot: Int? = null,
)
