package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathViewModel

// Helper function to send screen name
internal fun sendLevelScreenName(viewModel: LearningPathViewModel) {
    // Uses LearningPathViewModel, so only that view model's sender is called.
    viewModel.sendFirebaseScreenNames("levelScreen")
}
