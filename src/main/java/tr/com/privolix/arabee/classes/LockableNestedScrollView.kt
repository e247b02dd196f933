/*
 * Wraps NestedScrollView so scrolling can be switched off at runtime through setScrollingEnabled.
 * While scrolling is disabled, each override returns false without calling the superclass. The
 * view then neither intercepts its children's touches nor scrolls or runs click handling itself.
 */
package tr.com.privolix.arabee.classes

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {
    private var isScrollingEnabled = true


    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return isScrollingEnabled && super.onInterceptTouchEvent(motionEvent)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return isScrollingEnabled && super.onTouchEvent(motionEvent)
    }

    override fun performClick(): Boolean {
        return isScrollingEnabled && super.performClick()
    }

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollingEnabled = enabled
    }
}
