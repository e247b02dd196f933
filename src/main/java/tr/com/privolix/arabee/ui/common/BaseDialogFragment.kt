/*
 * Gives dialog fragments the same injected helpers, 800 ms click throttle, lifecycle job map and
 * BaseActivity error routing as the bottom-sheet base, plus a way to hide the soft keyboard for a
 * view. Error handling acts only when the host is a BaseActivity.
 */
package tr.com.privolix.arabee.ui.common

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleJobOwner
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleStates
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment(), LifecycleJobOwner {

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    private var mLastClickTime: Long = 0

    /**
     * Holds one Job per LifecycleStates key; addLaunchJob below only forwards to the interface
     * default.
     */
    override val lifecycleJobs = hashMapOf<LifecycleStates, Job>()
    override fun addLaunchJob(lifecycleStates: LifecycleStates, job: Job) {
        super.addLaunchJob(lifecycleStates, job)
    }

    protected fun DialogFragment.runBaseActivity(block: (BaseActivity) -> Unit) {
        (activity as? BaseActivity)?.let(block)
    }

    fun DialogFragment.handleGeneralError(
        errorModel: ApiUtils.ErrorModel,
        isCustomHandle: Boolean = false,
        block: (BaseActivity) -> Unit
    ) {
        // Hands the error, the isCustomHandle flag and block to the host's
        // handleGeneralErrorOnBase; with no BaseActivity host, the error is dropped.
        this.runBaseActivity { activity ->
            activity.handleGeneralErrorOnBase(errorModel, isCustomHandle, block)
        }
    }

    // Returns null when called again within 800 ms of the last accepted click
    protected fun clickDelayed(): Boolean? {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800L) {
            return null
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }
    fun sendFirebaseScreenNames(screenName: String) {
        analyticsUtils.events.sendFirebaseScreenName(
            screenName,
            this@BaseDialogFragment.javaClass.simpleName
        )
    }

    /**
     * Hides the keyboard using this view's window token; does nothing if the fragment has no
     * activity or the service is not an InputMethodManager.
     */
    fun View.hideSoftInput() {
        (this@BaseDialogFragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.hideSoftInputFromWindow(this.windowToken, 0)
        }
    }
}
