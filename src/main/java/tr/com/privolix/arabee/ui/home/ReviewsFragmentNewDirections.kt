/*
 * Builds the navigation actions that lead from the reviews screen to its info, search, review-test
 * setup and filter destinations. Each one is an argument-free NavDirections around a single action
 * id, and no state is kept between calls.
 */
package tr.com.privolix.arabee.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * The private constructor blocks instances, so the actions can be reached only through the
 * companion.
 */
class ReviewsFragmentNewDirections private constructor() {
    companion object {
        fun actionReviewsFragmentNewToReviewsInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewsFragmentNew_to_reviewsInfoFragment)

        fun actionReviewsFragmentNewToReviewsSearchFragmentNew(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewsFragmentNew_to_reviewsSearchFragmentNew)

        fun actionReviewsFragmentNewToSetUpReviewTestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewsFragmentNew_to_setUpReviewTestFragment)

        fun actionReviewsFragmentNewToReviewFilterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reviewsFragmentNew_to_reviewFilterFragment)
    }
}
