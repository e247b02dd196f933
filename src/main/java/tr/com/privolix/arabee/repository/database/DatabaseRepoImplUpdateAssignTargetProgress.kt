/*
 * Passes assignment target progress figures, in unchanged order, to
 * assignmentDbRepo.updateAssignTargetProgressNew and returns whatever that call returns.
 */
package tr.com.privolix.arabee.repository.database

suspend fun DatabaseRepoImpl.updateAssignTargetProgress(assignmentId: Long, targetId: Long, lessonId: Long, questionCount: Int, correctAns: Int, totalElapseTime: Int)= assignmentDbRepo.updateAssignTargetProgressNew(assignmentId,targetId, lessonId, questionCount, correctAns, totalElapseTime)
