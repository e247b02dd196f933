/*
 * Bottom sheet that reports a wrong answer. newInstance stores the allowed and actual wrong counts
 * in the fragment arguments, and onCreate reads them back. onCreateView then passes them into
 * WrongAnswerViewImpl. The only action is close, which dismisses the sheet after the clickDelayed
 * check.
 */
package tr.com.privolix.arabee.ui.question.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment
import tr.com.privolix.arabee.ui.question.fragment.view.WrongAnswerView
import tr.com.privolix.arabee.ui.question.fragment.view.WrongAnswerViewImpl

class WrongAnswerDialog :  BaseBottomSheetDialogFragment(), WrongAnswerView.Listener {

    private lateinit var mView: WrongAnswerView
    /**
     * Both counts stay 0 unless newInstance put them in the arguments, which onCreate reads back,
     * also when the system re-creates the sheet. They are read only once, when the view is built.
     */
    private var numberOfWrongAllowed: Int = 0
    private var wrongAnswer: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
        arguments?.let {
            numberOfWrongAllowed = it.getInt(NUMBER_OF_WRONG_ALLOWED, 0)
            wrongAnswer = it.getInt(WRONG_ANSWER, 0)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = WrongAnswerViewImpl(inflater, container, numberOfWrongAllowed, wrongAnswer)
        mView.registerListener(this)

        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is lateinit and set in onCreateView, so this relies on that having run.
        mView.destroyView()
    }

    override fun onCloseClick() {
        // A null from clickDelayed leaves the sheet open.
        clickDelayed() ?: return
        dismiss()
    }

    private fun setListener(numberOfWrong: Int, wrongAnswer: Int) {
        // Writes both counts into a new arguments Bundle, replacing any earlier arguments. The
        // framework keeps arguments across re-creation, unlike plain fields. This must run before
        // the fragment is added, as newInstance does.
        arguments = Bundle().apply {
            putInt(NUMBER_OF_WRONG_ALLOWED, numberOfWrong)
            putInt(WRONG_ANSWER, wrongAnswer)
        }
    }

    companion object {
        const val NUMBER_OF_WRONG_ALLOWED = "NUMBER_OF_WRONG_ALLOWED"
        const val WRONG_ANSWER = "WRONG_ANSWER"

        /**
         * For example, newInstance(3, 2) gives arguments with NUMBER_OF_WRONG_ALLOWED 3 and
         * WRONG_ANSWER 2, which onCreate restores into the fields.
         */
        fun newInstance(numberOfWrongAllowed: Int, wrongAnswer: Int): WrongAnswerDialog {
            val wrongAnswerDialog = WrongAnswerDialog()
            wrongAnswerDialog.setListener(numberOfWrongAllowed, wrongAnswer)
            return wrongAnswerDialog
        }
    }
}
