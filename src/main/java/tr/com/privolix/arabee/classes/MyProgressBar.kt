package tr.com.privolix.arabee.classes

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A determinate bar for level and assignment progress. The horizontal style is the default, so a
 * layout that names no style still shows the progress its adapter sets.
 */
class MyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
