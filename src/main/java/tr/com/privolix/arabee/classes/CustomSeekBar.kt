/*
 * Draws a seek bar with no thumb, showing only its progress drawable, and mirrors it when the app
 * is in right-to-left mode.
 */
package tr.com.privolix.arabee.classes

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import tr.com.privolix.arabee.R

class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatSeekBar(context, attrs, defStyle) {

    init {
        this.thumb = null
        this.progressDrawable = ContextCompat.getDrawable(context, R.drawable.custom_seekbar_small)
    }

    /**
     * Skips super, so only the progress drawable is painted, and scaling x by -1 around the centre
     * flips it horizontally.
     */
    override fun onDraw(canvas: Canvas) {
        val isRTL: Boolean = context.resources.getBoolean(R.bool.is_right_to_left)
        if (isRTL) {
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
        }
        progressDrawable?.draw(canvas)
    }
}
