/*
 * Holds four shared composable lambdas. Three are Text slots built from string resources with
 * Material theme colors and typography, and one renders SplashScreenContent.
 */
package tr.com.privolix.arabee.uinew.screens.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tr.com.privolix.arabee.R

object ComposableSingletonsSplashScreenKt {
    /**
     * RowScope receiver means this can only fill a row-scoped content slot.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.update),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * The only text here in onSurface and titleMedium, set apart from the two bodyLarge texts.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.new_version_available),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * Same styling as lambda_1, but with no RowScope receiver.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.update_message),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        SplashScreenContent()
    }
}
