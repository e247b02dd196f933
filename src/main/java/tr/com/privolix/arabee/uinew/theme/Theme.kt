/*
 * Builds the app's Material theme from one light colour scheme and two type scales, and provides
 * brand colours that have no Material role. LanvoVexTheme ties these together: it provides a
 * CustomColors through LocalCustomColors, then chooses the Latin or the taller Arabic typography
 * from its isArabic flag. The scheme and both typographies are built once, when the file loads,
 * and every call shares them.
 */
package tr.com.privolix.arabee.uinew.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The brand colours that have no Material role, read through LocalCustomColors.
 */
@Immutable
data class CustomColors(
    val charcoal: Color = tr.com.privolix.arabee.uinew.theme.charcoal,
    val balticSea: Color = tr.com.privolix.arabee.uinew.theme.balticSea,
    val blue: Color = tr.com.privolix.arabee.uinew.theme.blue,
    val cloverGreen: Color = tr.com.privolix.arabee.uinew.theme.cloverGreen,
)

/**
 * A static local invalidates its whole subtree when its value changes, rather than tracking each
 * reader, which suits colours that never change at runtime. Its default means a read outside
 * LanvoVexTheme still gets the same brand colours.
 */
val LocalCustomColors = staticCompositionLocalOf { CustomColors() }

/**
 * Only the Light tokens are used here, and this file defines no dark scheme.
 */
private val lightScheme = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    secondaryContainer = secondaryContainerLight,
    onSecondaryContainer = onSecondaryContainerLight,
    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    onTertiaryContainer = onTertiaryContainerLight,
    error = errorLight,
    onError = onErrorLight,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onSurfaceLight,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    surfaceTint = surfaceTintLight,
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    scrim = scrimLight,
    inverseSurface = inverseSurfaceLight,
    inverseOnSurface = inverseOnSurfaceLight,
    inversePrimary = inversePrimaryLight,
    surfaceDim = surfaceDimLight,
    surfaceBright = surfaceBrightLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
)

/**
 * Material's default type scale, used as is for Latin text and as the base that arabicTypography
 * scales.
 */
private val latinTypography = Typography()

/**
 * Arabic script sits taller than Latin at the same size, so its lines get more room.
 */
private val arabicTypography = with(latinTypography) {
    // Only lineHeight grows and the font size stays the same. For example, bodyLarge's default 24
    // sp line height becomes 24 × 1.25 = 30 sp.
    fun TextStyle.taller() = copy(lineHeight = lineHeight * 1.25f)
    Typography(
        displayLarge = displayLarge.taller(),
        displayMedium = displayMedium.taller(),
        displaySmall = displaySmall.taller(),
        headlineLarge = headlineLarge.taller(),
        headlineMedium = headlineMedium.taller(),
        headlineSmall = headlineSmall.taller(),
        titleLarge = titleLarge.taller(),
        titleMedium = titleMedium.taller(),
        titleSmall = titleSmall.taller(),
        bodyLarge = bodyLarge.taller(),
        bodyMedium = bodyMedium.taller(),
        bodySmall = bodySmall.taller(),
        labelLarge = labelLarge.taller(),
        labelMedium = labelMedium.taller(),
        labelSmall = labelSmall.taller(),
    )
}

/**
 * The app is drawn in its light scheme only: the activities set light system bars to match.
 * isArabic follows the app language, not the layout direction (Urdu is right-to-left too).
 */
@Composable
fun LanvoVexTheme(
    isArabic: Boolean = false,
    content: @Composable () -> Unit,
) {
    // A fresh CustomColors() equals the local's default instance, so screens read the same brand
    // colours whether or not this provider is above them.
    CompositionLocalProvider(LocalCustomColors provides CustomColors()) {
        MaterialTheme(
            colorScheme = lightScheme,
            typography = if (isArabic) arabicTypography else latinTypography,
            content = content,
        )
    }
}
