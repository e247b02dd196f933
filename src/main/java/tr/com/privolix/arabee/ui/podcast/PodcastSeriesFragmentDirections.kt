/*
 * Builds the navigation actions out of the podcast series screen. One goes to the episodes screen
 * and carries the chosen series id; the other goes to the onboarding dialog with no arguments.
 */
package tr.com.privolix.arabee.ui.podcast

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tr.com.privolix.arabee.R

class PodcastSeriesFragmentDirections private constructor() {
  private data class ActionPodcastSeriesFragmentToPodcastEpisodesFragment(
    val selectedSeriesId: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_podcastSeriesFragment_to_podcastEpisodesFragment

    /**
     * Builds a new Bundle on every read, so the episodes screen receives the id under the key
     * selectedSeriesId.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("selectedSeriesId", this.selectedSeriesId)
      return result
    }
  }

  companion object {
    fun actionPodcastSeriesFragmentToPodcastEpisodesFragment(selectedSeriesId: Long): NavDirections
        = ActionPodcastSeriesFragmentToPodcastEpisodesFragment(selectedSeriesId)

    fun actionPodcastSeriesFragmentToPodcastOnBoardingDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_podcastSeriesFragment_to_podcastOnBoardingDialog)
  }
}
