/*
 * Builds the lessons home screen from one inflated binding: a vertical lesson list fed by the
 * adapter, a top bar, a level card, and two collapsible floating buttons for reviewing mistakes
 * and for the AI feature. Level data arrives through setLevelDataViews, which fills the header and
 * passes the lessons to setLessons; setLessons hands them to the adapter and later scrolls to the
 * current lesson. Taps from the adapter and from the views are forwarded to every registered
 * listener. One spotlight builder drives a chain of hints, and its listener picks the next hint
 * from the view whose hint just ended. The AI button waits for setShowAiBtn before it shows
 * anything, and destroyView drops the binding so the nullable view getters return null afterwards.
 */
package tr.com.privolix.arabee.ui.home.view

import android.animation.Animator
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentLessonsNewBinding
import tr.com.privolix.arabee.databinding.LayoutMyArabicAlphabetBinding
import tr.com.privolix.arabee.databinding.LayoutReviewWrongQuestionsBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonDownload
import tr.com.privolix.arabee.datamodule.domain.syllabus.LessonProgressNew
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelLessons
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.LessonPassedStatus
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.LessonAdapterNew
import tr.com.privolix.arabee.ui.spotlight.SpotLightBuilder
import tr.com.privolix.arabee.ui.spotlight.SpotLightListener
import tr.com.privolix.arabee.ui.spotlight.SpotLightMessageGravity
import tr.com.privolix.arabee.ui.spotlight.SpotLightView

/**
 * Receives row callbacks from the adapter as its LessonListener; the two constructor flags go
 * straight into the adapter and are not kept here.
 */
class LessonsViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    showDownloadLesson: Boolean,
    pathSyllabus: Boolean
) :
    BaseObservableViewMvc<LessonsView.Listener>(),
    LessonsView,
    LessonAdapterNew.LessonListener {

    /**
     * Set once in init and cleared only by destroyView; every getter below reads through it so
     * that it yields null after teardown.
     */
    private var _binding: FragmentLessonsNewBinding? = null
    /**
     * Throws once _binding is null, so it is read only in init and inside blocks entered through a
     * non-null view taken from _binding.
     */
    private val binding: FragmentLessonsNewBinding
        get() = _binding!!

    /**
     * Created in init with empty lists; the real data comes later through updateData and
     * updateDownloadStatusList.
     */
    private var lessonAdapter: LessonAdapterNew

    /**
     * visible says whether the review button is currently shown, and extended says whether its
     * label is expanded; a tap on a collapsed button expands it instead of being forwarded.
     */
    private var reviewMistakesBtnState = ExtendedBtnState()

    /**
     * Same two flags for the AI button; extended is only changed while showAiButton is true.
     */
    private var aiBtnState = ExtendedBtnState()
    /**
     * Holds the requested bee animation flag while showAiLottieAnimationViewButton is deferred, so
     * setShowAiBtn can replay the call with it.
     */
    var showAiLottie = false
    /**
     * Assigned in init and never cleared, so scroll calls still reach it after destroyView.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Shared by every setLessons call and built on first use; SNAP_TO_START lines the target row
     * up with the top of the list instead of scrolling just far enough to show it.
     */
    private val smoothScroller: RecyclerView.SmoothScroller by lazy {
        object : LinearSmoothScroller(rootContext) {
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
        }
    }

    /**
     * Reused for every hint. Message gravity and listener persist between builds, which is why
     * each public hint entry point sets both first.
     */
    private val spotLightBuilder: SpotLightBuilder

    /**
     * Recomputed on each read, so the spotlight onEnd checks compare against the live views; these
     * return null after destroyView.
     */
    private val topCourses: LinearLayout?
        get() = _binding?.collapseTopBar?.llCourses

    private val topHoneyPoints: LinearLayout?
        get() = _binding?.collapseTopBar?.llTopHoneyPoints

    private val levelCard: CardView?
        get() = _binding?.cvLevelCard

    // Prefer the download icon of the third row, falling back to the first row
    private val downloadLessonIcon: View?
        get() = (_binding?.rvLessons?.findViewHolderForAdapterPosition(2) as? LessonAdapterNew.LessonViewHolderNew)
            ?.itemView
            ?.findViewById<View>(R.id.vpDownloadIcons)
            ?: (_binding?.rvLessons?.findViewHolderForAdapterPosition(0) as? LessonAdapterNew.LessonViewHolderNew)
                ?.itemView
                ?.findViewById<View>(R.id.vpDownloadIcons)


    /**
     * Binding of the included review button; its root is the spotlight target and the view that
     * gets resized.
     */
    private val reviewMistakesBtnView: LayoutReviewWrongQuestionsBinding?
        get() = _binding?.incReviewBtn

    private val aiBtnView: LayoutMyArabicAlphabetBinding?
        get() = _binding?.incAiBtn

    /**
     * The adapter is built before inflation, and the layout manager is attached before the
     * adapter. The review button starts expanded, and any user drag collapses both floating
     * buttons.
     */
    init {
        lessonAdapter = LessonAdapterNew(
            ArrayList(),
            ArrayList(),
            this,
            showDownloadLesson,
            false,
            pathSyllabus = pathSyllabus
        )
        _binding = FragmentLessonsNewBinding.inflate(inflater, parent, false)
        rootView = binding.root
        val recyclerView = binding.rvLessons
        linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = lessonAdapter

        // The top bar exposes its own click hook, which is turned into onCoursesClicked for every
        // listener.
        binding.collapseTopBar.setOnCoursesClickListener {
            listeners.forEach { it.onCoursesClicked() }
        }
        // Handled by onClick below, which dispatches on the view id.
        binding.cvLevelCard.setOnClickListener(this)
        binding.incReviewBtn.root.setOnClickListener { handleReviewMistakesClick(it) }
        binding.incAiBtn.root.setOnClickListener { handleAiClick(it) }
        // Starts expanded, which gives it full width and a visible count label even before any
        // count is known.
        extendRevMistakesBtn(true)

        binding.rvLessons.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only SCROLL_STATE_DRAGGING collapses the buttons, so the programmatic smooth
                // scrolls in setLessons and scrollToPosition, which settle without dragging, leave
                // them as they are.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && reviewMistakesBtnState.extended) {
                    extendRevMistakesBtn(false)
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && aiBtnState.extended) {
                    extendAiBtn(false)
                }
            }
        })



        // Built last because it needs rootContext, which depends on rootView being set above.
        spotLightBuilder = SpotLightBuilder(rootContext)
    }


    /**
     * Replaces the shimmer placeholder with the list on every call, including repeat calls.
     */
    override fun setLessons(lessons: List<LessonProgressNew>, nextLevelTitle: String, jumpUnitActive: Boolean) {
        _binding?.shimmerViewContainer?.visibility = View.GONE
        _binding?.rvLessons?.visibility = View.VISIBLE
        lessonAdapter.updateData(lessons, nextLevelTitle, jumpUnitActive)

        // After 700 ms the list scrolls to the first lesson whose passedStatus is Current. For
        // example, if the third of five lessons is current, pos is 2; if none is current, pos
        // stays -1 and nothing scrolls.
        _binding?.rvLessons?.postDelayed({
            var pos = -1
            for (index in lessons.indices) {
                if (lessons[index].passedStatus == LessonPassedStatus.Current) {
                    pos = index
                    break
                }
            }
            if (pos >= 0) {
                smoothScroller.targetPosition = pos
                linearLayoutManager?.startSmoothScroll(smoothScroller)
            }
        }, 700)

    }

    /**
     * Runs only while the binding exists. The finished count fills the {0} placeholder: with 3
     * finished lessons and a lessonCount of 10, the text becomes "3 / 10". The lessons are then
     * passed on to setLessons.
     */
    override fun setLevelDataViews(levelLessons: LevelLessons, jumpUnitActive: Boolean) {
        _binding?.run {
            collapseTopBar.setStatsBarIcon(levelLessons.course.icon)
            val countPassed = levelLessons.lessons.count { x -> x.status == ProgressStatus.Finished }
            tvLevelTitle.setText(levelLessons.title)
            tvLessonCount.text = rootContext.getString(R.string.lessons_completed_with_number)
                .replace("{0}", "$countPassed / ${levelLessons.lessonCount}")
            setLessons(levelLessons.lessons, levelLessons.nextLevelTitle, jumpUnitActive)
        }
    }

    /**
     * Starts the full hint chain. The listener is installed before the first hint so that each
     * onEnd opens the next one: courses, level card, honey points, then the download icon, the
     * review button or the AI button depending on the two flags.
     */
    override fun showSpotlightViews(
        fragment: Fragment,
        revMistakesHintSeen: Boolean,
        shouldShowLessonDownloadHint: Boolean,
        showAiLottie: Boolean
    ) {
        spotLightBuilder.setMessageGravity(SpotLightMessageGravity.BOTTOM).setListener(object : SpotLightListener {
            override fun onStart(targetView: View?) {}

            override fun onEnd(targetView: View?) {
                // Matching is by equality with the getters evaluated at that moment; a target that
                // matches none of the cases, or a getter that has become null, ends the chain
                // silently.
                targetView ?: return
                when (targetView) {
                    topCourses -> showLevelsCardHint(fragment)
                    levelCard -> showHoneyPointHint(fragment)
                    // If the download hint is due, it comes next and is followed by the review
                    // hint; otherwise the review hint or the AI button comes straight after the
                    // honey points.
                    topHoneyPoints -> {
                        if (shouldShowLessonDownloadHint) {
                            showDownloadLessonHint(fragment)
                        } else if (!revMistakesHintSeen) {
                            showReviewMistakesHint(fragment, showAiLottie)
                        } else {
                            showAiLottieAnimationViewButton(showAiLottie)
                        }
                    }
                    downloadLessonIcon -> {
                        if (!revMistakesHintSeen) {
                            showReviewMistakesHint(fragment, showAiLottie)
                        } else {
                            showAiLottieAnimationViewButton(showAiLottie)
                        }
                    }
                    // Ending the review hint leads to the AI button, which may itself wait for
                    // setShowAiBtn.
                    reviewMistakesBtnView?.root -> {
                        showAiLottieAnimationViewButton(showAiLottie)
                    }
                }
            }

        })
        showCoursesHint(fragment)
    }

    /**
     * Clears any chain listener left by an earlier call, so ending this single hint triggers
     * nothing, although showReviewMistakesHint can still fall through to the AI button.
     */
    override fun showOnlyRevMistakesSpotlight(fragment: Fragment, showAiLottie: Boolean) {
        spotLightBuilder.setMessageGravity(SpotLightMessageGravity.TOP).setListener(null)
        showReviewMistakesHint(fragment, showAiLottie)
    }


    override fun updateDownloadList(downloadStatusList: List<LessonDownload>) {
        lessonAdapter.updateDownloadStatusList(downloadStatusList)
    }

    /**
     * The chain here is short: after the download hint only the review hint can follow, and only
     * if it has not been seen.
     */
    override fun showOnlyDownloadLessonSpotlight(fragment: Fragment, revMistakesHintSeen: Boolean, showAiLottie: Boolean) {
        spotLightBuilder.setMessageGravity(SpotLightMessageGravity.BOTTOM).setListener(object : SpotLightListener {
            override fun onStart(targetView: View?) {}

            override fun onEnd(targetView: View?) {
                targetView ?: return
                when (targetView) {
                    downloadLessonIcon -> {
                        if (!revMistakesHintSeen) {
                            showReviewMistakesHint(fragment, showAiLottie)
                        }
                    }
                }
            }

        })
        showDownloadLessonHint(fragment)
    }


    /**
     * A count above zero fades the button in only if it was hidden, rewrites the {0} label,
     * re-expands it and notifies listeners. Zero or a negative count hides and collapses it, so
     * later hints skip to the AI button.
     */
    override fun showReviewMistakesButton(qstCount: Long, showAiLottie: Boolean) {
        reviewMistakesBtnView?.run {
            if (qstCount > 0) {
                if (root.visibility != View.VISIBLE) {
                    // Alpha is reset to 0 first so the fade always runs from transparent to
                    // opaque.
                    root.alpha = 0f
                    root.animate().alpha(1f).setDuration(600).start()
                    root.visibility = View.VISIBLE
                }
                tvReviewBtnCount.text = rootContext.getString(R.string.review_your_mistakes_0)
                    .replace("{0}", "$qstCount")
                reviewMistakesBtnState.visible = true

                // Re-expands on every positive count, even if the user had collapsed the button by
                // scrolling.
                extendRevMistakesBtn(true)
                listeners.forEach { lis -> lis.onRevMistakesShown(showAiLottie) }
            } else {
                if (root.visibility == View.VISIBLE) {
                    root.visibility = View.GONE
                }
                reviewMistakesBtnState.visible = false
                extendRevMistakesBtn(false)
            }

        }
    }

    /**
     * Marks the flag as known and replays a showAiLottieAnimationViewButton call that arrived
     * earlier, using the stored showAiLottie.
     */
    override fun setShowAiBtn(show: Boolean) {
        showAiButton = show
        isShowAiButtonHasSet = true
        if (reCallShowAiLottieAnimationViewButton) {
            reCallShowAiLottieAnimationViewButton = false
            showAiLottieAnimationViewButton(showAiLottie)
        }
    }

    /**
     * Together these let the AI button request wait for setShowAiBtn, whichever of the two calls
     * comes first.
     */
    var isShowAiButtonHasSet = false
    var reCallShowAiLottieAnimationViewButton = false
    var showAiButton = false
    override fun showAiLottieAnimationViewButton(show: Boolean) {
        // Before setShowAiBtn has run, the call is only recorded; a later call replaces the stored
        // flag, so only the last request is replayed.
        if (!isShowAiButtonHasSet) {
            reCallShowAiLottieAnimationViewButton = true
            showAiLottie = show
            return
        }
        // When the AI button is disabled, the button and the bee each start a fade-out but are set
        // to GONE at once, and the bee animation is paused.
        if (!showAiButton) {
            aiBtnView?.run {
                if (root.visibility == View.VISIBLE) {
                    root.alpha = 1f
                    root.animate().alpha(0f).setDuration(600).start()
                    root.visibility = View.GONE
                }
                if (binding.lavAiFlyingBee.visibility == View.VISIBLE) {
                    binding.lavAiFlyingBee.alpha = 1f
                    binding.lavAiFlyingBee.animate().alpha(0f).setDuration(600).start()
                    binding.lavAiFlyingBee.visibility = View.GONE
                    binding.lavAiFlyingBee.pauseAnimation()
                }
            }
        } else {
            aiBtnView?.run {
                if (root.visibility != View.VISIBLE) {
                    root.alpha = 0f
                    root.animate().alpha(1f).setDuration(600).start()
                    root.visibility = View.VISIBLE
                }
                aiBtnState.visible = true
                if (show) {
                    if (binding.lavAiFlyingBee.visibility != View.VISIBLE) {
                        binding.lavAiFlyingBee.alpha = 0f
                        binding.lavAiFlyingBee.animate().alpha(1f).setDuration(600).start()
                        binding.lavAiFlyingBee.visibility = View.VISIBLE
                    }
                    // Old animator listeners are removed before the new one is added, so repeated
                    // calls leave a single end handler. When the animation ends, the bee is
                    // hidden, listeners are told, and the AI label expands.
                    binding.lavAiFlyingBee.playAnimation()
                    binding.lavAiFlyingBee.removeAllAnimatorListeners()
                    binding.lavAiFlyingBee.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // Reads through _binding because the animation can end after
                            // destroyView has run.
                            _binding?.lavAiFlyingBee?.run {
                                animate().alpha(0f).setDuration(600).start()
                                visibility = View.GONE
                            }
                            listeners.forEach { lis -> lis.onAiLottieAnimationEnd() }
                            extendAiBtn(true)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                    })
                } else {
                    // With show false, the button stays visible but the bee is hidden without a
                    // fade.
                    if (binding.lavAiFlyingBee.visibility == View.VISIBLE) {
                        binding.lavAiFlyingBee.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Forwarded to the top bar, which formats and displays the total.
     */
    override fun setTotalHoneyPointsViews(totalHoneyPoints: Int) {
        _binding?.collapseTopBar?.setStatsBarHoneyPoints(totalHoneyPoints)
    }


    /**
     * Does nothing if the view is already gone, and the chain then stops here. The rounded
     * highlight uses the newCardRadius dimension, like the level card and honey point hints.
     */
    private fun showCoursesHint(fragment: Fragment) {
        topCourses?.let {
            val messageView = spotLightBuilder
                .setMessage(rootContext.getString(R.string.courses_button_hint))
                .setRoundRectTarget(it, rootContext.resources.getDimensionPixelOffset(R.dimen.newCardRadius).toFloat())
                .build()
            startSpotlightHints(messageView, fragment)
        }

    }

    private fun showLevelsCardHint(fragment: Fragment) {
        levelCard?.let {
            val messageView = spotLightBuilder
                .setMessage(rootContext.getString(R.string.change_level_button_hint))
                .setRoundRectTarget(it, rootContext.resources.getDimensionPixelOffset(R.dimen.newCardRadius).toFloat())
                .build()
            startSpotlightHints(messageView, fragment)
        }
    }

    private fun showHoneyPointHint(fragment: Fragment) {
        topHoneyPoints?.let {
            val messageView = spotLightBuilder
                .setMessage(rootContext.getString(R.string.honey_drops_hint))
                .setRoundRectTarget(it, rootContext.resources.getDimensionPixelOffset(R.dimen.newCardRadius).toFloat())
                .build()
            startSpotlightHints(messageView, fragment)
        }
    }

    /**
     * Listeners are told the hint was seen before the icon is looked up, so it counts as seen even
     * when neither the third nor the first row has a view holder.
     */
    private fun showDownloadLessonHint(fragment: Fragment) {
        listeners.forEach { lis -> lis.onDownloadLessonHintSeen() }
        downloadLessonIcon?.let {
            val messageView = spotLightBuilder
                .setMessage(rootContext.getString(R.string.download_lesson_hint))
                .setMessageGravity(SpotLightMessageGravity.BOTTOM)
                .setCircleTarget(it, (rootContext.resources.getDimensionPixelOffset(R.dimen.icon_size_24) / 2f))
                .build()
            startSpotlightHints(messageView, fragment)
        }
    }

    private fun showReviewMistakesHint(fragment: Fragment, showAiLottie: Boolean) {
        // Without a visible review button there is nothing to highlight, go on to the AI button
        if (!reviewMistakesBtnState.visible) {
            showAiLottieAnimationViewButton(showAiLottie)
            return
        }
        // Marks the hint as seen, then highlights the button with a 25 dp corner radius converted
        // to pixels, which is 75 px on a density-3.0 screen.
        listeners.forEach { lis -> lis.onRevMistakesHintSeen() }
        reviewMistakesBtnView?.root?.let { root ->
            val messageView = spotLightBuilder
                .setMessage(rootContext.getString(R.string.review_mistakes_hint))
                .setMessageGravity(SpotLightMessageGravity.TOP)
                .setRoundRectTarget(
                    root,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        25f,
                        rootContext.resources.displayMetrics
                    )
                )
                .build()
            startSpotlightHints(messageView, fragment)
        }

    }

    /**
     * Runs only while the fragment still has a view and is not being removed; otherwise the hint
     * is skipped and any chain ends. The spotlight is tied to the fragment's view lifecycle owner.
     */
    private fun startSpotlightHints(spotLightView: SpotLightView, fragment: Fragment) {
        if (fragment.view != null && !fragment.isRemoving) {
            fragment.activity?.run {
                spotLightView.startSpotlight(this, fragment.viewLifecycleOwner)
            }
        }
    }

    /**
     * Only the level card is routed here; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvLevelCard -> listeners.forEach { it.onLevelClicked() }
        }
    }

    /**
     * Adapter row taps are passed through to every listener with their arguments unchanged.
     */
    override fun onLessonClicked(
        view: View,
        lessonId: Long,
        isDownloaded: Boolean,
        isRevise: Boolean,
        isLessonActive: Boolean,
        isJump: Boolean,
        isLevelJump: Boolean,
        jumpTO: String
    ) {
        listeners.forEach {
            it.onLessonClicked(view, lessonId, isDownloaded, isRevise, isLessonActive, isJump, isLevelJump, jumpTO)
        }
    }

    override fun onDownloadClick(lesson: LessonProgressNew) {
        listeners.forEach { it.onDownloadClick(lesson) }
    }

    /**
     * The adapter's animation-finished callback is reported to listeners as
     * onDownloadAnimationEnd.
     */
    override fun onDownloadFinishAnimated(lesson: LessonProgressNew) {
        listeners.forEach { it.onDownloadAnimationEnd(lesson) }
    }

    /**
     * Builds a new scroller each time. calculateSpeedPerPixel returns milliseconds per pixel, so
     * speedFactor works as milliseconds per inch: 100 at 480 dpi gives about 0.21 ms per pixel,
     * and a larger factor scrolls more slowly.
     */
    override fun scrollToPosition(position: Int, speedFactor: Float) {
        if (linearLayoutManager != null) {
            val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(rootContext) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                    speedFactor / displayMetrics.densityDpi
            }
            smoothScroller.targetPosition = position
            linearLayoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Two-tap behavior: a collapsed button first expands, and only a tap on the expanded button
     * reaches the listeners.
     */
    private fun handleReviewMistakesClick(v: View) {
        if (reviewMistakesBtnState.extended) {
            listeners.forEach { lis -> lis.onRevMistakesClicked(v) }
        } else {
            extendRevMistakesBtn(true)
        }
    }

    private fun handleAiClick(v: View) {
        if (aiBtnState.extended) {
            listeners.forEach { lis -> lis.onAiClicked(v) }
        } else {
            extendAiBtn(true)
        }
    }

    /**
     * Expanded means the count label is shown at MATCH_PARENT width; collapsed means the label is
     * hidden and the width is 50 dp, or 150 px at density 3.0. The cast requires the button's
     * parent to be a LinearLayout.
     */
    private fun extendRevMistakesBtn(extend: Boolean) {
        if (extend) {
            reviewMistakesBtnState.extended = true
            reviewMistakesBtnView?.run {
                tvReviewBtnCount.visibility = View.VISIBLE
                val params = root.layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                root.layoutParams = params
            }
        } else {
            reviewMistakesBtnState.extended = false
            reviewMistakesBtnView?.run {
                tvReviewBtnCount.visibility = View.GONE
                val params = root.layoutParams as LinearLayout.LayoutParams
                params.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    50f,
                    rootContext.resources.displayMetrics
                ).toInt()
                root.layoutParams = params
            }
        }
    }

    /**
     * Does nothing unless the AI button is enabled; unlike the review button, only the label
     * visibility changes and the width stays the same.
     */
    private fun extendAiBtn(extend: Boolean) {
        if (!showAiButton) {
            return
        }
        if (extend) {
            aiBtnState.extended = true
            aiBtnView?.run {
                tvMyArabicAlphabet.visibility = View.VISIBLE
            }
        } else {
            aiBtnState.extended = false
            aiBtnView?.run {
                tvMyArabicAlphabet.visibility = View.GONE
            }
        }
    }

    /**
     * Only the binding is dropped; the adapter, layout manager and listeners stay as they are, and
     * the nullable getters return null from now on.
     */
    override fun destroyView() {
        _binding = null
    }

    /**
     * Plain mutable flags, one instance per floating button; neither flag changes any view by
     * itself.
     */
    private data class ExtendedBtnState(var visible: Boolean = false, var extended: Boolean = false)
}
