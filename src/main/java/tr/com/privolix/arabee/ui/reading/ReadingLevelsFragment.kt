/*
 * Shows the reading levels screen: the fragment builds a ReadingLevelsViewImpl, registers itself
 * as its listener, and renders levels collected from the shared ReadingViewModel's texts flow. A
 * body response fills the level list, while an error goes to handleGeneralError with a retry that
 * calls getReadingLevelTexts again. Clicking a level navigates to the texts screen with that
 * level's id and title, and the back action navigates up.
 */
package tr.com.privolix.arabee.ui.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextLevel
import tr.com.privolix.arabee.ui.reading.view.ReadingLevelsView
import tr.com.privolix.arabee.ui.reading.view.ReadingLevelsViewImpl
import tr.com.privolix.arabee.ui.reading.viewmodel.ReadingViewModel
import tr.com.privolix.arabee.utilities.functions.launchCollectLatest
import tr.com.privolix.arabee.utilities.functions.launchInStart
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import tr.com.privolix.arabee.utilities.functions.toUiError

/**
 * @see ReadingLevelsView
 * @see ReadingViewModel.getReadingLevelTexts
 */
@AndroidEntryPoint
class ReadingLevelsFragment : Hilt_ReadingLevelsFragment(), ReadingLevelsView.Listener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var mView: ReadingLevelsView
    /**
     * Scoped to the reading_nav graph, so fragments in that graph share this instance and its
     * texts flow.
     */
    private val mViewModel: ReadingViewModel by hiltNavGraphViewModels(R.id.reading_nav)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = ReadingLevelsViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen name is sent on each view creation, so returning to this screen logs it
        // again.
        sendFirebaseScreenNames("readingLevelsScreen")
        observeViewModel()
    }

    override fun onBackClicked() {
        safeNavigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The custom view is torn down along with the fragment's view.
        mView.destroyView()
    }

    override fun onLevelClicked(textLevel: TextLevel, position: Int) {
        // Navigation happens only when the click is not throttled
        clickDelayed()?.let {
            safeNavigate(
                ReadingLevelsFragmentDirections.actionReadingLevelsFragmentToReadingTextsFragment(
                    levelId = textLevel.id,
                    levelTitle = textLevel.title
                )
            )
        }
    }

    private fun observeViewModel() {
        launchInStart(this) {
            mViewModel.texts.launchCollectLatest(this) {
                (it as? BaseRes.Body)?.body?.let { textsRes ->
                    mView.setLevels(textsRes.levels)
                }
                (it as? BaseRes.Error)?.let { error ->
                    handleGeneralError(error.toUiError()) {
                        // The retry action requests the level texts from the view model again.
                        mViewModel.getReadingLevelTexts()
                    }
                }
            }
        }
    }

}
