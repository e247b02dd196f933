/*
 * Shows one letter's details in a modal bottom sheet: the letter, its transliteration, an image
 * loaded with Coil, and a list of example words. Tapping the header or any example row plays that
 * item's sound through the audio helper obtained once by LetterBodyDialog and handed to every
 * LetterExample. While a sound plays, the listener sets a per-row boolean that makes that row's
 * Lottie speaker loop, and completion clears it. Closing through the sheet's own control first
 * animates the sheet hidden, then stops the media player and calls onDismiss, while a dismiss
 * request does both right away.
 */
package tr.com.privolix.arabee.uinew.screens.home

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterItemData
import tr.com.privolix.arabee.datamodule.domain.syllabus.training.LetterItemDataExamples
import tr.com.privolix.arabee.uinew.common.BottomSheet
import tr.com.privolix.arabee.uinew.common.shimmerEffect
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.utils.rememberAudioHelper
import tr.com.privolix.arabee.utilities.audio.AudioHelperNew

/**
 * Opting in is required because rememberModalBottomSheetState is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterBodyDialog(
    letterBody: LetterBody,
    onDismiss: () -> Unit = {},
) {
    // The helper is nullable; when it is null every playSound and killMediaPlayer call below is
    // skipped, so the sheet still works but stays silent.
    val audioHelper = rememberAudioHelper()
    val context = LocalContext.current

    // Skipping the partially expanded state makes the sheet open fully and makes hide() go
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // invokeOnCompletion runs onHidden when the hide coroutine ends, whether the animation
    // finished or was cancelled, so the caller is always notified after the sheet stops moving.
    fun dismiss(onHidden: () -> Unit) {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            onHidden()
        }
    }

    // Size.ORIGINAL makes Coil decode the image at its own pixel size instead of scaling it to the
    // layout bounds.
    val request = ImageRequest.Builder(context)
        .data(letterBody.data.image)
        .size(Size.ORIGINAL)
        .build()

    val painter = rememberAsyncImagePainter(request)
    // loaded only ever goes from false to true, so once the painter reaches Success the Crossfade
    // stays on the image even if the painter state changes later; if loading fails it stays false
    // and the shimmer remains.
    var loaded by remember { mutableStateOf(false) }
    if (painter.state is AsyncImagePainter.State.Success) {
        loaded = true
    }

    var isLottiePlaying by remember { mutableStateOf(false) }

    val preloaderLottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.speaker
        )
    )

    // The composition advances only while isLottiePlaying is true, and it loops for as long as
    // that holds.
    val preloaderProgress by animateLottieCompositionAsState(
        preloaderLottieComposition,
        isLottiePlaying,
        iterations = LottieConstants.IterateForever,
    )

    // There are two exit paths. onManualDismiss waits for the hide animation before stopping audio
    // and notifying. onDismissRequest skips hide() and does both at once.
    BottomSheet(
        title = "",
        sheetState = sheetState,
        onManualDismiss = {
            dismiss {
                // The player is stopped only after the sheet is hidden, so a playing sound can
                // continue during the hide animation.
                audioHelper?.killMediaPlayer()
                onDismiss.invoke()
            }
        },
        onDismissRequest = {
            audioHelper?.killMediaPlayer()
            onDismiss.invoke()
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The clip comes before clickable so the ripple gets rounded corners, and the padding
            // after clickable lies inside the touch area, which makes the whole 8dp margin
            // tappable.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        // The listener links playback to the speaker animation: started turns it
                        // on and completed turns it off. The prepare callback is left empty, so
                        // the icon stays still while audio loads.
                        audioHelper?.playSound(letterBody.data.sound, object : AudioHelperNew.AudioListenerNew {
                            override fun onAudioStarted() {
                                isLottiePlaying = true
                            }

                            override fun onAudioPrepare() {

                            }

                            override fun onAudioCompleted() {
                                isLottiePlaying = false
                            }
                        })
                    }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier.size(44.dp).background(MaterialTheme.colorScheme.inverseOnSurface, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // Passing progress as a lambda lets the frame value be read when drawing,
                    // without recomposing the row on every animation tick.
                    LottieAnimation(
                        preloaderLottieComposition,
                        progress = { preloaderProgress },
                        modifier = Modifier.size(26.dp)
                    )
                }

                Column(
                    modifier = Modifier.padding(start = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = letterBody.text,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.displaySmall
                    )

                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = letterBody.data.transliteration,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge
                    )
                }

                // The box is fixed at 98 by 104dp and clipped, so the shimmer placeholder and the
                // loaded image share the same footprint and the row does not shift when the fade
                // happens.
                Crossfade(
                    targetState = loaded,
                    label = "",
                    modifier = Modifier.padding(start = 24.dp)
                        .width(98.dp).height(104.dp)
                        .clip(RoundedCornerShape(10.dp)),
                ){
                    if (it) {
                        Image(
                            painter = painter,
                            contentDescription = null
                        )
                    } else {
                        Box(modifier = Modifier.shimmerEffect(
                            color = MaterialTheme.colorScheme.surfaceContainerHigh,
                            effectColor = MaterialTheme.colorScheme.surfaceContainerHighest
                        ))
                    }
                }
            }

            // Only the last example gets showDivider false. With three examples, dividers follow
            // indices 0 and 1 but not 2. An empty list shows no rows.
            letterBody.data.examples.forEachIndexed { index, e ->
                LetterExample(e, audioHelper, index != letterBody.data.examples.size - 1)
            }
        }
    }
}

/**
 * Each example keeps its own playing flag and Lottie state, so only the tapped row's speaker
 * animates, while all rows play through the helper passed in from the dialog.
 */
@Composable
fun LetterExample(examples: LetterItemDataExamples, audioHelper: AudioHelperNew?, showDivider: Boolean) {
    var isLottiePlaying by remember { mutableStateOf(false) }

    val preloaderLottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.speaker
        )
    )

    val preloaderProgress by animateLottieCompositionAsState(
        preloaderLottieComposition,
        isLottiePlaying,
        iterations = LottieConstants.IterateForever,
    )

    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    // The tap plays this example's sound, and the listener below toggles only this
                    // row's isLottiePlaying.
                    audioHelper?.playSound(examples.sound, object : AudioHelperNew.AudioListenerNew {
                        override fun onAudioStarted() {
                            isLottiePlaying = true
                        }

                        override fun onAudioPrepare() {

                        }

                        override fun onAudioCompleted() {
                            isLottiePlaying = false
                        }
                    })
                }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) takes all the width the speaker box does not need, which pushes the 40dp
            // box to the end of the row.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                Text(
                    text = examples.word,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,

                    )

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = examples.transliteration,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,

                    )
            }

            Box(
                modifier = Modifier.padding(start = 12.dp).size(40.dp)
                    .background(MaterialTheme.colorScheme.inverseOnSurface, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                LottieAnimation(
                    preloaderLottieComposition,
                    progress = { preloaderProgress },
                    modifier = Modifier.size(20.dp)
                )
            }
        }

        // The divider is drawn below the whole clickable row, outside its clipped ripple area.
        if (showDivider) {
            HorizontalDivider(
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.surfaceContainerLow
            )
        }
    }
}

/**
 * Renders the dialog with a sample letter that has one example word.
 */
@Preview
@Composable
fun LetterBodyDialogPreview() {
    // Wrapping the dialog in the app theme makes the MaterialTheme colors and typography used
    // above resolve in the preview.
    LanvoVexTheme {
        LetterBodyDialog(
            letterBody = LetterBody(
                "\u0628",
                LetterItemData("", listOf(LetterItemDataExamples("\u0628\u0627\u0628", "", "bab")), "b", ""),
                0.5f
            ),
        )
    }
}
