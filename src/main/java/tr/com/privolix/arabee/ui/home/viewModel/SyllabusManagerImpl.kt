/*
 * Loads the current level's lessons from the database repo and publishes them as LiveData backed
 * by private state flows, along with lesson targets, all levels, a level-changed flag, a
 * wrong-question count and an AI-button flag. The current level id and the go-to target are not
 * kept here; every access reads or writes them through the data store. The constructor runs
 * initLevelLessons once. updateLevelLessons repeats the same load and also raises levelUpdated,
 * which callers clear with resetLevelUpdate. Each load runs as a coroutine on the injected scope,
 * so its results arrive after the call returns.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.model.common.CourseCard
import tr.com.privolix.arabee.model.datastore.GoToTarget
import tr.com.privolix.arabee.utilities.NullableMutableStateFlow

class SyllabusManagerImpl(
    private val coroutineScope: CoroutineScope,
    private val databaseRepo: DatabaseRepo,
    private val dataStoreManager: DataStoreManager,
) : SyllabusManager {

    /**
     * Stays null until a level loads successfully, and both progress values are capped at 100, so
     * a stored progress of 130 shows as 100.
     */
    override var courseCardData: CourseCard? = null

    private val _levelLessons: MutableStateFlow<LevelLessons?> = NullableMutableStateFlow()
    override val levelLessons: LiveData<LevelLessons?> = _levelLessons.asLiveData()

    private val _lessonTargets: MutableStateFlow<LessonTargets?> = NullableMutableStateFlow()
    override val lessonTargets: LiveData<LessonTargets?> = _lessonTargets.asLiveData()

    private val _courseLevels: MutableStateFlow<List<LevelDb>> = MutableStateFlow(emptyList())
    override val courseLevels = _courseLevels.asLiveData()

    private val _levelUpdated = MutableStateFlow(false)
    override val levelUpdated = _levelUpdated.asLiveData()


    /**
     * Seeded from the data store at construction, so later changes there reach observers only
     * through updateWrongQuestionCount.
     */
    private val _wrongQuestionCount  = MutableStateFlow(dataStoreManager.wrongQuestionCount)
    override val wrongQuestionCount = _wrongQuestionCount.asLiveData()

    private val _showAiButton = MutableStateFlow(false)
    override val showAiButton = _showAiButton.asLiveData()

    /**
     * Backed by the data store, so the value outlives this object and the repo callback can change
     * it while a load is running.
     */
    private var currentLevelId: Long
        get() = dataStoreManager.levelId
        set(value) { dataStoreManager.levelId = value }
    private var goToTarget: GoToTarget
        get() = dataStoreManager.getGoToTarget()
        set(value) { dataStoreManager.setGoToTarget(value) }

    init {
        initLevelLessons()
    }
    override fun initLevelLessons() {
        // Snapshotted before launching, so the query uses the ids as they were at call time even
        // if the repo later picks another level.
        val levelUID =  currentLevelId
        val courseId = dataStoreManager.courseId
        val currentGoToTarget = goToTarget
        coroutineScope.launch {
            val levelData =  databaseRepo.getLevelInfoWithLessons(levelUID, courseId, object : DatabaseRepo.GetLevelLessonsInjector{
                override fun onLevelIdSelected(levelUID: Long) {
                    // The repo may choose a different level, and storing it here means the
                    // currentLevelId read at the AI-button check sees that choice.
                    currentLevelId = levelUID
                }
            })
            val lesson = levelData?.lessons?.find { it.id == currentGoToTarget.targetLessonId }
            // Saved target lesson isn't in this level: point the target at the level's first lesson
            if (lesson == null){
                   // With no level data or no lessons the target lesson becomes -1, and
                   // targetLevelId takes the id sampled before the query.
                   val id = levelData?.lessons?.firstOrNull()?.id ?: -1L
                    goToTarget = currentGoToTarget.copy(
                        targetLevelId = levelUID,
                        targetLessonId = id
                    )
            }
            if (levelData != null) {
                courseCardData = CourseCard(
                    levelData.title,
                    if (levelData.progress > 100) 100 else levelData.progress,
                    if (levelData.passedProgress > 100) 100 else levelData.passedProgress,
                    levelData.course.copy()
                )
            }
            // The button shows only when the level chosen after the query is 1 and its slug is A0.
            _showAiButton.value = currentLevelId == 1L && levelData?.slug == "A0"

            // Published last, so observers of levelLessons already find courseCardData and
            // goToTarget updated.
            _levelLessons.value =  levelData
        }
    }

    override fun getTargets(lessonId: Long){
        coroutineScope.launch {
        val targets =  databaseRepo.getLessonTargetsById(lessonId)
            _lessonTargets.value = targets
        }
    }

    override fun getAllLevels(){
        coroutineScope.launch {
            val levels =  databaseRepo.getAllLevels()
            _courseLevels.value = levels
        }
    }

    override fun updateLevelLessons(){
        val currentGoToTarget = goToTarget
        val levelUID = currentLevelId
        val courseId = dataStoreManager.courseId
        // Computed before the query, so the target moves to the first lesson only when the stored
        // target names a level other than the current one.
        val levelUpdated = currentGoToTarget.targetLevelId != levelUID
        coroutineScope.launch {
            val levelData =  databaseRepo.getLevelInfoWithLessons(levelUID, courseId, object : DatabaseRepo.GetLevelLessonsInjector{
                override fun onLevelIdSelected(levelUID: Long) {
                    currentLevelId = levelUID
                }
            })
            if (levelUpdated){
                    goToTarget = currentGoToTarget.copy(
                    targetLevelId = levelUID,
                    targetLessonId = levelData?.lessons?.firstOrNull()?.id ?: -1L
                )
            }
            if (levelData != null) {
                courseCardData = CourseCard(
                    levelData.title,
                    if (levelData.progress > 100) 100 else levelData.progress,
                    if (levelData.passedProgress > 100) 100 else levelData.passedProgress,
                    levelData.course.copy()
                )
            }
            _showAiButton.value = currentLevelId == 1L && levelData?.slug == "A0"
            _levelLessons.value =  levelData
            // Stays true until it is reset, and because a state flow skips equal values, setting
            // true again while it is already true does not notify observers.
            _levelUpdated.value = true

        }
    }

    override fun resetLevelUpdate(){
        _levelUpdated.value = false
    }

    override fun setLevelUpdated(value: Boolean) {
        _levelUpdated.value = value
    }

    override fun updateWrongQuestionCount() {
        coroutineScope.launch {
            // The value is read again from the data store, and a count that has not changed is not
            // emitted again.
            _wrongQuestionCount.value= dataStoreManager.wrongQuestionCount
        }
    }
}
