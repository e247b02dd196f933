/*
 * Shows and hides one shared, non-cancelable progress dialog. Only the most recently shown dialog
 * is kept, and any exception from showing or dismissing is caught and ignored.
 */
package tr.com.privolix.arabee.utilities

import androidx.fragment.app.FragmentManager
import tr.com.privolix.arabee.ui.common.ProgressDialog

object ProgressDialogUtils {

    const val TAG = "dialog_without_progress"
    const val TAG_PROGRESS = "dialog_with_progress"

    private var progressDialog: ProgressDialog? = null

    fun showProgressDialog(fm: FragmentManager) {
        try {
            progressDialog = ProgressDialog()
            progressDialog?.isCancelable = false
            progressDialog?.show(fm, TAG)
        } catch (ex: Exception) {
        }
    }

    fun dismissProgressDialog() {
        try {
            // Dismissing with state loss allowed works even after the host's state has been saved.
            progressDialog?.dismissAllowingStateLoss()
        } catch (ex: Exception) {
        }
    }

}
