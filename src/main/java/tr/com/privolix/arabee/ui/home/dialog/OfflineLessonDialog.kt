package tr.com.privolix.arabee.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutOfflineLessonDialogBinding
import tr.com.privolix.arabee.ui.common.BaseDialogFragment

/**
 * Shown offline when the lesson or target tapped was never downloaded, so it can't open until the
 * connection is back. It only informs, so each button closes it.
 */
class OfflineLessonDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogResizeTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutOfflineLessonDialogBinding.inflate(inflater, container, false)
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
