/*
 * Puts a view back at rest: alpha 1, no scale, translation or rotation, pivot at its measured
 * center. It also clears the animator's interpolator and start delay, so a reused view starts its
 * next animation from rest.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.view.View
import kotlin.jvm.JvmStatic

object ViewHelper {
    @JvmStatic
    fun clear(v: View) {
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f
        v.pivotY = v.measuredHeight / 2.0f
        v.pivotX = v.measuredWidth / 2.0f
        v.animate()
            .setInterpolator(null)
            .setStartDelay(0)
    }
}
