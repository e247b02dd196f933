/*
 * Builds the invite-code dialog: the code field gets focus on creation, a submit tap reaches
 * listeners as onSubmitClicked and a close-icon tap as onCloseClicked. When a submission fails,
 * setInviteFailureMsg shows an error with a red end icon; the next edit of the field clears the
 * error and restores the theme-colored icon. While loading, the submit button shows progress and
 * the close icon is disabled. destroyView drops the binding, after which only the null-checked
 * paths stay usable.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogAcceptInviteBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class AcceptInviteViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) :
    BaseObservableViewMvc<AcceptInviteView.Listener>(), AcceptInviteView {
    private var _binding: DialogAcceptInviteBinding? = null
    private val binding get() = _binding!!

    override val codeInput: TextInputEditText
        get() = binding.edtCouponCode

    init {
        _binding = DialogAcceptInviteBinding.inflate(inflater, parent, false)
        rootView = binding.root

        // Theme-colored tint held by the watcher so it can restore the end icon after an error is
        // cleared.
        val csl: ColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(rootContext, R.color.themeColor))

        binding.edtCouponCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Uses _binding rather than binding so a text event arriving after destroyView
                // does nothing instead of throwing.
                _binding?.apply {
                    // Only acts while an error is shown, so ordinary typing does not keep
                    // resetting the tint.
                    if (this.edtCouponCodeTextInputLayout.error != null) {
                        this.edtCouponCodeTextInputLayout.error = null
                        this.edtCouponCodeTextInputLayout.setEndIconTintList(csl)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.edtCouponCode.requestFocus()

        // Consumes clicks on the content so they are not handled by the views behind it
        binding.llContent.setOnClickListener {

        }
        binding.btnSubmit.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun setInviteFailureMsg(errorKey: String){
        binding.edtCouponCode.isFocusable = true
        val csl: ColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(rootContext, R.color.darkColorRed))
        // The message is the invalid_code text, a space, then a reason: errorKey "code_not_exist"
        // gives invalid_code followed by code_not_exist, while an unrecognized key gives the
        // invalid_code text twice.
        binding.edtCouponCodeTextInputLayout.error =
            "${rootContext.getString(R.string.invalid_code)} ${
                when (errorKey) {
                    "user_in_different_school" -> {
                        rootContext.getString(R.string.user_in_different_school)
                    }
                    "exist_same_class" -> {
                        rootContext.getString(R.string.exist_same_class)
                    }

                    "exist_different_language" ->{
                        rootContext.getString(R.string.exist_different_language)
                    }

                    "code_not_exist" -> {
                        rootContext.getString(R.string.code_not_exist)
                    }
                    "code_not_valid" -> {
                        rootContext.getString(R.string.code_not_valid)
                    }
                    else -> {
                        rootContext.getString(R.string.invalid_code)
                    }
                }
            }"
        binding.edtCouponCodeTextInputLayout.setEndIconTintList(csl)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivClose) {
            listeners.forEach {
                it.onCloseClicked(v)
            }
        } else if (v?.id == R.id.btnSubmit) {
            listeners.forEach {
                it.onSubmitClicked()
            }
        }
    }

    override fun setLoadingViews(loading: Boolean) {
        // Null-safe so a loading change that arrives after destroyView is ignored.
        _binding?.let {
            it.btnSubmit.showLoading(loading)
            it.ivClose.isEnabled = !loading
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
