package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel

// Helper function to send screen name
internal fun sendLoginScreenName(viewModel: GeneralViewModel) {
    // Shares GeneralViewModel with the welcome screen; only the literal differs.
    viewModel.sendFirebaseScreenNames("loginScreen")
}
