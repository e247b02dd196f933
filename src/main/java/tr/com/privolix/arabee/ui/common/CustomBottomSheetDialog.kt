/*
 * Shows a bottom-sheet message with confirm and cancel buttons, built from a Bundle that the two
 * factory functions fill. onCreate copies the arguments into fields, onViewCreated writes them
 * into the inflated layout and attaches the click listeners, and onCreateDialog applies the
 * cancelable flag and opens the sheet expanded. The click listeners are not put in the Bundle;
 * they live only in fields that setBtnClickListeners fills when the factory builds the instance.
 */
package tr.com.privolix.arabee.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R

@AndroidEntryPoint
class CustomBottomSheetDialog : Hilt_CustomBottomSheetDialog() {
    /**
     * These defaults match the ones fetchArgs passes to getString and getBoolean, so a missing key
     * leaves a field as it starts.
     */
    private var title = ""
    private var message = ""
    private var confirmBtnTitle = ""
    private var cancelBtnTitle = ""
    private var confirmBtnOnClick: View.OnClickListener? = null
    private var cancelBtnOnClick: View.OnClickListener? = null
    private var drawableResId: Int? = null
    private var preferredConfirm = false
    private var singleBtn = false
    private var isDialogCancelable = true


    /**
     * Keys must match the ones the factories write; the single-button factory writes no
     * "cancelBtnTitle" key, so that title reads as "".
     */
    private fun fetchArgs(argument: Bundle) {
        title = argument.getString("title", "")
        message = argument.getString("message", "")
        confirmBtnTitle = argument.getString("confirmBtnTitle", "")
        cancelBtnTitle = argument.getString("cancelBtnTitle", "")
        drawableResId = argument.getInt("drawableResId", -1)
        // -1 marks a dialog without an image
        if (drawableResId == -1) {
            drawableResId = null
        }
        preferredConfirm = argument.getBoolean("preferredConfirm", false)
        singleBtn = argument.getBoolean("singleBtn", false)
        isDialogCancelable = argument.getBoolean("cancelable", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply { fetchArgs(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.layout_msg_new,
            container, false
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = this.view
        // Views are only filled when arguments were set; without them the layout keeps its own
        // content and neither button gets a listener.
        if (rootView != null && arguments != null) {
            val messageTextView: TextView = rootView.findViewById(R.id.dialogMessage)
            val titleTextView: TextView = rootView.findViewById(R.id.dialogTitle)
            val cancelBtnTextView: TextView = rootView.findViewById(R.id.cancelBtn)
            val confirmBtnTextView: TextView = rootView.findViewById(R.id.confirmBtn)
            messageTextView.text = message
            titleTextView.text = title
            cancelBtnTextView.text = cancelBtnTitle
            confirmBtnTextView.text = confirmBtnTitle
            val drawableImageView = rootView.findViewById<ImageView>(R.id.dialogImg)
            val cancelBtnLayout = rootView.findViewById<FrameLayout>(R.id.cancelBtnFrame)
            // In the single-button case cancelBtnOnClick is null, and this frame is hidden further
            // down.
            cancelBtnLayout.setOnClickListener(cancelBtnOnClick)
            val confirmBtnLayout: FrameLayout = rootView.findViewById(R.id.confirmBtnFrame)
            confirmBtnLayout.setOnClickListener(confirmBtnOnClick)
            // With no image the whole imageLayout is set to GONE, not just the ImageView.
            drawableResId?.let {
                drawableImageView.setImageResource(it)
            } ?: run {
                rootView.findViewById<View>(R.id.imageLayout).visibility = View.GONE
            }
            // Exactly one button gets the yellow background: confirm when preferredConfirm is
            // true, otherwise cancel.
            if (preferredConfirm) {
                confirmBtnLayout.setBackgroundResource(R.drawable.bg_btn_yellow)
            } else {
                cancelBtnLayout.setBackgroundResource(R.drawable.bg_btn_yellow)
            }

            if (singleBtn) {
                cancelBtnLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The cancelable flag is applied both here and again in the show listener below;
        // isDialogCancelable is already read because onCreate runs before onCreateDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setCancelable(isDialogCancelable)
        }.apply {
            setOnShowListener {
                val dialog = it as BottomSheetDialog
                dialog.setCancelable(isDialogCancelable)
                // design_bottom_sheet is the Material sheet container; setting STATE_EXPANDED
                // opens it fully, and if the container is not found the sheet keeps its default
                // state.
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.apply {
                    BottomSheetBehavior.from(this).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * A null cancel listener leaves the current field unchanged rather than clearing it.
     */
    fun setBtnClickListeners(confirmBtnOnClick: View.OnClickListener, cancelBtnOnClick: View.OnClickListener?) {
        this.confirmBtnOnClick = confirmBtnOnClick
        cancelBtnOnClick?.apply {
            this@CustomBottomSheetDialog.cancelBtnOnClick = this
        }
    }

    companion object {
        fun customBottomSheetInstance(
            title: String, message: String, drawableResId: Int?, confirmBtnTitle: String,
            confirmBtnOnClick: View.OnClickListener, cancelBtnTitle: String,
            cancelBtnOnClick: View.OnClickListener,
            preferredConfirm: Boolean,
            cancelable: Boolean = true
        ): CustomBottomSheetDialog {
            val bottomSheetFragment = CustomBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("confirmBtnTitle", confirmBtnTitle)
            bundle.putString("cancelBtnTitle", cancelBtnTitle)
            // A null drawable is stored as -1, which fetchArgs turns back into null; no
            // "singleBtn" key is written, so both buttons show.
            bundle.putInt("drawableResId", drawableResId ?: -1)
            bundle.putBoolean("preferredConfirm", preferredConfirm)
            bundle.putBoolean("cancelable", cancelable)
            bottomSheetFragment.arguments = bundle
            // Listeners are handed over directly because a Bundle cannot carry them.
            bottomSheetFragment.setBtnClickListeners(confirmBtnOnClick, cancelBtnOnClick)
            return bottomSheetFragment
        }

        fun customBottomSheetInstanceSingleBtn(
            title: String,
            message: String,
            drawableResId: Int?,
            confirmBtnTitle: String,
            confirmBtnOnClick: View.OnClickListener,
            preferredConfirm: Boolean, singleBtn: Boolean,
            cancelable: Boolean = true
        ): CustomBottomSheetDialog {
            val bottomSheetFragment = CustomBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("confirmBtnTitle", confirmBtnTitle)
            bundle.putInt("drawableResId", drawableResId ?: -1)
            bundle.putBoolean("preferredConfirm", preferredConfirm)
            bundle.putBoolean("singleBtn", singleBtn)
            bundle.putBoolean("cancelable", cancelable)
            bottomSheetFragment.arguments = bundle
            // The single-button sheet has no cancel action, so null is passed and cancelBtnOnClick
            // stays null.
            bottomSheetFragment.setBtnClickListeners(confirmBtnOnClick, null)
            return bottomSheetFragment
        }
    }
}
