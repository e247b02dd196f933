/*
 * Bundles fourteen read-only properties, from nested settings objects to plain Int limits, into
 * one value; being a data class, it derives equals, hashCode, toString and copy from all of them.
 */
package tr.com.privolix.arabee.datamodule.domain.general

data class InitialParams(
        val reviews: ReviewSettings,
        val links: LinksAppNew,
        val androidPlatform: AndroidPlatform,
        val selfAssessmentDetails: SelfAssessDetails,
        val courses: List<InitCourse>,
        val events: InitialEventsNew,
        val ourApps: OurAppLocales,
        val oneSignalInitParams: OneSignalInitParams,
        val questionMaxTime: Int,
        val questionMinTime: Int,
        val forceCompleteProfile: Int,
        val inviteMessage: LocaleStrings,
        val jumpLessons: JumpLessons,
        val notifications: Notifications
)
