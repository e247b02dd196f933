package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel

// Helper function to send screen name
internal fun sendCreateAccountScreenName(viewModel: AuthViewModel) {
    // One fixed name per helper; editing it splits old and new.
    viewModel.sendFirebaseScreenNames("createAccountScreen")
}
