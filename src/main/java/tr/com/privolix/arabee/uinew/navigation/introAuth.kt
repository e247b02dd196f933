/*
 * Builds the nested authentication navigation graph, where each typed route renders one screen,
 * and screen callbacks either move within the graph or leave it by starting an activity. The
 * login, QR-login, sign-up-option, email-sign-up and guest-success destinations share one
 * AuthViewModel scoped to the Route.Auth graph entry, so state set on one screen is still there on
 * the next. LearningPath, RestorePassword and the email sign-up form use view models scoped to
 * their own destination. Every destination except the email sign-up form calls a send…ScreenName
 * helper once when it enters composition.
 */
package tr.com.privolix.arabee.uinew.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import androidx.navigation.toRoute
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.ProgressStatus
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.uinew.popBackStackOrFinishAct
import tr.com.privolix.arabee.uinew.fadeComposable
import tr.com.privolix.arabee.uinew.slideComposable
import tr.com.privolix.arabee.uinew.route.LoginNav
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.auth.GuestSuccessScreen
import tr.com.privolix.arabee.uinew.screens.auth.LoginByEmailScreen
import tr.com.privolix.arabee.uinew.screens.auth.LoginByQrScreen
import tr.com.privolix.arabee.uinew.screens.auth.LoginTypeScreen
import tr.com.privolix.arabee.uinew.screens.auth.RestorePasswordScreen
import tr.com.privolix.arabee.uinew.screens.auth.SignUpOptionScreen
import tr.com.privolix.arabee.uinew.screens.auth.StartScreen
import tr.com.privolix.arabee.uinew.screens.auth.learningpath.LearningPathScreen
import tr.com.privolix.arabee.uinew.screens.auth.signup_by_email.SignUpByEmailScreen
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathViewModel
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.RestorePasswordViewModel
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.SignUpByEmailViewModel
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel
import tr.com.privolix.arabee.uinew.utils.openAppSettings
import tr.com.privolix.arabee.utilities.functions.goToActivityBringToTop
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntent
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish

/**
 * isRtlDirection reaches only the two slide-animated destinations, and updatedLocal and
 * resetUpdatedLocal reach only LearningPathScreen.
 */
fun NavGraphBuilder.authDest(
    navController: NavHostController,
    startDestination: Route,
    updatedLocal: LocaleEnum?,
    isRtlDirection: Boolean,
    resetUpdatedLocal: () -> Unit,
) {
    // The graph's start destination is chosen by an equality check against a newly built
    // Route.Splash(). For example, a Route.Splash() argument starts the graph at Route.Auth.Start,
    // while a Route.Auth.LoginType(...) argument starts it at that login screen.
    navigation<Route.Auth>(startDestination = if (startDestination == Route.Splash()) Route.Auth.Start else startDestination) {
        slideComposable<Route.Auth.Start>(isRtlDirection) @Composable {
            val generalViewModel: GeneralViewModel = hiltViewModel()
            // LaunchedEffect keyed on Unit runs once each time this destination enters
            // composition, not on recomposition, so the screen name is sent once per visit.
            LaunchedEffect(Unit) { sendWelcomeScreenName(generalViewModel) }
            // The login path passes LoginNav.Start, which later makes the LoginType screen's
            // create-account button push LearningPath.
            StartScreen(onStartLearningClick = { navController.navigate(Route.Auth.LearningPath) },
                onLoginClick = { navController.navigate(Route.Auth.LoginType(loginNav = LoginNav.Start)) })
        }
        slideComposable<Route.Auth.LearningPath>(isRtlDirection) @Composable {
            val learningPathViewModel: LearningPathViewModel = hiltViewModel()
            val context = LocalContext.current
            LaunchedEffect(Unit) {
                sendLevelScreenName(learningPathViewModel)
            }
            // collectAsState recomposes the screen on each uiState emission. effect is passed as a
            // flow for the screen itself to consume.
            val state by learningPathViewModel.uiState.collectAsState()
            val effect = learningPathViewModel.effect
            // popBackStackOrFinishAct is called during composition and returns a callback. Both
            // this screen's back button and the in-screen calls use that callback.
            val popBack = navController.popBackStackOrFinishAct()
            // Exactly one option leaves for QuestionsActivity on a chosen target. That target is
            // flagged as repeated only when its status is ProgressStatus.Finished, so an
            // unfinished or in-progress target is sent with isTargetRepeated false. The placement
            // test and home each use a different activity-launch helper.
            LearningPathScreen(state = state,
                onEventSent = { learningPathViewModel.setEvent(it) },
                effectFlow = effect,
                updatedLocal = updatedLocal,
                resetUpdatedLocal = resetUpdatedLocal,
                targetNavigate = { targetRes ->
                    goToActivityWithIntent(
                        context,
                        QuestionsActivity.getQuestionsIntent(
                            context = context,
                            targetId = targetRes.id,
                            isTargetRepeated = targetRes.status == ProgressStatus.Finished
                        )
                    )
                },
                placementTestNavigate = {
                    goToActivityWithIntentWithoutFinish(
                        ctx = context, intent = QuestionsActivity.getQuestionsPlacementTest(context)
                    )
                },
                homeNavigate = { goToActivityBringToTop(context, HomeActivityNew::class.java) },
                onBackClicked = popBack)
        }
        fadeComposable<Route.Auth.LoginType> {
            // The child entry's toRoute<Route.Auth>() yields the parent graph route.
            // getBackStackEntry then finds the graph's entry and throws if that route is not on
            // the back stack. remember keyed on parentRoute repeats the lookup only when the route
            // changes.
            val parentRoute = it.toRoute<Route.Auth>()
            val parentBackStackEntry = remember(parentRoute) { navController.getBackStackEntry(parentRoute) }
            // Scoping AuthViewModel to the graph entry lets this screen share one instance with
            // the other auth destinations for as long as the graph is on the back stack.
            val authViewModel: AuthViewModel = hiltViewModel(parentBackStackEntry)
            val context = LocalContext.current
            // Unlike authViewModel, this GeneralViewModel is scoped to this destination's own
            // entry.
            val generalViewModel: GeneralViewModel = hiltViewModel()
            // args.loginNav records which screen opened this login screen, and it decides what
            // create-account does below.
            val args = it.toRoute<Route.Auth.LoginType>()
            LaunchedEffect(Unit) {
                sendLoginScreenName(generalViewModel)
            }
            val popBack = navController.popBackStackOrFinishAct()
            val state by authViewModel.uiState.collectAsState()
            val effect = authViewModel.effect

            LoginTypeScreen(state = state,
                onEventSent = { authViewModel.setEvent(it) },
                effectFlow = effect,
                isLoggedIn = remember { authViewModel.loggedIn },
                isGuest = remember { authViewModel.isGuest },
                onContinueEmailClicked = { navController.navigate(Route.Auth.LoginByEmail) },
                onContinueQrClicked = { navController.navigate(Route.Auth.LoginByQrCode) },
                onCreateAccountClicked = {
                    when (args.loginNav) {
                        // Opened from Start, create-account continues to the learning path.
                        LoginNav.Start -> navController.navigate(Route.Auth.LearningPath)
                        // Opened from SignUpOption, that screen already sits beneath this one, so
                        // popping returns to it rather than stacking another copy.
                        LoginNav.SignUpOption -> popBack()
                        // Opened from settings, this pushes SignUpOption with fromLogin true, so
                        // that screen's login button pops back here instead of pushing a new
                        // LoginType.
                        LoginNav.Settings -> navController.navigate(Route.Auth.SignUpOption(true))
                    }
                },
                onSettingsClicked = { openAppSettings(context) },
                loggedNavigate = { goToActivityWithClearStack(context, HomeActivityNew::class.java) },
                onBackClicked = popBack)

        }
        fadeComposable<Route.Auth.LoginByEmail> {
            val parentRoute = it.toRoute<Route.Auth>()
            val parentBackStackEntry = remember(parentRoute) { navController.getBackStackEntry(parentRoute) }
            val authViewModel: AuthViewModel = hiltViewModel(parentBackStackEntry)
            val context = LocalContext.current
            LaunchedEffect(Unit) {
                // The screen name goes through the shared authViewModel here, while the login-type
                // screen uses GeneralViewModel.
                sendLoginEmailScreenName(authViewModel)
            }
            val state by authViewModel.uiState.collectAsState()
            val effect = authViewModel.effect

            LoginByEmailScreen(state = state,
                onEventSent = { authViewModel.setEvent(it) },
                flow = effect,
                isLoggedIn = remember { authViewModel.loggedIn },
                isGuest = remember { authViewModel.isGuest },
                onForgotPasswordClick = { navController.navigate(Route.Auth.RestorePassword) },
                loggedNavigate = { goToActivityWithClearStack(context, HomeActivityNew::class.java) },
                onBackClick = navController.popBackStackOrFinishAct()
            )
        }
        fadeComposable<Route.Auth.RestorePassword> {
            // RestorePasswordViewModel is scoped to this destination, and no effect flow is passed
            // to its screen.
            val viewModel: RestorePasswordViewModel = hiltViewModel()
            LaunchedEffect(Unit) { sendProfilePasswordResetScreenName(viewModel) }
            val state by viewModel.uiState.collectAsState()

            RestorePasswordScreen(state = state,
                onEventSent = { viewModel.setEvent(it) },
                onBackNavClicked = navController.popBackStackOrFinishAct()
            )
        }
        fadeComposable<Route.Auth.LoginByQrCode> {
            val parentRoute = it.toRoute<Route.Auth>()
            val parentBackStackEntry = remember(parentRoute) { navController.getBackStackEntry(parentRoute) }
            val authViewModel: AuthViewModel = hiltViewModel(parentBackStackEntry)
            LaunchedEffect(Unit) {
                // Sent once per visit, as on the other screens.
                sendQrLoginScreenName(authViewModel)
            }
            val context = LocalContext.current
            val state by authViewModel.uiState.collectAsState()
            val effect = authViewModel.effect

            LoginByQrScreen(state = state,
                onEventSent = { authViewModel.setEvent(it) },
                flow = effect,
                isLoggedIn = remember { authViewModel.loggedIn },
                isGuest = remember { authViewModel.isGuest },
                onSettingsClick = { openAppSettings(context) },
                loggedNavigate = { goToActivityWithClearStack(context, HomeActivityNew::class.java) },
                onBackClick = navController.popBackStackOrFinishAct()
            )
        }
        fadeComposable<Route.Auth.SignUpOption> {
            val parentRoute = it.toRoute<Route.Auth>()
            val parentBackStackEntry = remember(parentRoute) { navController.getBackStackEntry(parentRoute) }
            val authViewModel: AuthViewModel = hiltViewModel(parentBackStackEntry)
            LaunchedEffect(Unit) {
                sendCreateAccountScreenName(authViewModel)
            }
            // args.fromLogin is true only when the login-type screen was opened from settings,
            // because that is the only path shown here that passes true.
            val args = it.toRoute<Route.Auth.SignUpOption>()
            val popBack = navController.popBackStackOrFinishAct()
            val state by authViewModel.uiState.collectAsState()
            val effect = authViewModel.effect

            SignUpOptionScreen(state = state,
                onEventSent = { authViewModel.setEvent(it) },
                flow = effect,
                onContinueEmailClick = { navController.navigate(Route.Auth.SignUpByEmail) },
                onLoginClick = {
                    if (args.fromLogin) {
                        popBack()
                    } else {
                        navController.navigate(Route.Auth.LoginType(LoginNav.SignUpOption))
                    }
                },
                onSingUpCompleted = { navController.navigate(Route.Auth.GuestSuccess) },
                onBackClick = popBack
            )
        }
        fadeComposable<Route.Auth.SignUpByEmail> {
            // Two view models work together here. SignUpByEmailViewModel is scoped to this
            // destination and receives all events and supplies the effect flow. The shared
            // AuthViewModel's state is only read and passed in as authState.
            val viewModel: SignUpByEmailViewModel = hiltViewModel()
            val parentRoute = it.toRoute<Route.Auth>()
            val parentBackStackEntry = remember(parentRoute) { navController.getBackStackEntry(parentRoute) }
            val authViewModel: AuthViewModel = hiltViewModel(parentBackStackEntry)
            val authState by authViewModel.uiState.collectAsState()
            val state by viewModel.uiState.collectAsState()
            val effect = viewModel.effect
            val popBack = navController.popBackStackOrFinishAct()

            SignUpByEmailScreen(authState = authState, state = state,
                effectFlow = effect,
                onEventSent = { viewModel.setEvent(it) },
                onLoginClick = { navController.navigate(Route.Auth.LoginByEmail) },
                onSingUpCompleted = { navController.navigate(Route.Auth.GuestSuccess) },
                onBackClicked = popBack
            )
        }
        fadeComposable<Route.Auth.GuestSuccess> {
            val parentRoute = it.toRoute<Route.Auth>()
            val parentBackStackEntry = remember(parentRoute) { navController.getBackStackEntry(parentRoute) }
            val authViewModel: AuthViewModel = hiltViewModel(parentBackStackEntry)
            LaunchedEffect(Unit) {
                // Sent once per visit through the shared authViewModel.
                sendProfileSuccessScreenName(authViewModel)
            }
            val context = LocalContext.current
            val state by authViewModel.uiState.collectAsState()
            val effect = authViewModel.effect

            GuestSuccessScreen(state = state, onEventSent = { authViewModel.setEvent(it) },
                effectFlow = effect,
                onDoneClick = { goToActivityWithClearStack(context, HomeActivityNew::class.java) })
        }

    }

}
