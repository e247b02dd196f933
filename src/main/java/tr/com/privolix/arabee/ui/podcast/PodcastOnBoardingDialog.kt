/*
 * Shows podcast onboarding as a styled dialog that either of its two buttons dismisses. A separate
 * view object builds the layout and reports clicks back to this dialog, which registers as its
 * listener. As soon as the dialog is created, it marks onboarding off in the podcast view model.
 */
package tr.com.privolix.arabee.ui.podcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.podcast.view.PodcastOnBoardingView
import tr.com.privolix.arabee.ui.podcast.view.PodcastOnBoardingViewImpl
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

@AndroidEntryPoint
class PodcastOnBoardingDialog : Hilt_PodcastOnBoardingDialog(), PodcastOnBoardingView.Listener {

  /**
   * Scoped to the podcast_nav graph, so other screens asking for that same graph scope share this
   * instance and see the flag set in onCreate.
   */
  private val mViewModel: PodcastViewModel by hiltNavGraphViewModels(R.id.podcast_nav)
  private lateinit var mView: PodcastOnBoardingView

  @Inject
  lateinit var sharedPref: SharedPref

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.ChatOnboardingStyle)
    mViewModel.setPodcastOnBoarding(false)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    mView = PodcastOnBoardingViewImpl(inflater, container)
    mView.registerListener(this)
    return mView.rootView
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the current view; onCreateView builds a new one each time the dialog's view is
    // recreated.
    mView.destroyView()
  }

  override fun onStartClicked() {
    this.dismiss()
  }

  override fun onCloseClicked() {
    this.dismiss()
  }
}
