/*
 * Holds a navigation state bundle for a single later read.
 */
package tr.com.privolix.arabee.uinew.common

import android.os.Bundle
import javax.inject.Inject

class NavControllerState @Inject constructor() {

    private var navStateBundle: Bundle? = null

    fun setStateBundle(bundle: Bundle?) {
        navStateBundle = bundle
    }

    /**
     * Returns the stored bundle and then clears it, so a second call returns null until
     * setStateBundle runs again.
     */
    fun getStateWithClearCurrent() = navStateBundle.also {
        navStateBundle = null
    }
}
