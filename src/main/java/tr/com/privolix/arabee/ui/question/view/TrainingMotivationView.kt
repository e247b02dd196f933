/*
 * Shows the training motivation card with a Lottie bee whose first playthrough hands over to an
 * endless loop, and forwards both buttons to the listener. currentAnim records the running phase
 * so the end callback switches to the loop only once. destroyView pauses the animation before
 * dropping the binding.
 */
package tr.com.privolix.arabee.ui.question.view

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutTrainingMotivationBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb

class TrainingMotivationView(inflater: LayoutInflater,
                             parent: ViewGroup?,
                             private val motivation: MotivationDb,
                             private val listener: MotivationView.Listener):
    MotivationView {

    private var _binding: LayoutTrainingMotivationBinding? = null
    private val binding get() = _binding!!
    private var currentAnim = MotivationAnim.INITIAL

    init {
        currentAnim = MotivationAnim.INITIAL
        _binding = LayoutTrainingMotivationBinding.inflate(inflater, parent, false)

        binding.btnAction.setOnClickListener(this)
        binding.btnNextStep.setOnClickListener(this)
        // onAnimationEnd fires when a finite run finishes, and the INITIAL check keeps the later
        // infinite loop from re-entering enterLoopAnim.
        binding.lavBee.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                if (currentAnim == MotivationAnim.INITIAL) {
                    enterLoopAnim()
                }
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        })
    }
    override val root: LinearLayout? get() {
        return _binding?.root
    }

    override fun triggerInitAnimation() {

    }

    override fun setLoadingViews(showing: Boolean) {
    }

    private fun enterLoopAnim() {
        // The end callback can arrive after destroyView cleared the binding, so this returns
        // instead of letting binding throw.
        if (_binding == null) return

        currentAnim = MotivationAnim.LOOP
        // From here the bee repeats frames 120 to 240 without end.
        binding.lavBee.setMinAndMaxFrame(120, 240)
        binding.lavBee.repeatCount = LottieDrawable.INFINITE
        binding.lavBee.playAnimation()
    }

    override fun destroyView() {
        binding.lavBee.pauseAnimation()
        _binding = null
    }

    /**
     * btnAction reports onActionClicked and btnNextStep reports onLaterClicked, each with the
     * stored motivation.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.btnAction) {
            listener.onActionClicked(motivation)
        } else if (view?.id == R.id.btnNextStep) {
            listener.onLaterClicked(motivation)
        }
    }
}
