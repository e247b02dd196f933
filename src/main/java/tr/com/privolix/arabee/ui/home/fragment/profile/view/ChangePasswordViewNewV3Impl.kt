/*
 * Builds the change-password dialog as a view switcher with two children: a form holding current,
 * new and confirm password fields and a save button, and a success panel. Text watchers on the
 * three fields clear stale errors and call checkFieldsTexts, which shows the save button only once
 * all three hold text. Tapping save runs checkNullOrEmptyFields. It marks every failing field; if
 * none fail, it disables the close icon and passes the current and new password to each listener.
 * setLoadingViews, setErrorViewText and showSuccessScreen then report the outcome, and destroyView
 * drops the binding.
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
import tr.com.privolix.arabee.databinding.DialogChangePasswordBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.isPasswordValid
import tr.com.privolix.arabee.utilities.functions.setErrorStr

class ChangePasswordViewNewV3Impl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<ChangePasswordViewNewV3.Listener>(), ChangePasswordViewNewV3 {

    /**
     * Nullable so that destroyView can release the inflated layout; it is assigned only here, at
     * construction.
     */
    private var _binding: DialogChangePasswordBinding? = DialogChangePasswordBinding.inflate(
        inflater, parent, false
    )

    /**
     * Throws once destroyView has run. The callbacks that may fire later (the delayed scroll and
     * setLoadingViews) read _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Set the first time checkFieldsTexts auto-scrolls, so typing in the confirm field scrolls the
     * form at most once per view instance.
     */
    private var scrolled = false

    init {
        rootView = binding.root

        // Fades between the form and the success panel when displayedChild changes.
        binding.vsViewSwitcher.setInAnimation(rootContext, R.anim.fade_enter)
        binding.vsViewSwitcher.setOutAnimation(rootContext, R.anim.fade_exit)

        // Forwards to every listener. checkNullOrEmptyFields swaps this for an empty handler on a
        // valid save, and setErrorViewText puts it back.
        binding.incChangePass.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) listener.onCloseClicked()
        }

        // Scrolls the details down to the bottom of the dialog after a short delay
        binding.incChangePass.ietConfirmPassword.setOnClickListener {
            // Reads _binding, so a click after destroyView schedules nothing; the posted lambda
            // keeps the binding it captured here.
            _binding?.let { binding ->
                binding.incChangePass.svDetails.postDelayed({
                    binding.incChangePass.svDetails.smoothScrollTo(0, binding.root.bottom)
                }, 400)
            }
        }
        // Gaining focus runs the same click handler, so reaching the confirm field by keyboard
        // navigation also scrolls.
        binding.incChangePass.ietConfirmPassword.setOnFocusChangeListener { view, b -> if (b) view.performClick() }

        // Tint that the end icon gets back whenever an error is cleared below.
        val csl = ColorStateList.valueOf(
            ContextCompat.getColor(rootContext, R.color.themeColor))

        binding.incChangePass.ietCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Runs before the edit lands and only while an error is shown, so the first
                // keystroke after a failed check removes the message.
                if (binding.incChangePass.tilCurrentPassword.error != null) {
                    binding.incChangePass.tilCurrentPassword.error = null
                    binding.incChangePass.tilCurrentPassword.setEndIconTintList(csl)
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // false: edits here never trigger the auto-scroll.
                checkFieldsTexts(false)
            }
        })


        binding.incChangePass.ietNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (binding.incChangePass.tilNewPassword.error != null) {
                    binding.incChangePass.tilNewPassword.error = null
                    binding.incChangePass.tilNewPassword.setEndIconTintList(csl)
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                checkFieldsTexts(false)
            }
        })


        binding.incChangePass.ietConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (binding.incChangePass.tilConfirmPassword.error != null) {
                    binding.incChangePass.tilConfirmPassword.error = null
                    binding.incChangePass.tilConfirmPassword.setEndIconTintList(csl)
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // true: only an edit in the confirm field can trigger the one-time auto-scroll.
                checkFieldsTexts(true)
            }
        })

        // Both buttons go through onClick, which tells them apart by view id.
        binding.incChangePass.lbSave.setOnClickListener(this)

        binding.incSuccess.btnGotIt.setOnClickListener(this)

        // Starts on the form.
        binding.vsViewSwitcher.displayedChild = CHANGE_PASS_SCREEN
    }

    /**
     * With true, the save button shows progress and the close icon stops responding; calling with
     * false restores both.
     */
    override fun setLoadingViews(loading: Boolean) {
        _binding?.let { binding ->
            binding.incChangePass?.let {
                it.lbSave.showLoading(loading)
                it.collapseTopBar.enableIconListener(!loading)
            }
        }
    }

    /**
     * The save button is visible only when all three fields hold text. For example, current "a",
     * new "b" and confirm empty gives GONE.
     */
    override fun checkFieldsTexts(lastInput: Boolean) {
        binding.incChangePass.lbSave.visibility =
            if (binding.incChangePass.ietCurrentPassword.text.isNullOrEmpty()
                || binding.incChangePass.ietNewPassword.text.isNullOrEmpty()
                || binding.incChangePass.ietConfirmPassword.text.isNullOrEmpty()
            ) View.GONE else View.VISIBLE
        // Example: the other two fields are filled and the user types the first character into
        // confirm. The button turns visible, scrolled becomes true and the delayed scroll fires;
        // later edits skip this branch.
        if(lastInput && !scrolled) {
            if (binding.incChangePass.lbSave.visibility == View.VISIBLE) {
                scrolled = true
                binding.incChangePass.ietConfirmPassword.performClick()
            }
        }
    }

    /**
     * Puts the given message on the current-password field and focuses it. It also re-registers
     * the save click handler and the close-icon handler that checkNullOrEmptyFields emptied on a
     * valid save.
     */
    override fun setErrorViewText(errorString: String) {
        binding.incChangePass.tilCurrentPassword.setErrorStr(errorString)
        binding.incChangePass.ietCurrentPassword.requestFocus()
        // Stays hidden until the next edit in any field runs checkFieldsTexts, which shows it
        // again if all three are filled.
        binding.incChangePass.lbSave.visibility = View.GONE
        binding.incChangePass.lbSave.setOnClickListener(this)

        binding.incChangePass.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) listener.onCloseClicked()
        }
    }

    override fun showSuccessScreen() {
        binding.vsViewSwitcher.displayedChild = SUCCESS_SCREEN
    }

    /**
     * A null view or any other id falls through and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.lbSave -> checkNullOrEmptyFields()
            R.id.btnGotIt -> for (listener in listeners) listener.onGotItClicked()
        }
    }

    /**
     * Checks confirm, then new, then current. Each failing field gets its own error, and because
     * every failure calls requestFocus, focus ends on the last one checked. Example: an empty
     * confirm field and an invalid current password both show errors, and focus lands on the
     * current-password field.
     */
    private fun checkNullOrEmptyFields() {
        var isValid = true
        val oldPass = binding.incChangePass.ietCurrentPassword.text.toString()
        val newPass = binding.incChangePass.ietNewPassword.text.toString()
        val confPass = binding.incChangePass.ietConfirmPassword.text.toString()
        when {
            confPass.isEmpty() -> {
                isValid = false
                binding.incChangePass.tilConfirmPassword.setErrorStr(
                    binding.root.context.resources.getString(R.string.error_field_required)
                )
                binding.incChangePass.ietConfirmPassword.requestFocus()
            }
            // Reached only when confirm is non-empty. Example: new "" and confirm "x" shows a
            // mismatch on confirm plus "required" on new.
            newPass != confPass -> {
                isValid = false
                binding.incChangePass.tilConfirmPassword.setErrorStr(
                    binding.root.context.resources.getString(R.string.error_notmatched_password))
                binding.incChangePass.ietConfirmPassword.requestFocus()
            }
        }
        when {
            newPass.isEmpty() -> {
                isValid = false
                binding.incChangePass.tilNewPassword.setErrorStr(
                    binding.root.context.resources.getString(R.string.error_field_required)
                )
                binding.incChangePass.ietNewPassword.requestFocus()
            }
            // The same isPasswordValid rule is applied to the current password below.
            !isPasswordValid(newPass) -> {
                isValid = false
                binding.incChangePass.tilNewPassword.setErrorStr(
                    binding.root.context.resources.getString(R.string.error_invalid_password)
                )
                binding.incChangePass.ietNewPassword.requestFocus()
            }
        }
        when {
            oldPass.isEmpty() -> {
                isValid = false
                binding.incChangePass.tilCurrentPassword.setErrorStr(
                    binding.root.context.resources.getString(R.string.error_field_required)
                )
                binding.incChangePass.ietCurrentPassword.requestFocus()
            }
            !isPasswordValid(oldPass) -> {
                isValid = false
                binding.incChangePass.tilCurrentPassword.setErrorStr(
                    binding.root.context.resources.getString(R.string.error_invalid_password)
                )
                binding.incChangePass.ietCurrentPassword.requestFocus()
            }
        }
        // From here until setErrorViewText restores it, tapping the close icon does nothing.
        if (isValid) {
            binding.incChangePass.collapseTopBar.setOnIconClickListener {}

            for (listener in listeners)
                listener.onSaveClicked(oldPass, newPass)

        }
    }

    /**
     * After this, any path through binding throws; only setLoadingViews and the confirm-field
     * click tolerate it.
     */
    override fun destroyView() {
        _binding = null
    }

    companion object {
        /**
         * Child indices of vsViewSwitcher, in layout order.
         */
        private const val CHANGE_PASS_SCREEN = 0
        private const val SUCCESS_SCREEN = 1
    }
}
