/*
 * Forwards target progress for a lesson and level to syllabusDbRepo.updateTargetProgressNew,
 * returning that call's result.
 */
package tr.com.privolix.arabee.repository.database

suspend fun DatabaseRepoImpl.updateTargetProgress(targetId:Long, lessonId:Long, levelId:Long, questionCount:Int, correctAns:Int, totalElapseTime:Int)= syllabusDbRepo.updateTargetProgressNew(targetId, lessonId, levelId, questionCount, correctAns, totalElapseTime)
