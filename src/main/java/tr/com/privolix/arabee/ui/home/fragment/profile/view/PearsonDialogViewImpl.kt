/*
 * Inflates the dialog layout and routes clicks on the close icon and both buttons through one
 * onClick, which maps them onto the two listener callbacks. When isLocaleUrdu is true, the title
 * is forced to right-to-left text direction; otherwise the layout's default direction stays.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutPearsonDialogBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class PearsonDialogViewImpl(inflater: LayoutInflater, parent: ViewGroup?, isLocaleUrdu: Boolean) :
    BaseObservableViewMvc<PearsonDialogView.Listener>(), PearsonDialogView {

    private var _binding: LayoutPearsonDialogBinding? = null
    private val binding: LayoutPearsonDialogBinding
        get() = _binding!!

    init {
        _binding = LayoutPearsonDialogBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding {
            ivClose.setOnClickListener(this@PearsonDialogViewImpl)
            btnLearnMore.setOnClickListener(this@PearsonDialogViewImpl)
            btnGotIt.setOnClickListener(this@PearsonDialogViewImpl)

            if (isLocaleUrdu) {
                tvPearsonTitle.textDirection = View.TEXT_DIRECTION_RTL
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLearnMore -> {
                listeners.forEach {
                    it.onLearnMoreClicked()
                }
            }
            // The close icon and the got-it button share one callback, so listeners cannot tell
            // which one was tapped.
            R.id.btnGotIt, R.id.ivClose -> {
                listeners.forEach {
                    it.onGotItClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
