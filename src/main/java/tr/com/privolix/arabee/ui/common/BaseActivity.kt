/*
 * Serves as the shared base for the app's Hilt-injected activities: it applies the saved locale
 * before any resources load, locks the screen to portrait and gives subclasses a one-second click
 * throttle. Its main job is turning an ApiUtils.ErrorModel into a user response.
 * handleGeneralErrorOnBase dispatches on errorKey to a handler that reports to Sentry through
 * sendSentryException, then shows a problem or no-internet dialog. In that dialog, the retry or OK
 * button dismisses it and re-runs the caller's block. An unauthorized error instead logs the user
 * out and restarts at MainActivity with a cleared back stack.
 */
package tr.com.privolix.arabee.ui.common

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.sentry.protocol.User
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.di.LanguageUtilsEntryPoint
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.home.HomeActivityNew
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidget
import tr.com.privolix.arabee.uinew.screens.main.MainActivity
import tr.com.privolix.arabee.usecase.UnAuthUseCase
import tr.com.privolix.arabee.utilities.ProgressDialogUtils
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.functions.goToActivityWithClearStack
import tr.com.privolix.arabee.utilities.functions.openReportLink
import tr.com.privolix.arabee.utilities.functions.sendSentryException
import tr.com.privolix.arabee.utilities.functions.showNoInternetDialog
import tr.com.privolix.arabee.utilities.functions.showProblemDialog
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    @Inject
    lateinit var languageUtils: LanguageUtils

    @Inject
    lateinit var unAuthUseCase: UnAuthUseCase

    /**
     * Read from languageUtils on every access rather than cached, so it always reflects the
     * current locale.
     */
    protected val lang: LocaleEnum
        get() = languageUtils.locale

    /**
     * Builds a new Sentry User on each access from the stored sentryUser. When nothing is stored,
     * every field is left null rather than failing.
     */
    val sentryUser: User
        get() {
            val sentryUser = dataStoreManager.sentryUser
            val user = User()
            user.id = sentryUser?.id?.toString()
            user.email = sentryUser?.email
            user.username = sentryUser?.fullName
            return user
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Injected fields are not yet set when attachBaseContext runs, so languageUtils is fetched
        // through the application-level entry point. super must run first so the activity has a
        // base context to wrap.
        EntryPointAccessors.fromApplication<LanguageUtilsEntryPoint>(newBase).languageUtils.setLocaleWithContextWrapper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies to every subclass, after super.onCreate has run.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    private var mLastClickTime: Long = 0
    /**
     * Returns null if under 1000 ms have passed since the last accepted call, otherwise records
     * the time and returns true; it never returns false. Example: accepted at 5000, a call at 5600
     * gives null, and one at 6100 gives true. Rejected calls do not reset the clock.
     */
    fun clickDelayed(): Boolean? {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return null
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }


    private var timer: Timer? = null

    /**
     * Cancels then purges, and clears the reference so later calls, such as the one in onDestroy,
     * do nothing.
     */
    private fun timerCancel() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }

    override fun onPause() {
        // Exact class comparison, so a subclass of HomeActivityNew does not dismiss the progress
        // dialog on pause.
        if (javaClass == HomeActivityNew::class.java) ProgressDialogUtils.dismissProgressDialog()
        super.onPause()
    }

    private fun logOut() {
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first. The order
        // matters: the auth state is cleared before the streak widget refreshes, so the widget
        // sees the logged-out state before the stack is cleared.
        lifecycleScope.launch {
            unAuthUseCase.invoke()
            StreakWidget().updateStreakWidget(this@BaseActivity)
            goToActivityWithClearStack(this@BaseActivity, MainActivity::class.java)
        }
    }


    override fun onDestroy() {
        timerCancel()
        // Dismissed here so the shared progress dialog does not outlive the activity that showed
        // it.
        ProgressDialogUtils.dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * Handling general errors in base activity
     * @param errorModel
     * 1- Generating Sentry
     * 2- Showing Error dialog to help user know the error
     */
    internal fun handleGeneralErrorOnBase(
        errorModel: ApiUtils.ErrorModel,
        isCustomHandle: Boolean = false,
        block: BaseActivity.() -> Unit
    ) {
        // Every matched key returns, so block and the located-error dialog below are reached only
        // for keys not listed. Example: "server_code_error" goes to handleServerCodeError, while
        // an unlisted key with isCustomHandle = true runs block at once. "social_service_error"
        // shares the server-code handler.
        when (errorModel.errorKey) {
            "internal_server_error" -> return handleInternalError(errorModel, block)
            "unauthorized_error" -> return handleUnAuthError()
            "social_service_error" -> return handleServerCodeError(errorModel, block)
            "server_code_error" -> return handleServerCodeError(errorModel, block)
            "internet_connect_issue" -> return handleNetworkError(errorModel, block)
            "network_connect_issue" -> return handleNetworkError(errorModel, block)
            "general_connect_issue" -> return handleGeneralNetworkError(errorModel, block)
            else -> {}
        }

        // For unlisted keys, isCustomHandle skips any dialog and hands control straight to the
        // caller's block.
        if (isCustomHandle) block()
        else handleLocatedError(errorModel, block)
    }

    private fun handleInternalError(
        errorModel: ApiUtils.ErrorModel,
        block: BaseActivity.() -> Unit
    ) {
        // The internal error is reported before any UI is shown, so it is logged even if the
        // dialog fails.
        sendSentryException(
            this,
            "API_ISSUE",
            errorModel.strApiName,
            "API_FAILURE",
            null,
            "internal_server_error",
            sentryUser
        )
        // Failures while building the dialog or finding its buttons are reported with cause
        // FAILURE_MSG_ISSUE instead of crashing the activity.
        try {
            val reportProblemDialog = showProblemDialog(this, analyticsUtils.events)
            reportProblemDialog.findViewById<View>(R.id.btnReportProblem)
                .setOnClickListener {
                    openReportLink(
                        this,
                        languageUtils.getReportLink(lang),
                        sentryUser
                    )
                }
            // Try again closes the dialog before re-running block, so a retry that fails again can
            // show a new dialog.
            reportProblemDialog.findViewById<View>(R.id.btnTryAgain).setOnClickListener {
                reportProblemDialog.dismiss()
                block()
            }
        } catch (e: Exception) {
            sendSentryException(
                context = this,
                sentryKey = "API_ISSUE",
                methodName = errorModel.strApiName,
                cause = "FAILURE_MSG_ISSUE",
                msg = null,
                e = e,
                user = sentryUser
            )
        }
    }

    /**
     * No dialog is shown and block is not run; the session simply ends.
     */
    private fun handleUnAuthError() {
        logOut()
    }

    private fun handleServerCodeError(
        errorModel: ApiUtils.ErrorModel,
        block: BaseActivity.() -> Unit
    ) {
        // Unlike the internal error, the exception is null here and the message carries the error
        // code, e.g. "code: 500" for a code of 500.
        sendSentryException(
            context = this,
            sentryKey = "API_ISSUE",
            methodName = errorModel.strApiName,
            cause = "API_FAILURE",
            e = null,
            msg = "code: ${errorModel.code}",
            user = sentryUser
        )
        try {
            val reportProblemDialog = showProblemDialog(this, analyticsUtils.events)
            reportProblemDialog.findViewById<View>(R.id.btnReportProblem).setOnClickListener {
                openReportLink(
                    this,
                    languageUtils.getReportLink(lang),
                    sentryUser
                )
            }
            reportProblemDialog.findViewById<View>(R.id.btnTryAgain).setOnClickListener {
                reportProblemDialog.dismiss()
                block()
            }
        } catch (e: Exception) {
            sendSentryException(
                context = this,
                sentryKey = "API_ISSUE",
                methodName = errorModel.strApiName,
                cause = "FAILURE_MSG_ISSUE",
                msg = null,
                e = e,
                user = sentryUser
            )
        }
    }

    private fun handleNetworkError(
        errorModel: ApiUtils.ErrorModel,
        block: BaseActivity.() -> Unit
    ) {
        // A finishing activity cannot safely show a dialog, so it only reports with the
        // ACT_FINISHING cause and the retry block is dropped.
        if (!isFinishing) {
            try {
                // True only for "internet_connect_issue". "network_connect_issue" gets the
                // dialog's other message.
                val showDeviceOfflineMsg =
                    errorModel.errorKey == "internet_connect_issue"
                val noInternetDialog = showNoInternetDialog(
                    this,
                    isInternetError = showDeviceOfflineMsg,
                    strApiName = errorModel.strApiName,
                    timeInMilli = errorModel.timeInMillis,
                    e = errorModel.exception,
                    analyticsUtils.events, sentryUser
                )
                // The OK button both closes the dialog and retries.
                noInternetDialog.findViewById<Button>(R.id.btnOK).setOnClickListener {
                    noInternetDialog.dismiss()
                    block()
                }
            } catch (e: Exception) {
                sendSentryException(
                    this,
                    "API_ISSUE",
                    errorModel.strApiName,
                    "CONNECTION_NO_INTERNET_MSG_ISSUE",
                    e,
                    null, sentryUser
                )
            }
        } else {
            sendSentryException(
                this,
                "API_ISSUE",
                errorModel.strApiName,
                "CONNECTION_NO_INTERNET_ACT_FINISHING",
                errorModel.exception, null, sentryUser
            )
        }
    }

    /**
     * On the normal path this shows the problem dialog without a Sentry report. Reporting happens
     * only when the dialog fails or the activity is finishing.
     */
    private fun handleGeneralNetworkError(
        errorModel: ApiUtils.ErrorModel,
        block: BaseActivity.() -> Unit
    ) {
        if (!isFinishing) {
            try {
                val reportProblemDialog = showProblemDialog(this, analyticsUtils.events)
                reportProblemDialog.findViewById<View>(R.id.btnReportProblem)
                    .setOnClickListener {
                        openReportLink(
                            this,
                            languageUtils.getReportLink(lang),
                            sentryUser
                        )
                    }
                reportProblemDialog.findViewById<View>(R.id.btnTryAgain)
                    .setOnClickListener {
                        reportProblemDialog.dismiss()
                        block()
                    }
            } catch (e: Exception) {
                sendSentryException(
                    this,
                    "API_ISSUE",
                    errorModel.strApiName,
                    "CONNECTION_ERROR_MSG_ISSUE",
                    e, null,
                    sentryUser
                )
            }
        } else {
            sendSentryException(
                this,
                "API_ISSUE",
                errorModel.strApiName,
                "CONNECTION_ERROR_ACT_FINISHING",
                errorModel.exception,
                null, sentryUser
            )
        }
    }

    /**
     * Uses the showProblemDialog overload that takes the API name, error key and user instead of
     * the analytics events.
     */
    private fun handleLocatedError(
        errorModel: ApiUtils.ErrorModel,
        block: BaseActivity.() -> Unit
    ) {
        try {
            val actionOnCrossClick = showProblemDialog(
                this,
                errorModel.strApiName,
                errorModel.errorKey,
                sentryUser
            )
            actionOnCrossClick.findViewById<View>(R.id.btnReportProblem).setOnClickListener {
                openReportLink(
                    this,
                    languageUtils.getReportLink(lang), sentryUser
                )
            }
            actionOnCrossClick.findViewById<View>(R.id.btnTryAgain).setOnClickListener {
                actionOnCrossClick.dismiss()
                block()
            }
        } catch (e: Exception) {
            // Prints locally as well as reporting, unlike the other handlers.
            e.printStackTrace()
            sendSentryException(
                this, "API_ISSUE",
                errorModel.strApiName,
                "FAILURE_MSG_ISSUE",
                e, null, sentryUser
            )
        }
    }

    //send firebase event screen name.
    fun sendFirebaseScreenNames(screenName: String) {
        // Passes the runtime subclass's simple name, so each concrete activity is logged under its
        // own class.
        analyticsUtils.events.sendFirebaseScreenName(screenName, javaClass.simpleName)
    }

}
