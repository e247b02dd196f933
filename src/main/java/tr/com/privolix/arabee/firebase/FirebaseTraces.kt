/*
 * Creates Firebase Performance traces for fetching questions, submitting answers and downloading
 * question assets. Each call returns a new, unstarted Trace, which the caller must start and stop
 * itself.
 */
package tr.com.privolix.arabee.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object FirebaseTraces {
    private const val API_GET_QUESTIONS = "api_get_questions"
    private const val API_SUBMIT_ANSWERS = "api_submit_answers"
    private const val ASSETS_QUESTION_DOWNLOAD = "assets_question_download"

    fun createGetQuestionsTrace(): Trace = FirebasePerformance.getInstance().newTrace(API_GET_QUESTIONS)

    fun createSubmitAnswersTrace(): Trace = FirebasePerformance.getInstance().newTrace(API_SUBMIT_ANSWERS)

    fun createAssetsTrace(): Trace = FirebasePerformance.getInstance().newTrace(ASSETS_QUESTION_DOWNLOAD)

}
