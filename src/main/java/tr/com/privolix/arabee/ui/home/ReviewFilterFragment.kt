/*
 * A bottom sheet that lets the user pick level and score filters for reviews and applies them to
 * the shared review state. onCreateView builds the view wrapper and registers this fragment as its
 * listener, and onViewCreated then starts observing the available levels and score types. Non-null
 * values from those observers fill the view's filter controls. Saving passes the chosen lists to
 * reviewsManager.filterReviews and leaves the screen, while closing leaves without applying
 * anything.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterLevel
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewFilterScore
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment
import tr.com.privolix.arabee.ui.common.BaseFragment.Companion.assignFadeTransition
import tr.com.privolix.arabee.ui.home.view.ReviewFilterView
import tr.com.privolix.arabee.ui.home.view.ReviewFilterViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class ReviewFilterFragment: BaseBottomSheetDialogFragment(), ReviewFilterView.Listener {

    /**
     * Scoped to the host activity, so the filters are written into the same reviewsManager that
     * other fragments of that activity read.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: ReviewFilterView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = ReviewFilterViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers; null emissions are skipped and the
        // view keeps what it already shows.
        mViewModel.reviewsManager.reviewsLevels.observe(viewLifecycleOwner, {
            if (it != null) {
                mView.initLevelFilter(it)
            }
        })
        mViewModel.reviewsManager.scoreTypes.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                mView.initScoresFilter(it)
            }
        })
    }

    override fun onCloseClicked() {
        safeNavigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onSaveClicked(
        filterLevels: List<ReviewFilterLevel>,
        filterScores: List<ReviewFilterScore>
    ) {
        // The filter and navigation run only when clickDelayed() returns non-null; otherwise the
        // tap is ignored and the sheet stays open.
        clickDelayed()?.let {
            mViewModel.reviewsManager.filterReviews(filterLevels, filterScores)
            safeNavigateUp()
        }
    }

}
