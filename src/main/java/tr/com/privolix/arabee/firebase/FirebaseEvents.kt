/*
 * Sends named analytics events to Firebase Analytics, with one public method per event. Each
 * method builds a Bundle of parameters and hands it to makeEvent, which fetches the
 * FirebaseAnalytics instance for the stored context and logs the event. Boolean arguments are sent
 * as the int 1 or 0. Most nullable arguments are left out of the bundle when null rather than sent
 * as empty values. No state is kept between calls, so the methods can be called in any order.
 */
package tr.com.privolix.arabee.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.Locale

class FirebaseEvents(private val context: Context) {

    /**
     * Any exception from getting the analytics instance or logging is caught, and only a fixed
     * debug line is written, so a failed event never reaches the caller. The exception itself is
     * not logged. Events without parameters send an empty Bundle.
     */
    private fun makeEvent(event: String, bundle: Bundle = Bundle()) {
        try {
            FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
        } catch (ex: Exception) {
            Log.d("Event-Tag", "makeEvent: ")
        }
    }

    fun questionResultEvent(
        questionID: Long,
        questionResult: Boolean,
        questionPath: String?,
        questionMedia: Array<String>,
        answerMedia: Array<String>,
        templateName: String,
        activityType: String,
        repeated: Int,
        order: Int,
        elapsedTime: Int,
        levelId: Long?
    ) {

        val bundle = Bundle()
        val gson = Gson()
        bundle.putLong("QuestionID", questionID)
        bundle.putInt("QuestionResult", if (questionResult) 1 else 0) // 0 for false, 1 for true
        // QuestionPath and LevelID are added only when non-null, so the event may arrive without
        // those keys.
        questionPath?.also {
            bundle.putString("QuestionPath", it)
        }
        // Gson turns each media array into a single JSON string, so an array holding "a.png" and
        // "b.mp3" is sent as the text ["a.png","b.mp3"].
        bundle.putString("QuestionMedia", gson.toJson(questionMedia))
        bundle.putString("AnswerMedia", gson.toJson(answerMedia))
        bundle.putString("TemplateName", templateName)
        bundle.putString("ActivityType", activityType)
        bundle.putInt("Repeated", repeated)
        bundle.putInt("Order", order)
        bundle.putInt("ElapsedTime", elapsedTime)
        levelId?.also {
            bundle.putLong("LevelID", it)
        }

        makeEvent("QuestionResult", bundle)
    }

    fun shareAppEvent() {
        makeEvent("ShareApp")
    }

    fun rateUsEvent() {
        makeEvent("RateUs")
    }

    fun profileCompleteEvent() {
        makeEvent("ProfileComplete")
    }

    fun connectionErrorEvent(
        isInternetIssue: Boolean,
        strApiName: String,
        timeInMilli: Long,
        connectedNetType: String
    ) {
        val bundle = Bundle()
        // Only two type values are possible: a true flag gives internetIssue and a false flag
        // gives networkIssue.
        bundle.putString(
            "type",
            if (isInternetIssue) "internetIssue" else "networkIssue"
        )
        bundle.putString("ApiName", strApiName)
        bundle.putLong("TimeInMillis", timeInMilli)
        bundle.putString("connectedNetType", connectedNetType)
        makeEvent("ConnectionError", bundle)
    }

    fun applyCodeEvent(source: String, code: String, result: String) {
        val bundle = Bundle()
        bundle.putString("Source", source)
        bundle.putString("Code", code)
        bundle.putString("Result", result)

        makeEvent("ApplyCode", bundle)
    }

    fun selfAssessmentStartEvent(Difficulty: String, Type: String) {
        val bundle = Bundle()
        bundle.putString("Difficulty", Difficulty)
        bundle.putString("Type", Type)

        makeEvent("SelfAssessmentStart", bundle)
    }

    fun selfAssessmentCompleteEvent(difficulty: String?, type: String?) {
        val bundle = Bundle()
        // These nullable arguments are put as they are, so a null still adds the key with a null
        // value instead of omitting it.
        bundle.putString("Difficulty", difficulty)
        bundle.putString("Type", type)
        makeEvent("SelfAssessmentComplete", bundle)
    }

    fun targetStartEvent(targetPath: String?, targetId: Long?, activityType: String, levelId: Long?) {
        val bundle = Bundle()
        // Each nullable identifier is added only when present, while ActivityType is always sent.
        targetPath?.also {
            bundle.putString("TargetPath", it)
        }
        targetId?.also {
            bundle.putLong("TargetID", it)
        }
        bundle.putString("ActivityType", activityType)
        levelId?.also {
            bundle.putLong("LevelID", it)
        }
        makeEvent("TargetStart", bundle)
    }

    fun targetCompleteEvent(targetPath: String?, targetTime: Int, numberOfQuestions: Int, assistedAnswers: Int, targetId: Long?, activityType: String, levelId: Long?, honeyPoints: Int?) {
        val bundle = Bundle()
        targetPath?.also {
            bundle.putString("TargetPath", it)
        }
        bundle.putInt("TargetTime", targetTime)
        bundle.putInt("NumberOfQuestions", numberOfQuestions)
        bundle.putInt("AssistedAnswers", assistedAnswers)
        targetId?.also {
            bundle.putLong("TargetID", it)
        }
        bundle.putString("ActivityType", activityType)
        levelId?.also {
            bundle.putLong("LevelID", it)
        }
        // The honeyPoints argument is reported under the key Points, and only when it is non-null.
        honeyPoints?.also {
            bundle.putInt("Points", it)
        }
        makeEvent("TargetComplete", bundle)
    }

    fun helpStartEvent() {
        makeEvent("HelpStart")
    }

    fun sendFirebaseScreenName(screenName: String, screenClass: String) {
        val bundle = Bundle()
        // The event name screen_view and the keys screen_name and screen_class are the Firebase
        // Analytics predefined names for a screen view.
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenClass)
        makeEvent("screen_view", bundle)
    }

    fun sendCourseChangeEvent(
        fromCourseId: Long,
        toCourseId: Long
    ) {
        val bundle = Bundle()
        bundle.putLong("FromCourse", fromCourseId)
        bundle.putLong("ToCourse", toCourseId)

        makeEvent("CourseChange", bundle)

    }

    fun placementStartEvent() {
        makeEvent("PlacementTestStart")
    }

    fun placementCompleteEvent(
        nextTargetId: Long?
    ) {
        val bundle = Bundle()

        // The next target id goes under the key result. When it is null, the completion event
        // carries no parameters.
        nextTargetId?.also {
            bundle.putLong("result", it)
        }
        makeEvent("PlacementTestComplete", bundle)
    }

    fun onBoardingCompleteEvent(lang: String, pathChoice: String) {
        val bundle = Bundle()
        // Uppercasing uses a fixed English locale so the result does not depend on the device
        // locale, turning "tr" into "TR".
        bundle.putString("language", lang.uppercase(Locale.ENGLISH))
        bundle.putString("pathchoice", pathChoice)

        makeEvent("OnboardingComplete", bundle)

    }

    fun sendFirebasePurchaseStatus(status: Boolean, responseCode: Int) {
        val bundle = Bundle()
        bundle.putInt("Status", if (status) 1 else 0)
        bundle.putInt("ResponseCode", responseCode)

        makeEvent("PurchaseStatus", bundle)
    }

    /**
     * Reports the payment confirmation outcome as ConfirmRequestPay. The no-argument overload
     * below logs a different event, ConfirmPayMsgShown.
     */
    fun sendConfirmRequestPaymentEvent(apiStatus: Boolean, result: Boolean, errorKey: String) {
        val bundle = Bundle()
        bundle.putInt("ApiSuccess", if (apiStatus) 1 else 0)
        bundle.putInt("Result", if (result) 1 else 0)
        bundle.putString("ErrorKey", errorKey)

        makeEvent("ConfirmRequestPay", bundle)
    }

    fun sendConfirmRequestPaymentEvent() {
        makeEvent("ConfirmPayMsgShown")
    }

    fun learningPathEvent(path: String?) {
        val bundle = Bundle()
        bundle.putString("PathChoice", path)

        makeEvent("LearningPath", bundle)
    }

    fun podcastStartEvent(seriesId: Long, episodeId: Long, position: String) {
        val bundle = Bundle()
        // Series and episode ids are sent as strings rather than longs, so 42 becomes "42".
        bundle.putString("SeriesID", seriesId.toString())
        bundle.putString("EpisodeID", episodeId.toString())
        bundle.putString("from", position)

        makeEvent("PodcastStart", bundle)
    }

    fun podcastEndEvent(seriesId: Long, episodeId: Long) {
        val bundle = Bundle()
        bundle.putString("SeriesID", seriesId.toString())
        bundle.putString("EpisodeID", episodeId.toString())

        makeEvent("PodcastEnd", bundle)
    }

    fun homeScreenAction(slug: String) {
        val bundle = Bundle()
        bundle.putString("ButtonName", slug)

        makeEvent("HomeScreenAction", bundle)
    }

    /**
     * The package id is logged under the event name SubscriptionNowAction.
     */
    fun subscribeNowClickedEvent(googlePkgId: String) {
        val bundle = Bundle()
        bundle.putString("package_id", googlePkgId)

        makeEvent("SubscriptionNowAction", bundle)
    }

}
