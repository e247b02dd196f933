/*
 * Fetches the user profile, signals the loader callback, then publishes the result to
 * _userProfileInfo.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

import tr.com.privolix.arabee.ui.common.LoaderInterface

internal suspend fun QuestionsViewModel.fetchUserProfileCoroutine(callback: LoaderInterface) {
    val result = getUserProfileUseCase()
    callback.loaderCall()
    _userProfileInfo.value = result
}
