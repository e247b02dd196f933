/*
 * A button built on a ViewFlipper that switches between a text child, a loading-dots child and a
 * text-with-icon child. Construction inflates the bound layout and, when XML attributes are
 * present, reads colours, backgrounds, text and icon options, then applies them. The enabled state
 * drives the styling: setEnabled swaps the background and text colour. showLoading either disables
 * the button and flips to the dots, or re-enables it and flips back to whichever text child
 * matches withIcon.
 */
package tr.com.privolix.arabee.classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutLoadingButtonBinding

class LoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /**
     * Child indices of the flipper; playAnim and resetAnim use the same numbers, 1 for loading and
     * 0 or 2 for text.
     */
    companion object {
        const val textMode = 0
        const val loadingMode = 1
        const val textWitImageMode = 2
    }

    private val binding: LayoutLoadingButtonBinding

    /**
     * These hold resource ids, not resolved values, and the defaults stay when attrs is null or an
     * attribute is missing.
     */
    private var activeButtonBackground = R.drawable.loading_button_active_bg
    private var inactiveButtonBackground = R.drawable.loading_button_inactive_bg
    private var buttonText = ""
    private var buttonTextColor = R.color.descFontColor
    private var buttonInactiveTextColor = R.color.lineGrey
    /**
     * Fixed at construction, this selects which text view receives text and colour.
     */
    private var withIcon = false
    private var icon = R.drawable.icon_facebook

    init {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutLoadingButtonBinding.inflate(inflater, this)
        this.binding = binding

        setAttrs(attrs)
    }

    private fun setAttrs(attrs: AttributeSet?) {
        // Null attrs skips applyTheAttrs, so no flip animations are set and the text stays empty.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LoadingButton,0, 0)
            val isEnabled = typedArray.getBoolean(R.styleable.LoadingButton_lb_enabled, true)
            activeButtonBackground = typedArray.getResourceId(R.styleable.LoadingButton_lb_activeBackground, R.drawable.loading_button_active_bg)
            inactiveButtonBackground = typedArray.getResourceId(R.styleable.LoadingButton_lb_inactiveBackground, R.drawable.loading_button_inactive_bg)
            buttonText = typedArray.getString(R.styleable.LoadingButton_lb_text) ?: ""
            buttonTextColor = typedArray.getResourceId(R.styleable.LoadingButton_lb_textColor, R.color.descFontColor)
            buttonInactiveTextColor = typedArray.getResourceId(R.styleable.LoadingButton_lb_inactiveTextColor, R.color.lineGrey)
            withIcon = typedArray.getBoolean(R.styleable.LoadingButton_lb_withIcon, false)
            icon = typedArray.getResourceId(R.styleable.LoadingButton_lb_icon, R.drawable.icon_facebook)
            applyTheAttrs(isEnabled)
            typedArray.recycle()
        }
    }

    /**
     * Runs both for host calls and for isEnabled assignments inside this class, so the styling
     * follows every enabled change.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) activeButton() else disabledButton()
    }

    /**
     * Wraps a non-null listener in one that forwards the click, and a null listener is passed on
     * as null.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l?.let {
            OnClickListener { v -> it.onClick(v) }
        })
    }

    private fun applyTheAttrs(enable: Boolean) {
        // The fade animations apply to every later displayedChild change.
        setInAnimation(context, R.anim.fade_enter)
        setOutAnimation(context, R.anim.fade_exit)

        if (withIcon) {
            binding.tvButtonText.visibility = View.GONE
            binding.llTextWithIcon.visibility = View.VISIBLE
            binding.ivTextWithIcon.setImageResource(icon)
            binding.tvTextWithIcon.text = buttonText
        }
        else {
            binding.tvButtonText.visibility = View.VISIBLE
            binding.llTextWithIcon.visibility = View.GONE
            binding.tvButtonText.text = buttonText
        }
        // Assigning isEnabled goes through setEnabled above, which applies the initial background
        // and text colour.
        isEnabled = enable
    }

    private fun activeButton() {
        binding.root.setBackgroundResource(activeButtonBackground)
        if (withIcon) {
            binding.tvTextWithIcon.setTextColor(ContextCompat.getColor(context, buttonTextColor))
        }
        else {
            binding.tvButtonText.setTextColor(ContextCompat.getColor(context, buttonTextColor))
        }
    }

    private fun disabledButton() {
        binding.root.setBackgroundResource(inactiveButtonBackground)
        if (withIcon) {
            binding.tvTextWithIcon.setTextColor(ContextCompat.getColor(context, buttonInactiveTextColor))
        }
        else {
            binding.tvButtonText.setTextColor(ContextCompat.getColor(context, buttonInactiveTextColor))
        }
    }

    /**
     * Sets isEnabled to true whatever it was before loading, so a button that was disabled before
     * showLoading(true) ends up enabled after showLoading(false).
     */
    private fun resetAnim() {
        isEnabled = true
        if (withIcon) {
            displayedChild = 2
            binding.tvButtonText.visibility = View.GONE
            binding.llTextWithIcon.visibility = View.VISIBLE
        }
        else {
            displayedChild = 0
            binding.tvButtonText.visibility = View.VISIBLE
            binding.llTextWithIcon.visibility = View.GONE
        }
        // The dots are paused and hidden until the next playAnim.
        binding.lavDots.pauseAnimation()
        binding.lavDots.visibility = View.GONE
    }

    private fun playAnim() {
        // Disabling first applies the inactive styling and stops clicks while loading.
        isEnabled = false
        displayedChild = 1
        binding.llTextWithIcon.visibility = View.GONE
        binding.tvButtonText.visibility = View.GONE
        binding.lavDots.visibility = View.VISIBLE
        binding.lavDots.playAnimation()
    }

    fun showLoading(show: Boolean) {
        if (show) {
            playAnim()
        }
        else {
            resetAnim()
        }
    }

    /**
     * Only the view that matches withIcon is updated, and the other one keeps its old text.
     */
    fun setButtonText(textString: String) {
        if (withIcon)
            binding.tvTextWithIcon.text = textString
        else
            binding.tvButtonText.text = textString
    }

    /**
     * Takes a drawable resource id, which is shown only when withIcon is true.
     */
    fun setIcon(icon: Int) {
        binding.ivTextWithIcon.setImageResource(icon)
    }

}
