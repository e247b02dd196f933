/*
 * Shows a review prompt with a Lottie bee. Its end listener switches the animation, once the intro
 * finishes, to an endlessly repeating frame range. btnAction reports onActionClicked and
 * btnNextStep reports onLaterClicked, both with the motivation.
 */
package tr.com.privolix.arabee.ui.question.view

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutReviewMotivationBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb

class ReviewMotivationView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val motivation: MotivationDb,
    private val listener: MotivationView.Listener,
) : MotivationView {

    private var _binding: LayoutReviewMotivationBinding? =
        LayoutReviewMotivationBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!
    override val root: LinearLayout?
        get() = _binding?.root

    /**
     * This starts as INITIAL so the first animation end enters the loop. enterLoopAnim sets it to
     * LOOP, so later end events do nothing.
     */
    private var currentAnim = MotivationAnim.INITIAL

    init {
        binding.apply {
            btnAction.setOnClickListener(this@ReviewMotivationView)
            btnNextStep.setOnClickListener(this@ReviewMotivationView)
            lavBee.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    when (currentAnim) {
                        MotivationAnim.INITIAL -> enterLoopAnim()
                        MotivationAnim.LOOP -> {}
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun enterLoopAnim() {
        // With the safe call, a callback arriving after destroyView changes nothing.
        _binding?.apply {
            currentAnim = MotivationAnim.LOOP
            // Limiting playback to this frame range with infinite repeat makes only that segment
            // loop.
            lavBee.setMinAndMaxFrame(0x3b, 0x78)
            lavBee.repeatCount = LottieDrawable.INFINITE
            lavBee.playAnimation()
        }
    }

    override fun setLoadingViews(showing: Boolean) {}


    override fun destroyView() {
        // The animation is paused before the binding is dropped. This needs the binding still set,
        // so destroyView must run only once.
        binding.lavBee.pauseAnimation()
        _binding = null
    }

    override fun triggerInitAnimation() {}

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnAction -> listener.onActionClicked(motivation)
            R.id.btnNextStep -> listener.onLaterClicked(motivation)
        }
    }
}
