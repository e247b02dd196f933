/*
 * Inflates the home layout and builds one sub-view for each supported item in the home page data,
 * appending each sub-view's root to llHomeSubViews. It forwards every sub-view callback to all
 * registered HomeView.Listener observers. The subViews and scrollListeners lists are shared state:
 * initSubViews rebuilds both from scratch, updateSubViews pushes new data into the existing
 * sub-views, and destroyView tears both down and nulls the binding. Only _binding?. calls are safe
 * after destroyView, because the binding getter then throws.
 */
package tr.com.privolix.arabee.ui.home.view.home

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import tr.com.privolix.arabee.databinding.FragmentHomeBinding
import tr.com.privolix.arabee.datamodule.domain.user.HomeSubViewTypes
import tr.com.privolix.arabee.datamodule.domain.user.Node
import tr.com.privolix.arabee.model.home.HomeSubViewsData
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.functions.StudentWarnListener
import tr.com.privolix.arabee.utilities.functions.showStudentWarnBottomDialog

class HomeViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    isPremium: Boolean,
    private val pathSyllabus: Boolean // using in course view
) : BaseObservableViewMvc<HomeView.Listener>(), HomeView, HomeSubView.Listener {

    private var _binding: FragmentHomeBinding? = FragmentHomeBinding.inflate(inflater, parent, false)
    /**
     * This getter throws a NullPointerException once destroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Holds the sub-views in display order. updateSubViews treats an empty list as "nothing built
     * yet".
     */
    private val subViews = ArrayList<HomeSubView>()

    /**
     * Tracks each scroll listener attached for a Progress item, including ones that have already
     * detached themselves, so a rebuild or destroyView can remove them all.
     */
    private val scrollListeners = ArrayList<ViewTreeObserver.OnScrollChangedListener>()

    /**
     * Removal goes through _binding. Once the binding is null, this only clears the list.
     */
    private fun removeScrollListeners() {
        scrollListeners.forEach {
            _binding?.svHomeContent?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollListeners.clear()
    }

    init {
        // isPremium is used only here, to set the top bar's premium display when the view is
        // built.
        rootView = binding.root
        binding.collapseTopBar.showHomePremium(isPremium)
    }

    /**
     * The sub-views are destroyed and the listeners removed while _binding is still set, because
     * removeScrollListeners reaches the view tree observer through it.
     */
    override fun destroyView() {
        subViews.forEach { it.destroyView() }
        removeScrollListeners()
        _binding = null
    }

    override fun initSubViews(homeSubViewsData: HomeSubViewsData) {
        // When homePageData is null, the shimmer stays on and subViews stays empty, so the next
        // updateSubViews call tries initSubViews again.
        if (homeSubViewsData.homePageData == null) return
        _binding?.apply {
            svHomeShimmer.visibility = View.GONE
            sflHomeViews.visibility = View.GONE
            sflHomeViews.stopShimmer()
            svHomeContent.visibility = View.VISIBLE
        }
        // Clearing the listeners, the list and the container first means a repeated call rebuilds
        // the sub-views instead of adding duplicates.
        removeScrollListeners()
        subViews.clear()
        binding.llHomeSubViews.removeAllViews()
        homeSubViewsData.homePageData.forEach {
            // An item type with no branch gives null and is skipped completely. For example, items
            // [Score, Progress, unknown] produce two sub-views.
            val view = when (it.itemType) {
                HomeSubViewTypes.Premium -> HomeSubViewPremium(inflater, parent, this)
                HomeSubViewTypes.Course -> HomeSubViewCourse(inflater, parent, pathSyllabus, this)
                HomeSubViewTypes.Score -> HomeSubViewScore(inflater, parent)
                HomeSubViewTypes.DaysInRow -> HomeSubViewDaysInRow(inflater, parent)
                HomeSubViewTypes.Progress -> HomeSubViewProgress(inflater, parent)
                HomeSubViewTypes.InviteFriend -> HomeSubViewInviteFriend(inflater, parent, this)
                HomeSubViewTypes.Single -> HomeSubViewSingle(inflater, parent, this)
                HomeSubViewTypes.Double -> HomeSubViewDouble(inflater, parent, this)
                HomeSubViewTypes.Triple -> HomeSubViewTriple(inflater, parent, this)
                HomeSubViewTypes.Circles -> HomeSubViewCircles(inflater, parent, this)
                else -> null
            }
            view?.let { homeView ->
                homeView.setNodesData(it.nodes, it.title)
                // A Progress item gets its data now and once more the first time it scrolls into
                // view. isAnimated is kept per item, which limits that second call to one.
                if (it.itemType == HomeSubViewTypes.Progress) {
                    homeView.setData(homeSubViewsData)
                    var isAnimated = false
                    _binding?.svHomeContent?.viewTreeObserver?.addOnScrollChangedListener(object :
                        ViewTreeObserver.OnScrollChangedListener {
                        // The init block puts the listener into scrollListeners during
                        // construction, before addOnScrollChangedListener attaches it, so it is
                        // always tracked.
                        init {
                            scrollListeners.add(this)
                        }

                        override fun onScrollChanged() {
                            val r = Rect()
                            // Hit rectangle of the scroll container
                            _binding?.svHomeContent?.getHitRect(r)

                            // Once the progress view is scrolled into view, set its data again
                            // (once) and stop listening
                            if (homeView.root?.getLocalVisibleRect(r) == true) {
                                if (!isAnimated) {
                                    isAnimated = true
                                    homeView.setData(homeSubViewsData)
                                    // The listener detaches itself here but stays in
                                    // scrollListeners until removeScrollListeners clears the list.
                                    _binding?.svHomeContent?.viewTreeObserver?.removeOnScrollChangedListener(
                                        this
                                    )
                                }
                            }
                        }
                    })
                } else {
                    homeView.setData(homeSubViewsData)
                }
                // Each sub-view is added to subViews and to the container in the same step, so the
                // list order matches the screen order.
                subViews.add(homeView)
                binding.llHomeSubViews.addView(homeView.root)
            }
        }
    }

    override fun updateSubViews(homeSubViewsData: HomeSubViewsData) {
        // Existing sub-views each receive the whole HomeSubViewsData, not just their own item.
        // Progress views get it at once, without waiting to become visible.
        if (subViews.isNotEmpty())
            subViews.forEach { it.setData(homeSubViewsData) }
        else {
            initSubViews(homeSubViewsData)
        }
    }

    //HomeSubView.Listener impl
    override fun onItemClicked(node: Node) {
        // Every callback below fans out in the same way to all registered listeners.
        for (listener in listeners) {
            listener.onItemClicked(node)
        }
    }

    override fun onCoursesChangeClicked() {
        for (listener in listeners) {
            listener.onCoursesChangeClicked()
        }
    }

    override fun onContinueLearning(slug: String) {
        for (listener in listeners) {
            // isJustBookmark is not passed, so listeners receive its default of true.
            listener.onContinueLearning(slug = slug)
        }
    }

    override fun onGoPremiumClicked(slug: String) {
        for (listener in listeners) {
            listener.onGoPremiumClicked(slug)
        }
    }

    override fun onInviteFriendClicked(slug: String) {
        for (listener in listeners) {
            listener.onInviteFriendClicked(slug)
        }
    }

    override fun showStudentWarnMessage(
        childFragmentManager: FragmentManager,
        listener: StudentWarnListener
    ) {
        // The dialog is built with the root view's context and the given fragment manager, and the
        // listener is passed straight through.
        showStudentWarnBottomDialog(rootContext, childFragmentManager, true, listener)
    }

    override fun onClick(v: View?) {

    }

}
