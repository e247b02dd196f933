/*
 * Shows a full-size report dialog built on ReportViewImpl. The fragment registers itself with the
 * view and dismisses on close. On submit it passes the chosen message to a ReportListener and then
 * dismisses. Both clicks pass through clickDelayed first, and the view's keyboard requests are
 * handled here.
 */
package tr.com.privolix.arabee.ui.question.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.question.fragment.view.ReportView
import tr.com.privolix.arabee.ui.question.fragment.view.ReportViewImpl

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment(), ReportView.Listener {

    private var listener: ReportListener? = null
    private lateinit var mView: ReportView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)

    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog and its window exist by then. Both
        // dimensions are set to MATCH_PARENT.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    interface ReportListener {
        fun submitReport(message : String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView  = ReportViewImpl(inflater, container)
        mView.registerListener(this)

        return mView.rootView
    }

    override fun onCloseClicked() {
        // When clickDelayed returns null, the handler returns without dismissing.
        clickDelayed() ?: return
        dismiss()
    }

    override fun onSubmitClicked(selectedMessage: String) {
        // The listener from reportFragmentInstance is only a field and is not restored when the
        // system re-creates the fragment. When it is null, the parent fragment and then the
        // activity are tried in that order. If none of them implements ReportListener, the message
        // is dropped but the dialog still dismisses.
        clickDelayed() ?: return
        (listener ?: parentFragment as? ReportListener ?: activity as? ReportListener)
            ?.submitReport(selectedMessage)
        dismiss()
    }

    override fun hideKeyboard() {
        this.view?.let {
            it.hideSoftInput()
        }
    }

    override fun forceShowKeyboard(view: View) {
        runBaseActivity {
            // Posting delays showSoftInput until the view's message queue reaches it, rather than
            // calling it right away.
            view.post {
                val imm =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(view, 0)
            }
        }
    }

    private fun setListener(listener: ReportListener?) {
        this.listener = listener
    }

    companion object {

        fun reportFragmentInstance(listener: ReportListener?): ReportFragment {
            val reportFragment = ReportFragment()
            reportFragment.setListener(listener)
            return reportFragment
        }
    }
}
