/*
 * Renders a top bar with a back icon and a vertical list of app entries, inflating one row per
 * OurApp into llMoreApps and forwarding back and row taps to every registered Listener. Each row
 * loads its icon with Glide, applying rounded corners and a placeholder for both loading and
 * failure. The binding is created in init and cleared in destroyView, so setOurApps must be called
 * before destroyView or the non-null binding getter throws.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentMoreByUsNewBinding
import tr.com.privolix.arabee.databinding.ListItemAppInfoNewV3Binding
import tr.com.privolix.arabee.datamodule.domain.general.OurApp
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class MoreByUsViewNewImpl(private val inflater: LayoutInflater, private val parent: ViewGroup?) :
    BaseObservableViewMvc<MoreByUsViewNew.Listener>(),
    MoreByUsViewNew {

    /**
     * Backing field set in init and cleared by destroyView; the binding getter throws
     * NullPointerException once it is null.
     */
    private var _binding: FragmentMoreByUsNewBinding? = null
    private val binding: FragmentMoreByUsNewBinding
        get() = _binding!!

    init {
        _binding = FragmentMoreByUsNewBinding.inflate(inflater, parent, false)
        rootView = binding.root
        binding.collapseInnerTopBar.setOnIconClickListener {
            listeners.forEach { it.onBackClicked() }
        }
    }

    override fun setOurApps(appList: List<OurApp>) {
        // Clearing first makes each call replace the list instead of appending; an empty list
        // leaves the container empty.
        binding.llMoreApps.removeAllViews()

        appList.forEach {
            // Inflated with attachToRoot false, so the parent only supplies layout params and the
            // row is attached exactly once by addView below.
            val appInfoBinding = ListItemAppInfoNewV3Binding.inflate(inflater, parent, false)
            Glide.with(rootContext)
                .load(it.icon)
                .transform(RoundedCorners(rootContext.resources.getDimensionPixelOffset(R.dimen.our_app_img_radius)))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(appInfoBinding.ivAppImage)

            appInfoBinding.tvAppTitle.text = (it.title)
            appInfoBinding.tvAppDesc.text = (it.description)
            // The lambda captures this row's OurApp, so each row reports its own entry to the
            // listeners.
            appInfoBinding.llAppInfo.setOnClickListener{ _ ->
                listeners.forEach { listener ->
                    listener.onOurAppClicked(it)
                }
            }

            binding.llMoreApps.addView(appInfoBinding.root)
        }
    }

    /**
     * Left empty because nothing in this class registers it as a click listener.
     */
    override fun onClick(v: View?) {

    }

    override fun destroyView() {
        _binding = null
    }
}
