/*
 * Shows the reading texts of one level and routes taps on them. The level title and id come from
 * the fragment arguments in onCreate. onCreateView builds a ReadingTextsViewImpl with this
 * fragment as its listener, and onViewCreated fills it from the nav-graph-scoped ReadingViewModel.
 * A tapped text is blocked in offline mode, which is read from the activity-scoped
 * HomeViewModelNew. Otherwise it opens the text screen with a shared element if unlocked, or the
 * payment screen if not.
 */
package tr.com.privolix.arabee.ui.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.transition.MaterialElevationScale
import java.net.URLEncoder
import tr.com.privolix.arabee.HomeNavNewDirections
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.Text
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.UnlockedStatus
import tr.com.privolix.arabee.ui.common.BaseFragment
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.ui.reading.view.ReadingTextsView
import tr.com.privolix.arabee.ui.reading.view.ReadingTextsViewImpl
import tr.com.privolix.arabee.ui.reading.viewmodel.ReadingViewModel
import tr.com.privolix.arabee.utilities.functions.safeNavigate
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp

class ReadingTextsFragment : BaseFragment(), ReadingTextsView.Listener {
    private lateinit var mView: ReadingTextsView

    private var levelTitle: String = ""
    private var levelId: Long = 0
    /**
     * This is set true only in onCreate and cleared at the end of onViewCreated, so a view rebuilt
     * on return to a retained fragment sees false.
     */
    private var isInitCreate: Boolean = false

    private val mViewModel: ReadingViewModel by hiltNavGraphViewModels(R.id.reading_nav)
    private val homeViewModel: HomeViewModelNew by activityViewModels()

    private val inOfflineMode get() = homeViewModel.isInOfflineMode()

    companion object {
        private const val LEVEL_TITLE = "levelTitle"
        private const val LEVEL_ID = "levelId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isInitCreate = true
        assignFadeTransition()
        arguments?.let {
            // A missing title falls back to an empty string, and a missing id reads as 0.
            levelTitle = it.getString(LEVEL_TITLE, "")
            levelId = it.getLong(LEVEL_ID)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is assigned in onCreateView, so it is initialized whenever a view exists to
        // destroy.
        mView.destroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = ReadingTextsViewImpl(inflater, container, levelTitle)
        mView.registerListener(this@ReadingTextsFragment)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only postpone when returning to this screen, so the shared element transition can run back
        if (!isInitCreate) {
            postponeEnterTransition()
            // The transition resumes just before the first frame is drawn, after getTexts has
            // already filled the list.
            OneShotPreDrawListener.add(view) {
                startPostponedEnterTransition()
            }
        }
        isInitCreate = false

        sendFirebaseScreenNames("readingTextsScreen")

        getTexts()
        observeViewModel()
    }

    private fun getTexts() {
        mView.updateTexts(mViewModel.getTextsByLevel(levelId))
    }

    override fun onBackClicked() {
        // A null result from clickDelayed drops the click.
        if (clickDelayed() == null) return
        safeNavigateUp()
    }

    override fun onTextClicked(view: View, text: Text, position: Int) {
        if (clickDelayed() == null) return

        if (inOfflineMode) {
            showOfflineModeDialog()
            return
        }

        if (text.unlocked == UnlockedStatus.Unlocked) {

            // These transitions are set only on the unlocked path, so the list scales out when
            // opening a text and back in when returning.
            exitTransition = MaterialElevationScale(false).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
            reenterTransition = MaterialElevationScale(true).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
            // This call goes to the ReadingViewModel instance scoped to reading_nav, which other
            // destinations in that graph also get.
            mViewModel.getText(text.id)
            // The image URL is percent-encoded for use as a string argument: "a b/c.png" becomes
            // "a+b%2Fc.png".
            val url = URLEncoder.encode(text.image, "UTF-8")
            safeNavigate(
                action = ReadingTextsFragmentDirections.actionReadingTextsFragmentToReadingTextFragment(
                    textId = text.id,
                    levelTitle = levelTitle,
                    imageUrl = url
                ),
                extras = FragmentNavigatorExtras(view to view.transitionName)
            )

        } else {
            openPaymentScreen()
        }

    }

    private fun showOfflineModeDialog() {
        val directions = HomeNavNewDirections.actionToOfflineModeDialog()
        safeNavigate(action = directions)
    }

    private fun openPaymentScreen() {
        val directions = HomeNavNewDirections.actionToPaymentFragmentNew()
        safeNavigate(action = directions)
    }

    private fun observeViewModel() {}

}
