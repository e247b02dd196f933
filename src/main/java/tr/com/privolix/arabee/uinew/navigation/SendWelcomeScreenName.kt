package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel

// Helper function to send screen name
internal fun sendWelcomeScreenName(viewModel: GeneralViewModel) {
    // Sends the literal unchanged; renaming it changes the screen name sent.
    viewModel.sendFirebaseScreenNames("welcomeScreen")
}
