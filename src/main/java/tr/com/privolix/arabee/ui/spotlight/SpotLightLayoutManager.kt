package tr.com.privolix.arabee.ui.spotlight

import android.content.Context
import android.graphics.Rect
import android.view.View
import tr.com.privolix.arabee.R

/**
 * Places the indicator and the message beside the target. SpotLightView does not let FrameLayout
 * lay out its children, so they are laid out here at their measured sizes.
 */
class SpotLightLayoutManager(context: Context) {

    /** Keeps the message off the screen edges when the target sits near one. */
    private val edgeMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_16)

    /**
     * The message goes to the side with more room: below a target in the upper half, above one in
     * the lower half.
     */
    fun gravityFor(targetRect: Rect, thisRect: Rect): SpotLightMessageGravity =
        if (targetRect.centerY() < thisRect.centerY()) SpotLightMessageGravity.BOTTOM
        else SpotLightMessageGravity.TOP

    fun layoutViews(
        gravity: SpotLightMessageGravity,
        targetRect: Rect,
        indicatorView: View,
        messageView: View,
        parentRect: Rect
    ) {
        val indicatorWidth = indicatorView.measuredWidth
        val indicatorHeight = indicatorView.measuredHeight
        val messageWidth = messageView.measuredWidth
        val messageHeight = messageView.measuredHeight
        // The indicator touches the target and the message touches the indicator, on the chosen side.
        val indicatorLeft = targetRect.centerX() - indicatorWidth / 2
        val indicatorTop = when (gravity) {
            SpotLightMessageGravity.BOTTOM -> targetRect.bottom
            SpotLightMessageGravity.TOP -> targetRect.top - indicatorHeight
        }
        val messageTop = when (gravity) {
            SpotLightMessageGravity.BOTTOM -> indicatorTop + indicatorHeight
            SpotLightMessageGravity.TOP -> indicatorTop - messageHeight
        }
        val messageLeft = (targetRect.centerX() - messageWidth / 2).coerceIn(
            edgeMargin,
            maxOf(edgeMargin, parentRect.width() - edgeMargin - messageWidth)
        )
        indicatorView.layout(indicatorLeft, indicatorTop, indicatorLeft + indicatorWidth, indicatorTop + indicatorHeight)
        messageView.layout(messageLeft, messageTop, messageLeft + messageWidth, messageTop + messageHeight)
    }
}
