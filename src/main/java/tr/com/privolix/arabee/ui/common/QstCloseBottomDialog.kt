/*
 * Shows a bottom sheet with OK and cancel actions. OK is forwarded to an optional listener set
 * through newInstance, while cancel only dismisses the sheet. onCreateView builds the
 * QstCloseBottomViewImpl and registers this fragment for its clicks. Each time the dialog is
 * shown, the sheet is expanded fully.
 */
package tr.com.privolix.arabee.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.view.QstCloseBottomView
import tr.com.privolix.arabee.ui.common.view.QstCloseBottomViewImpl

@AndroidEntryPoint
class QstCloseBottomDialog : BottomSheetDialogFragment(), QstCloseBottomView.Listener {

    /**
     * Assigned in onCreateView; onDestroyView relies on it having been set.
     */
    private lateinit var mView: QstCloseBottomView


    // Use this instance of the interface to deliver action events
    private var listener: Listener? = null

    interface Listener {
        fun onOkCLicked()
    }

    private fun setListener(listener: Listener?){
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = QstCloseBottomViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    /**
     * Does nothing when no listener was given, and does not dismiss the sheet itself, so closing
     * after OK is left to the listener.
     */
    override fun onOkClicked() {
        listener?.onOkCLicked()
    }

    /**
     * Cancel is handled here and never reaches the listener.
     */
    override fun onCancelClicked() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Same expand-on-show step as the message dialog, so the sheet opens fully expanded.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.behavior
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    companion object{
        /**
         * The listener is stored on the instance rather than in fragment arguments, and no
         * arguments are set at all.
         */
        fun newInstance(listener: Listener? = null) : QstCloseBottomDialog{
            val fragment = QstCloseBottomDialog()
            fragment.setListener(listener)
            return fragment
        }
    }

}
