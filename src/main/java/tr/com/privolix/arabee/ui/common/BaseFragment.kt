/*
 * Supplies shared behaviour for the app's Hilt-injected fragments: in-app message triggers tied to
 * start and stop, a progress dialog driven by a view model's loading state, error routing, a click
 * debounce, screen-name analytics and a fade transition. The loader and error handling go through
 * runBaseActivity, so they do nothing unless the host activity is a BaseActivity. The loader keeps
 * one flag across show and dismiss events, so repeated loading values stay in step with a single
 * dialog.
 */
package tr.com.privolix.arabee.ui.common

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleJobOwner
import tr.com.privolix.arabee.ui.common.basemvc.LifecycleStates
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel
import tr.com.privolix.arabee.utilities.ProgressDialogUtils
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.toUiError
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), LifecycleJobOwner, InAppMessageStatus {

    @Inject lateinit var analyticsUtils: AnalyticsUtils
    @Inject lateinit var languageUtils: LanguageUtils

    /**
     * Read from languageUtils on every access and not cached here, so it always reflects what
     * languageUtils currently reports.
     */
    protected val lang: LocaleEnum get() = languageUtils.locale

    private var isLoaderShown = false
    open val backPressHandler: BackPressHandler? = null

    override val lifecycleJobs: HashMap<LifecycleStates, Job> = HashMap()

    // --- Lifecycle & OneSignal ---
    override val inAppScreenTrigger: String = ""

    override fun onStart() {
        super.onStart()
        // In-app messages are resumed before the screenName trigger is set, and onStop clears the
        // triggers before pausing again.
        if (inAppScreenTrigger.isNotEmpty()) {
            analyticsUtils.oneSignal.pauseInAppMessages(false)
            analyticsUtils.oneSignal.setTrigger("screenName", inAppScreenTrigger)
        }
    }

    override fun onStop() {
        super.onStop()
        if (inAppScreenTrigger.isNotEmpty()) {
            analyticsUtils.oneSignal.clearTriggers()
            analyticsUtils.oneSignal.pauseInAppMessages(true)
        }
    }

    // Shows or dismisses the progress dialog on the hosting activity as the loading state changes
    protected fun BaseViewModel.observeLoader() {
        runBaseActivity {
            // The observer is bound to this fragment's lifecycle, not the fragment view, and the flag
            // keeps repeated true values from opening a second dialog. Null values are ignored.
            loadingData.observe(this@BaseFragment) { isShow ->
                if (isShow == true && !this@BaseFragment.isLoaderShown) {
                    this@BaseFragment.isLoaderShown = true
                    ProgressDialogUtils.showProgressDialog(supportFragmentManager)
                } else if (isShow == false) {
                    this@BaseFragment.isLoaderShown = false
                    ProgressDialogUtils.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * getBackStackEntry throws when no entry matches the id, and the catch turns that into false;
     * any other exception also yields false.
     */
    protected fun NavController.isFragmentInBackStack(fragmentId: Int): Boolean {
        return try {
            getBackStackEntry(fragmentId)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    fun Fragment.runBaseActivity(block: BaseActivity.() -> Unit) {
        // A detached fragment has a null activity, and another host type fails the safe cast, so
        // in both cases the block is skipped without error.
        val act = activity as? BaseActivity
        act?.let { block(it) }
    }

    fun Fragment.handleGeneralError(
        errorModel: ApiUtils.ErrorModel,
        isCustomHandle: Boolean = false,
        block: BaseActivity.() -> Unit
    ) {
        // The block is passed through unchanged with BaseActivity as its receiver; observeUserData
        // uses it to repeat the request that failed.
        runBaseActivity { handleGeneralErrorOnBase(errorModel, isCustomHandle, block) }
    }

    // CLICK DELAY
    private var mLastClickTime: Long = 0

    protected fun clickDelayed(): Boolean? {
        // Returns null within 800 ms of the last accepted call, and only accepted calls move the
        // window. For example, after a call accepted at 1000 ms, a call at 1500 is rejected and
        // one at 1800 is accepted. The nullable result lets callers chain with ?.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 800L) return null
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    // Analytics
    fun sendFirebaseScreenNames(screenName: String) {
        // javaClass is the concrete subclass, so each screen reports its own class name next to
        // the given screen name.
        analyticsUtils.events.sendFirebaseScreenName(screenName, javaClass.simpleName)
    }

    protected fun UserViewModel.observeUserData() {
        // These observers are bound to viewLifecycleOwner, so call this only once the view exists.
        // Only error results are handled here, each retrying its own request.
        userProfile.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError(), isCustomHandle = false) { this@observeUserData.getUserProfileTask() }
            }}

        userMeta.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError(), isCustomHandle = false) { this@observeUserData.getUserMeta() }
            }}

        userSyllabus.observe(viewLifecycleOwner) { res ->
            if (res is BaseRes.Error) {
                handleGeneralError(res.toUiError(), isCustomHandle = false) { this@observeUserData.getUserSyllabus() }
            }}
    }

    companion object {
        /**
         * In the companion, so ReviewFilterFragment, a sheet that can show as a page, imports it.
         */
        fun Fragment.assignFadeTransition() {
            // One instance serves as the enter, exit and reenter transition, with its duration
            // taken from an integer resource.
            val fade = MaterialFadeThrough().apply {
                duration = this@assignFadeTransition.resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
            enterTransition = fade
            exitTransition = fade
            reenterTransition = fade
        }
    }

}
