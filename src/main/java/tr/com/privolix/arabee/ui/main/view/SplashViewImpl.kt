/*
 * Inflates the splash layout and exposes its root as the view. destroyView pauses the animation
 * view before clearing the binding, because binding throws once the reference is null.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.databinding.FragmentSplashBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class SplashViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<SplashView.Listener>(), SplashView {

    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = FragmentSplashBinding.inflate(inflater, parent, false)
        rootView = _binding!!.root
    }

    override fun destroyView() {
        binding.lavLanvoVex.pauseAnimation()
        _binding = null
    }

    override fun onClick(v: View?) {

    }
}
