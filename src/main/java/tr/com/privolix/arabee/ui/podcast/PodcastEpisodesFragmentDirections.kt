/*
 * Supplies the one navigation action from the podcast episodes screen to the payment graph, which
 * carries no arguments.
 */
package tr.com.privolix.arabee.ui.podcast

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tr.com.privolix.arabee.R

class PodcastEpisodesFragmentDirections private constructor() {
  companion object {
    fun actionPodcastEpisodesFragmentToPaymentNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_podcastEpisodesFragment_to_payment_nav)
  }
}
