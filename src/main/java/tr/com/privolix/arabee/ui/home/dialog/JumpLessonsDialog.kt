/*
 * Presents a dialog that starts a jump test for a lesson or a level. onCreate reads the arguments
 * into fields, and onCreateView builds the view from them. The view reports close and start taps
 * back through the Listener methods. Starting opens the questions screen with the stored ids and
 * the jump flag, then dismisses the dialog.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseDialogFragment
import tr.com.privolix.arabee.ui.home.dialog.view.JumpLessonsView
import tr.com.privolix.arabee.ui.home.dialog.view.JumpLessonsViewImpl
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish

class JumpLessonsDialog : BaseDialogFragment(), JumpLessonsView.Listener {

    private lateinit var mView: JumpLessonsView

    /**
     * These fields keep their defaults when no arguments bundle is given. When a bundle is given
     * but an id key is missing, getLong reads it as 0.
     */
    private var lessonId: Long = 0L
    private var levelID: Long = 0L
    private var isLevelJump: Boolean = false
    private var jumpTo: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // normally setStyle is set in onCreate method
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)

        arguments?.let { args ->
            lessonId = args.getLong(LESSON_ID)
            levelID = args.getLong(LEVEL_ID)
            // A missing flag defaults to true, so the dialog treats itself as a level jump unless
            // the arguments say otherwise.
            isLevelJump = args.getBoolean(IS_LEVEL_JUMP, true)
            jumpTo = args.getString(JUMP_TO, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = JumpLessonsViewImpl(inflater, container, isLevelJump = isLevelJump, jumpTo = jumpTo)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        sendFirebaseScreenNames("jumpTestStartScreen")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is lateinit and is only assigned in onCreateView, so this call relies on that
        // method having run before the view is torn down.
        mView.destroyView()
    }

    override fun onCloseClicked() {
        clickDelayed()?.let {
            dismiss()
        }
    }

    override fun onStartClicked() {
        activity?.let {
            goToActivityWithIntentWithoutFinish(it, QuestionsActivity.getJumpQuestions(it, lessonId, levelID, isLevelJump))
        }
        // Dismisses even when the dialog is detached from an activity and nothing was launched.
        // Unlike the close path, this path does not go through clickDelayed().
        dismiss()
    }

    companion object {
        private const val LESSON_ID = "lessonId"
        private const val LEVEL_ID = "levelId"
        private const val IS_LEVEL_JUMP = "isLevelJump"
        private const val JUMP_TO = "jumpTo"
    }
}
