/*
 * Runs a three-step sign-up by email (name, email, password) in Compose. SignUpByEmailScreen
 * connects the view model to the UI: it collects one-off effects to show an "already have an
 * account" dialog or to finish, and shows an error modal while the fetch state holds an error. It
 * also turns each user action, passed through the click delay, into a contract event.
 * SignUpByEmailScreenContent maps back presses to the previous step and animates between the step
 * contents under a progress bar. The step only changes when the incoming screenData changes; the
 * content itself just reports actions.
 */
package tr.com.privolix.arabee.uinew.screens.auth.signup_by_email

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.auth.SignUpRequest
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.MessageDialog
import tr.com.privolix.arabee.uinew.common.MessageDialogData
import tr.com.privolix.arabee.uinew.common.TopBarProgress
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.SignUpByEmailContract
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.SignUpByEmailScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.SignUpByEmailTypeScreen
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.getTransitionDirection
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay
import tr.com.privolix.arabee.utilities.functions.getAndroidId

@Composable
fun SignUpByEmailScreen(
    authState: AuthContract.State,
    state: SignUpByEmailContract.State,
    effectFlow: Flow<SignUpByEmailContract.Effect>?,
    onEventSent: (SignUpByEmailContract.Event) -> Unit,
    onLoginClick: () -> Unit,
    onSingUpCompleted: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // Every action callback below runs its work through this delay wrapper rather than calling
    // onEventSent or navigation directly.
    val delay = rememberClickDelay()
    // Kept with remember, not rememberSaveable, so an open dialog is lost on configuration change.
    val emailExists = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on the flow instance, so a new flow restarts collection and a null flow collects
    // nothing. Each effect is handled as it arrives, and collection is cancelled when this
    // composable leaves composition.
    LaunchedEffect(effectFlow) {
        effectFlow?.onEach {
            when(it){
                SignUpByEmailContract.Effect.EmailExists -> {
                    emailExists.value = true
                }
                SignUpByEmailContract.Effect.SingUpCompleted -> {
                    onSingUpCompleted()
                }
            }
        }?.collect {}
    }

    // Both confirm and dismiss clear the flag. Otherwise the dialog would be drawn again on the
    // next recomposition.
    if(emailExists.value){
        MessageDialog(
            messageData = MessageDialogData(
                title = stringResource(R.string.already_have_account),
                description = stringResource(R.string.please_signin),
                buttonText = stringResource(R.string.sign_in),
                showCancelButton = true,
            ),
            onConfirmClicked = {
                delay {
                    // Cleared before navigating, so the dialog does not reappear if this screen
                    // stays composed.
                    emailExists.value = false

                    onLoginClick()
                }
            },
            onDismissRequest = {delay{ emailExists.value = false }},
        )
    }

    // The modal is drawn whenever errorModel is non-null. Dismiss and confirm both only send
    // OnErrorDismissed, so it disappears only once a later state has a null errorModel.
    if (state.fetchState.errorModel != null) {
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = authState.sentryUser,
            reportLink = authState.reportLink,
            onErrorDismissed = {
                onEventSent(SignUpByEmailContract.Event.OnErrorDismissed)
            },
            onConfirmClicked = {
                onEventSent(SignUpByEmailContract.Event.OnErrorDismissed)
            },
        )
    }

    // isLoading is true only when fetchState is the IsLoading variant and its flag is set. Any
    // other fetch state gives false.
    SignUpByEmailScreenContent(
        screenData = state.screenData,
        isLoading = state.fetchState is SignUpByEmailContract.FetchState.IsLoading && state.fetchState.isLoading,
        name = state.name,
        email = state.email,
        onNextNameClick = remember(delay, onEventSent){
            { name ->
                delay {
                    onEventSent(SignUpByEmailContract.Event.OnNextNameClick(name))
                }
            }
        },
        onNextEmailClick = remember(delay, onEventSent){
            { email ->
                delay {
                    onEventSent(SignUpByEmailContract.Event.OnNexEmailClick(email))
                }
            }
        },
        onSingUpClick = remember(delay, onEventSent, state, context, authState){
            { password ->
                delay {
                    onEventSent(
                        SignUpByEmailContract.Event.OnSingUpClick(
                            SignUpRequest(
                                state.email.lowercase(Locale.ENGLISH), state.name, state.locale, password,
                                getAndroidId(context),
                                authState.wantToReceiveEmails,
                            )
                        )
                    )
                }
            }
        },
        onBackToNameScreen = remember(delay, onEventSent){
            {
                delay {
                    // Asks the view model to step back. The visible step changes only when the
                    // resulting screenData arrives.
                    onEventSent(SignUpByEmailContract.Event.BackToNameScreen)
                }
            }
        },
        onBackToEmailScreen = remember(delay, onEventSent){
            {
                delay {
                    onEventSent(SignUpByEmailContract.Event.BackToEmailScreen)
                }
            }
        },
        onBackClicked = remember(delay, onBackClicked){
            {
                delay {
                    // Leaves the whole flow; only reached from the first step via
                    // onBackClickedCallback.
                    onBackClicked()
                }
            }
        },
    )
}

/**
 * Stateless step UI: it renders whichever step screenData names and forwards every action through
 * the given callbacks. The defaults let it be used in previews without a view model.
 */
@Composable
fun SignUpByEmailScreenContent(
    screenData: SignUpByEmailScreen,
    isLoading: Boolean = false,
    name: String = "",
    email: String = "",
    onNextNameClick: (String) -> Unit = {},
    onNextEmailClick: (String) -> Unit = {},
    onSingUpClick: (String) -> Unit = {},
    onBackToNameScreen: () -> Unit = {},
    onBackToEmailScreen: () -> Unit = {},
    onBackClicked: () -> Unit = {},
){
    // A mirror of the current step, read by the remembered back callback at click time. The
    // callback is keyed only on the three callbacks, so a captured screenData would go stale. The
    // mirror is updated by the effect after composition, so it trails a new step by one frame.
    val currentScreen = remember { mutableStateOf(screenData.screen) }

    LaunchedEffect(screenData.screen){
        currentScreen.value = screenData.screen
    }

    // Back goes to the previous step, or leaves the flow from the first step.
    val onBackClickedCallback = remember(onBackToNameScreen, onBackToEmailScreen, onBackClicked) {
        {
            // Example: on EmailScreen, back sends BackToNameScreen instead of leaving the flow.
            when(currentScreen.value){
                SignUpByEmailTypeScreen.NameScreen -> {
                    onBackClicked()
                }
                SignUpByEmailTypeScreen.EmailScreen -> {
                    onBackToNameScreen()
                }
                SignUpByEmailTypeScreen.PasswordScreen -> {
                    onBackToEmailScreen()
                }
            }
        }
    }

    // System back and the top bar icon share one callback, so both behave the same on every step.
    BackHandler(onBack = onBackClickedCallback)

    // screenCount matches the three SignUpByEmailTypeScreen values, and screenIndex drives the
    // progress bar.
    TopBarProgress(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .systemBarsPadding()
            .imePadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        screenCount = 3,
        currentScreen = screenData.screenIndex,
        onClickIcon = onBackClickedCallback,
    ) {
        // The whole screenData is the animation target. The slide direction comes from comparing
        // the old and new screenIndex, and enter and exit use the same direction with a 300 ms
        // tween.
        AnimatedContent(
            targetState = screenData,
            modifier = Modifier.weight(1f),
            transitionSpec = {
                val animSpec = tween<IntOffset>(300)
                val direction = getTransitionDirection(initialState.screenIndex, targetState.screenIndex)
                slideIntoContainer(direction, animSpec) togetherWith
                        slideOutOfContainer(direction, animSpec)
            },
            label = "signup_by_email_content_anim",
        ) { targetScreen ->
            when(targetScreen.screen) {
                // Branches on targetScreen, not currentScreen. During a slide the outgoing content
                // therefore keeps showing its own step.
                SignUpByEmailTypeScreen.NameScreen -> {
                    NameScreenContent(
                        isLoading = isLoading,
                        name = name,
                        onNextClick = onNextNameClick,
                    )
                }
                SignUpByEmailTypeScreen.EmailScreen -> {
                    EmailScreenContent(
                        isLoading = isLoading,
                        email = email,
                        onNextClick = onNextEmailClick,
                    )
                }
                SignUpByEmailTypeScreen.PasswordScreen -> {
                    // Unlike name and email, no earlier password is passed in, so this step opens
                    // with no prefilled value.
                    PasswordScreenContent(
                        isLoading = isLoading,
                        onSingUpClick = onSingUpClick,
                    )
                }
            }
        }
    }
}

/**
 * Preview of the first step at index 0 of 3 with sample values. onBackToEmailScreen keeps its
 * empty default.
 */
@ThemedPreviewLight
@Composable
fun SignUpByEmailScreenContentPreview(){
    LanvoVexTheme{
        SignUpByEmailScreenContent(
            screenData = SignUpByEmailScreen(0, 3, SignUpByEmailTypeScreen.NameScreen),
            isLoading = false,
            name = "Sample User",
            email = "sample.user@mail.example",
            onNextNameClick = {},
            onNextEmailClick = {},
            onSingUpClick = {},
            onBackToNameScreen = {},
            onBackClicked = {},
        )
    }
}
