/*
 * Contract for the league-change dialog view, which handles its own clicks and reports the
 * continue tap to registered listeners.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface LeaderboardLeagueChangeView : ObservableViewMvc<LeaderboardLeagueChangeView.Listener>, View.OnClickListener, ViewBindingTriggers {
    interface Listener {
        fun onContinueClick()
    }
}
