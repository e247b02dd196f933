/*
 * Inflates its dialog layout, uses that layout's root as this view's root, and listens to the OK
 * button, the cancel button and the close icon. Each click becomes a callback on every registered
 * listener. destroyView drops the binding.
 */
package tr.com.privolix.arabee.ui.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutQstCloseDialogBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class QstCloseBottomViewImpl(inflater: LayoutInflater, parent: ViewGroup?): BaseObservableViewMvc<QstCloseBottomView.Listener>(), QstCloseBottomView {
    private val binding get() = _binding!!
    private var _binding: LayoutQstCloseDialogBinding? = LayoutQstCloseDialogBinding.inflate(inflater, parent, false).apply {
        setRootView(root)
        okBtn.setOnClickListener(this@QstCloseBottomViewImpl)
        cancelBtn.setOnClickListener(this@QstCloseBottomViewImpl)
        ivClose.setOnClickListener(this@QstCloseBottomViewImpl)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.okBtn -> listeners.forEach { it.onOkClicked() }
            // The cancel button and the close icon share one outcome, onCancelClicked on every
            // listener; other ids do nothing.
            R.id.cancelBtn,
            R.id.ivClose -> listeners.forEach { it.onCancelClicked() }
        }
    }

    override fun destroyView() {
        _binding = null
    }

}
