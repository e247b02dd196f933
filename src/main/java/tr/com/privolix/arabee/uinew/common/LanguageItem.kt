/*
 * Draws one selectable row for a UI locale, with an image from lang.drawId and a name from
 * lang.stringId. The row is tinted when selected and reports taps by passing its locale to
 * onItemClick. Two previews render an unselected and a selected row inside the app theme.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

@Composable
fun LanguageItem(
    modifier: Modifier = Modifier,
    lang: UiLocale,
    selected: Boolean,
    onItemClick: (UiLocale) -> Unit,
) {
    // Selected rows use secondaryContainer and others use surfaceContainerLow. The caller owns the
    // selection, so the row keeps no state of its own.
    val backgroundColor = if (selected) {
        MaterialTheme.colorScheme.secondaryContainer
    } else {
        MaterialTheme.colorScheme.surfaceContainerLow
    }
    // Modifier order matters here. clip comes before background so the fill gets rounded corners.
    // clickable comes before padding so the tap area and ripple cover the padded region, not just
    // the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable { onItemClick(lang) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(lang.drawId),
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        // weight(1f) gives the text all the width left after the 40 dp image and its 8 dp gap.
        Text(
            text = stringResource(lang.stringId),
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@PreviewLightDark
@Composable
fun LanguageItemPreview() {
    LanvoVexTheme {
        LanguageItem(lang = UiLocale.Arabic, selected = false, onItemClick = {})
    }
}

@PreviewLightDark
@Composable
fun LanguageItemSelectedPreview() {
    LanvoVexTheme {
        LanguageItem(lang = UiLocale.English, selected = true, onItemClick = {})
    }
}
