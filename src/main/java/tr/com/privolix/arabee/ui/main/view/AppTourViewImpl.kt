/*
 * Builds the app tour screen from an inflated binding and wires the onboarding adapter into a
 * ViewPager2. A TabLayout is linked to the pager as page indicators with empty tab labels. The
 * Next button's text follows the selected page. Its clicks either advance the pager or, on the
 * final page, notify listeners the same way as the skip icon. destroyView drops the binding, after
 * which the binding getter throws.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentAppTourBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.main.adapter.OnBoardingAdapter

class AppTourViewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseObservableViewMvc<AppTourView.Listener>(),
    AppTourView {

    /**
     * Throws IllegalStateException once destroyView has cleared _binding; the page callback reads
     * _binding directly, so a late page event does nothing instead of throwing.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentAppTourBinding? = null

    private lateinit var vpAdapter: OnBoardingAdapter

    init {
        vpAdapter = OnBoardingAdapter()
        _binding = FragmentAppTourBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        val vpSlider = binding.vpSlider
        vpSlider.adapter = vpAdapter
        TabLayoutMediator(binding.tlSlider, vpSlider,
            TabConfigurationStrategy { tab, position -> }
        ).attach()
        // Runs after attach, since the mediator creates the tabs this loop adjusts; called
        // earlier, tabCount would be zero and no margins would be set.
        fixPagerTabLayout()

        // handle view pager page changes
        vpSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With four pages, positions 0 to 2 show the next label and position 3 shows
                // got_it.
                _binding?.btnNext?.text = vpSlider.context.getString(
                    if (position < vpAdapter.itemCount - 1) R.string.next
                    else R.string.got_it
                )
            }
        })

        binding.ivSkip.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }

    override fun fixPagerTabLayout() {
        // set the margin between tabs
        val marginPixels = rootContext.resources.getDimension(R.dimen.margin_24).toInt()
        for (i in 0 until binding.tlSlider.tabCount) {
            // the TabLayout's first child holds the tab views
            val mTabStrip: ViewGroup = binding.tlSlider.getChildAt(0) as ViewGroup
            val mTabView: View = mTabStrip.getChildAt(i)
            val p = mTabView.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(0, 0, marginPixels, 0)
            mTabView.requestLayout()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSkip -> {
                for (listener in listeners) {
                    listener.onSkipClicked()
                }
            }
            R.id.btnNext -> {
                val position = binding.vpSlider.currentItem
                // Uses the same last-page test as the label: with four pages, a click at position
                // 3 ends the tour through onSkipClicked instead of moving the pager.
                if (position < vpAdapter.itemCount - 1) {
                    binding.vpSlider.setCurrentItem(position + 1)
                } else {
                    for (listener in listeners) {
                        listener.onSkipClicked()
                    }
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
