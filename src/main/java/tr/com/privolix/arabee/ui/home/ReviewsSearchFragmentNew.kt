/*
 * Runs a review search screen whose layout and widgets live in ReviewsSearchViewNewImpl, which
 * reports user actions back through the Listener methods here. Review lists and favourite-toggle
 * results come from a view model shared with the host activity and are pushed into the view by
 * observers set up in onViewCreated. The system back press and the close button both go through
 * onBackClicked, which hides the keyboard and navigates up after a short delay. Typed text is
 * debounced with a Timer that is replaced on each change and cancelled when the view is destroyed.
 */
package tr.com.privolix.arabee.ui.home

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.review.ReviewDb
import tr.com.privolix.arabee.ui.home.view.ReviewsSearchViewNew
import tr.com.privolix.arabee.ui.home.view.ReviewsSearchViewNewImpl
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew
import tr.com.privolix.arabee.utilities.audio.AudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperImpl
import tr.com.privolix.arabee.utilities.functions.runOnUiThread
import tr.com.privolix.arabee.utilities.functions.safeNavigateUp
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class ReviewsSearchFragmentNew : Hilt_ReviewsSearchFragmentNew(), ReviewsSearchViewNew.Listener{
    private lateinit var mView: ReviewsSearchViewNew
    /**
     * Scoped to the activity, so this fragment shares the view model's state with the host
     * activity and its other fragments.
     */
    private val mViewModel: HomeViewModelNew by activityViewModels()
    private val inOfflineMode get() = mViewModel.isInOfflineMode()
    /**
     * Lets the zero-volume check run only on the first sound played by this fragment instance.
     */
    private var isFirstLowVolume = true
    /**
     * Holds the pending debounce task; cancelled in onDestroyView so a scheduled filter does not
     * reach the destroyed view.
     */
    private var searchTimer: Timer? = Timer()
    private val audioHelper: AudioHelper by lazy { AudioHelperImpl(lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignFadeTransition()
        // Registering with this fragment as owner ties the callback to the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                if (this.isEnabled){
                    onBackClicked()
                }
            }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = ReviewsSearchViewNewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forceShowKeyboard(mView.editText)
        observeViewModel()
    }
    private fun observeViewModel(){
        mViewModel.reviewsManager.allReviews.observe(viewLifecycleOwner){
            mView.setReviews(it)
        }
        mViewModel.toggleFavReview.observe(viewLifecycleOwner){
            // Empty means no pending result; any other result re-enables the toggle and is reset
            // so the replayed value is not handled again.
            if (it !is BaseRes.Empty){
                mView.enableFavToggle()
                mViewModel.resetToggleReviewFav()
            }
        }
    }
    override fun onDestroyView() {
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroyView()
        mView.destroyView()
    }
    override fun onCloseClicked() {
        onBackClicked()
    }

    private fun onBackClicked() {
            // A null from clickDelayed() ends the call here, so neither the keyboard nor
            // navigation is touched.
            clickDelayed() ?: return
            hideKeyboard()
            lifecycleScope.launch {
                withContext(Dispatchers.Main.immediate) {
                    delay(200L)
                    // lifecycleScope follows the fragment, not its view, so after the 200 ms wait
                    // the fragment may be detached or its view gone; navigation is skipped then.
                    if (!isAdded || view == null) return@withContext
                    safeNavigateUp()
                }
            }
    }
    private fun forceShowKeyboard(view: View){
        runBaseActivity {
            // Posting defers the request until the view has been attached and laid out.
            view.post {
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(view, 0)
            }
        }
    }
    private fun hideKeyboard(){
        runBaseActivity {
            // Without a focused view there is no window token to hide the keyboard from, so
            // nothing is done.
            val view  = this.currentFocus
            if (view != null){
                val inm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
    override fun playSoundUrl(cardSound: String, audioListener: AudioHelper.AudioListener?) {
        showToastsVolume()
        audioHelper.playSound(requireActivity(), cardSound, audioListener)
    }
    private fun showToastsVolume() {
        if (isFirstLowVolume) {
            isFirstLowVolume = false
            try {
                val audioManager: AudioManager =
                    requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Warns only when the music stream is exactly 0; any exception is swallowed so the
                // sound still plays.
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0)
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.low_volume_msg),
                        Toast.LENGTH_SHORT
                    ).show()
            } catch (_: Exception) {
            }
        }
    }

    override fun onToggleFavClicked(reviewDb: ReviewDb) {
        // The result arrives later through the toggleFavReview observer, which re-enables the
        // toggle.
        mViewModel.toggleReviewFavItem(reviewDb, inOfflineMode)
    }

    override fun onTextFiltered(s: Editable) {
        // Debounce: apply the filter only after typing pauses
        searchTimer?.cancel()
        // Each change cancels the pending task and schedules a new one, so typing "abc" quickly
        // filters once, 500 ms after the last key.
        searchTimer = Timer()
        searchTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so the view update is moved to
                // the UI thread.
                runOnUiThread {
                    mView.setFilteredText(s)
                }
            }
        }, 500L)
    }
}
