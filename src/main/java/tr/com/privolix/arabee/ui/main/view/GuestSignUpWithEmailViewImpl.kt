/*
 * Runs a three-step guest sign-up form (name, email, password) whose steps are children of
 * vfSteps, turning button clicks into listener callbacks while a caller moves the steps forward or
 * back. Each field's watcher clears any shown error on the next edit and enables that step's
 * button only while the field holds text. Every step change runs checkCurrentScreen, which resets
 * loading and enabled state, reports a screen name to listeners and animates the top progress
 * bar's weight. The binding is owned here and released by destroyView, after which any access
 * through binding throws.
 */
package tr.com.privolix.arabee.ui.main.view

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentGuestSignUpWithEmailBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class GuestSignUpWithEmailViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<GuestSignUpWithEmailView.Listener>(),
    GuestSignUpWithEmailView {

    /**
     * These values match the vfSteps child indices that checkCurrentScreen compares with
     * displayedChild: 0 is the name step, 1 the email step and 2 the password step.
     */
    companion object {
        const val NAME_SCREEN = 0
        const val EMAIL_SCREEN = 1
        const val PASSWORD_SCREEN = 2
    }

    /**
     * Nullable so destroyView can drop the layout; it is inflated with attachToRoot false, so it
     * is not added to parent here.
     */
    private var _binding: FragmentGuestSignUpWithEmailBinding? =
        FragmentGuestSignUpWithEmailBinding.inflate(inflater, parent, false)
    /**
     * Non-null accessor that throws a NullPointerException after destroyView, so code that can
     * outlive the view must test _binding instead.
     */
    private val binding get() = _binding!!

    init {
        rootView = binding.root

        // All four buttons share this object's onClick, which tells them apart by view id.
        binding.rlBackIcon.setOnClickListener(this)
        binding.incSignUpFirstStep.lbNextName.setOnClickListener(this)
        binding.incSignUpSecondStep.lbNextEmail.setOnClickListener(this)
        binding.incSignUpThirdStep.lbSingUp.setOnClickListener(this)

        binding.incSignUpFirstStep.ietUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs before each edit: if an error is showing, the message is removed and the
                // end icon goes from the red error tint back to themeColor, so an error lasts only
                // until the user types.
                if (binding.incSignUpFirstStep.tilUsername.error != null) {
                    binding.incSignUpFirstStep.tilUsername.error = null
                    val colorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            rootContext,
                            R.color.themeColor
                        )
                    )
                    binding.incSignUpFirstStep.tilUsername.setEndIconTintList(colorStateList)
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Re-checked after every edit; for example, deleting the last character leaves
                // empty text and disables lbNextName.
                checkNameFieldsTexts()
            }

        })

        binding.incSignUpSecondStep.ietEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.incSignUpSecondStep.tilEmail.error != null) {
                    binding.incSignUpSecondStep.tilEmail.error = null
                    val colorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            rootContext,
                            R.color.themeColor
                        )
                    )
                    binding.incSignUpSecondStep.tilEmail.setEndIconTintList(colorStateList)
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkEmailFieldsTexts()
            }
        })

        binding.incSignUpThirdStep.ietPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.incSignUpThirdStep.tilPassword.error != null) {
                    binding.incSignUpThirdStep.tilPassword.error = null
                    val colorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            rootContext,
                            R.color.themeColor
                        )
                    )
                    binding.incSignUpThirdStep.tilPassword.setEndIconTintList(colorStateList)
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkPasswordFieldsTexts()
            }

        })
    }

    /**
     * The button is enabled only for non-empty text, so a field holding just a space still enables
     * it.
     */
    private fun checkNameFieldsTexts() {
        binding.incSignUpFirstStep.lbNextName.isEnabled =
            !(binding.incSignUpFirstStep.ietUsername.text.isNullOrEmpty())
    }

    private fun checkEmailFieldsTexts() {
        binding.incSignUpSecondStep.lbNextEmail.isEnabled =
            !(binding.incSignUpSecondStep.ietEmail.text.isNullOrEmpty())
    }

    private fun checkPasswordFieldsTexts() {
        binding.incSignUpThirdStep.lbSingUp.isEnabled =
            !(binding.incSignUpThirdStep.ietPassword.text.isNullOrEmpty())
    }

    /**
     * Returns displayedChild, which is compared against NAME_SCREEN, EMAIL_SCREEN or
     * PASSWORD_SCREEN.
     */
    override fun getCurrentScreen(): Int {
        return binding.vfSteps.displayedChild
    }

    override fun goToBeforeScreen() {
        // Animations are set before displayedChild changes because the flipper plays whatever in
        // and out animations are set when the child switches; this pair slides back toward the
        // start.
        binding.vfSteps.setInAnimation(rootContext, R.anim.enter_from_start)
        binding.vfSteps.setOutAnimation(rootContext, R.anim.exit_to_end)
        binding.vfSteps.displayedChild--
        checkCurrentScreen()
    }

    override fun goToNextScreen() {
        binding.vfSteps.setInAnimation(rootContext, R.anim.enter_from_end)
        binding.vfSteps.setOutAnimation(rootContext, R.anim.exit_to_start)
        // Moves one child forward, e.g. from EMAIL_SCREEN (1) to PASSWORD_SCREEN (2), after which
        // checkCurrentScreen prepares that step.
        binding.vfSteps.displayedChild++
        checkCurrentScreen()
    }

    /**
     * Prepares the step now shown: stops loading on the previous step's button, which onClick
     * started, disables the current step's button until its watcher sees text, sends the step's
     * screen name to every listener and animates the bar to 0.3, 0.6 or 0.9. An index outside 0 to
     * 2 matches no branch and changes nothing.
     */
    override fun checkCurrentScreen() {
        when (binding.vfSteps.displayedChild) {
            NAME_SCREEN -> {
                binding.incSignUpFirstStep.lbNextName.showLoading(false)
                binding.incSignUpFirstStep.lbNextName.isEnabled = false
                listeners.forEach {
                    it.sendScreenNames("profileNameScreen")
                }
                setTopProgressBar(0.3f)
            }
            EMAIL_SCREEN -> {
                binding.incSignUpFirstStep.lbNextName.showLoading(false)
                binding.incSignUpSecondStep.lbNextEmail.showLoading(false)
                binding.incSignUpSecondStep.lbNextEmail.isEnabled = false
                listeners.forEach {
                    it.sendScreenNames("profileEmilScreen")
                }
                setTopProgressBar(0.6f)
            }
            PASSWORD_SCREEN -> {
                binding.incSignUpSecondStep.lbNextEmail.showLoading(false)
                binding.incSignUpThirdStep.lbSingUp.showLoading(false)
                binding.incSignUpThirdStep.lbSingUp.isEnabled = false
                listeners.forEach {
                    it.sendScreenNames("profilePasswordScreen")
                }
                setTopProgressBar(0.9f)
            }
        }
    }

    /**
     * Animates the LinearLayout weight of ivProgress from its current value to layoutWeight over
     * 350 ms at a steady rate; going from the name step to the email step moves it from 0.3 to
     * 0.6. Each frame calls requestLayout because changing the params object alone does not
     * re-measure the view.
     */
    override fun setTopProgressBar(layoutWeight: Float) {
        val anim = ValueAnimator.ofFloat(
            (binding.ivProgress.layoutParams as LinearLayout.LayoutParams).weight,
            layoutWeight
        )
        anim.duration = 350
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener { animation ->
            // The view may already be destroyed while the animation is still running
            if (_binding != null) {
                (binding.ivProgress.layoutParams as LinearLayout.LayoutParams).weight =
                    animation.animatedValue as Float
                binding.ivProgress.requestLayout()
            }
        }
        anim.start()
    }

    /**
     * Shows the invalid-email message with a darkColorRed end icon and stops the loading started
     * by the lbNextEmail click so the user can try again; the email watcher removes both on the
     * next edit.
     */
    override fun setEmailError() {
        val errorColorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(
                rootContext,
                R.color.darkColorRed
            )
        )
        binding.incSignUpSecondStep.tilEmail.error =
            rootContext.getString(R.string.error_invalid_email)
        binding.incSignUpSecondStep.tilEmail.setEndIconTintList(errorColorStateList)
        binding.incSignUpSecondStep.lbNextEmail.showLoading(false)
    }

    /**
     * Same pattern as setEmailError, applied to the password field and lbSingUp.
     */
    override fun setPasswordError() {
        val errorColorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(
                rootContext,
                R.color.darkColorRed
            )
        )
        binding.incSignUpThirdStep.tilPassword.error =
            rootContext.getString(R.string.error_invalid_password)
        binding.incSignUpThirdStep.tilPassword.setEndIconTintList(errorColorStateList)
        binding.incSignUpThirdStep.lbSingUp.showLoading(false)
    }

    /**
     * Ends the email button's loading without showing any error.
     */
    override fun stopLoadingEmail() {
        binding.incSignUpSecondStep.lbNextEmail.showLoading(false)
    }

    /**
     * Loading on all three buttons is stopped while binding is still valid; once _binding is null,
     * only the animator's guarded callback may still run against this view.
     */
    override fun destroyView() {
        binding.incSignUpFirstStep.lbNextName.showLoading(false)
        binding.incSignUpSecondStep.lbNextEmail.showLoading(false)
        binding.incSignUpThirdStep.lbSingUp.showLoading(false)
        _binding = null
    }

    /**
     * Dispatches by view id. lbNextEmail and lbSingUp enter loading before listeners are told, and
     * stay so until a method such as setEmailError, setPasswordError, stopLoadingEmail or
     * checkCurrentScreen clears it. Field text is read as a String at the moment of the click.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlBackIcon -> {
                listeners.forEach {
                    it.onBackClicked()
                }
            }
            R.id.lbNextName -> {
                listeners.forEach {
                    it.onNextNameClicked(binding.incSignUpFirstStep.ietUsername.text.toString())
                }
            }
            R.id.lbNextEmail -> {
                binding.incSignUpSecondStep.lbNextEmail.showLoading(true)
                listeners.forEach {
                    it.onNextEmailClicked(binding.incSignUpSecondStep.ietEmail.text.toString())
                }
            }
            R.id.lbSingUp -> {
                binding.incSignUpThirdStep.lbSingUp.showLoading(true)
                listeners.forEach {
                    it.onSignUpClicked(binding.incSignUpThirdStep.ietPassword.text.toString())
                }
            }
        }
    }

}
