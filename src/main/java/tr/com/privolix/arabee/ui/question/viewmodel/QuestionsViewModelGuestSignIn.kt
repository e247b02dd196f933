/*
 * Submits a guest sign-in request, reports completion and any error to the loader, applies a
 * successful sign-in body, and publishes the raw result to _guestSignIn.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.ui.common.LoaderInterface

internal suspend fun QuestionsViewModel.guestSignInCoroutine(
    request: GuestSignInRequest,
    callback: LoaderInterface, totalElapseTime: Int
) {
    val result = authRepo.submitGuestSignIn(request)
    // Non-error results pass null as the error.
    callback.loaderCall(false, (result as? BaseRes.Error))
    (result as? BaseRes.Body<SignInBody>)?.body?.let {
        handleGuestSignIn(it, totalElapseTime)
        guestSignHelper.get().emptyInstance()
    }
    _guestSignIn.value = result
}
