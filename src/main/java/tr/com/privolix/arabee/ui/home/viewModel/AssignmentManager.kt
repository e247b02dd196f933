/*
 * Declares assignment state as read-only LiveData streams, plus commands that take assignment and
 * lesson ids or an AssignmentState. Observers read the streams, and implementations decide which
 * command updates which stream.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentType

interface AssignmentManager {

    val assignmentsApiData: LiveData<BaseRes<AssignmentRes>>
    /**
     * This is the only stream with a nullable element type, so observers must handle a null
     * LessonTargets.
     */
    val assignmentTargets: LiveData<LessonTargets?>
    val assignmentsData: LiveData<List<Assignment>>
    val assignmentTypes: LiveData<List<AssignmentType>>
    val assignmentLessons: LiveData<List<LessonProgressNew>>

    fun fetchAssignments()

    fun getAssignTargets(assignId: Long, lessonId: Long)

    fun getAssignLessons(assignId: Long)

    fun updateAssignType(type: AssignmentState)

}
