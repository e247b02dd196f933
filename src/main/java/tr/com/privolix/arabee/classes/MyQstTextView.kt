package tr.com.privolix.arabee.classes

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * The text view of question and answer words. Templates find it by id inside their item layouts
 * and tell it apart from plain labels by its type, so it stays its own class.
 */
class MyQstTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The size the layout gave, kept so a large question can be followed by a normal one.
     */
    private val normalTextSize = textSize

    /**
     * Questions whose meta asks for a large font show their text bigger than the layout size.
     */
    fun setHasLarge(hasLarge: Boolean) {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (hasLarge) normalTextSize * LARGE_TEXT_SCALE else normalTextSize
        )
    }

    /**
     * Shows text in the size of sizeRes from fromIndex on, leaving the view's own size for the
     * text before it, as the large-font answers of a template need.
     */
    fun setTextWithCustomSize(text: String?, @DimenRes sizeRes: Int, fromIndex: Int) {
        val sized = SpannableString(text ?: "")
        if (fromIndex < sized.length) {
            sized.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeRes)),
                fromIndex, sized.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.text = sized
    }

    /**
     * Lets the text shrink to fit its box, never growing past maxSizeSp, so cards of one question
     * keep a common look once a text wraps.
     */
    fun enableAutoSize(maxSizeSp: Int) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, minOf(MIN_AUTO_SIZE_SP, maxSizeSp), maxSizeSp, 1, TypedValue.COMPLEX_UNIT_SP
        )
    }

    private companion object {
        const val LARGE_TEXT_SCALE = 1.5f
        const val MIN_AUTO_SIZE_SP = 12
    }
}
