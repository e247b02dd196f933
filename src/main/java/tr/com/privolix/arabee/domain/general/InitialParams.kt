/*
 * Immutable startup configuration that bundles review settings, localized links, platform data,
 * courses, events, locale lists, question time bounds and the forceCompleteProfile value.
 */
package tr.com.privolix.arabee.domain.general

data class InitialParams(
    val reviews: ReviewSettings,
    val links: LinksAppNew,
    val androidPlatform: AndroidPlatform,
    val selfAssessmentDetails: SelfAssessDetails,
    val courses: List<InitCourse>,
    val events: InitialEventsNew,
    val ourApps: OurAppLocales,
    val dialects: DialectLocales,
    val oneSignalInitParams: OneSignalInitParams,
    val questionMaxTime: Int,
    val questionMinTime: Int,
    val forceCompleteProfile: Int
)
