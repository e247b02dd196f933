/*
 * Submits a question report built from the given type, message and id, then publishes the
 * repository result to _submitReport.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import tr.com.privolix.arabee.datamodule.domain.syllabus.questionReport.QuestionReportReq
import tr.com.privolix.arabee.ui.common.LoaderInterface

internal suspend fun QuestionsViewModel.reportQuestionCoroutine(questionType: String,message: String,questionId: Long,callback:LoaderInterface) {
    val requestObject = QuestionReportReq(

        idType = questionType,
        message = message,
        id = questionId
    )
    val repo = syllabusRepo.submitReportQuestion(token = authToken, request = requestObject)
    // The loader callback fires before the result is published, whether the request succeeded or
    // failed.
    callback.loaderCall()
    _submitReport.value = repo
}
