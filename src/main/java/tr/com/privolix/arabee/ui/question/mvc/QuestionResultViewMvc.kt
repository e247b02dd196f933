/*
 * Sets the contract for the result view: setters for titles, level, honey points, assignment
 * completion and self-assessment, plus control of end sounds and the media player. The
 * implementation handles its own clicks and reports keep and close taps back through Listener,
 * along with analytics screen names.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface QuestionResultViewMvc : ObservableViewMvc<QuestionResultViewMvc.Listener>,
    View.OnClickListener,
    ViewBindingTriggers {


    fun setScreenDescVisibility(isVisible: Boolean)


    fun setLevelTitle(levelName: String)


    fun killMediaPlayer()


    fun initPlacementTestViews()


    fun initTrainingTestViews(titleMsg: String, isStreak: Boolean)

    fun goToResultView()


    fun setTitleAndDescTestResult(title: String, desc: String)


    fun setTitleAndDescQstResult(title: String, qstType: String)


    fun playEndOfQuestionsSound()


    fun hideCloseAndStatsBtn()


    fun setHoneyPointView(honeyPoint: Int, accuracy: Int, timeInSeconds: Int)


    fun setAssignmentComplete(selectedAssignmentName: String, msg: String)


    fun setSelfAssessmentView(correctionType: String)


    fun onContinueClicked()


    interface Listener {
        fun onKeepClicked()


        fun onCloseClicked()


        // Passes a screen name up so the host can report it to Firebase analytics.
        fun sendFirebaseScreen(screen: String)
    }
}
