/*
 * Helpers that read a view's on-screen position and add or remove the raised look of a hint item.
 */
package tr.com.privolix.arabee.utilities.functions

import android.view.View

import tr.com.privolix.arabee.R

/**
 * Reads the view's top y on screen and subtracts its height, giving the y one view-height above
 * it. For example, a top of 500 and a height of 100 give 400.
 */
fun View.getTopPos(): Int {
    val location = intArrayOf(0, 0)
    getLocationOnScreen(location)
    return location[1] - height
}

/**
 * With a null outlineProvider the view has no outline, so the elevation raises it in drawing order
 * without casting a shadow.
 */
fun View.applyHint() {
    elevation = context.resources.getDimensionPixelOffset(R.dimen.hintItemElevation).toFloat()
    outlineProvider = null
}

fun View.removeHint() {
    elevation = 0f
    outlineProvider = null
}
