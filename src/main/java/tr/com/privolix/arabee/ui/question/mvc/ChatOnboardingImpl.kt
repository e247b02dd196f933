/*
 * Inflates the chat onboarding layout as the root view and forwards taps on its close icon and
 * start button to every registered listener. After destroyView clears the binding, any access
 * through binding throws.
 */
package tr.com.privolix.arabee.ui.question.mvc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutChatOnboardingBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ChatOnboardingImpl(inflater: LayoutInflater,
                         parent: ViewGroup?
) : BaseObservableViewMvc<ChatOnboardingView.Listener>(), ChatOnboardingView {

    private var _binding: LayoutChatOnboardingBinding?     = LayoutChatOnboardingBinding.inflate(inflater, parent, false)
    /**
     * checkNotNull throws IllegalStateException once destroyView has set the backing field to
     * null.
     */
    private val binding: LayoutChatOnboardingBinding get() = checkNotNull(_binding)



    init {
        setRootView(binding.root)

        binding.ivClose.setOnClickListener(this)
        binding.btnStart.setOnClickListener(this)
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> listeners.forEach { it.onCloseClicked() }

            R.id.btnStart -> listeners.forEach { it.onStartClicked() }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
