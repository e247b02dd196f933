/*
 * Registers the Home nested navigation graph, whose start destination is the alphabet screen. That
 * screen gets its Hilt view model, logs its screen name once, and collects UI state. It hands the
 * screen two remembered callbacks: one forwards events to the view model, and the other launches
 * the training questions activity.
 */
package tr.com.privolix.arabee.uinew.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import tr.com.privolix.arabee.ui.question.QuestionsActivity
import tr.com.privolix.arabee.uinew.popBackStackOrFinishAct
import tr.com.privolix.arabee.uinew.slideComposable
import tr.com.privolix.arabee.uinew.route.Route
import tr.com.privolix.arabee.uinew.screens.home.MyArabicAlphabetScreen
import tr.com.privolix.arabee.uinew.screens.home.viewmodel.MyArabicAlphabetContract
import tr.com.privolix.arabee.uinew.screens.home.viewmodel.MyArabicAlphabetViewModel
import tr.com.privolix.arabee.utilities.functions.goToActivityWithIntentWithoutFinish

fun NavGraphBuilder.homeDest(
    navController: NavHostController,
    isRtlDirection: Boolean
) {
    navigation<Route.Home>(startDestination = Route.Home.MyArabicAlphabet) {
        slideComposable<Route.Home.MyArabicAlphabet>(isRtlDirection) {
            val viewModel: MyArabicAlphabetViewModel = hiltViewModel()
            val context = LocalContext.current
            // Keyed on Unit, so the screen-name log runs once each time this destination enters
            // composition, not on every recomposition.
            LaunchedEffect(key1 = Unit) {
                viewModel.sendFirebaseScreenNames("myArabicAlphabetScreen")
            }
            val state by viewModel.uiState.collectAsState()
            // Remembered per view model so the lambda keeps the same identity across
            // recompositions, and the screen is not handed a new callback each time.
            val setEvent =
                remember<(MyArabicAlphabetContract.Event) -> Unit>(viewModel) {
                    { event: MyArabicAlphabetContract.Event ->
                        viewModel.setEvent(
                            event
                        )
                    }
                }
            // Rebuilt only when the context changes; it opens the training intent from
            // QuestionsActivity.
            val startTrainingAction =
                remember<() -> Unit>(context) {
                    {
                        goToActivityWithIntentWithoutFinish(
                            context,
                            QuestionsActivity.getQuestionsTraining(
                                context
                            )
                        )
                    }
                }
            // navigationAction is taken from popBackStackOrFinishAct on the nav controller and
            // evaluated again on each recomposition.
            MyArabicAlphabetScreen(
                state = state,
                event = setEvent,
                startTrainingAction = startTrainingAction,
                navigationAction = navController.popBackStackOrFinishAct()
            )
        }
    }
}
