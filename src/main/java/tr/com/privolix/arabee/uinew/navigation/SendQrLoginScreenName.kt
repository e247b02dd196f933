package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel

// Helper function to send screen name
internal fun sendQrLoginScreenName(viewModel: AuthViewModel) {
    // Literal sent unchanged on each call; repeated calls resend the name.
    viewModel.sendFirebaseScreenNames("qrLoginScreen")
}
