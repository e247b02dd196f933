/*
 * Shows an email and password login form whose login button is enabled only while both fields
 * contain text. Typing into a field that shows an error first clears that error and restores the
 * field icon's theme tint. A login tap starts the button's spinner and passes both texts to
 * listeners. The controller then reports the result through the error setters, each of which stops
 * the spinner, or through showLoading.
 */
package tr.com.privolix.arabee.ui.main.view

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentLoginWithEmailNewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class LoginWithEmailViewNewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseObservableViewMvc<LoginWithEmailViewNew.Listener>(), LoginWithEmailViewNew {

    private var _binding: FragmentLoginWithEmailNewBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = FragmentLoginWithEmailNewBinding.inflate(inflater, parent, false)
        setRootView(binding.root)
        binding.collapseTopBar.setOnIconClickListener {
            listeners.forEach { it!!.onCloseClicked() }
        }
        binding.tvForgotPassword.setOnClickListener(this)
        binding.lbLogin.setOnClickListener(this)

        binding.ietEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Clearing the error before the text changes means the user's first keystroke
                // removes a red error set by setEmailErrorView.
                if (binding.tilEmail.error != null) {
                    binding.tilEmail.error = null
                    binding.tilEmail.setEndIconTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(rootContext, R.color.themeColor)))
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Every edit also hides the general error message and rechecks whether the login
            // button should be enabled.
            override fun afterTextChanged(s: Editable) {
                checkFieldsTexts()
            }
        })

        binding.ietPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (binding.tilPassword.error != null) {
                    binding.tilPassword.error = null
                    binding.tilPassword.setEndIconTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(rootContext, R.color.themeColor)))
                }
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkFieldsTexts()
            }
        })
    }

    private fun checkFieldsTexts() {
        binding.tvLoginErrorMsg.visibility = View.GONE
        binding.lbLogin.isEnabled = binding.ietPassword.text?.isNotEmpty() == true &&
                binding.ietEmail.text?.isNotEmpty() == true
    }

    /**
     * The spinner is stopped first so the button becomes usable again once an error is shown; the
     * same error color is used for the field's end icon.
     */
    override fun setPasswordError(mas: String) {
        binding.lbLogin.showLoading(false)
        val clStateList =
            ColorStateList.valueOf(ContextCompat.getColor(rootContext, R.color.darkColorRed))
        binding.tilPassword.error = mas
        binding.tilPassword.setEndIconTintList(clStateList)
    }

    override fun setEmailErrorView(mas: String) {
        binding.lbLogin.showLoading(false)
        val clStateList =
            ColorStateList.valueOf(ContextCompat.getColor(rootContext, R.color.darkColorRed))
        binding.tilEmail.error = mas
        binding.tilEmail.setEndIconTintList(clStateList)
    }

    /**
     * Stops the spinner and shows the message; the next edit in either field hides the message
     * again through checkFieldsTexts.
     */
    override fun showTvLoginError() {
        binding.lbLogin.showLoading(false)
        binding.tvLoginErrorMsg.visibility = View.VISIBLE
    }

    override fun showLoading(show: Boolean) {
        binding.lbLogin.showLoading(show)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvForgotPassword -> {
                listeners.forEach { it!!.onForgotPasswordClicked() }
            }
            R.id.lbLogin -> {
                // The spinner starts before listeners run; it stops only when the controller calls
                // showLoading(false) or one of the error setters.
                binding.lbLogin.showLoading(true)
                listeners.forEach {
                    it!!.onLoginClicked(
                        binding.ietEmail.text.toString(),
                        binding.ietPassword.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Drops the binding reference; the text watchers and click handlers would throw if they fired
     * after this.
     */
    override fun destroyView() {
        _binding = null
    }
}
