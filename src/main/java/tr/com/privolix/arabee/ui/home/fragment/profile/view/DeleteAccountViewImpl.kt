/*
 * Shows an account-deletion dialog whose delete button is held back by a six-second countdown
 * started at construction. Each tick writes the whole seconds left onto the button and disables
 * it. On finish, the button gets its final label and is enabled. Clicks map to close or
 * delete-confirm callbacks, destroyView drops the binding, and destroyTimer stops the countdown.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutDeleteAccountDialogBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class DeleteAccountViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<DeleteAccountView.Listener>(), DeleteAccountView {

    /**
     * Nulled by destroyTimer, so a second call finds nothing and does nothing.
     */
    private var timer: CountDownTimer? = null

    private var _binding: LayoutDeleteAccountDialogBinding? = null
    private val binding get() = _binding!!

    init {
        _binding = LayoutDeleteAccountDialogBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.ivClose.setOnClickListener(this)
        binding.btnKeep.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)

        // Keeps the delete button disabled while counting down the seconds
        timer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can arrive after destroyView, so the null check skips UI work once the
                // binding is gone. The division floors, so 4,300 ms left shows as 4.
                _binding?.let { b ->
                    b.btnDelete.setButtonText((millisUntilFinished / 1000).toString())
                    if (b.btnDelete.isEnabled) b.btnDelete.isEnabled = false
                }
            }

            override fun onFinish() {
                // Also guarded, since the finish callback can fire after the binding was cleared
                // if destroyTimer was not called.
                _binding?.let { b ->
                    b.btnDelete.setButtonText(rootContext.getString(R.string.yes_delete))
                    b.btnDelete.isEnabled = true
                }
            }
        }
        timer?.start()
    }

    override fun destroyView() {
        _binding = null
    }

    override fun destroyTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun setLoadingViews(loading: Boolean) {
        _binding?.let { b ->
            b.btnDelete.showLoading(loading)
            b.btnKeep.isEnabled = !loading
            b.ivClose.isEnabled = !loading
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnKeep, R.id.ivClose ->
                for (listener in listeners) listener.onCloseClicked()
            R.id.btnDelete ->
                for (listener in listeners) listener.onDeleteConfirmClicked()
        }
    }
}
