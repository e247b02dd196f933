/*
 * A seek bar whose touches never move the progress and instead report clicks.
 */
package tr.com.privolix.arabee.classes

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class DisabledSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatSeekBar(context, attrs, defStyle) {

    /**
     * Every touch event, whether down, move or up, runs performClick and is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return performClick()
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
