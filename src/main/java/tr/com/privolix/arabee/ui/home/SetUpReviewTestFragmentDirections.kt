/*
 * Provides the argument-free navigation action from the review setup screen to the question count
 * dialog, with an empty arguments bundle.
 */
package tr.com.privolix.arabee.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

class SetUpReviewTestFragmentDirections private constructor() {
  companion object {
    fun actionSetUpReviewTestFragmentToReviewQuestionCountDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setUpReviewTestFragment_to_reviewQuestionCountDialog)
  }
}
