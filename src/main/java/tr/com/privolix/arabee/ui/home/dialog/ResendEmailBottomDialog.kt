/*
 * Shows a bottom sheet for resending an email and enforces a two-hour cooldown between successful
 * sends. ResendEmailViewImpl forwards clicks to this fragment. Resend calls
 * EditEmailViewModel.resendEmail, and the observer reacts to the result by starting a countdown or
 * re-enabling the button. checkTimer runs before the observer is attached so that a cooldown left
 * from an earlier opening carries over. Edit-email clicks go to the optional listener.
 */
package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.common.body
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment
import tr.com.privolix.arabee.ui.home.dialog.view.ResendEmailView
import tr.com.privolix.arabee.ui.home.dialog.view.ResendEmailViewImpl
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.EditEmailViewModel
import tr.com.privolix.arabee.ui.payment.PaymentTimer
import tr.com.privolix.arabee.utilities.functions.toUiError
import java.util.Calendar

class ResendEmailBottomDialog : BaseBottomSheetDialogFragment(), ResendEmailView.Listener {
    interface ResendEmailBottomDialogListener {
        fun onEditEmailClicked()
    }

    companion object {
        /**
         * Cooldown after a successful send: 60 * 60 * 2 = 7200 seconds, which is two hours.
         */
        private const val TIMER_IN_SECONDS: Long = 60 * 60 * 2

        /**
         * Attaches the optional listener to the new instance; with null, edit-email clicks have
         * nowhere to go and are ignored.
         */
        fun newInstance(listener: ResendEmailBottomDialogListener? = null): ResendEmailBottomDialog {
            return ResendEmailBottomDialog().also { it.setListener(listener) }
        }
    }

    private lateinit var mView: ResendEmailView
    private var listener: ResendEmailBottomDialogListener? = null
    private val mViewModel: EditEmailViewModel by viewModels()
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditableBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view wrapper is built here and reports clicks back through ResendEmailView.Listener;
        // it has to exist before onViewCreated, because checkTimer may disable its button.
        mView = ResendEmailViewImpl(inflater, container).apply {
            registerListener(this@ResendEmailBottomDialog)
        }
        return mView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores a running countdown first, so reopening the sheet during a cooldown shows the
        // button disabled.
        checkTimer()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown before the view is torn down, since onTick and onFinish write into
        // mView.
        timer?.cancel()
        mView.destroyView()
    }

    private fun observeViewModel() {
        mViewModel.getResendEmail().observe(this) { res ->
            res.body?.let {
                // On a successful send, the countdown starts at the full two hours and the send
                // time is stored on the view model.
                if (it.sent) {
                    startTimer(TIMER_IN_SECONDS)
                    mViewModel.lastEmailSentTime = Calendar.getInstance().timeInMillis
                } else {
                    // A response whose sent flag is false re-enables the button so the user can
                    // try again.
                    mView.enableButton(true)
                }
            }
            // Errors are checked apart from the body, and the button is re-enabled in the error
            // handler's callback.
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError()) {
                    mView.enableButton(true)
                }
            }
        }
    }

    override fun onCancelClicked() {
        // A null from clickDelayed drops the click, so rapid repeated taps do nothing.
        clickDelayed() ?: return
        dismiss()
    }

    override fun onResendEmailClicked() {
        clickDelayed() ?: return
        mViewModel.resendEmail()
    }

    override fun onEditEmailClicked() {
        clickDelayed() ?: return
        listener?.onEditEmailClicked()
    }

    private fun checkTimer() {
        val remainingTimeInSeconds = mViewModel.disabledResentTimeInSeconds()
        if (remainingTimeInSeconds > 0) {
            mView.enableButton(false)
            // The countdown runs for TIMER_IN_SECONDS minus the returned value; for example, 1800
            // gives 7200 - 1800 = 5400 seconds.
            startTimer(TIMER_IN_SECONDS - remainingTimeInSeconds)
        }
    }

    private fun startTimer(timeInSeconds: Long) {
        // Cancelling first keeps only one countdown alive when a new send succeeds while another
        // is still ticking.
        timer?.cancel()
        timer = object : PaymentTimer(timeInSeconds * 1000, 1000) {
            override fun onTick(seconds: Long, minutes: Long, hours: Long) {
                // Hours fold into minutes, so 1 h 5 min 9 s displays as 65:9, with seconds not
                // zero-padded.
                mView.updateTimer("${minutes + (hours * 60)}:${seconds}")
            }

            override fun onFinish() {
                super.onFinish()
                // The button becomes usable again once the countdown ends.
                mView.enableButton(true)
            }
        }
        timer?.start()
    }

    private fun setListener(listener: ResendEmailBottomDialogListener?) {
        this.listener = listener
    }
}
