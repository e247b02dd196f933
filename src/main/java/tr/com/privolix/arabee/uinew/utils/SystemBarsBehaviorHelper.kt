/*
 * Switches an activity's window between immersive mode, where the system bars are hidden and only
 * appear briefly on a swipe, and normal mode with the bars shown. Both methods read the bars
 * behavior from the window's insets controller and act only when it differs from their target, so
 * that behavior value is the state they share.
 */
package tr.com.privolix.arabee.uinew.utils

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object SystemBarsBehaviorHelper {

    // Hides the system bars; they reappear transiently on swipe
    fun applySwipeBehavior(activity: Activity, view: View) {
        val controller = WindowCompat.getInsetsController(activity.window, view)
        // When the behavior already matches, the method does nothing, even if the bars were hidden
        // or shown some other way in the meantime.
        if (controller.systemBarsBehavior != WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    // Shows the system bars and restores the default behavior
    fun applyNonSwipeBehavior(activity: Activity, view: View) {
        val controller = WindowCompat.getInsetsController(activity.window, view)
        if (controller.systemBarsBehavior != WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE) {
            controller.show(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        }
    }
}
