/*
 * Shows a bottom sheet with a title, a message, and confirm and cancel buttons, and forwards
 * button clicks to an optional listener supplied by the caller. newInstance packs the texts into
 * the fragment arguments and attaches the listener. onCreate reads the texts back, onCreateView
 * builds the MsgBottomViewImpl and registers this fragment for its clicks, and onViewCreated
 * pushes the texts into that view. Each time the dialog is shown, the sheet is forced fully
 * expanded.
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
import tr.com.privolix.arabee.ui.common.view.MsgBottomView
import tr.com.privolix.arabee.ui.common.view.MsgBottomViewImpl

@AndroidEntryPoint
class MsgBottomDialog : BottomSheetDialogFragment(), MsgBottomView.Listener {
    /**
     * Assigned in onCreateView, so touching it before that throws
     * UninitializedPropertyAccessException; onViewCreated and onDestroyView depend on it being
     * set.
     */
    private lateinit var mView: MsgBottomView
    private var title = ""
    private var message = ""
    private var confirmBtnTitle = ""
    private var cancelBtnTitle = ""

    private var preferredCancel = false

    // Use this instance of the interface to deliver action events
    private var listener: Listener? = null

    interface Listener {
        fun onConfirmCLicked()
        fun onCancelClicked()
    }

    private fun setListener(listener: Listener?){
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
        // Keys absent from the bundle fall back to the defaults given here; newInstance leaves out
        // CANCEL_TITLE when cancelTitle is null, so that case takes the default.
        arguments?.let {
            title = it.getString(TITLE, "")
            message = it.getString(MSG, "")
            confirmBtnTitle = it.getString(CONFIRM_TITLE, "")
            cancelBtnTitle = it.getString(CANCEL_TITLE, "")
            preferredCancel = it.getBoolean(CANCEL_PREFERRED, false)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = MsgBottomViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so mView is initialized and the texts read in onCreate are
        // already loaded.
        mView.setViewsTitles(title, message, confirmBtnTitle, cancelBtnTitle)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    /**
     * Both click handlers do nothing when no listener was supplied, because listener is nullable
     * and called with a safe call.
     */
    override fun onConfirmClicked() {
        listener?.onConfirmCLicked()
    }

    override fun onCancelClicked() {
        listener?.onCancelClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The state is set once the dialog is showing, so the sheet opens fully expanded instead
        // of at its default height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.behavior
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    companion object{
        const val TITLE = "TITLE"
        const val MSG = "MSG"
        const val CONFIRM_TITLE = "CONFIRM_TITLE"
        const val CANCEL_TITLE = "CANCEL_TITLE"
        const val CANCEL_PREFERRED = "CANCEL_PREFERRED"

        /**
         * The texts go into the arguments bundle, while the listener is stored directly on the new
         * instance through setListener.
         */
        fun newInstance(title: String, msg: String, confirmTitle: String, cancelTitle: String? = null,
                        isCancelBtnPreferred: Boolean = false,
                        listener: Listener? = null) : MsgBottomDialog{
            val fragment = MsgBottomDialog()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MSG, msg)
            bundle.putString(CONFIRM_TITLE, confirmTitle)
            cancelTitle?.let {  bundle.putString(CANCEL_TITLE, it) }
            bundle.putBoolean(CANCEL_PREFERRED, isCancelBtnPreferred)
            fragment.setListener(listener)
            fragment.arguments = bundle
            return fragment
        }
    }

}
