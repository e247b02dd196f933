/*
 * Shows a full-screen, non-cancelable dialog after an account is deleted. Its only exit is the
 * done button, which starts MainActivity through goToActivityWithClearStack with TO_START set to
 * true in the bundle. The screen name is reported once the view exists.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseDialogFragment
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack

@AndroidEntryPoint
class DeleteSuccessDialogNew : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        // Set at fragment level so the back press cannot close it; onCreateDialog sets the same
        // flag on the dialog itself.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.layout_success_delete_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported on every view creation, so a recreated view, such as after rotation, reports
        // the screen again.
        sendFirebaseScreenNames("accountDeletedScreen")
        // With the safe call, if the layout has no btnDone, no listener is attached and nothing
        // else closes the dialog.
        view.findViewById<Button>(R.id.btnDone)?.setOnClickListener {
            lifecycleScope.launch {
                val b = Bundle()
                // The true value under TO_START is the only data passed to MainActivity.
                b.putBoolean("TO_START", true)
                goToActivityWithClearStack(
                    ctx = requireActivity(),
                    to = MainActivity::class.java,
                    bundle = b
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { setCancelable(false) }
    }
}
