/*
 * A container that fills itself with the views of a fixed layout when it is constructed.
 */
package tr.com.privolix.arabee.classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import tr.com.privolix.arabee.R

class HexConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the layout's views as children of this ConstraintLayout.
        inflater.inflate(R.layout.layout_constraint_hex, this, true)
    }

}
