/*
 * Declares a suspend-based contract for assignment data. It covers assignments filtered by type,
 * progress scoped by assignment, class, lesson or target, and the stored lessons of an assignment.
 * Saving takes a server response, a locale and a nested callback, and progress updates return an
 * Int. One call removes all assignment data.
 */
package tr.com.privolix.arabee.repository.database

import java.util.Locale

import tr.com.privolix.arabee.database.entity.AssignmentLessonEntity
import tr.com.privolix.arabee.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.AssignProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.IndexedAssignDto
import tr.com.privolix.arabee.dto.syllabus.common.LessonProgressDto
import tr.com.privolix.arabee.dto.syllabus.common.LessonTargetsDto
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto
import tr.com.privolix.arabee.enums.AssignmentTypesNew

interface AssignmentDbRepo {

    /**
     * Callback handed to saveAssignments. The save reports an Int count and a Boolean through it
     * instead of returning a value.
     */
    interface AssignmentListener {
        fun onAssignmentSaved(targetSize: Int, hasToDoAssigns: Boolean)
    }

    suspend fun getAssignments(type: AssignmentTypesNew): List<AssignmentDto>

    /**
     * The result is nullable, so callers must check it before reading progress.
     * getAssignmentProgress below is nullable in the same way but is also scoped by class.
     */
    suspend fun getAssignProgressById(assignId: Long): AssignProgressDto?

    suspend fun getAssignTargetDetailsById(targetId: Long, assignmentId: Long): TargetSyllabusDto

    suspend fun getAssignLessonTargets(assignId: Long, lessonId: Long): LessonProgressDto

    suspend fun getAssignLessonTargetsNew(assignId: Long, lessonId: Long): LessonTargetsDto

    suspend fun getAssignLessons(assignId: Long): List<AssignmentLessonEntity>

    suspend fun getAssignmentProgress(assignId: Long, classId: Long): AssignProgressDto?

    suspend fun getAssignTypes(): List<AssignmentProgressDto>

    suspend fun getIndexedAssignments(isDoneList: Boolean): List<IndexedAssignDto>

    suspend fun saveAssignments(assignmentRes: AssignmentRes, locale: Locale, assignmentListener: AssignmentListener)

    suspend fun updateAssignTargetLessonQstCount(qstCount: Int, targetId: Long)

    /**
     * Takes the assignment, target and lesson ids plus one attempt's question count, correct
     * answers and elapsed time, and returns an Int. No range for these values is stated here.
     */
    suspend fun updateAssignTargetProgressNew(
        assignmentId: Long,
        targetId: Long,
        lessonId: Long,
        questionCount: Int,
        correctAns: Int,
        totalElapseTime: Int
    ): Int

    suspend fun deleteAssignmentData()
}
