/*
 * An item animator in which added rows rise from one view height below into place while fading in.
 * Removed rows slide down by their own height while fading out. preAnimateAddImpl sets the offset,
 * transparent start state that animateAddImpl then animates back to rest. BaseItemAnimator
 * supplies the durations, the delays and the listeners that finish each animation.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

open class SlideInUpAnimator : BaseItemAnimator {

    /**
     * The given interpolator drives both add and remove animations. The no-argument constructor
     * leaves it as the base class sets it.
     */
    constructor(
        interpolator: Interpolator
    ) {
        this.interpolator = interpolator
    }

    constructor() {

    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val animation: ViewPropertyAnimator = itemView.animate()
        // The listener hands the finished removal back to the base class for dispatch.
        animation.translationY(itemView.height.toFloat()).alpha(0f)
            .setDuration(removeDuration)
            .setInterpolator(interpolator)
            .setListener(DefaultRemoveAnimatorListener(holder))
            .setStartDelay(getRemoveDelay(holder))
            .start()
    }

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        // The row starts exactly its own height below its slot, so a view of height 0 only fades.
        itemView.translationY = itemView.height.toFloat()
        itemView.alpha = 0f
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val itemView = holder.itemView
        val animation: ViewPropertyAnimator = itemView.animate()
        animation.translationY(0f).alpha(1f)
            .setDuration(addDuration)
            .setInterpolator(interpolator)
            .setListener(DefaultAddAnimatorListener(holder))
            .setStartDelay(getAddDelay(holder))
            .start()
    }

}
