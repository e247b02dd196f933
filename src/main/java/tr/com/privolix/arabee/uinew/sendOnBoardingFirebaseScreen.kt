/*
 * Sends the fixed onboarding screen name through the view model's Firebase screen-name reporting.
 */
package tr.com.privolix.arabee.uinew

import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel

suspend fun sendOnBoardingFirebaseScreen(
    viewModel: GeneralViewModel,
) {
    viewModel.sendFirebaseScreenNames("onBoardingScreen")
}
