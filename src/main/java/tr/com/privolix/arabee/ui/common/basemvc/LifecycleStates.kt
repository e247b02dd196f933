/*
 * A closed set of two lifecycle keys, each carrying its matching Android Lifecycle.State.
 */
package tr.com.privolix.arabee.ui.common.basemvc

import androidx.lifecycle.Lifecycle

sealed class LifecycleStates(val originState: Lifecycle.State) {
        data object RESUMED: LifecycleStates(Lifecycle.State.RESUMED)
        data object STARTED: LifecycleStates(Lifecycle.State.STARTED)
}
