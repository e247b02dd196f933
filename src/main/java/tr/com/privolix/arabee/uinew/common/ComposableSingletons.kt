/*
 * Holds two composable lambdas as single shared instances; the second calls TopBarProgress with
 * fixed arguments.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$TopBarProgressKt` {

    /**
     * Empty content body, passed in as the content slot below.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        TopBarProgress(progress = 2, maxProgress = 0, onClose = {}, content = `lambda-1`)
    }
}
