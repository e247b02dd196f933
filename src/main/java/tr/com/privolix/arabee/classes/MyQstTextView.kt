package tr.com.privolix.arabee.classes

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of question and answer words. Templates find it by id inside their item layouts
 * and tell it apart from plain labels by its type, so it stays its own class.
 */
class MyQstTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
