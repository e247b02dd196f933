/*
 * Lets a Kotlin lambda serve as the app bar's click handlers.
 */
package tr.com.privolix.arabee.classes

import android.view.View

fun interface CustomClickHandler {
    fun clickHandler(view: View)
}
