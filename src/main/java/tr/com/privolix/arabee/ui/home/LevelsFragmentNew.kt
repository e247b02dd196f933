/*
 * Shows the course's levels and lets the user pick one, sharing the activity-scoped
 * HomeViewModelNew with other screens. onCreate asks syllabusManager to load all levels.
 * onCreateView builds LevelsViewImplNew from pathSyllabus and registers this fragment as its
 * listener. onViewCreated postpones the enter transition and observes three LiveData streams:
 * levels fill the view and start the transition, levelLessons marks the selected course, and a
 * true levelUpdated clears the flag and navigates up.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.transition.MaterialFadeThrough

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.LevelDb
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.start.view.LevelsViewImplNew
import tr.com.privolix.arabee.ui.start.view.LevelsViewNewV3
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

@AndroidEntryPoint
class LevelsFragmentNew : Hilt_LevelsFragmentNew(), LevelsViewNewV3.Listener {
    private lateinit var mView:LevelsViewNewV3
    /**
     * Scoped to the activity, so a level selected here is visible to other fragments of the same
     * activity.
     */
    private val mViewModel:HomeViewModelNew by activityViewModels()
    private val pathSyllabus get() = mViewModel.pathSyllabus


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        // Requested before any view exists; the result arrives through courseLevels, observed in
        // observeViewModel.
        mViewModel.syllabusManager.getAllLevels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is rebuilt on each onCreateView, so mView must not be used before it or after
        // onDestroyView.
        mView = LevelsViewImplNew(inflater,container,pathSyllabus)
        mView.registerListener(this)

        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendFirebaseScreenNames("levelsScreen")
        // The fade-through waits until levels arrive, so the list appears already filled; the
        // transition starts on every emission, null included.
        postponeEnterTransition()
        observeViewModel()
    }
    private fun observeViewModel(){
        mViewModel.syllabusManager.courseLevels.observe(viewLifecycleOwner){levels->
            levels?.apply {
                mView.setLevels(this)
            }
            startPostponedEnterTransition()
        }
        mViewModel.syllabusManager.levelLessons.observe(viewLifecycleOwner){levelLessons ->
            levelLessons?.apply{mView.setSelectedCourse(levelLessons.course)}
        }
        mViewModel.syllabusManager.levelUpdated.observe(viewLifecycleOwner) { isUpdated ->
            isUpdated?.apply {
                if (isUpdated) {
                    // Cleared before leaving so that a view observing again does not navigate up a
                    // second time on the same value.
                    mViewModel.syllabusManager.resetLevelUpdate()
                    safeNavigateUp()
                }
            }
        }
    }

    override fun onBackClicked() {
        safeNavigateUp()
    }

    override fun onLevelClicked(selectedLevel: LevelDb) {
        // a null result means the click is being throttled
        clickDelayed()?.let {
            mViewModel.setSelectedLevel(selectedLevel.id)
        }
    }

}
