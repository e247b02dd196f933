/*
 * Collects spotlight settings through chained setters that each return the builder. build() then
 * creates a SpotLightView and passes it the listener, message, gravity, target type and a copy of
 * the margins. Gravity and target stay null unless they are set.
 */
package tr.com.privolix.arabee.ui.spotlight

import android.content.Context
import android.view.View

class SpotLightBuilder(private val context: Context) {

    private var _listener: SpotLightListener? = null
    private var _messageGravity: SpotLightMessageGravity? = null
    private var _targetType: SpotLightTargetType? = null
    private var _message: String = ""
    private val _targetMargins = SpotLightTargetMargins()

    fun setListener(listener: SpotLightListener?) = apply { this._listener = listener }
    fun setMessage(message: String) = apply { this._message = message }
    fun setMessageGravity(gravity: SpotLightMessageGravity) = apply { this._messageGravity = gravity }
    
    /**
     * The three target setters overwrite one another, so only the last one called before build()
     * is used, with the view stored on the shape object.
     */
    fun setRectTarget(targetView: View) = apply {
        this._targetType = SpotLightTargetType.Rectangle().also {
            it.targetView = targetView
        }
    }
    
    fun setRoundRectTarget(targetView: View, radius: Float) = apply {
        this._targetType = SpotLightTargetType.Rounded(radius).also {
            it.targetView = targetView
        }
    }
    
    fun setCircleTarget(targetView: View, radius: Float) = apply {
        this._targetType = SpotLightTargetType.Circle(radius).also {
            it.targetView = targetView
        }
    }

    /**
     * Each default reads the current margin, so setTargetMargin(top = 8) changes only top and
     * keeps the other three sides.
     */
    fun setTargetMargin(start: Int = _targetMargins.left,
                        top: Int = _targetMargins.top,
                        end: Int = _targetMargins.right,
                        bottom: Int = _targetMargins.bottom) = apply {
        this._targetMargins.apply {
            left = start
            this.top = top
            right = end
            this.bottom = bottom
        }
    }

    fun build(): SpotLightView {
        // The view gets the copy taken here because reset() then runs on the builder's own
        // margins. Listener, message, gravity and target are not reset and carry into later
        // build() calls.
        val margins = _targetMargins.copy()
        _targetMargins.reset()
        return SpotLightView(context).apply {
            applyListener(_listener)
            applyMessage(_message)
            applyMessageGravity(_messageGravity)
            applyTargetViewType(_targetType)
            applyTargetMargins(margins)
        }
    }
}
