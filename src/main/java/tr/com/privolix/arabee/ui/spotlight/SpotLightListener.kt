/*
 * Callbacks for a spotlight's start and end, each given the target view or null.
 */
package tr.com.privolix.arabee.ui.spotlight

import android.view.View

interface SpotLightListener {
    fun onStart(targetView: View?)
    fun onEnd(targetView: View?)
}
