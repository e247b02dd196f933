/*
 * Hosts the chat onboarding screen as a dialog fragment whose view is a ChatOnboardingImpl. The
 * fragment registers itself with that view and relays its start and close clicks to an optional
 * ChatOnboardingListener. The listener lives only in a field set by newInstance or setListener, so
 * while it is null the clicks do nothing.
 */
package tr.com.privolix.arabee.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.question.mvc.ChatOnboardingImpl
import tr.com.privolix.arabee.ui.question.mvc.ChatOnboardingView

@AndroidEntryPoint
class ChatOnboardingDialog : Hilt_ChatOnboardingDialog(), ChatOnboardingView.Listener {

    private lateinit var mView: ChatOnboardingView
    private var listener: ChatOnboardingListener? = null

    interface  ChatOnboardingListener {
        fun onStartClicked()
        fun onCloseClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style only if it is set before the dialog is created, which
        // is why it is set in onCreate.
        setStyle(STYLE_NORMAL, R.style.ChatOnboardingStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = ChatOnboardingImpl(inflater, container)
        mView.registerListener(this)

        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mView is lateinit and assigned in onCreateView, so this relies on that having run.
        mView.destroyView()
    }

    override fun onStartClicked() {
        listener?.onStartClicked()
    }

    override fun onCloseClicked() {
        listener?.onCloseClicked()
    }

    fun setListener(listener: ChatOnboardingListener) {
        this.listener = listener
    }

    companion object {
        const val TAG = "chat_onboarding_dialog"
        fun newInstance(listener: ChatOnboardingListener): ChatOnboardingDialog {
            val dialog = ChatOnboardingDialog()
            dialog.setListener(listener)
            return dialog
        }
    }
}
