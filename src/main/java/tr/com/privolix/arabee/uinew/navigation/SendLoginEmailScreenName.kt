package tr.com.privolix.arabee.uinew.navigation

import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel

// Helper function to send screen name
internal fun sendLoginEmailScreenName(viewModel: AuthViewModel) {
    // Camel-case literal passed as is; keep it distinct from "loginScreen".
    viewModel.sendFirebaseScreenNames("loginEmailScreen")
}
