/*
 * Gives implementers a default suspend routine that marks reviews for refresh and clears the
 * stored score and the review rows.
 */
package tr.com.privolix.arabee.model.home

import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.DataStoreManager

interface ReviewConfigUpdated {
   suspend  fun handleReview(dataStoreManager: DataStoreManager, databaseRepo: DatabaseRepo) {
       dataStoreManager.updateReviews = true
       dataStoreManager.setReviewLastScore(-1)
       databaseRepo.deleteReviews()
    }
}
