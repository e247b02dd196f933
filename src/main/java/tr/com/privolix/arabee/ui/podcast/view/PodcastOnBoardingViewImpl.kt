/*
 * Inflates the onboarding layout and forwards its two button taps to every registered listener.
 * Both buttons share this object as their click listener, and onClick tells them apart by view id.
 * destroyView clears the binding.
 */
package tr.com.privolix.arabee.ui.podcast.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutPodcastOnboardingBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class PodcastOnBoardingViewImpl(
    inflater: LayoutInflater, parent: ViewGroup?
) : BaseObservableViewMvc<PodcastOnBoardingView.Listener>(), PodcastOnBoardingView {

    private var _binding: LayoutPodcastOnboardingBinding? = null
    private val binding get() = checkNotNull(_binding)

    init {
        _binding = LayoutPodcastOnboardingBinding.inflate(inflater, parent, false)
        rootView = binding.root
        binding.rlClose.setOnClickListener(this)
        binding.btnStart.setOnClickListener(this)
    }

    /**
     * Dispatches by view id: rlClose maps to onCloseClicked and btnStart to onStartClicked. Other
     * ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlClose -> {
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }

            R.id.btnStart -> {
                for (listener in listeners) {
                    listener.onStartClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
