/*
 * Holds a JSON object read through Gson, with each snake_case key bound to a property by
 * @SerializedName and some values nesting further DTOs or a list; every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null.
 */
package tr.com.privolix.arabee.dto.general

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys, such as dialects for "dialect" and
 * selfAssessmentDetails for "self_assessment", so renaming a property is harmless but editing an
 * annotation string breaks the mapping.
 */
data class InitialParamsDto(

    @SerializedName("reviews")
    val reviews: ReviewSettingsDto? = null,

    @SerializedName("links")
    val links: LinksAppDto? = null,

    @SerializedName("android_platform")
    val androidPlatform: AndroidPlatformDto? = null,

    @SerializedName("self_assessment")
    val selfAssessmentDetails: SelfAssessDetailsDto? = null,

    @SerializedName("courses")
    val courses: List<InitCourseDto>? = null,

    @SerializedName("events")
    val events: InitialEventsDto? = null,

    @SerializedName("our_apps")
    val ourApps: OurAppLocalesDto? = null,

    @SerializedName("dialect")
    val dialects: DialectLocalesDto? = null,

    @SerializedName("one_signal")
    val oneSignalInitParams: OneSignalInitParamsDto? = null,

    @SerializedName("question_max_time")
    val questionMaxTime: Int? = null,

    @SerializedName("question_min_time")
    val questionMinTime: Int? = null,

    @SerializedName("force_complete_profile")
    val forceCompleteProfile: Int? = null,

    )
