/*
 * Contract for one section of the home screen. Each section exposes its root view and accepts
 * section data or a node list with a title. It reports taps such as course change, continue
 * learning or item clicks through Listener.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.view.View

import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

interface HomeSubView: View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onGoPremiumClicked(slug: String)
        fun onContinueLearning(slug: String)
        fun onItemClicked(node: Node)
        fun onInviteFriendClicked(slug: String)
        fun onCoursesChangeClicked()
    }

    fun setData(homeSubViewsData: HomeSubViewsData)
    fun setNodesData(nodes: List<Node>, title: String)
    val root: View?
}
