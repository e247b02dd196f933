/*
 * Inflates a small layout holding a triangle image and moves that image to match where the
 * spotlight message sits. setIndicatorPosition relies on init having already found the image view.
 */
package tr.com.privolix.arabee.ui.spotlight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import tr.com.privolix.arabee.R

class SpotLightIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ivSpotLightTriangle: ImageView

    init {
        // attachToRoot true adds the inflated children to this FrameLayout, which lets
        // findViewById on the next line find the triangle.
        LayoutInflater.from(context).inflate(R.layout.spotlight_indicator, this, true)
        ivSpotLightTriangle = findViewById(R.id.ivSpotLightTriangle)
    }

    /**
     * Flips the indicator view based on the message gravity
     */
    fun setIndicatorPosition(spotlightGravity: SpotLightMessageGravity) {
        when (spotlightGravity) {
            SpotLightMessageGravity.BOTTOM -> {
                ivSpotLightTriangle.rotationX = 0f
                // The cast assumes the triangle's parent is a FrameLayout. Assigning layoutParams
                // back requests a new layout.
                val params = ivSpotLightTriangle.layoutParams as LayoutParams
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                ivSpotLightTriangle.layoutParams = params
            }
            SpotLightMessageGravity.TOP -> {
                // Rotating -180 degrees about the X axis flips the triangle upside down, the
                // reverse of the BOTTOM case, which sets rotation back to 0.
                ivSpotLightTriangle.rotationX = -180f
                val params = ivSpotLightTriangle.layoutParams as LayoutParams
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                ivSpotLightTriangle.layoutParams = params
            }
        }
    }
}
