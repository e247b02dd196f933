/*
 * Loads the learner's training progress for the alphabet home screen and exposes it through
 * MyArabicAlphabetContract.State. The initial state is built once from the stored Sentry user and
 * the current locale. handleEvent then routes each event: GetTrainingProgress sets a loading state
 * and fetches with the stored auth token. It then swaps loading for the progress and its
 * completion share, or for an error model. OnErrorDismissed resets fetchState to NoFetch.
 */
package tr.com.privolix.arabee.uinew.screens.home.viewmodel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.protocol.User

import javax.inject.Inject

import kotlinx.coroutines.launch

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltViewModel
class MyArabicAlphabetViewModel @Inject constructor(
    analyticsUtils: AnalyticsUtils,
    languageUtils: LanguageUtils,
    private val syllabusRepo: SyllabusRepo,
    private val dataStoreManager: DataStoreManager
): BaseViewModelNew<MyArabicAlphabetContract.Event, MyArabicAlphabetContract.State, MyArabicAlphabetContract.Effect>(
    analyticsUtils = analyticsUtils,
    initialState = initialState(languageUtils, dataStoreManager)
) {

    companion object {
        /**
         * Runs while the base class constructor arguments are evaluated, so it takes its inputs as
         * parameters instead of instance fields. A missing stored user yields a Sentry User whose
         * id, email and username are all null.
         */
        private fun initialState(
            languageUtils: LanguageUtils,
            dataStoreManager: DataStoreManager
        ): MyArabicAlphabetContract.State {
            val sentryUser = dataStoreManager.sentryUser

            return MyArabicAlphabetContract.State(
                sentryUser = User().apply {
                    this.id = sentryUser?.id?.toString()
                    this.email = sentryUser?.email
                    this.username = sentryUser?.fullName
                },
                reportLink = languageUtils.getReportLink(
                    lang = languageUtils.locale
                ),
                locale = languageUtils.locale
            )
        }
    }

    override fun handleEvent(event: MyArabicAlphabetContract.Event) {
        when (event) {
            is MyArabicAlphabetContract.Event.OnErrorDismissed -> {
                setState {
                    copy(
                        fetchState = MyArabicAlphabetContract.FetchState.NoFetch
                    )
                }
            }
            is MyArabicAlphabetContract.Event.GetTrainingProgress -> getTrainingProgress()
        }
    }

    private fun getTrainingProgress(
    ) {
        // Clears earlier progress together with entering loading, so a repeated fetch does not
        // keep showing the previous result while it runs.
        setState {
            copy(
                fetchState = MyArabicAlphabetContract.FetchState.IsLoading(
                    isLoading = true
                ),
                trainingProgress = null
            )
        }

        // Runs in viewModelScope, which is cancelled when the view model is cleared.
        viewModelScope.launch {
            syllabusRepo.getTrainingProgress(
                token = dataStoreManager.authToken
            ).let {
                if (it is BaseRes.Body) {
                    it.body?.let { trainingProgress ->
                        // Share of letters and diacritics that are fully completed
                        val progressValue = run {
                            val letters = trainingProgress.letters
                            val diacritics = trainingProgress.diacritics
                            val total = letters.size + diacritics.size
                            // An item counts as completed only at progress 1f or more; partial
                            // progress adds nothing to the share.
                            val completed = letters.count {letter ->
                                letter.progress >= 1f
                            } + diacritics.count { diacritic ->
                                diacritic.progress >= 1f
                            }
                            // For example, 20 letters and 8 diacritics with 14 completed give 14 /
                            // 28 = 0.5. With no items the guard returns 0f instead of dividing by
                            // zero.
                            if (total > 0) (completed.toFloat() / total.toFloat()) else 0f
                        }
                        setState {
                            copy(
                                fetchState = MyArabicAlphabetContract.FetchState.NoFetch,
                                trainingProgress = trainingProgress,
                                totalProgress = progressValue
                            )
                        }
                    }
                }
                // The error replaces the loading state. trainingProgress stays null from the reset
                // above, while totalProgress keeps its earlier value.
                if (it is BaseRes.Error) {
                    setState {
                        copy(
                            fetchState = MyArabicAlphabetContract.FetchState.GetTrainingProgressError(
                                errorModel = it.toUiError()
                            )
                        )
                    }
                }
            }
        }
    }
}
