/*
 * Declares the contract for the syllabus screens. It exposes LiveData for course levels, a level's
 * lessons, lesson targets, level updates, the wrong-question count and AI-button visibility. The
 * commands that load or reset these all return Unit and report through those streams.
 */
package tr.com.privolix.arabee.ui.home.viewModel

import androidx.lifecycle.LiveData
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonTargets
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.model.common.CourseCard

interface SyllabusManager {
    val courseLevels : LiveData<List<LevelDb>>
    val levelLessons : LiveData<LevelLessons?>
    val lessonTargets : LiveData<LessonTargets?>
    /**
     * This is a plain nullable value, not LiveData, so observers are not told when it changes.
     */
    val courseCardData : CourseCard?
    val levelUpdated : LiveData<Boolean>
    val wrongQuestionCount : LiveData<Long>
    val showAiButton : LiveData<Boolean>

    fun initLevelLessons()

    fun getAllLevels()
    fun updateLevelLessons()
    fun getTargets(lessonId: Long)
    fun resetLevelUpdate()
    fun setLevelUpdated(value: Boolean)
    fun updateWrongQuestionCount()
}
