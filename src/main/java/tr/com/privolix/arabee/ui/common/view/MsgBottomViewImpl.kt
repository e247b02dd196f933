/*
 * Inflates the message layout, makes its root this view's root, and sends clicks on the confirm
 * frame, cancel frame and clear icon to every registered listener; setViewsTitles fills the texts
 * until destroyView drops the binding.
 */
package tr.com.privolix.arabee.ui.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutMsgBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class MsgBottomViewImpl(inflater: LayoutInflater, parent: ViewGroup?): BaseObservableViewMvc<MsgBottomView.Listener>(), MsgBottomView {
    /**
     * Non-null access to the binding; it throws once destroyView has set the binding to null.
     */
    private val binding get() = _binding!!
    private var _binding: LayoutMsgBinding? = LayoutMsgBinding.inflate(inflater, parent, false).apply {
        setRootView(root)
        confirmBtnFrame.setOnClickListener(this@MsgBottomViewImpl)
        cancelBtnFrame.setOnClickListener(this@MsgBottomViewImpl)
        ivCodeCleaner.setOnClickListener(this@MsgBottomViewImpl)
    }

    override fun setViewsTitles(
        title: String,
        message: String,
        confirmBtnTitle: String,
        cancelBtnTitle: String,
    ) {
        binding.apply {
            tvTitle.text = title
            tvMsg.text = message
            confirmBtn.text = confirmBtnTitle
            // An empty cancel title hides the whole cancel frame. A non-empty title sets the frame
            // visible again, because an earlier call may have hidden it.
            if (cancelBtnTitle.isEmpty()) cancelBtnFrame.visibility = View.GONE else {
                cancelBtnFrame.visibility = View.VISIBLE
                cancelBtn.text = cancelBtnTitle
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtnFrame -> listeners.forEach { it.onConfirmClicked() }
            // The clear icon acts as cancel, so both notify onCancelClicked; clicks on any other
            // id are ignored.
            R.id.ivCodeCleaner,
            R.id.cancelBtnFrame -> listeners.forEach { it.onCancelClicked() }
        }
    }

    override fun destroyView() {
        _binding = null
    }

}
