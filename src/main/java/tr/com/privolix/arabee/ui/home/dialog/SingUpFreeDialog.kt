/*
 * Shows a sign-up prompt as a dialog that is configured entirely through its argument bundle.
 * onCreate copies the bundle into fields, and onCreateView reads those fields to wire the buttons,
 * so the arguments must be set before the dialog is shown. The OK button sends the user to guest
 * sign-up. When the cancel button is visible, it can first open the question screen the caller was
 * heading to, then closes the dialog.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogFreeSingupBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.ui.question.QuestionChatActivity
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish

@AndroidEntryPoint
class SingUpFreeDialog : Hilt_SingUpFreeDialog() {

    /**
     * Launch settings read from the arguments. Each keeps its default here when the bundle or its
     * key is missing, so targetId, for example, stays 0.
     */
    private var targetIsBot: TargetType = TargetType.Normal
    private var targetId: Long = 0L
    private var targetTitle: String = ""
    private var fromSections: Boolean = false
    private var targetIsFinished: Boolean = false
    private var shouldCompleteProfile: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the resize theme in onCreate, before the dialog window is built from it.
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)

        arguments?.let {
            fromSections = it.getBoolean(from_SECTIONS, false)
            // The stored int is mapped back to a TargetType. A missing key yields
            // TargetType.Normal.value, which makes startTarget open the plain question screen.
            targetIsBot = TargetType.createTargetType(it.getInt(TARGET_IS_BOT, TargetType.Normal.value))
            targetId = it.getLong(TARGET_ID, 0)
            targetTitle = it.getString(TARGET_TITLE, "")
            targetIsFinished = it.getBoolean(TARGET_IS_FINISHED, false)
            shouldCompleteProfile = it.getBoolean(SHOULD_COMPLETE_PROFILE, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogFreeSingupBinding.inflate(inflater, container, false)
        binding.incFreeSingup.cancelButton.text = getString(R.string.cancel)
        // When the profile must be completed, the cancel button is removed, leaving only OK and
        // the close control, so the target can't be started from this dialog.
        if (shouldCompleteProfile)
        {
            binding.incFreeSingup.cancelButton.visibility = View.GONE
        }

        else{
        binding.incFreeSingup.cancelButton.setOnClickListener {

            // Only prompts opened from sections go on to the target on cancel. Otherwise cancel
            // just closes the dialog.
            if (fromSections)
                startTarget()

            dismiss()
        }
        }

        binding.incFreeSingup.btnOK.setOnClickListener {
            // Sign-up is launched from the host activity before the dialog closes. If no activity
            // is attached, only the dismiss happens.
            goToSinUp()
            dismiss()
        }

        binding.rlClose.setOnClickListener { dismiss() }

        return binding.root
    }

    /**
     * Picks the destination by target type. ChatBotDialogue opens the chat question screen with
     * the title, and any other type opens the plain question screen, which takes no title.
     */
    private fun startTarget() {
        if (targetIsBot == TargetType.ChatBotDialogue)
            runBaseActivity { activity ->
                goToActivityWithIntentWithoutFinish(
                    activity, QuestionChatActivity.getQuestionsIntent(
                        activity,
                        targetId,
                        targetTitle,
                        targetIsFinished
                    )
                )
            }
        else
            runBaseActivity { activity ->
                goToActivityWithIntentWithoutFinish(
                    activity, QuestionsActivity.getQuestionsIntent(
                        activity,
                        targetId,
                        targetIsFinished
                    )
                )
            }
    }

    private fun goToSinUp() {
        activity?.let { activity ->
            goToActivityWithIntentWithoutFinish(
                activity,
                MainActivity.getGuestSignUpIntent(activity),
            )
        }
    }

    companion object {
        /**
         * Argument keys the caller must use when building this dialog's bundle; onCreate reads the
         * values under these keys.
         */
        const val from_SECTIONS: String = "fromSections"
        const val TARGET_IS_BOT: String = "targetIsBot"
        const val TARGET_ID: String = "targetId"
        const val TARGET_TITLE: String = "targetTitle"
        const val TARGET_IS_FINISHED: String = "targetIsFinished"
        const val SHOULD_COMPLETE_PROFILE: String = "shouldCompleteProfile"

    }

}
