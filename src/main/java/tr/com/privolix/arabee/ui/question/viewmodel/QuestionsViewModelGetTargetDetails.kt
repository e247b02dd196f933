/*
 * Loads target syllabus details from the local database by question type and posts them to
 * _targetDetails; general targets use targetId alone, and assignment targets also need
 * assignmentId.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import tr.com.privolix.arabee.datamodule.domain.syllabus.EmptyTargetSyllabus
import tr.com.privolix.arabee.model.common.QuestionType

internal suspend fun QuestionsViewModel.getTargetDetailsCoroutine(
  questionType: QuestionType, targetId: Long, assignmentId: Long
) {
    when (questionType) {
        is QuestionType.General -> {
            // A null lookup posts nothing, so observers keep the previous value.
            databaseRepo.getTargetSyllabusById(targetId)?.let {
                _targetDetails.postValue(it)
            }
        }

        is QuestionType.Assignment -> {
            databaseRepo.getAssignTargetSyllabusById(targetId, assignmentId)?.let {
                _targetDetails.postValue(it)
            }
        }

        else -> _targetDetails.postValue(EmptyTargetSyllabus)
    }
}
