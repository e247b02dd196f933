/*
 * Declares the contract between the developer-mode screen and its controller. The controller
 * pushes course lists, syllabus data and visibility toggles into the view, and the view reports
 * user choices back through Listener callbacks to its registered observers. Because the view also
 * extends View.OnClickListener, the implementation handles its own widget clicks and turns them
 * into these callbacks.
 */
package tr.com.privolix.arabee.ui.home.mvc

import android.view.View
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.general.InitCourse
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

interface DevModeViewMvc : ObservableViewMvc<DevModeViewMvc.Listener>, View.OnClickListener {

    fun setDevCoursesList(courses : List<InitCourse>, languageUtils: LanguageUtils)
    fun hideSpinners(hide : Boolean)
    fun showTestBtn()
    fun setTestSyllabusV3(body: SyllabusRes?)

    interface Listener {
        fun onChangeModeClicked(selectedCourseId : Long, lang : LocaleEnum, environment: String)
        fun onBackClicked()
        // targetId is nullable here, unlike the other ids, so a test run can be requested without
        // a chosen target.
        fun onStartTestQsnsClicked(courseId : Long, environment: String, levelId:Long, lessonId : Long, targetId : Long?, templateId : Int)
        fun onStartTestChatQsnsClicked(courseId : Long, environment: String, levelId:Long, lessonId : Long, targetId : Long?, targetTitle : String, templateId : Int)
        fun onStartTestQsnsWithIdsClicked(intIds : List<Int>, environment: String)
        fun getSyllabus(selectedCourseId: Long, environment: String)
    }
}
