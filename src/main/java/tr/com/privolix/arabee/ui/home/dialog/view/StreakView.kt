/*
 * Contract for the streak dialog view. It also exposes loading views, reports start-again and done
 * taps to listeners, with done carrying a StreakType, and offers nextScreen to callers.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.user.StreakType
import tr.com.privolix.arabee.ui.common.basemvc.LoadingViews
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface StreakView : ObservableViewMvc<StreakView.Listener>, View.OnClickListener, ViewBindingTriggers,
    LoadingViews {

    interface Listener {
        fun onStartAgainClicked()
        fun onDoneClicked(newStreak: StreakType)
    }

    fun nextScreen()
}
