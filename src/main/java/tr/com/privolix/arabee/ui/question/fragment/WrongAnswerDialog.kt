package tr.com.privolix.arabee.ui.question.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment
import tr.com.privolix.arabee.ui.question.fragment.view.WrongAnswerView
import tr.com.privolix.arabee.ui.question.fragment.view.WrongAnswerViewImpl

/**
 * Bottom sheet that shows the allowed and actual wrong-answer counts and closes on request.
 */
class WrongAnswerDialog :  BaseBottomSheetDialogFragment(), WrongAnswerView.Listener {

    private lateinit var mView: WrongAnswerView
    /**
     * Both counts stay 0 unless set through newInstance, and they are read only once, when the
     * view is built.
     */
    private var numberOfWrongAllowed: Int = 0
    private var wrongAnswer: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view takes the counts at creation, so later changes do not update a dialog already
        // shown.
        mView = WrongAnswerViewImpl(inflater, container, numberOfWrongAllowed, wrongAnswer)
        mView.registerListener(this)

        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCloseClick() {
        // A null from clickDelayed drops this click.
        clickDelayed() ?: return
        dismiss()
    }

    private fun setListener(numberOfWrong: Int, wrongAnswer: Int) {
        numberOfWrongAllowed = numberOfWrong
        this.wrongAnswer = wrongAnswer
    }

    companion object {

        fun newInstance(numberOfWrongAllowed: Int, wrongAnswer: Int): WrongAnswerDialog {
            val wrongAnswerDialog = WrongAnswerDialog()
            wrongAnswerDialog.setListener(numberOfWrongAllowed, wrongAnswer)
            return wrongAnswerDialog
        }
    }
}
