/*
 * Lets the user enter a new email and sends it through EditEmailViewModel. On success, the
 * returned token and the lowercased email are stored and the dialog closes. Arguments read in
 * onCreate preset the email and, when fromSections is true, describe a target that is opened both
 * after a successful send and on close. Clicks arrive through EditEmailView.Listener, and results
 * come back through the view model's LiveData, observed with the fragment as owner. Errors go to
 * handleGeneralError, whose block marks an already-registered email on the field and turns off
 * loading.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.ui.common.BaseDialogFragment
import tr.com.privolix.arabee.ui.home.fragment.profile.view.EditEmailView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.EditEmailViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.EditEmailViewModel
import tr.com.privolix.arabee.ui.question.QuestionChatActivity
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.toUiError

class EditEmailDialog : BaseDialogFragment(), EditEmailView.Listener {

    private val mViewModel: EditEmailViewModel by viewModels()
    private lateinit var mView: EditEmailView
    /**
     * Seeded from USER_EMAIL and handed to the view, then replaced by the lowercased input on each
     * send.
     */
    private var email: String = ""
    private var fromSections: Boolean = false
    /**
     * Holds the TargetType built from the Int under TARGET_IS_BOT, and is Normal when that key is
     * missing.
     */
    private var targetIsBot: TargetType = TargetType.Normal
    private var targetId: Long = 0
    private var targetTitle: String = ""
    private var targetIsFinished: Boolean = false


    /**
     * Keys read in onCreate; callers must store String, Boolean, Int and Long values to match, or
     * the getters return the defaults.
     */
    companion object {
        const val USER_EMAIL = "userEmail"
        const val from_SECTIONS = "fromSections"
        const val TARGET_IS_BOT = "targetIsBot"
        const val TARGET_ID = "targetId"
        const val TARGET_TITLE = "targetTitle"
        const val TARGET_IS_FINISHED = "targetIsFinished"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
        // With no arguments, every field keeps its default: empty email, target ID 0, fromSections
        // false.
        arguments?.let {
            email = it.getString(USER_EMAIL, "")
            fromSections = it.getBoolean(from_SECTIONS, false)
            targetIsBot = TargetType.createTargetType(it.getInt(TARGET_IS_BOT, TargetType.Normal.value))
            targetId = it.getLong(TARGET_ID, 0)
            targetTitle = it.getString(TARGET_TITLE, "")
            targetIsFinished = it.getBoolean(TARGET_IS_FINISHED, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built with the email, so it must already be read; onCreate runs before
        // onCreateView.
        mView = EditEmailViewImpl(inflater, container, email)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseScreenNames("editEmailAddressScreen")
    }

    private fun observeViewModel() {
        // The owner is the fragment, not viewLifecycleOwner, so this observer stays registered
        // until the fragment is destroyed.
        mViewModel.getSendEmail().observe(this) { res ->
            (res as? BaseRes.Body)?.body?.let {
                mViewModel.setNewUserInfo(
                        token = it.token,
                        email = email)
                view?.let { v -> v.hideSoftInput() }
                if (fromSections)
                    startTarget()
                dismiss()
            }

            (res as? BaseRes.Error)?.let { localRes ->
                handleGeneralError(localRes.toUiError(), true) {
                    // The comparison ignores case, so "EMAIL_ALREADY_REGISTERED" also matches.
                    if (localRes.errorKey.equals("email_already_registered", ignoreCase = true)) {
                        mView.setEmailError(getString(R.string.email_already_registered))
                    }
                    mView.setLoadingViews(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCloseClicked() {
        // The close path runs only when clickDelayed returns non-null; otherwise the click is
        // ignored.
        clickDelayed()?.let {
            view?.let { it.hideSoftInput() }
            if (fromSections)
                startTarget()
            dismiss()
        }
    }

    override fun onSendCodeClicked(email: String) {
        // Lowercased copy kept; this stored value is what is sent and what setNewUserInfo records
        // after a successful send.
        this.email = email.lowercase()
        mViewModel.sendEmail(this.email)
    }

    // Chat-bot targets open the chat screen, all others the regular question screen.
    private fun startTarget() {
        // The Normal default and every other non-ChatBotDialogue type take the QuestionsActivity
        // path; targetTitle is used only by the chat screen.
        if (targetIsBot == TargetType.ChatBotDialogue) {
            runBaseActivity {
                goToActivityWithIntentWithoutFinish(
                        it,
                        QuestionChatActivity.getQuestionsIntent(
                                context = it,
                                targetId = targetId,
                                targetTitle = targetTitle,
                                isTargetRepeated = targetIsFinished))
            }
            // Without this return, the QuestionsActivity launch below would also run.
            return
        }
        runBaseActivity {
            goToActivityWithIntentWithoutFinish(
                    it,
                    QuestionsActivity.getQuestionsIntent(
                            context = it,
                            targetId = targetId,
                            isTargetRepeated = targetIsFinished))
        }
    }
}
