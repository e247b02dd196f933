/*
 * Inflates the resend-email dialog and forwards its three buttons to every registered listener.
 * Its own resend tap disables the resend button before notifying. Callers then drive the label
 * through updateTimer and re-enable the button with enableButton.
 */
package tr.com.privolix.arabee.ui.home.dialog.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ResendEmailDialogBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ResendEmailViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?
) : BaseObservableViewMvc<ResendEmailView.Listener>(), ResendEmailView {

    private var _binding: ResendEmailDialogBinding? = null
    private val binding get() = _binding!!

    init {
        setRootView(ResendEmailDialogBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root)
        binding.ivClose.setOnClickListener(this)
        binding.btnResendEmail.setOnClickListener(this)
        binding.btnEditEmail.setOnClickListener(this)
    }


    /**
     * Appends the time after the label, so "45" gives the resend label followed by " 45". After
     * destroyView, the safe calls make this do nothing instead of throwing.
     */
    override fun updateTimer(time: String) {
        _binding?.btnResendEmail?.setButtonText(rootContext.getString(R.string.resend_email) + " $time")
    }

    override fun enableButton(enable: Boolean) {
        _binding?.let {
            it.btnResendEmail.isEnabled = enable
            // Only enabling restores the plain label and drops any countdown; disabling leaves the
            // text as it is.
            if (enable) {
                it.btnResendEmail.setButtonText(rootContext.getString(R.string.resend_email))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                for (listener in listeners) {
                    listener.onCancelClicked()
                }
            }

            R.id.btnResendEmail -> {
                // Disabling first blocks further resend taps until a caller enables the button
                // again.
                enableButton(false)
                for (listener in listeners) {
                    listener.onResendEmailClicked()
                }
            }

            R.id.btnEditEmail -> {
                for (listener in listeners) {
                    listener.onEditEmailClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
