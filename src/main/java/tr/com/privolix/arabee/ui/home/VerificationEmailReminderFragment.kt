/*
 * Shows a reminder to verify the user's email address and leads on to the chosen target
 * afterwards. Arguments read in onCreate fill the fields, which feed the email label, the resend
 * dialog's edit-email path and the activity launched on close. Closing pops this screen and then
 * starts either the chat or the questions activity, depending on the target type. Choosing to edit
 * the email forwards every field to the edit email dialog, so that flow keeps the same target.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import tr.com.privolix.arabee.databinding.DialogVerificationEmailReminderBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.dialog.ResendEmailBottomDialog
import tr.com.privolix.arabee.ui.question.QuestionChatActivity
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

class VerificationEmailReminderFragment:BaseFragment() {
    private var targetId: Long = 0
    private var targetIsFinished = false
    private var userEmail = ""
    private var targetIsBot = TargetType.Normal
    private var targetTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the defaults stay: id 0, empty strings, Normal and false.
        arguments?.let {
            userEmail = it.getString(USER_EMAIL, "")
            // The type travels as an int and is rebuilt here through createTargetType, with
            // Normal.value as the fallback.
            targetIsBot = TargetType.createTargetType(it.getInt(TARGET_IS_BOT, TargetType.Normal.value))
            targetId = it.getLong(TARGET_ID, 0)
            targetTitle = it.getString(TARGET_TITLE, "")
            targetIsFinished = it.getBoolean(TARGET_IS_FINISHED, false)
        }
        assignFadeTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogVerificationEmailReminderBinding.inflate(inflater, container, false)
        binding.tvEmail.text = userEmail

        binding.llDonNetReceive.setOnClickListener {
            openDialog()
        }

        binding.rlClose.setOnClickListener {
            startTarget()
        }

        return binding.root
    }

    private fun openDialog(){
        // The listener only reacts to the edit-email choice, sending it on to goToEditEmail.
        ResendEmailBottomDialog.newInstance(object :ResendEmailBottomDialog.ResendEmailBottomDialogListener {
            override fun onEditEmailClicked() {
                goToEditEmail()
            }
        })
            .show(childFragmentManager, "resend_email_dialog")
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseScreenNames("verifyEmailScreen")
    }

    private fun startTarget(){
        // When clickDelayed() yields null, the method stops before navigating or launching
        // anything.
        clickDelayed() ?: return
       // This screen is popped before the activity is started, so both happen in the same click.
       safeNavigateUp()

        // Only ChatBotDialogue opens QuestionChatActivity, which also gets the title. Every other
        // type opens QuestionsActivity without the title.
        if (targetIsBot == TargetType.ChatBotDialogue) {
            runBaseActivity {
                goToActivityWithIntentWithoutFinish(this, QuestionChatActivity.getQuestionsIntent(this, targetId, targetTitle, targetIsFinished))
            }

        } else {
            runBaseActivity {
                goToActivityWithIntentWithoutFinish(this, QuestionsActivity.getQuestionsIntent(this, targetId, targetIsFinished))
            }
        }
    }

    private fun goToEditEmail(){
        clickDelayed() ?: return
        // All five fields are passed on, and fromSections keeps its default of true.
        safeNavigate(VerificationEmailReminderFragmentDirections.actionVerificationEmailReminderFragmentToEditEmailDialog(userEmail, targetIsBot.value, targetId, targetTitle, targetIsFinished))
    }

    /**
     * These keys must match the argument names the navigation action writes, which are the same
     * literal strings used in the Directions class.
     */
    companion object {
        const val USER_EMAIL = "userEmail"
        const val TARGET_IS_BOT = "targetIsBot"
        const val TARGET_ID = "targetId"
        const val TARGET_TITLE = "targetTitle"
        const val TARGET_IS_FINISHED = "targetIsFinished"
    }
}
