/*
 * Shows a full-screen message built from a MessageFullScreenData: an optional close icon at the
 * top, a centred image, title and description, then a confirm button and an optional outlined
 * cancel button. The showCancelButton flag controls the close icon, the cancel button and whether
 * the back key does anything. Dismissal goes through one callback whose Boolean tells the routes
 * apart: false for the close icon or back key, true for the cancel button. Two previews render the
 * screen without and with the cancel option.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.sentry.android.core.SentryLogcatAdapter
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

/**
 * The default backgroundColor is read from the theme at each call, so callers that pass nothing
 * follow the current colour scheme.
 */
@Composable
fun MessageFullScreen(
    messageData:MessageFullScreenData,
    backgroundColor: Color = MaterialTheme.colorScheme.secondary,
    onConfirmClicked: () -> Unit = {},
    onDismissRequest: (Boolean) -> Unit = {}
){

    // This log call sits in the composable body, so it runs on every recomposition, not only when
    // the screen first appears.
    SentryLogcatAdapter.e("errorModel", "in MessageFullScreen")
    // While this screen is composed, the handler takes every back press. When showCancelButton is
    // false the press is consumed and nothing happens, so the screen cannot be left with the back
    // key.
    BackHandler {
        if (messageData.showCancelButton) {
            onDismissRequest(false)
        }
    }
    HexBackground(modifier = Modifier.fillMaxSize(), color = backgroundColor) {

        // This runs on each recomposition of the background's content lambda, separately from the
        // log call above.
        SentryLogcatAdapter.e("errorModel", "in HexBackground")
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .verticalScroll(rememberScrollState(), enabled = true),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top row reserves space for the close icon so the content below it starts at the
            // same place whether or not the icon is drawn.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer fills the row and pushes the close icon to the end. Its
                // fixed 40dp height keeps the row's height when the icon is hidden.
                Box(modifier = Modifier
                    .height(40.dp)
                    .weight(1f))

                if (messageData.showCancelButton) {
                    val closeIcon: Painter = painterResource(R.drawable.ic_close_new)
                    // The close icon reports false, the same value as the back key, so callers can
                    // treat both as one kind of dismissal.
                    CircleButton(painter = closeIcon, onClick = {
                        onDismissRequest(false)
                    })
                }

            }

            //Main Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The width is fixed at 200dp and ContentScale.Fit keeps the image's aspect ratio,
                // so its height follows the drawable. The empty contentDescription means screen
                // readers get no label for it.
                Image(
                    painter = messageData.painter, contentDescription = "",
                    modifier = Modifier
                        .width(200.dp)
                        .wrapContentHeight(),
                    contentScale = ContentScale.Fit
                )

                Text(
                    text = messageData.title, style = MaterialTheme.typography.headlineSmall.copy(
                        textAlign = TextAlign.Center
                    ), color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(top = 24.dp)
                )

                Text(
                    text = messageData.description, style = MaterialTheme.typography.bodyMedium.copy(
                        textAlign = TextAlign.Center
                    ), color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }

            // Button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The confirm button is always shown, whatever showCancelButton is set to.
                LoadingButton(
                    text = messageData.buttonText,
                    onClick = {
                        onConfirmClicked()
                    })
                if (messageData.showCancelButton) {
                    // Only this button passes true, which lets onDismissRequest tell an explicit
                    // cancel apart from the close icon or back key.
                    LoadingButton(
                        text = messageData.cancelButtonText,
                        type = LoadingButtonType.Outlined,
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = {
                            onDismissRequest(true)
                        })
                }
            }
        }
    }
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFF6500e4
)
/**
 * This preview leaves showCancelButton at its default, so it shows no close icon and no cancel
 * button.
 */
fun MessageFullScreenPreview(){
    LanvoVexTheme {
        MessageFullScreen(
            messageData = MessageFullScreenData(
                title =  "Congrats!",
                description = "This is getting really long just to test full page",
                painter = painterResource(R.drawable.ic_register_sucess_landing),
                buttonText = "Sign In",
            ),
            onDismissRequest = {},
            onConfirmClicked = {}
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    showSystemUi = true,
    backgroundColor = 0xFF6500e4
)
/**
 * This preview differs from the first only by setting cancelButtonText and showCancelButton, so it
 * shows the close icon and the outlined second button.
 */
fun MessageFullScreenCancelButtonPreview(){
    LanvoVexTheme {
        MessageFullScreen(
            messageData = MessageFullScreenData(
                title =  "Congrats!",
                description = "This is getting really long just to test full page",
                painter = painterResource(R.drawable.ic_register_sucess_landing),
                buttonText = "Sign In",
                cancelButtonText = "Cancel",
                showCancelButton = true
            ),
            onDismissRequest = {},
            onConfirmClicked = {}
        )
    }
}
