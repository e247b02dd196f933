/*
 * Runs a two-step onboarding flow in which the user picks an app language, then a level, after
 * which a guest is signed in, startup data is fetched and the user is sent to a target or to home.
 * UI events enter through handleEvent, which updates State through setState copies and emits
 * one-shot Effects for dialogs and navigation. The current step is an index into screenOrder,
 * turned into screen data by createScreenData. Network work runs in viewModelScope coroutines that
 * chain guest sign-in, initial params (only when not yet initialized) and startup data. Each kind
 * of failure is stored in fetchState as its own error type.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.reopository.AuthRepo
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.model.common.InitCourseModel
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.uinew.screens.auth.learningpath.LanguageLevel
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathContract.Effect
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathContract.Event
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathContract.FetchState
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathContract.State
import tr.com.privolix.arabee.usecase.GetInitialParamsUseCase
import tr.com.privolix.arabee.usecase.GetStartUpDataUseCase
import tr.com.privolix.arabee.usecase.SetSignDataUseCase
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.CancellableCallResult
import tr.com.privolix.arabee.utilities.functions.getActiveLang
import tr.com.privolix.arabee.utilities.functions.isLangHasPlacementTest
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.locale.LanguageUtils
import tr.com.privolix.arabee.utilities.user.GuestSignHelper

@HiltViewModel
class LearningPathViewModel @Inject constructor(
    private val authRepo: AuthRepo,
    private val setSignDataUseCase: SetSignDataUseCase,
    private val getInitialParamsUseCase: GetInitialParamsUseCase,
    private val getStartUpDataUseCase: GetStartUpDataUseCase,
    private val databaseRepo: DatabaseRepo,
    private val languageUtils: LanguageUtils,
    private val dataStoreManager: DataStoreManager,
    analyticsUtils: AnalyticsUtils,
) : BaseViewModelNew<Event, State, Effect>(
    analyticsUtils = analyticsUtils,
    initialState =
        State(
            sentryUser =
                User().apply {
                    /**
                     * The Sentry user's fields are filled only when the data store holds a user;
                     * otherwise an empty User goes into the initial state.
                     */
                    dataStoreManager.sentryUser?.let {
                        id = it.id.toString()
                        email = it.email
                        username = it.fullName
                    }
                },
            reportLink = languageUtils.getReportLink(languageUtils.locale),
        ),
) {
    // This is field-injected after construction, so it is not ready while the constructor and init
    // run. Each use goes through get(), which creates the helper on first access.
    @Inject
    lateinit var guestSignHelper: Lazy<GuestSignHelper>
    // Index 0 is language choice and index 1 is the level path. createScreenData indexes this list
    // directly, so only 0 and 1 are valid indices.
    private val screenOrder = listOf(PathTypeScreen.SetLanguage, PathTypeScreen.LanguagePath)

    // This block must stay below screenOrder, because property initializers and init blocks run in
    // declaration order and createScreenData reads that list. coursesObject can be read here even
    // though it is declared later, because it is a getter with no backing field.
    init {
        setState {
            copy(
                screenData = createScreenData(0),
                activeLang = getActiveLang(coursesObject),
            )
        }
    }

    private val coursesObject: InitCourseModel?
        get() = dataStoreManager.coursesObj
    // Reads and writes go straight to the data store, so the flag outlives this ViewModel. It is
    // reset to false on every language click.
    private var onesignalLanguageSent: Boolean
        get() = dataStoreManager.onesignalLanguageSent
        set(value) {
            dataStoreManager.setOnesignalLanguageSet(value)
        }
    private val currentLocale: LocaleEnum
        get() = languageUtils.locale

    // A stored Unrecognized value counts as having no default, so the current app locale is used
    // instead.
    private val defaultLang: LocaleEnum
        get() =
            if (dataStoreManager.defaultLang != LocaleEnum.Unrecognized) {
                dataStoreManager.defaultLang
            } else {
                currentLocale
            }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.OnLangClicked -> onLangClicked(event.lang)
            // Going back to step one also clears the selection and the placement-test flag, so a
            // later level step cannot reuse an old choice.
            Event.ShowSetLanguageContent ->
                setState {
                    copy(screenData = createScreenData(0), selectedLangHasPT = false, selectedLang = null)
                }

            is Event.OnLevelClicked -> onLevelClicked(event.languageLevel, event.deviceId)
            Event.GuestSignIn -> guestSignIn()
            // The loader is shown before the suspend call starts. getStartUpData sets the same
            // loading state again when it is reached.
            Event.FetchInitialParams ->
                viewModelScope.launch {
                    setState { copy(fetchState = FetchState.IsLoading(isLoading = true, showLoader = true)) }
                    fetchInitialParams()
                }

            Event.FetchDate ->
                viewModelScope.launch {
                    setState { copy(fetchState = FetchState.IsLoading(isLoading = true, showLoader = true)) }
                    getStartUpData()
                }

            // A selection that differs from the current locale is applied first, and
            // updateAppLocale then moves to step one itself. A selection that already matches goes
            // straight to the level screen.
            Event.ConfirmChangeLang -> {
                if (currentLocale != uiState.value.selectedLang?.locale) {
                    updateAppLocale()
                } else {
                    setState {
                        copy(screenData = createScreenData(1))
                    }
                }
            }

            is Event.OnLocalUpdated -> onLocalUpdated(event.locale)
            Event.OnErrorDismissed -> {
                setState { copy(fetchState = FetchState.NoFetch) }
            }
        }
    }

    // Moves to the level screen and rebuilds the selection and its placement-test flag from the
    // given locale, not from the earlier click.
    private fun onLocalUpdated(locale: LocaleEnum) {
        setState {
            copy(
                screenData = createScreenData(1),
                selectedLangHasPT = isLangHasPlacementTest(coursesObject, locale),
                selectedLang = UiLocale.getUiLocale(locale),
            )
        }
    }

    private fun onLevelClicked(
        languageLevel: LanguageLevel,
        deviceId: String,
    ) {
        // Only targetFlag is changed; the other fields of the stored go-to-target are copied as
        // they are.
        dataStoreManager.setGoToTarget(dataStoreManager.getGoToTarget().copy(targetFlag = true))
        analyticsUtils.events.learningPathEvent(languageLevel.analyticsKey)
        setGuestRequestInstance(languageLevel, deviceId)
    }

    private fun setGuestRequestInstance(
        languageLevel: LanguageLevel,
        deviceId: String,
    ) {
        // With no selected language, the request falls back to English, and the analytics event
        // below reports that same value.
        val guestSignInRequest =
            GuestSignInRequest(
                deviceId = deviceId,
                language = uiState.value.selectedLang?.locale ?: LocaleEnum.English,
            )

        // Storing the request in the helper lets guestSignIn, whether called here or through
        // Event.GuestSignIn later, read it back.
        guestSignHelper.get().setGuestSignInstance(guestSignInRequest)

        analyticsUtils.events.onBoardingCompleteEvent(
            guestSignInRequest.language.value,
            languageLevel.firebaseKey,
        )

        // Only NewToArabic signs in at once. AlreadyKnowSomeArabic navigates to the placement test
        // and leaves the stored request for a later sign-in.
        when (languageLevel) {
            LanguageLevel.AlreadyKnowSomeArabic -> setEffect { Effect.PlacementTestNavigate }
            LanguageLevel.NewToArabic -> guestSignIn()
        }
    }

    private fun guestSignIn() {
        // If no request has been stored, nothing happens: no loader is shown and no effect is
        // sent.
        guestSignHelper.get().getGuestSignInstance()?.let { signInRequest ->
            viewModelScope.launch {
                setState { copy(fetchState = FetchState.IsLoading(isLoading = true, showLoader = true)) }
                when (val res = authRepo.submitGuestSignIn(signInRequest)) {
                    is BaseRes.Body -> {
                        // Only a non-null body is saved and continues the chain. A Body without
                        // content, or any other result kind, leaves fetchState in its loading
                        // value.
                        res.body?.let { body ->
                            setSignDataUseCase.invoke(body, true)
                            handleGuestSignIn()
                        }
                    }
                    is BaseRes.Error -> {
                        setState { copy(fetchState = FetchState.GuestSignInError(res.toUiError())) }
                    }
                    else -> Unit
                }
            }
        }
    }

    // Initial params are fetched once; after the data store marks them as initialized, sign-in
    // goes straight to startup data.
    private suspend fun handleGuestSignIn() {
        if (!dataStoreManager.initialParamsInitialized) {
            fetchInitialParams()
        } else {
            getStartUpData()
        }
    }

    // Success with a body continues to startup data, and an error is stored as InitialParamsError.
    // Any other result leaves state unchanged.
    private suspend fun fetchInitialParams() {
        when (val res = getInitialParamsUseCase.invoke()) {
            is BaseRes.Body -> {
                res.body?.let { getStartUpData() }
            }
            is BaseRes.Error -> {
                setState { copy(fetchState = FetchState.InitialParamsError(res.toUiError())) }
            }
            else -> Unit
        }
    }

    private suspend fun getStartUpData() {
        setState { copy(fetchState = FetchState.IsLoading(isLoading = true, showLoader = true)) }
        // A Cancel result becomes a FetchDateError built from the result's errorKey and a fixed
        // API name label. Success starts a new coroutine for the database lookup that picks where
        // to navigate.
        when (val res = getStartUpDataUseCase.invoke()) {
            is CancellableCallResult.Cancel -> {
                setState {
                    copy(
                        fetchState =
                            FetchState.FetchDateError(
                                ApiUtils.ErrorModel(
                                    strApiName = "getStartUpDataUseCase",
                                    errorKey = res.errorKey,
                                ),
                            ),
                    )
                }
            }
            is CancellableCallResult.Success ->
                viewModelScope.launch {
                    // If a first target is stored, the screen navigates to it; otherwise it
                    // navigates home.
                    databaseRepo.getFirstTarget()?.let {
                        setEffect { Effect.TargetNavigate(it) }
                    } ?: setEffect { Effect.HomeNavigate }
                }
        }
    }

    // Every call also sends an analytics screen name, including calls from init and from repeated
    // state updates. For example, index 1 gives screenIndex 1, screenCount 2, the LanguagePath
    // screen and the name "levelScreen".
    private fun createScreenData(screenIndex: Int): LearningPathScreen {
        when (screenIndex) {
            0 -> sendFirebaseScreenNames("chooseLanguageScreen")
            1 -> sendFirebaseScreenNames("levelScreen")
        }
        return LearningPathScreen(
            screenIndex = screenIndex,
            screenCount = screenOrder.size,
            screen = screenOrder[screenIndex],
        )
    }

    private fun onLangClicked(selectedLang: UiLocale) {
        setState {
            copy(
                selectedLangHasPT = isLangHasPlacementTest(coursesObject, selectedLang.locale),
                selectedLang = selectedLang,
            )
        }
        onesignalLanguageSent = false
        // Order decides the path. With default A and a selection of B, the change dialog is shown.
        // With default A, a selection of A and a current locale of B, the locale is updated. When
        // all three are A, the flow moves straight to the level screen.
        when {
            defaultLang != selectedLang.locale -> setEffect { Effect.ShowChangeLangDialog }
            defaultLang != currentLocale -> updateAppLocale()
            else -> setState { copy(screenData = createScreenData(1)) }
        }
    }

    private fun updateAppLocale() {
        viewModelScope.launch {
            // The user language property is set before the app locale changes, and the level
            // screen is shown only after both calls return.
            analyticsUtils.properties.setUserLangProperty(uiState.value.selectedLang?.locale!!)
            languageUtils.updateLanguageManually(uiState.value.selectedLang?.locale!!)
            setState { copy(screenData = createScreenData(1)) }
        }
    }
}
