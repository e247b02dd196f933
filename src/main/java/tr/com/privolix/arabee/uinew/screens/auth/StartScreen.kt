/*
 * Builds the entry screen of the auth flow: a full-screen column on the theme's primary color with
 * a picture area, a start button and a login link. StartScreen passes each navigation callback
 * through the delay function from rememberClickDelay and hands the wrapped lambdas to
 * StartScreenContent. StartScreenContent only lays out the UI and forwards clicks, and its empty
 * default callbacks let the preview functions call it with no arguments.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay

@Composable
fun StartScreen(onStartLearningClick: () -> Unit, onLoginClick: () -> Unit) {
    // One delay value is taken here and both lambdas below hand their callback to it, so neither
    // callback is called straight from a tap.
    val delay = rememberClickDelay()
    StartScreenContent(
        onStartLearningClick = {
            delay { onStartLearningClick() }
        },
        onLoginClick = {
            delay { onLoginClick() }
        }
    )
}

@Composable
fun StartScreenContent(
    onStartLearningClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
) {
    // Background comes before systemBarsPadding, so the primary color also fills the area under
    // the system bars while the children stay inset.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.primary)
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this box all the height left after the button and the login row, which
        // keeps those two pinned to the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f), contentAlignment = Alignment.Center
        ) {
            // Drawn first, so the next two images sit on top of it; the 45dp bottom padding leaves
            // a strip of the primary color between the cropped picture and the button.
            Image(
                painter = painterResource(R.drawable.welcome_screen_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 45.dp),
                contentScale = ContentScale.Crop
            )

            // Takes the box's center alignment, since it sets no alignment of its own.
            Image(
                painter = painterResource(R.drawable.ic_arabee),
                contentDescription = "",
                modifier = Modifier.width(132.dp)
            )

            // align(TopStart) overrides the box's center alignment for this image only.
            Image(
                painter = painterResource(R.drawable.ic_app_name),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            )
        }
        LoadingButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.start_learning),
            onClick = onStartLearningClick
        )

        // The 16dp bottom padding is counted inside the fixed 60dp height, so the texts are
        // centered in the remaining 44dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.already_have_an_account),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium
            )

            // clip comes before clickable so the touch feedback is rounded, and padding comes
            // after it so the padded area also responds to taps.
            Text(
                text = stringResource(R.string.log_in_title_with_underline),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onLoginClick() }
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.labelLarge,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the content with the app theme and the no-op default callbacks.
 */
@ThemedPreviewLight
@Composable
fun StartScreenContentPreview() {
    LanvoVexTheme {
        StartScreenContent()
    }
}

@Composable
fun StartScreenContentAPreview() {
    LanvoVexTheme {
        StartScreenContent()
    }
}
