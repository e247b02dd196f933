/*
 * Builds the social sign-in dialog, whose title and button texts depend on dialogType, and
 * forwards taps on the Facebook, Google and close controls to every listener. Tapping a provider
 * puts the view into that provider's loading state before listeners are notified, so the close
 * icon and the other button stop responding. enableButtons is the only way back to the idle state.
 * destroyView clears the layout reference, after which the other methods throw.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentSocialAuthBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class SocialAuthViewNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    dialogType: Int
) : BaseObservableViewMvc<SocialAuthViewNew.Listener>(),
    SocialAuthViewNew {

    private var _binding: FragmentSocialAuthBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = FragmentSocialAuthBinding.inflate(inflater, parent, false)
        rootView = _binding!!.root

        _binding!!.ivClose.setOnClickListener(this)

        _binding!!.lbFacebookAuth.setOnClickListener(this)
        _binding!!.lbGoogle.setOnClickListener(this)

        // A value of 0 selects sign-up texts and 1 selects log-in texts; any other value keeps the
        // texts defined in the layout.
        when (dialogType) {
            0 -> {
                _binding?.tvTitle?.setText(R.string.more_sign_up_options)
                _binding?.lbFacebookAuth?.setButtonText(rootContext.getString(R.string.action_facebook_sign_up))
                _binding?.lbGoogle?.setButtonText(rootContext.getString(R.string.action_google_sign_up))
            }
            1 -> {
                _binding?.tvTitle?.setText(R.string.more_log_in_options)
                _binding?.lbFacebookAuth?.setButtonText(rootContext.getString(R.string.action_facebook_sign_in))
                _binding?.lbGoogle?.setButtonText(rootContext.getString(R.string.action_google_sign_in))
            }
        }
    }

    override fun enableButtons() {
        binding.lbFacebookAuth.showLoading(false)
        binding.lbFacebookAuth.isEnabled = true
        binding.lbGoogle.showLoading(false)
        binding.lbGoogle.isEnabled = true

        binding.ivClose.setOnClickListener(this)
    }

    /**
     * Only the tapped button shows loading, while the other is disabled and the close icon loses
     * its listener, so no second request or dismissal can start until enableButtons runs.
     */
    override fun loadingFacebook() {
        binding.ivClose.setOnClickListener(null)
        binding.lbFacebookAuth.showLoading(true)
        binding.lbGoogle.isEnabled = false
    }

    override fun loadingGoogle() {
        binding.ivClose.setOnClickListener(null)
        binding.lbGoogle.showLoading(true)
        binding.lbFacebookAuth.isEnabled = false
    }

    /**
     * Loading is set before listeners run, so a listener that calls enableButtons during its
     * callback leaves the buttons usable again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lbFacebookAuth -> {
                loadingFacebook()
                for (listener in listeners) {
                    listener.onFacebookClicked()
                }
            }
            R.id.lbGoogle -> {
                loadingGoogle()
                for (listener in listeners) {
                    listener.onGoogleClicked()
                }
            }
            R.id.ivClose -> {
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
