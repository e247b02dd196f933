/*
 * Declares the contract for the lessons screen. The controller pushes level data, honey points,
 * lesson progress, download states and AI or review-mistakes button visibility. It also triggers
 * spotlight hints that need the hosting Fragment. The view reports lesson, download, level,
 * course, review-mistakes and AI interactions through Listener, including when hints have been
 * seen and when animations end.
 */
package tr.com.privolix.arabee.ui.home.view

import android.view.View

import androidx.fragment.app.Fragment

import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonDownload
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LessonsView : ObservableViewMvc<LessonsView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    interface Listener {
        /**
         * Passes the tapped view together with all the flags describing the lesson's state and
         * jump target, so the listener can decide how to open it without querying the view again.
         */
        fun onLessonClicked(
            view: View,
            lessonId: Long,
            isDownloaded: Boolean,
            isRevise: Boolean,
            isLessonActive: Boolean,
            isJump: Boolean,
            isLevelJump: Boolean,
            jumpTO: String,
        )

        fun onDownloadClick(lesson: LessonProgressNew)
        fun onDownloadAnimationEnd(lesson: LessonProgressNew)


        fun onLevelClicked()
        fun onCoursesClicked()
        fun onRevMistakesClicked(v: View)
        fun onRevMistakesShown(showAiLottie: Boolean)
        fun onRevMistakesHintSeen()
        fun onDownloadLessonHintSeen()


        fun onAiClicked(v: View)
        fun onAiLottieAnimationEnd()
    }

    fun setLevelDataViews(levelLessons: LevelLessons, jumpUnitActive: Boolean)
    fun setTotalHoneyPointsViews(totalHoneyPoints: Int)
    fun setShowAiBtn(show: Boolean)
    fun showAiLottieAnimationViewButton(show: Boolean)
    fun showReviewMistakesButton(qstCount: Long, showAiLottie: Boolean)
    /**
     * The spotlight methods take the hosting Fragment and the flags for hints already seen, so the
     * view can skip hints that should not be shown again.
     */
    fun showOnlyRevMistakesSpotlight(fragment: Fragment, showAiLottie: Boolean)
    fun showOnlyDownloadLessonSpotlight(
        fragment: Fragment,
        revMistakesHintSeen: Boolean,
        showAiLottie: Boolean,
    )

    fun showSpotlightViews(
        fragment: Fragment,
        revMistakesHintSeen: Boolean,
        shouldShowLessonDownloadHint: Boolean,
        showAiLottie: Boolean,
    )

    fun setLessons(
        lessons: List<LessonProgressNew>,
        nextLevelTitle: String,
        jumpUnitActive: Boolean,
    )

    fun scrollToPosition(position: Int, speedFactor: Float)
    /**
     * Receives the current download status list so items can be updated without resetting the
     * whole lesson list.
     */
    fun updateDownloadList(downloadStatusList: List<LessonDownload>)
}
