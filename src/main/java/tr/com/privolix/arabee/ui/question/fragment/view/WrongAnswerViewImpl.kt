/*
 * Inflates the wrong-answer dialog and fills a Flexbox row with one honey-spoon icon per allowed
 * wrong answer. The spoon that matches the current count is an animated Lottie view, and the
 * others are static images. Both the continue button and the close icon send the same close event
 * to all listeners. destroyView drops the binding, after which the `binding` getter would throw.
 */
package tr.com.privolix.arabee.ui.question.fragment.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogWrongAnswerBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class WrongAnswerViewImpl(inflater: LayoutInflater,
                          parent: ViewGroup?,
                          numberOfWrongAllowed: Int,
                          wrongAnswer: Int) : BaseObservableViewMvc<WrongAnswerView.Listener>(),
                                              WrongAnswerView {

  private var _binding: DialogWrongAnswerBinding? = null
  private val binding get() = _binding!!

  init {
    _binding = DialogWrongAnswerBinding.inflate(inflater, parent, false)
    rootView = binding.root
    with(binding) {
      ivClose.setOnClickListener(this@WrongAnswerViewImpl)
      btnContinue.setOnClickListener(this@WrongAnswerViewImpl)
      // Empties the container so that only the spoons built below are shown.
      llHoneySpoons.removeAllViews()
      // getDimension gives pixels as a float. It is truncated here and used for both the width and
      // the height of each spoon.
      val size = rootContext.resources.getDimension(
        R.dimen.icon_size_32
      )
          .toInt()
      // One spoon per allowed wrong answer: the one just lost is animated, remaining ones are full, used ones gray
      for (i in 1..numberOfWrongAllowed) {
        // Example with 3 allowed and wrongAnswer 1: i=1 gives 2<3, so it is full; i=2 gives 3==3,
        // so it is animated; i=3 gives 4>3, so it is gray. With wrongAnswer 0, only the third
        // spoon is animated. If wrongAnswer is at least the allowed count, no spoon is animated
        // and all are gray.
        if (i + wrongAnswer == numberOfWrongAllowed) {
          val imgAnimation =
            LottieAnimationView(rootContext).apply {
              layoutParams = FlexboxLayout.LayoutParams(size, size)
              setAnimation(R.raw.honey_spoon)
              playAnimation()
            }
          llHoneySpoons.addView(imgAnimation.rootView)
        } else {
          val imgView = ImageView(rootContext).apply {
            adjustViewBounds = true
            setImageResource(
              if (i + wrongAnswer < numberOfWrongAllowed) R.drawable.ic_honey_spoon
              else R.drawable.ic_honey_spoon_gray
            )
            layoutParams = FlexboxLayout.LayoutParams(size, size)
          }
          llHoneySpoons.addView(imgView.rootView)
        }
      }
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      // Continue and close lead to the same listener call.
      R.id.btnContinue -> listeners.forEach { it.onCloseClick() }
      R.id.ivClose -> listeners.forEach { it.onCloseClick() }
    }
  }

  /**
   * Clears the binding; only the safe-call paths remain valid afterwards.
   */
  override fun destroyView() {
    _binding = null
  }
}
