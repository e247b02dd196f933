/*
 * Shows the login entry screen by inflating its layout, setting the top bar's icon handler and
 * sending six tappable items to one onClick. Each tap becomes exactly one Listener callback,
 * delivered to every registered listener. The binding is cleared in destroyView, after which the
 * getter throws.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentLoginNewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class LoginViewNewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseObservableViewMvc<LoginViewNew.Listener>(), LoginViewNew {

    private var _binding: FragmentLoginNewBinding? = null
    /**
     * This getter throws NullPointerException once destroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    init {
        _binding = FragmentLoginNewBinding.inflate(inflater, parent, false)
        setRootView(binding.root)
        // The top bar's icon is handled here rather than in onClick, and it maps to
        // onCloseClicked.
        binding.collapseTopBar.setOnIconClickListener {
            listeners.forEach { it!!.onCloseClicked() }
        }
        binding.llSignInWithEmail.setOnClickListener(this)
        binding.llQrSignIn.setOnClickListener(this)
        binding.llSignInOptions.setOnClickListener(this)
        binding.tvCreateAccount.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each id maps to one callback; a null view or any other id is ignored.
        when (v?.id) {
            R.id.llSignInWithEmail -> {
                listeners.forEach { it!!.onSignInWithEmailClicked() }
            }
            R.id.llQrSignIn -> {
                listeners.forEach { it!!.onSignInWithQRClicked() }
            }
            R.id.llSignInOptions -> {
                listeners.forEach { it!!.onSignOptionsClicked() }
            }
            R.id.tvCreateAccount -> {
                listeners.forEach { it!!.onCreateAccountClicked() }
            }
            R.id.tvTerms -> {
                listeners.forEach { it!!.onTermsClicked() }
            }
            R.id.tvPrivacy -> {
                listeners.forEach { it!!.onPrivacyPolicyClicked() }
            }
        }
    }

    /**
     * Clears the binding reference; any later onClick that reaches binding would throw.
     */
    override fun destroyView() {
        _binding = null
    }

}
