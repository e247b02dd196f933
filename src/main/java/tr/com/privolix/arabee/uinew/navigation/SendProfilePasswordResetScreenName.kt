package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.RestorePasswordViewModel

// Helper function to send screen name
internal fun sendProfilePasswordResetScreenName(viewModel: RestorePasswordViewModel) {
    // Sent through RestorePasswordViewModel, not AuthViewModel like other auth screens.
    viewModel.sendFirebaseScreenNames("profilePasswordResetScreen")
}
