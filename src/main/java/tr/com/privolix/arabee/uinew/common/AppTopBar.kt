/*
 * Draws a Material 3 top app bar with a one-line title, cut with an ellipsis when too long, and
 * one trailing circle button that calls the caller's back callback. Under right-to-left layout the
 * button's icon is turned 180 degrees. A preview shows the bar inside the app theme.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    icon: Painter = painterResource(R.drawable.ic_close_new),
    onBackClick: () -> Unit
) {
    val direction = LocalLayoutDirection.current
    // The remember has no key, so it keeps the direction read at first composition; a later
    // layout-direction change does not turn the icon while this bar stays composed.
    val isRtl = remember { mutableStateOf(direction == LayoutDirection.Rtl) }

    // The navigation slot is left empty, so the only button sits in the actions slot at the
    // trailing edge.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge
            )
        },
        modifier = Modifier,
        navigationIcon = { },
        actions = {
            // Mirror the icon for right-to-left layouts
            CircleButton(
                modifier = Modifier.rotate(if (isRtl.value) 180f else 0f).padding(start = 16.dp, end = 12.dp),
                painter = icon,
                onClick = onBackClick
            )
        }
    )
}

@Composable
@Preview(showBackground = true)
fun AppTopBarContentPreview() {
    LanvoVexTheme {
        // The Surface gives the title's onSurface color a matching background.
        Surface {
            // The trailing lambda is onBackClick, left empty here.
            AppTopBar(title = "Harakah") { }
        }
    }
}
