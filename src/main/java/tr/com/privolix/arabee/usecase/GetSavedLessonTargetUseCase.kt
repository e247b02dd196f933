package tr.com.privolix.arabee.usecase

import javax.inject.Inject

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionList
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.QuestionOneSignalData
import tr.com.privolix.arabee.datastore.FileStoreManager

/**
 * Use case responsible for loading a persisted syllabus target from local storage.
 */
class GetSavedLessonTargetUseCase @Inject constructor(
    private val fileStoreManager: FileStoreManager
) {
    /**
     * Reads saved syllabus target content and returns
     * question list model for lesson playback.
     */
    suspend operator fun invoke(targetId: Long): BaseRes<QuestionList> {
        // For example, targetId 42 reads the file "target_42.json".
        val targetFilePath = "target_$targetId.json"
        val savedTarget = fileStoreManager.getTarget(targetFilePath)

        // A missing saved target is returned as an Error with status 404 and
        // TARGET_FILE_NOT_FOUND, not thrown.
        if (savedTarget == null) {
            return BaseRes.Error(
                apiName = "GET_OFFLINE_TARGET_QUESTIONS",
                errorKey = TARGET_FILE_NOT_FOUND,
                code = 404,
                exception = Exception("Error: $TARGET_FILE_NOT_FOUND"),
                timeInMillis = 0L
            )
        }

        // Only the questions come from the saved file. The model, evaluations and OneSignal data
        // are left empty.
        return BaseRes.Body(
            body = QuestionList(
                model = "",
                evaluations = emptyList(),
                questions = savedTarget.questions,
                oneSignalData = QuestionOneSignalData("", "")
            )
        )
    }
}
