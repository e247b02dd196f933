/*
 * Shows a branded splash screen and, after a fixed two-second pause, asks the caller to decide
 * where to go next by sending a navigate event. Actual navigation happens only when the effect
 * flow emits UserLogged or StartNavigate, which are mapped to the two navigation callbacks. The
 * content composable holds no state and stacks two layers in one Box: a centered heading-and-logo
 * column and a full-size column that pins footer text to the bottom.
 */
package tr.com.privolix.arabee.uinew.screens.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.PearsonSplashContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.theme.LocalCustomColors

@Composable
fun PearsonSplashScreen(
    flow: Flow<PearsonSplashContract.Effect>?,
    onEventSent: (event: PearsonSplashContract.Event) -> Unit,
    loggedNavigate: () -> Unit,
    startNavigate: (Boolean) -> Unit
) {
    // Keyed on the flow instance, so a new flow restarts collection and the old one is cancelled.
    // A null flow means no effect is ever handled.
    LaunchedEffect(flow) {
        flow?.onEach { effect ->
            when (effect) {
                PearsonSplashContract.Effect.UserLogged -> loggedNavigate.invoke()
                is PearsonSplashContract.Effect.StartNavigate -> startNavigate.invoke(effect.showOnBoarding)
            }
        }?.collect {}
    }

    // Keyed on Unit, so this runs once while the screen stays composed. If the screen leaves
    // composition before 2000 ms, the coroutine is cancelled and no event is sent.
    LaunchedEffect(Unit) {
        delay(2000)
        onEventSent.invoke(PearsonSplashContract.Event.PearsonSplashNavigate)
    }

    PearsonSplashScreenContent()
}

@Composable
fun PearsonSplashScreenContent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally // Yatayda ortalama
        ) {

            Text(
                text = stringResource(R.string.lanvovex_is_assured_by),
                color = LocalCustomColors.current.charcoal,
                style = MaterialTheme.typography.titleMedium
            )

            Image(
                painter = painterResource(id = R.drawable.ic_pearson),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(52.dp)
            )

        }

        // This column fills the whole Box and overlaps the centered one. Its bottom arrangement
        // keeps the footer 34 dp above the bottom edge, whatever the centered content's size.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 34.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.pearson_assured_is_a_service),
                color = LocalCustomColors.current.balticSea,
                style = MaterialTheme.typography.bodySmall.copy(
                    textAlign = TextAlign.Center, fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

@ThemedPreviewLight
@Composable
fun PearsonSplashScreenContentPreview() {
    // The theme wrapper supplies the MaterialTheme and LocalCustomColors values that the content
    // reads.
    LanvoVexTheme {
        PearsonSplashScreenContent()
    }
}
