/*
 * Shows a loading overlay as a full-size dialog that cannot be closed by back press or an outside
 * tap, holding a looping Lottie animation from a raw resource, and previews it inside the app
 * theme.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

@Composable
fun FullscreenLoader(
    onDismissRequest: () -> Unit = {}
) {
    // The composition loads asynchronously, so the delegated value stays null until loading
    // finishes and the animation has nothing to draw before then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loader)
    )

    // With both dismiss paths disabled, the caller removes the loader by dropping it from
    // composition.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier.size(140.dp),
            contentAlignment = Alignment.Center
        ) {
            // IterateForever keeps looping until the dialog leaves composition.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(140.dp),
                iterations = LottieConstants.IterateForever
            )
        }
    }
}

@Preview(showBackground = false, backgroundColor = 0x00000000, showSystemUi = true)
@Composable
fun FullscreenLoaderPreview() {
    LanvoVexTheme {
        FullscreenLoader()
    }
}
