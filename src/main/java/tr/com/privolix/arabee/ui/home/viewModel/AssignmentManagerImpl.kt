/*
 * Loads assignment data from a local database repository and a remote use case into state flows,
 * each exposed as LiveData. Construction loads the assignment types and the assignments for the
 * current state filter. Lessons and targets are loaded on demand for a given assignment id. Every
 * load runs in its own coroutine in the injected scope, so the order in which results arrive is
 * not fixed.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.Assignment
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentState
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentType
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.usecase.GetAssignmentsUseCase
import tr.com.privolix.arabee.utilities.MutableResStateFlow
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow

class AssignmentManagerImpl constructor(
    private val coroutineScope: CoroutineScope,
    private val databaseRepo: DatabaseRepo,
    private val getAssignmentsUseCase: GetAssignmentsUseCase,
    private var type: AssignmentState,
) : AssignmentManager {
    private val _assignmentTypes = MutableStateFlow<List<AssignmentType>>(listOf())
    override val assignmentTypes: LiveData<List<AssignmentType>> = _assignmentTypes.asLiveData()
    private val _assignmentsData = MutableStateFlow<List<Assignment>>(listOf())
    override val assignmentsData: LiveData<List<Assignment>> = _assignmentsData.asLiveData()
    private val _assignmentLessons = MutableStateFlow<List<LessonProgressNew>>(listOf())
    override val assignmentLessons: LiveData<List<LessonProgressNew>> = _assignmentLessons.asLiveData()
    private val _assignmentTargets = NullableMutableStateFlow<LessonTargets>()
    override val assignmentTargets: LiveData<LessonTargets?> = _assignmentTargets.asLiveData()
    private val _assignmentsApiData = MutableResStateFlow<AssignmentRes>()
    override val assignmentsApiData: LiveData<BaseRes<AssignmentRes>> = _assignmentsApiData.asLiveData()

    /**
     * Runs during construction, so the injected scope starts both database loads before any caller
     * can change the filter.
     */
    init {
        getAssignTypes()
        getAssignments()
    }

    private fun getAssignments() {
        coroutineScope.launch {
            val res = databaseRepo.getAssignmentDataNew(type)
            // Emit an empty list first when sizes match so observers receive the new list
            if (res.size == _assignmentsData.value.size)
                _assignmentsData.value = emptyList()
            _assignmentsData.value = res
        }
    }

    override fun updateAssignType(type: AssignmentState) {
        // Stored so that later reloads, including those from fetchAssignments, use the latest
        // filter.
        this.type = type
        getAssignments()
    }

    override fun getAssignLessons(assignId: Long) {
        coroutineScope.launch {
            val res = databaseRepo.getAssignmentLessons(assignId)
            _assignmentLessons.value = res
        }
    }

    /**
     * Both ids are passed together to the repository, so the targets are scoped to one lesson
     * within one assignment.
     */
    override fun getAssignTargets(assignId: Long, lessonId: Long) {
        coroutineScope.launch {
            val res = databaseRepo.getAssignmentLessonTargets(assignId, lessonId)
            _assignmentTargets.value = res
        }
    }

    private fun getAssignTypes() {
        coroutineScope.launch {
            val res = databaseRepo.getAssignmentTypes()
            _assignmentTypes.value = res
        }
    }

    override fun fetchAssignments() {
        coroutineScope.launch {
            val res = getAssignmentsUseCase()
            // The reload runs only for a Body result with a non-null body. For any other result,
            // such as an error, the local data stays as it is.
            if ((res as? BaseRes.Body)?.body != null) {
                // Passing the current type unchanged just reloads the assignments from the
                // database with the same filter.
                updateAssignType(type)
                getAssignTypes()
            }
            // The raw result is published whether or not it succeeded. This happens right after
            // the reloads are launched, not after they finish.
            _assignmentsApiData.value = res
        }
    }
}
