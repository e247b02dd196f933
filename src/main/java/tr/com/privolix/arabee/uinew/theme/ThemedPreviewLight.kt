package tr.com.privolix.arabee.uinew.theme

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * One preview setting shared by the screens: light mode on the app's surface colour.
 */
@Preview(
    name = "Light",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
annotation class ThemedPreviewLight
