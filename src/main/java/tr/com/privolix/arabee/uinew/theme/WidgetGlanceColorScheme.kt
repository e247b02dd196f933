/*
 * Pairs each colour role's light token with its dark token as Glance colour providers, so the
 * widget can resolve either mode from one palette. The object is initialised on first access, and
 * this value is its only state. Unlike the app theme, which uses the light tokens alone, the
 * widget palette uses both the light and the dark tokens.
 */
package tr.com.privolix.arabee.uinew.theme

import androidx.glance.color.ColorProvider
import androidx.glance.color.ColorProviders
import androidx.glance.color.colorProviders

/**
 * The app palette for the home-screen widget, whose GlanceTheme picks day or night by itself.
 */
object WidgetGlanceColorScheme {
    /**
     * widgetBackground is a Glance-only role with no counterpart in the app's scheme. It reuses
     * the surface pair, so the widget's background matches the surface colour in day mode and in
     * night mode. Each ColorProvider takes the day colour first and the night colour second, so
     * swapping the two arguments would invert the widget's modes.
     */
    val colors: ColorProviders = colorProviders(
        primary = ColorProvider(primaryLight, primaryDark),
        onPrimary = ColorProvider(onPrimaryLight, onPrimaryDark),
        primaryContainer = ColorProvider(primaryContainerLight, primaryContainerDark),
        onPrimaryContainer = ColorProvider(onPrimaryContainerLight, onPrimaryContainerDark),
        secondary = ColorProvider(secondaryLight, secondaryDark),
        onSecondary = ColorProvider(onSecondaryLight, onSecondaryDark),
        secondaryContainer = ColorProvider(secondaryContainerLight, secondaryContainerDark),
        onSecondaryContainer = ColorProvider(onSecondaryContainerLight, onSecondaryContainerDark),
        tertiary = ColorProvider(tertiaryLight, tertiaryDark),
        onTertiary = ColorProvider(onTertiaryLight, onTertiaryDark),
        tertiaryContainer = ColorProvider(tertiaryContainerLight, tertiaryContainerDark),
        onTertiaryContainer = ColorProvider(onTertiaryContainerLight, onTertiaryContainerDark),
        error = ColorProvider(errorLight, errorDark),
        errorContainer = ColorProvider(errorContainerLight, errorContainerDark),
        onError = ColorProvider(onErrorLight, onErrorDark),
        onErrorContainer = ColorProvider(onErrorContainerLight, onErrorContainerDark),
        background = ColorProvider(backgroundLight, backgroundDark),
        onBackground = ColorProvider(onBackgroundLight, onBackgroundDark),
        surface = ColorProvider(surfaceLight, surfaceDark),
        onSurface = ColorProvider(onSurfaceLight, onSurfaceDark),
        surfaceVariant = ColorProvider(surfaceVariantLight, surfaceVariantDark),
        onSurfaceVariant = ColorProvider(onSurfaceVariantLight, onSurfaceVariantDark),
        outline = ColorProvider(outlineLight, outlineDark),
        inverseOnSurface = ColorProvider(inverseOnSurfaceLight, inverseOnSurfaceDark),
        inverseSurface = ColorProvider(inverseSurfaceLight, inverseSurfaceDark),
        inversePrimary = ColorProvider(inversePrimaryLight, inversePrimaryDark),
        widgetBackground = ColorProvider(surfaceLight, surfaceDark),
    )
}
