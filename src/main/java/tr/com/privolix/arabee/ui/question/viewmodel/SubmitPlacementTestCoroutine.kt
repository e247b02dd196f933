/*
 * Sends placement test answers and signals the loader; on a successful body it moves to screen
 * index 4 and fetches the user syllabus, then publishes the result.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.placementTest.SubmitPlacementTestReq
import tr.com.privolix.arabee.ui.common.LoaderInterface

internal suspend fun QuestionsViewModel.submitPlacementTestCoroutine(submitPlacementTestReq: SubmitPlacementTestReq,callback:LoaderInterface) {
    val repo = syllabusRepo.submitPlacementTestAnswer(authToken,submitPlacementTestReq)
    callback.loaderCall()
    (repo as? BaseRes.Body)?.body?.let {
        currentScreenIndex = 4
        // One fewer pending API call is counted before checkAllFetched runs.
        requiredApiCount--
        checkAllFetched()
        getUserSyllabus()
    }
    _isSubmittedPlacementTest.value = repo
}
