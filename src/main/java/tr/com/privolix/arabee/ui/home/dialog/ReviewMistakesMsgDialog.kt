/*
 * Shows a dialog offering a review of wrongly answered questions. The close icon and the cancel
 * button only dismiss it. OK opens QuestionsActivity with the intent from getWrongQuestionsReview,
 * keeps the current activity open, and then dismisses.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogReviewMistakesMsgBinding
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish

@AndroidEntryPoint
class ReviewMistakesMsgDialog : Hilt_ReviewMistakesMsgDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept local: every click listener is wired here, and only its root is
        // returned.
        val binding = DialogReviewMistakesMsgBinding.inflate(inflater, container, false)
        with(binding) {
            rlClose.setOnClickListener {
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
            btnOK.setOnClickListener {
               // With no attached activity the launch is skipped, but the dialog still dismisses.
               activity?.let { fragmentActivity ->
                   goToActivityWithIntentWithoutFinish(
                       fragmentActivity,
                       QuestionsActivity.getWrongQuestionsReview(fragmentActivity)
                   )
               }
               dismiss()
            }
        }
        return binding.root
    }
}
