/*
 * Inflates the guest sign-up options layout and turns its controls into listener callbacks. The
 * top bar icon and the subscribe switch each have their own lambda. The five text and row views
 * share onClick, which maps each view id to one callback. Every callback goes to all registered
 * listeners in iteration order. destroyView clears the binding, after which the binding getter
 * throws.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentGuestSignupOptionsBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class GuestSignUpOptionViewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
        BaseObservableViewMvc<GuestSignUpOptionView.Listener>(), GuestSignUpOptionView {

    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentGuestSignupOptionsBinding? = null

    init {
        _binding = FragmentGuestSignupOptionsBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onCloseClicked()
            }
        }

        // Fires on every change of the checked state, including changes made from code, and passes
        // the new value on as subscribe.
        binding.swSubscribe.setOnCheckedChangeListener { compoundButton, b ->
            for (listener in listeners) {
                listener.onSubscribeChanged(subscribe = b)
            }
        }

        binding.llSignUpWithEmail.setOnClickListener(this)
        binding.llSignUpOptions.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view, or an id without a branch, matches nothing and is ignored.
        when (view?.id) {
            R.id.llSignUpWithEmail -> {
                for (listener in listeners) {
                    listener.onSignUpWithEmailClicked()
                }
            }
            R.id.llSignUpOptions -> {
                for (listener in listeners) {
                    listener.onSignUpOptionsClicked()
                }
            }
            R.id.tvLogin -> {
                for (listener in listeners) {
                    listener.onLoginClicked()
                }
            }
            R.id.tvTerms -> {
                for (listener in listeners) {
                    listener.onTermsClicked()
                }
            }
            R.id.tvPrivacy -> {
                for (listener in listeners) {
                    listener.onPrivacyPolicyClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }

}
