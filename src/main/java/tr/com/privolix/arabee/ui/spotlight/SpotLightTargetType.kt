/*
 * Highlight shapes: Rounded and Circle carry a radius, and all share a mutable targetView assigned
 * after construction.
 */
package tr.com.privolix.arabee.ui.spotlight

import android.view.View

sealed class SpotLightTargetType {
    var targetView: View? = null
    class Rectangle : SpotLightTargetType()
    data class Rounded(val radius: Float) : SpotLightTargetType()
    data class Circle(val radius: Float) : SpotLightTargetType()
}
