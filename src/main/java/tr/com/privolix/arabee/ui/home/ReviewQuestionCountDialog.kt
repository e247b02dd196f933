/*
 * A bottom sheet dialog for choosing how many questions a review quiz should have. It uses an
 * editable bottom sheet theme and opens fully expanded. onCreateView builds the view wrapper and
 * registers this dialog as its listener. onViewCreated then observes reviewsQuizData from the
 * activity-scoped view model and passes each non-null value to the view. Done writes the chosen
 * count through reviewsManager.updateQuestionCount and dismisses the dialog. Close dismisses
 * without changing anything. Both actions are gated by clickDelayed().
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment
import tr.com.privolix.arabee.ui.home.view.ReviewQuestionCountView
import tr.com.privolix.arabee.ui.home.view.ReviewQuestionCountViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew

@AndroidEntryPoint
class ReviewQuestionCountDialog: BaseBottomSheetDialogFragment(), ReviewQuestionCountView.Listener {

    private val mViewModel: HomeViewModelNew by activityViewModels()

    private lateinit var mView: ReviewQuestionCountView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog; a style set after that
        // point does not apply to the dialog already created.
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = ReviewQuestionCountViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Reports the screen name once per view creation, after the observers are in place.
        sendFirebaseScreenNames("reviewQuestionCount")
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so the observer is dropped in onDestroyView and not
        // duplicated when the view is rebuilt.
        mViewModel.reviewsManager.reviewsQuizData.observe(viewLifecycleOwner, {
            if (it != null) {
                mView.setQuizData(it)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cast assumes the base class returns a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog //creating dialog
        // open the sheet fully expanded once it is shown
        dialog.setOnShowListener { p0 ->
            val dialogProperly = p0 as BottomSheetDialog
            // Without this the sheet first opens at its peek height and may show only part of the
            // content.
            dialogProperly.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCloseClicked() {
        // When clickDelayed() returns null the tap is dropped and the dialog stays open.
        clickDelayed()?.let {
            dismiss()
        }
    }

    override fun onDoneClicked(questionCount: Int) {
        clickDelayed()?.let {
            // The count is stored before dismiss so the update happens while the fragment is still
            // attached to its view model.
            mViewModel.reviewsManager.updateQuestionCount(questionCount)
            dismiss()
        }
    }
}
