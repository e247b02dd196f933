/*
 * Shows the self-assessment screen. It fills its view from details cached in the view model or,
 * when none are cached, from a fetch whose result arrives through initialData. The fragment
 * listens to its own view: close navigates up, and start opens the questions activity with the
 * chosen level model and type. Two flags, set in onStartClicked and onPause, make the screen close
 * itself once the user comes back from the questions activity.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.home.fragment.profile.view.SelfAssessmentNewView
import tr.com.privolix.arabee.ui.home.fragment.profile.view.SelfAssessmentNewViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SelfAssessmentViewModel
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.syllabus.SelfAssessmentHelper

@AndroidEntryPoint
class SelfAssessmentFragmentNew : Hilt_SelfAssessmentFragmentNew(), SelfAssessmentNewView.Listener {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var mView: SelfAssessmentNewView
    private val mViewModel: SelfAssessmentViewModel by viewModels()
    /**
     * Becomes true once the questions activity has been launched, and never goes back to false
     * here.
     */
    private var movedToQst = false
    /**
     * Starts true and goes false only in onPause, so onResume acts only after a real pause, not on
     * the first resume.
     */
    private var isFragResumed = true

    @Inject
    lateinit var selfAssessmentHelper: SelfAssessmentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = SelfAssessmentNewViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreen("selfAssessment1Screen")
        observeViewModel()
        // A non-null cached value fills the view without a new request, which matters when the
        // view is recreated while the view model survives; only null triggers
        // getInitialParameters.
        mViewModel.selfAssessmentDetails?.let { mView.setSelfAssessmentDetails(it) }
            ?: kotlin.run {
                mViewModel.getInitialParameters()
            }
    }

    private fun observeViewModel() {
        mViewModel.observeLoader()
        // Body results fill the view, and Error results go to handleGeneralError with a retry
        // lambda that re-runs the same fetch.
        mViewModel.initialData.observe(viewLifecycleOwner) { res ->
            (res as? BaseRes.Body)?.body?.let {
                mView.setSelfAssessmentDetails(it.selfAssessmentDetails)
            }
            (res as? BaseRes.Error)?.let { err ->
                handleGeneralError(err.toUiError()) {
                    mViewModel.getInitialParameters()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Coming back from the questions screen closes this screen as well
        if (movedToQst && !isFragResumed) {
            // Reset before navigating up so this branch runs at most once per pause.
            isFragResumed = true
            safeNavigateUp()
        }
    }

    override fun onPause() {
        super.onPause()
        isFragResumed = false
    }

    override fun onCloseClicked() {
        if (clickDelayed() != null) {
            safeNavigateUp()
        }
    }

    override fun onStartClicked(selectedLevelModel: String, selectedLevelType: String) {
        if (clickDelayed() != null) {
            // Set before launching so that the next onResume, after the questions activity is
            // left, closes this screen too.
            movedToQst = true
            runBaseActivity {
                goToActivityWithIntentWithoutFinish(this,
                    QuestionsActivity.getQuestionsSelfIntent(this,
                    selectedLevelType,
                    selectedLevelModel)
                )
            }
        }
    }

    override fun sendFirebaseScreen(screenName: String) {
        sendFirebaseScreenNames(screenName)
    }
}
