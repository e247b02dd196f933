package tr.com.privolix.arabee.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutOfflineModeDialogBinding

/**
 * Tells the user that the screen just asked for needs a connection. Reached through
 * HomeNavNewDirections.actionToOfflineModeDialog from every tab; it only informs, so each button
 * closes it.
 */
class OfflineModeDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutOfflineModeDialogBinding.inflate(inflater, container, false)
        binding.btnDone.setOnClickListener { closeDialog() }
        binding.rlClose.setOnClickListener { closeDialog() }
        return binding.root
    }

    private fun closeDialog() {
        clickDelayed()?.run {
            dismiss()
        }
    }
}
