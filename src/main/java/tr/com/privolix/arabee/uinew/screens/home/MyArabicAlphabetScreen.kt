/*
 * Draws the alphabet progress screen from a MyArabicAlphabetContract state and sends its requests
 * back as events. It fetches progress on each resume and when the error is confirmed, and it
 * reports an error dismissal. The stateful wrapper adds the error modal and the first-visit
 * dialog, then hands the data to MyArabicAlphabetScreenContent. That content composable holds only
 * the letter selected for the detail dialog and can be previewed alone.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.TrainingProgressRes
import tr.com.privolix.arabee.uinew.common.AppTopBar
import tr.com.privolix.arabee.uinew.common.BoxWithConstraintsType
import tr.com.privolix.arabee.uinew.common.ErrorModal
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.common.LoadingButtonState
import tr.com.privolix.arabee.uinew.screens.home.viewmodel.MyArabicAlphabetContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight

/**
 * The progress is fetched on every resume, so it shows the result of a training session as soon
 * as the learner comes back from it.
 */
@Composable
fun MyArabicAlphabetScreen(
    state: MyArabicAlphabetContract.State,
    event: (MyArabicAlphabetContract.Event) -> Unit,
    startTrainingAction: () -> Unit,
    navigationAction: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer. An observer added while
    // the owner is already resumed is sent ON_RESUME at once, so the first composition fetches as
    // well.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                event(MyArabicAlphabetContract.Event.GetTrainingProgress)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect block must end with a DisposableEffectResult. The value returned here is what
        // runs when the effect leaves composition or its key changes.
        MyArabicAlphabetScreenDisposable(lifecycleOwner, observer)
    }

    // Any fetch state with a non-null errorModel shows the modal, and its confirm button retries
    // the same fetch.
    if (state.fetchState.errorModel != null) {
        ErrorModal(
            fetchState = state.fetchState,
            sentryUser = state.sentryUser,
            reportLink = state.reportLink,
            onErrorDismissed = { event(MyArabicAlphabetContract.Event.OnErrorDismissed) },
            onConfirmClicked = { event(MyArabicAlphabetContract.Event.GetTrainingProgress) },
        )
    }

    // Offered once per visit, and only while no letter or diacritic has been trained yet.
    var initialDialogDismissed by rememberSaveable { mutableStateOf(false) }
    // Null progress, as before the first result arrives, gives false, so the dialog never appears
    // before data is in. With every letter at 0 and no diacritics, the check gives true.
    val nothingTrained = state.trainingProgress?.let { progress ->
        (progress.letters + progress.diacritics).none { it.progress > 0f }
    } ?: false
    // rememberSaveable keeps the dismissal across rotation, so the dialog does not come back on
    // the same visit. Both buttons set the flag.
    if (nothingTrained && !initialDialogDismissed) {
        InitialLessonReviewDialog(
            onStartClicked = {
                initialDialogDismissed = true
                startTrainingAction()
            },
            onDismissRequest = { initialDialogDismissed = true },
        )
    }

    MyArabicAlphabetScreenContent(
        trainingProgress = state.trainingProgress,
        totalProgress = state.totalProgress,
        isLoading = state.fetchState is MyArabicAlphabetContract.FetchState.IsLoading,
        onStartTraining = startTrainingAction,
        onBackClick = navigationAction,
    )
}

/**
 * trainingProgress is null while it loads, and the grid shows shimmer rows in its place.
 */
@Composable
fun MyArabicAlphabetScreenContent(
    trainingProgress: TrainingProgressRes?,
    totalProgress: Float = 0f,
    isLoading: Boolean = false,
    onStartTraining: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Plain remember is used here, so an open letter dialog is lost on rotation, unlike the
    // first-visit flag.
    var selectedLetter by remember { mutableStateOf<LetterBody?>(null) }
    val onLetterClicked: (LetterBody) -> Unit = { selectedLetter = it }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .systemBarsPadding(),
    ) {
        AppTopBar(title = stringResource(R.string.my_arabic_alphabet), onBackClick = onBackClick)
        // totalProgress is passed on unclamped, unlike a cell's progress.
        LinearProgressIndicator(
            progress = { totalProgress },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.secondary,
            trackColor = MaterialTheme.colorScheme.surfaceDim,
        )
        // Weight 1 gives the grid whatever height the top bar, the progress bar and the button
        // leave, so the button stays at the bottom.
        BoxWithConstraintsType(modifier = Modifier.weight(1f)) { screenType ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
            ) {
                if (trainingProgress == null) {
                    // Six placeholder rows are shown while trainingProgress is null.
                    items(count = 6, itemContent = trainingProgressShimmerItem(screenType))
                } else {
                    item(content = trainingProgressRowItem(trainingProgress))
                    item(content = lettersItem(screenType, trainingProgress, onLetterClicked))
                    // The header and the rows share one lazy item, so the diacritic section
                    // appears only when there are diacritics and scrolls as one block.
                    if (trainingProgress.diacritics.isNotEmpty()) {
                        item {
                            DiacriticsHeaderItem(trainingProgress)
                            DiacriticsRows(screenType, trainingProgress, onLetterClicked)
                        }
                    }
                }
            }
        }
        LoadingButton(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            text = stringResource(R.string.start_training),
            state = when {
                // Order matters: loading wins even while progress is still null. With no data and
                // no loading, the button is disabled.
                isLoading -> LoadingButtonState.Loading
                trainingProgress == null -> LoadingButtonState.Disabled
                else -> LoadingButtonState.Enabled
            },
            onClick = onStartTraining,
        )
    }

    // The letter dialog is drawn outside the column and closes by clearing selectedLetter.
    selectedLetter?.let {
        LetterBodyDialog(letterBody = it, onDismiss = { selectedLetter = null })
    }
}

@ThemedPreviewLight
@Composable
fun MyArabicAlphabetScreenContentPreview() {
    LanvoVexTheme {
        // Null progress with the default arguments shows the shimmer rows and a disabled button.
        MyArabicAlphabetScreenContent(trainingProgress = null)
    }
}
