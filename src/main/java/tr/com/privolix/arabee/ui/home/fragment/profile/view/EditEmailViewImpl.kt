/*
 * Edits an email address in a dialog, starting from the address passed in. A text watcher clears
 * any shown error before each edit and, after it, updates whether the save button is enabled and
 * visible. Tapping save runs checkEmail, which either closes, shows an error through
 * setEmailError, or shows progress and hands the address to listeners. setEmailError also stops
 * that progress, so an error reported later ends the loading state.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogEditEmailBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.isEmailValid

class EditEmailViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val email: String,
) : BaseObservableViewMvc<EditEmailView.Listener>(), EditEmailView {

    private var _binding: DialogEditEmailBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = DialogEditEmailBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) listener.onCloseClicked()
        }

        binding.ietEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Resets only when an error is present, restoring the theme tint that
                // setEmailError replaced with red.
                if (binding.tilEmail.error != null) {
                    binding.tilEmail.error = null
                    val colorStateList: ColorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(rootContext, R.color.themeColor)
                    )
                    binding.tilEmail.setEndIconTintList(colorStateList)
                }
            }

            override fun afterTextChanged(s: Editable) {
                checkFieldsTexts()
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })
        binding.btnSave.setOnClickListener(this)

        // Setting the initial text fires the watcher, so the save button state is computed from
        // the starting address right away.
        if (email.isNotBlank()) binding.ietEmail.setText(email)
    }

    private fun checkFieldsTexts() {
        binding.btnSave.isEnabled =
            !email
                .equals("${binding.ietEmail.text}", true)

        binding.btnSave.visibility =
            if (!binding.ietEmail.text.isNullOrEmpty()) View.VISIBLE
            else View.GONE
    }

    override fun setEmailError(mas: String) {
        binding.btnSave.showLoading(false)
        val colorStateList: ColorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(rootContext, R.color.darkColorRed)
        )
        binding.tilEmail.error = mas
        binding.tilEmail.setEndIconTintList(colorStateList)
        binding.tilEmail.requestFocus()
    }

    override fun destroyView() {
        _binding = null
    }

    override fun setLoadingViews(loading: Boolean) {
        binding.btnSave.showLoading(loading)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSave -> {
                checkEmail()
            }
        }
    }

    private fun checkEmail() {
        val _email = "${binding.ietEmail.text}"

        when {
            // This check is case-sensitive and runs before the empty check. An entry of only
            // spaces passes neither and reaches isEmailValid.
            _email.isNotBlank() && _email == email -> {
                for (listener in listeners) listener.onCloseClicked()
            }
            _email.isEmpty() -> {
                val error = binding.root.context.getString(R.string.error_field_required)
                setEmailError(error)
            }
            !isEmailValid(_email) -> {
                val error = binding.root.context.getString(R.string.error_invalid_email)
                setEmailError(error)
            }
            else -> {
                // Progress stays on until setEmailError or setLoadingViews(false) turns it off.
                binding.btnSave.showLoading(true)
                for (listener in listeners) listener.onSendCodeClicked(_email)
            }
        }
    }
}
