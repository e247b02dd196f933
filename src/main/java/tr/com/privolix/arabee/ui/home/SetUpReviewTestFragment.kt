/*
 * Drives the screen where a user sets up a review quiz, using the reviewsManager of an
 * activity-scoped HomeViewModelNew. onCreateView asks the manager to prepare quiz data and then
 * builds the view, and onViewCreated observes question count and quiz data so the view updates.
 * Click handlers skip acting when clickDelayed() yields null. Starting the quiz saves the chosen
 * types in the view model, encodes them as a comma-separated code list and opens QuestionsActivity
 * with that list and the count.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.view.SetUpReviewTestView
import tr.com.privolix.arabee.ui.home.view.SetUpReviewTestViewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class SetUpReviewTestFragment : BaseFragment(), SetUpReviewTestView.Listener {
    private lateinit var mView: SetUpReviewTestView
    /**
     * Scoped to the host activity, so this state outlives this fragment's view and is shared with
     * other fragments that use the same activity scope.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the view exists, on every view creation, so the observers below see
        // refreshed data.
        mViewModel.reviewsManager.setReviewsQuizData()
        mView = SetUpReviewTestViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("reviewSetUpScreen")
        observeViewModel()
    }


    private fun observeViewModel() {
        mViewModel.reviewsManager.questionCount.observe(viewLifecycleOwner) { count ->
            mView.setQuestionCount(count)
        }

        mViewModel.reviewsManager.reviewsQuizData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                mView.setQuizData(data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onCloseClicked() {
        clickDelayed() ?: return
        safeNavigateUp()
    }

    override fun onQuestionCountClicked() {
        clickDelayed() ?: return
        safeNavigate(SetUpReviewTestFragmentDirections.actionSetUpReviewTestFragmentToReviewQuestionCountDialog())
    }

    override fun onStartQuizClicked(
        questionCount: Int,
        tureFalse: Boolean,
        multipleChoice: Boolean,
        written: Boolean
    ) {
        clickDelayed() ?: return
        mViewModel.setReviewPrams(tureFalse, multipleChoice, written)
        // Each selected type adds its code and a comma, e.g. true/false and written give "1,3,"
        // before trimming.
        var questionTypes = ""
        if (tureFalse)
            questionTypes += "1,"
        if (multipleChoice)
            questionTypes += "2,"
        if (written)
            questionTypes += "3,"
        // Removes the trailing comma, so "1,3," becomes "1,3"; with no type selected the string
        // stays empty.
        questionTypes = questionTypes.dropLast(1)
        runBaseActivity {
            goToActivityWithIntentWithoutFinish(
                this,
                QuestionsActivity.getQuestionsReviseReviewsIntent(
                    this,
                    questionCount,
                    questionTypes
                )
            )
        }
    }
}
