/*
 * Holds the initial-parameters payload. Gson maps each JSON key named in @SerializedName onto a
 * Kotlin property, with nested DTOs for reviews, links, platform, courses, events and
 * notifications. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its field null and callers must null-check each one.
 */
package tr.com.privolix.arabee.datamodule.dto.general

import com.google.gson.annotations.SerializedName

/**
 * The key jumpLessons is camelCase while the other keys are snake_case, so any rename must keep
 * each exact JSON spelling.
 */
data class InitialParamsDto(
    @SerializedName("reviews") val reviews: ReviewSettingsDto? = null,
    @SerializedName("links") val links: LinksAppDto? = null,
    @SerializedName("android_platform") val androidPlatform: AndroidPlatformDto? = null,
    @SerializedName("self_assessment") val selfAssessmentDetails: SelfAssessDetailsDto? = null,
    @SerializedName("courses") val courses: List<InitCourseDto>? = null,
    @SerializedName("events") val events: InitialEventsDto? = null,
    @SerializedName("our_apps") val ourApps: OurAppLocalesDto? = null,
    @SerializedName("one_signal") val oneSignalInitParams: OneSignalInitParamsDto? = null,
    @SerializedName("question_max_time") val questionMaxTime: Int? = null,
    @SerializedName("question_min_time") val questionMinTime: Int? = null,
    @SerializedName("force_complete_profile") val forceCompleteProfile: Int? = null,
    @SerializedName("invite_message") val inviteMessage: LocaleStringsDto? = null,
    @SerializedName("jumpLessons") val jumpLessons: JumpLessons? = null,
    @SerializedName("notifications") val notifications: NotificationsDto? = null
)
