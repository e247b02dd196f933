package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel

// Helper function to send screen name
internal fun sendProfileSuccessScreenName(viewModel: AuthViewModel) {
    // Sent through AuthViewModel despite the profile name; literal passed unchanged.
    viewModel.sendFirebaseScreenNames("profileSuccessScreen")
}
