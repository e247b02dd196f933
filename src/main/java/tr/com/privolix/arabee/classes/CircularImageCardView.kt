/*
 * Shows an icon inside a card with an optional coloured ring or a solid coloured backing. The
 * constructor inflates a layout holding an icon, a ring view and a background view, reads custom
 * XML attributes into fields, and applyTheAttrs turns those fields into visibility, ring stroke,
 * icon margins and a ripple foreground. updateRingedIcon reruns that step after changing the icon
 * and ring colour, while updateIcon only swaps the image.
 */
package tr.com.privolix.arabee.classes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import tr.com.privolix.arabee.R

class CircularImageCardView: CardView {

    private lateinit var ivIcon: ImageView
    private lateinit var vRing: View
    private lateinit var vBg: View

    /**
     * Null means the value was never read, as when no AttributeSet was given; after reading, an
     * absent attribute is stored as zero instead.
     */
    private var iconRes: Int? = null
    private var ringColor: Int? = null
    private var ringWidth: Int? = null
    private var isRingBG = false
    private var isRippleEffect = true

    val iconView get() = ivIcon

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_circular_image_card, this, true)
        ivIcon = findViewById(R.id.ivIcon)
        vRing = findViewById(R.id.vRing)
        vBg = findViewById(R.id.vBg)
        setAttrs(attrs)
    }

    /**
     * With a null AttributeSet nothing is read or applied, so the ring and background keep the
     * visibility the layout gives them.
     */
    private fun setAttrs(attrs: AttributeSet?) {
        attrs?.let { attributes ->
            val typedArray = context.obtainStyledAttributes(
                attributes,
                R.styleable.circular_image_card_attrs,
                0,
                0
            )
            iconRes = typedArray.getResourceId(R.styleable.circular_image_card_attrs_cic_icon, 0)
            ringColor =
                typedArray.getResourceId(R.styleable.circular_image_card_attrs_cic_ringColor, 0)
            ringWidth =
                typedArray.getDimensionPixelSize(R.styleable.circular_image_card_attrs_cic_ringWidth, 0)
            isRingBG =
                typedArray.getBoolean(R.styleable.circular_image_card_attrs_cic_ringBg, false)
            isRippleEffect =
                typedArray.getBoolean(R.styleable.circular_image_card_attrs_cic_rippleEffect, true)
            // Runs before recycle but reads only the fields, not the TypedArray.
            applyTheAttrs()
            typedArray.recycle()
        }
    }

    private fun applyTheAttrs() {
        iconRes?.let { icon ->
            if (icon != 0) {
                ivIcon.setImageResource(icon)
            }
        }

        // A null or zero colour id hides both ring and background; a non-zero id shows the ring
        // and sets its stroke colour.
        if (ringColor != null) {
            if (ringColor != 0) {
                vRing.visibility = View.VISIBLE
                val ringColor = ContextCompat.getColor(context, ringColor!!)
                val ringTintColorList = ColorStateList.valueOf(ringColor)
                val ringGradientDrawable =
                    (vRing.background as? LayerDrawable)?.findDrawableByLayerId(R.id.ring_bar_outline) as? GradientDrawable
                // mutate keeps the stroke change on this view's drawable rather than on state
                // shared with other users of the same drawable resource.
                ringGradientDrawable?.mutate()
                ringGradientDrawable?.setStroke(
                    ringWidth ?: resources.getDimensionPixelSize(R.dimen._3sdp),
                    ringTintColorList
                )
            } else {
                vBg.isVisible = false
                vRing.isVisible = false
            }
        } else {
            vBg.isVisible = false
            vRing.isVisible = false
        }

        // Runs after the colour block and can override it: a width of 6px with ringBg true hides
        // the ring and gives the icon 6px margins, so the background shows as a 6px band; a zero
        // width hides both.
        ringWidth?.let { width ->
            if (width != 0) {
                if (isRingBG) {
                    vBg.isVisible = true
                    vRing.isVisible = false
                    val layoutParams = ivIcon.layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(width, width, width, width)
                    if (ringColor != null && ringColor != 0)
                        vBg.setBackgroundColor(ContextCompat.getColor(context, ringColor!!))
                    else
                        vBg.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                android.R.color.transparent
                            )
                        )
                    vBg.isVisible = true
                    vRing.isVisible = false
                }
            } else {
                vBg.isVisible = false
                vRing.isVisible = false
            }
        }

        // Any exception while resolving the ripple is caught and ignored, leaving the foreground
        // unchanged.
        try {
            if (isRippleEffect) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                foreground = ContextCompat.getDrawable(context, outValue.resourceId)
            } else {
                foreground = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Leaves the ring and background as last applied; an id of zero keeps the current image.
     */
    fun updateIcon(icon: Int) {
        iconRes = icon
        iconRes?.let { iconRes ->
            if (iconRes != 0)
                ivIcon.setImageResource(iconRes)
        }
    }

    fun updateRingedIcon(newIcon: Int, newRingColor: Int) {
        iconRes = newIcon
        ringColor = newRingColor
        applyTheAttrs()
    }
}
