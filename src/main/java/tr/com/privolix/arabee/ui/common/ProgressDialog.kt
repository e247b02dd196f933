package tr.com.privolix.arabee.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ProgressBarBinding

/**
 * The blocking loader that ProgressDialogUtils shows over the whole screen while a request runs.
 * ProgressDialogUtils makes it non-cancelable, so only its dismiss closes it.
 */
@AndroidEntryPoint
class ProgressDialog : Hilt_ProgressDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ProgressBarBinding.inflate(inflater, container, false).root
    }
}
