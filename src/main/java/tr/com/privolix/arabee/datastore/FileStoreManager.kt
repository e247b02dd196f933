/*
 * Declares suspend file storage, callable only from coroutines, for syllabus target questions,
 * queued answer submissions, home page data and the user profile. Targets are read and written by
 * file name, and setTarget also accepts null. Pending submissions are read back in bulk as dated
 * requests and removed by separate calls for ordinary and assignment targets.
 */
package tr.com.privolix.arabee.datastore

import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.SubmitDatedAnswerReq
import tr.com.privolix.arabee.datamodule.domain.syllabus.TargetQuestions
import tr.com.privolix.arabee.datamodule.domain.user.HomePage
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile

interface FileStoreManager {
    suspend fun getTarget(fileName: String): TargetQuestions?
    suspend fun setTarget(fileName: String, data: TargetQuestions?)

    suspend fun setSubmitTarget(fileName: String, data: SubmitAnswerReq?)
    suspend fun getBulkSubmitTargets(): List<SubmitDatedAnswerReq>

    suspend fun getBulkSubmitAssignTargets(): List<SubmitDatedAnswerReq>


    suspend fun removeSubmittedTargets()
    suspend fun removeSubmittedAssignTargets()

    suspend fun removeAllTargetFiles()

    var homePageData: List<HomePage>?

    var userProfile: UserProfile?

}
