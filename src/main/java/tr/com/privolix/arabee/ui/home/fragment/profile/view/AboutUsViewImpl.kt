/*
 * Inflates the about-us dialog layout, shows the Urdu description only when asked, and forwards
 * taps on the close icon or the got-it button to every listener as onCloseClicked.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutAboutUsDialogBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class AboutUsViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    isLocaleUrdu: Boolean
) :
    BaseObservableViewMvc<AboutUsView.Listener>(), AboutUsView {
    private var _binding: LayoutAboutUsDialogBinding? = null
    /**
     * Throws once destroyView has cleared _binding, so no binding access may follow it.
     */
    private val binding get() = _binding!!

    init {
        _binding = LayoutAboutUsDialogBinding.inflate(inflater, parent, false)
        rootView = binding.root
        // The Urdu block is only ever shown here, never hidden, so its default visibility comes
        // from the layout.
        if (isLocaleUrdu) {
            binding.llUrduDes.visibility = View.VISIBLE
        }

        binding.ivClose.setOnClickListener(this)
        binding.btnGotIt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnGotIt || v?.id == R.id.ivClose) {
            listeners.forEach { it.onCloseClicked() }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
