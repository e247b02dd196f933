/*
 * Gives bottom sheets shared plumbing: injected locale and analytics helpers, a click throttle, a
 * bridge from a loading flag to a progress dialog, and error routing. The loader and error paths
 * both go through runBaseActivity, so they act only when the host is a BaseActivity. Coroutine
 * jobs are kept per lifecycle state in lifecycleJobs for the LifecycleJobOwner contract.
 */
package tr.com.privolix.arabee.ui.common

import android.os.SystemClock
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleJobOwner
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleStates
import tr.com.privolix.arabee.utilities.ProgressDialogUtils
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
abstract class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment(), LifecycleJobOwner {
    override fun addLaunchJob(lifecycleStates: LifecycleStates, job: Job) {
        super.addLaunchJob(lifecycleStates, job)
    }

    /**
     * HashMap keyed by state, so it holds at most one Job per LifecycleStates value; a later put
     * for the same state replaces the earlier one.
     */
    override val lifecycleJobs = hashMapOf<LifecycleStates, Job>()

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    private var mLastClickTime: Long = 0

    // Returns null when called again within 800 ms of the last accepted click
    protected fun clickDelayed(): Boolean? {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800L) {
            return null
        }
        // Rejected calls don't move this, so the window runs from the last accepted click:
        // accepted at 1000, a call at 1500 gives 500 and returns null, and one at 1800 gives 800,
        // which is not below 800, so it returns true.
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * Keeps repeated true values from opening a second dialog; a null value matches neither branch
     * and changes nothing.
     */
    private var isLoaderShown = false

    protected val lang: LocaleEnum
        get() = languageUtils.locale

    /**
     * Runs block only when the host activity is a BaseActivity; a detached sheet or any other host
     * is skipped silently.
     */
    fun BottomSheetDialogFragment.runBaseActivity(block: (BaseActivity) -> Unit) {
        (activity as? BaseActivity)?.let(block)
    }

    protected fun BaseViewModel.observeLoader() {
        // The sheet is the lifecycle owner, so this observer is removed when the sheet is destroyed. Nothing is
        // observed when the host is not a BaseActivity.
        this@BaseBottomSheetDialogFragment.runBaseActivity { activity ->
            loadingData.observe(this@BaseBottomSheetDialogFragment) { isLoading ->
                if (isLoading == true && !isLoaderShown) {
                    isLoaderShown = true
                    ProgressDialogUtils.showProgressDialog(activity.supportFragmentManager)
                } else if (isLoading == false) {
                    isLoaderShown = false
                    ProgressDialogUtils.dismissProgressDialog()
                }
            }
        }
    }

    fun BottomSheetDialogFragment.handleGeneralError(
        errorModel: ApiUtils.ErrorModel,
        isCustomHandle: Boolean = false,
        block: (BaseActivity) -> Unit
    ) {
        this.runBaseActivity { activity ->
            activity.handleGeneralErrorOnBase(errorModel, isCustomHandle, block)
        }
    }

    fun sendFirebaseScreenNames(screenName: String) {
        // Passes the runtime subclass name, so each concrete sheet reports itself rather than this
        // base class.
        analyticsUtils.events.sendFirebaseScreenName(
            screenName,
            this@BaseBottomSheetDialogFragment.javaClass.simpleName
        )
    }
}
