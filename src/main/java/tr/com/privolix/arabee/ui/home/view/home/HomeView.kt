/*
 * Declares the home screen view contract: build or refresh the sub-views from a HomeSubViewsData,
 * show a student warning dialog, and report user actions to registered Listener observers.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.View
import androidx.fragment.app.FragmentManager
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.functions.StudentWarnListener

interface HomeView : ObservableViewMvc<HomeView.Listener>, View.OnClickListener,
    ViewBindingTriggers {
    fun initSubViews(homeSubViewsData: HomeSubViewsData)

    fun updateSubViews(homeSubViewsData: HomeSubViewsData)

    fun showStudentWarnMessage(
        childFragmentManager: FragmentManager,
        listener: StudentWarnListener
    )

    interface Listener {
        fun onItemClicked(node: Node)
        fun onCoursesChangeClicked()
        // A caller that omits isJustBookmark sends true, so it must name slug. HomeViewImpl relies
        // on this default.
        fun onContinueLearning(isJustBookmark: Boolean = true, slug: String)
        fun onGoPremiumClicked(slug: String)
        fun onInviteFriendClicked(slug: String)
    }
}
