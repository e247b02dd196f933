/*
 * Drives the forgot-password form. Before each edit, the email field's watcher clears any error on
 * show, and after it the watcher enables the next button only for non-empty text. A click starts
 * loading and then either shows a required-field error locally or hands the email to listeners.
 * Callers also use setEmailError to report a rejected email, and it stops the button's loading
 * state. destroyView clears the binding.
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
import tr.com.privolix.arabee.databinding.FragmentForgotPasswordNewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ForgotPasswordViewNewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
        BaseObservableViewMvc<ForgotPasswordViewNew.Listener>(), ForgotPasswordViewNew {

  private val binding get() = checkNotNull(_binding)
  private var _binding: FragmentForgotPasswordNewBinding? = null

  init {
    _binding = FragmentForgotPasswordNewBinding.inflate(inflater, parent, false)
    setRootView(binding.root)

    binding.collapseTopBar.setOnIconClickListener {
      for (listener in listeners) {
        listener.onCloseClicked()
      }
    }

    binding.lbNext.setOnClickListener(this)

    binding.ietEmail.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Clears the error only when one is shown, and resets the end icon from the red tint set
        // by setEmailError back to the theme color.
        if (binding.tilEmail.error != null) {
          binding.tilEmail.error = null
          binding.tilEmail.setEndIconTintList(ColorStateList.valueOf(
                  ContextCompat.getColor(rootContext, R.color.themeColor)))
        }
      }

      override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun afterTextChanged(editable: Editable) {
        checkFieldsTexts()
      }
    })
  }

  private fun checkFieldsTexts(){
    binding.lbNext.isEnabled = !binding.ietEmail.text.isNullOrEmpty()
  }

  override fun setEmailError(mas : String){
    binding.lbNext.showLoading(false)
    val colorError =
            ColorStateList.valueOf(ContextCompat.getColor(rootContext, R.color.darkColorRed))
    binding.tilEmail.error = mas
    binding.tilEmail.setEndIconTintList(colorError)
    binding.tilEmail.requestFocus()
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.lbNext -> {
        checkEmail()
      }
    }
  }

  private fun checkEmail(){
    // Loading starts before validation; the empty branch ends it through setEmailError, while on
    // the listener branch it stays on until a caller invokes setEmailError.
    binding.lbNext.showLoading(true)
    val email = binding.ietEmail.text.toString()
    if (email.isEmpty()) {
      val mas = binding.root.context.getString(R.string.error_field_required)
      setEmailError(mas)
    } else {
      for (listener in listeners) {
        listener.onNextClicked(email)
      }
    }
  }

  override fun destroyView() {
    _binding = null
  }
}
