/*
 * Shows a modal bottom sheet with a header row and a slot for caller content. The header holds
 * either the title or an empty spacer, plus a circular close button. There are two dismiss paths:
 * swipe, scrim tap or back (back only while shouldDismissOnBackPress is true) go to
 * onDismissRequest, while the close button calls only onManualDismiss. The caller owns sheetState,
 * so hiding the sheet after either callback is the caller's job.
 */
package tr.com.privolix.arabee.uinew.common

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    title: String,
    sheetState: SheetState,
    shouldDismissOnBackPress: Boolean = true,
    onManualDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Because contentWindowInsets is set to zero below, the sheet adds no inset of its own. This
    // navigation-bar bottom inset is applied by hand to the content box so content stays above the
    // system bar.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val containerColor = MaterialTheme.colorScheme.surface

    // With dragHandle null, the sheet draws no handle. With tonalElevation at 0, the container
    // keeps the plain surface color instead of an elevation tint.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = containerColor,
        tonalElevation = 0.dp,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = shouldDismissOnBackPress
        )
    ) {
        // The top, start and end padding is 16dp, with no bottom padding, so the content box below
        // starts right under the 40dp close button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // title
            if (title.isNotEmpty()) {
                // weight(1f) lets a long title take all space left after the close button and the
                // 8dp gap, keeping the button pinned at the end.
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f)
                )
            } else {
                // Takes the remaining space while keeping the close button on the right
                Box(modifier = Modifier.weight(1f))
            }

            // close button
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = Color(0xFFF5F5F5),
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .clickable { onManualDismiss() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_new),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // content below
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Content runs in the BoxScope, so it can use align; it defaults to top-start.
            content()
        }
    }
}

/**
 * The preview renders in light and dark modes inside the app theme.
 */
@Preview(name = "light")
@Preview(name = "dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun BottomSheetPreview() {
    LanvoVexTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {

        }
    }
}
