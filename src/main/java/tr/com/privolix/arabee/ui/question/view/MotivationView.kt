/*
 * Shared contract for motivation screens: each exposes a root view, handles its own clicks and
 * reports the user's choice through Listener with the motivation.
 */
package tr.com.privolix.arabee.ui.question.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.datamodule.domain.user.StreakType

interface MotivationView : View.OnClickListener {
    val root: View?
    fun setLoadingViews(showing: Boolean)
    fun destroyView()
    fun triggerInitAnimation()

    interface Listener {
        fun onDoneStreakClicked(newGaol: StreakType, motivation: MotivationDb)
        fun onLaterClicked(motivation: MotivationDb)
        fun onActionClicked(motivation: MotivationDb)
    }
}
