/*
 * Builds the registration success screen from its layout and forwards taps on btnDone to each
 * registered listener's onDoneClicked.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutRegisterSucceedBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class GuestSuccessViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<GuestSuccessView.Listener>(), GuestSuccessView {

    /**
     * Nullable so destroyView can release the layout; the non-null binding accessor throws once
     * that has happened.
     */
    private var _binding: LayoutRegisterSucceedBinding? =
        LayoutRegisterSucceedBinding.inflate(inflater, parent, false)
    private val binding get() = _binding!!

    init {
        rootView = binding.root

        binding.btnDone.setOnClickListener(this)
    }

    override fun destroyView() {
        _binding = null
    }

    /**
     * Only the btnDone id is handled; clicks with any other id are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnDone -> {
                listeners.forEach {
                    it.onDoneClicked()
                }
            }
        }
    }
}
