/*
 * Top-level helpers shared across the app's screens. Navigation wrappers build or take an Intent,
 * start it, and then optionally finish the calling Activity or its whole affinity. Full-screen,
 * non-cancelable dialogs report to Sentry or Firebase before they are returned for the caller to
 * wire up. Other helpers validate input, query the course list of an InitCourseModel, and animate
 * the status bar through blendColors. Helpers that cast the Context to Activity need an Activity
 * context. sendSentryException sets global Sentry tags, captures one event and then removes the
 * tags, so the tags never outlive that single capture.
 */
package tr.com.privolix.arabee.utilities.functions

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Patterns
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.textfield.TextInputLayout

import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User

import java.net.NetworkInterface
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMemberProperties

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.firebase.FirebaseEvents
import tr.com.privolix.arabee.model.common.InitCourseModel
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.ui.common.BaseActivity
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog

/**
 * Starts the target and then finishes the caller. The cast runs after startActivity, so a
 * non-Activity context throws ClassCastException once the target has already been launched.
 */
fun goToActivity(ctx: Context, to: Class<*>?) {
    ctx.startActivity(Intent(ctx, to))
    (ctx as Activity).finish()
}

/**
 * finishAffinity closes the caller and the activities below it in the task that share its
 * affinity, so the target effectively becomes the new root screen.
 */
fun goToActivityWithClearStack(ctx: Context, to: Class<*>?, bundle: Bundle? = null) {

    val intent = Intent(ctx, to)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    ctx.startActivity(intent)
    (ctx as Activity).finishAffinity()
}

fun goToActivityBringToTop(ctx: Context, to: Class<*>?, navBundle: Bundle? = null) {
    val intent = Intent(ctx, to)
    // Assignment replaces any existing flags. If an instance of the target is already in the task,
    // the activities above it are cleared instead of a new copy being stacked.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    if (navBundle != null) intent.putExtras(navBundle)
    ctx.startActivity(intent)
    (ctx as Activity).finish()
}


/**
 * The name is lowercased before lookup, so "WELCOME_TEXT" resolves R.string.welcome_text. With no
 * match, getIdentifier returns 0 and the input comes back unchanged; if the lookup throws, the
 * result is an empty string.
 */
fun getStringResourceByName(context: Context, aString: String): String {
    var result = aString
    try {
        val resId = context.resources.getIdentifier(
            aString.lowercase(Locale.ENGLISH),
            "string", context.packageName
        )
        if (resId > 0) {
            result = context.getString(resId)
        }
    } catch (e: Exception) {
        result = ""
    }
    return result
}

fun getAndroidId(context: Context): String {
    // ANDROID_ID is preferred; the network-interface fallback runs only when it is null or empty.
    var deviceId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    if (deviceId != null && deviceId.isNotEmpty()) {
        // do nothing
    } else {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0 (case-insensitive) is considered; all other
                // interfaces are skipped.
                if (!(nif.name).equals("wlan0", ignoreCase = true)) continue
                // If wlan0 reports no hardware address, the whole function returns "" immediately
                // instead of trying further interfaces.
                val macBytes = nif.hardwareAddress ?: return ""
                val macBuilder = StringBuilder()
                // Each byte is written as hex without zero padding and followed by a colon, so
                // bytes 0x0A and 0x1B become "a:1b:" before the trailing colon is removed.
                for (b in macBytes) macBuilder.append(Integer.toHexString(b.toInt())).append(":")
                if (macBuilder.isNotEmpty()) macBuilder.deleteCharAt(macBuilder.length - 1)
                deviceId = macBuilder.toString().ifEmpty { "" }
            }
            // Reaching here with no wlan0 found leaves the id null or empty, and both cases return
            // "".
            if (deviceId == null) return ""
            if (deviceId.isEmpty()) return ""
        } catch (e: Exception) {
            return ""
        }
    }
    return deviceId ?: ""
}

fun isEmailValid(email: String): Boolean {
    // matches() requires the whole string to fit the platform EMAIL_ADDRESS pattern, so
    // surrounding spaces make the check fail.
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun isUsernameOrEmailValid(username: String): Boolean {
    // Checks length only: any string of three or more characters passes, whatever its format.
    return username.length >= 3
}

fun isPasswordValid(password: String?): Boolean {
    // Null fails; at least six characters are required, so "abcde" fails and "abcdef" passes.
    return password != null && password.length > 5
}

fun goToActivity(ctx: Context, to: Class<*>?, bundle: Bundle) {
    val intent = Intent(ctx, to)
    intent.putExtras(bundle)
    ctx.startActivity(intent)
    (ctx as Activity).finish()
}

fun goToActivityWithIntent(ctx: Context, intent: Intent?) {
    ctx.startActivity(intent)
    (ctx as Activity).finish()
}

fun goToActivityWithIntentClearStack(ctx: Context, intent: Intent?) {
    ctx.startActivity(intent)
    (ctx as Activity).finishAffinity()
}


fun goToActivityWithIntentWithoutFinish(ctx: Context, intent: Intent?) {
    ctx.startActivity(intent)
}

fun goToActivityWithIntentWithoutFinishForResult(activity: Activity, intent: Intent?) {
    // The request code is fixed at 1, so the caller's result handler receives requestCode 1 for
    // every launch made through this helper.
    activity.startActivityForResult(intent, 1)
}

/**
 * Reports the failure to Sentry and Firebase, then shows a non-cancelable full-screen dialog. The
 * caller receives the dialog to bind its buttons and must dismiss it itself.
 */
fun showNoInternetDialog(context: Context, isInternetError: Boolean, strApiName: String, timeInMilli: Long, e: Exception?, firebaseEvents: FirebaseEvents, user: User): Dialog {
    // The layout is set in onCreate, which runs on the first show(), so its views can be found
    // only after this function returns.
    val connectionFailedDialog: Dialog = object: Dialog(context, R.style.DialogFullScreen) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.layout_connection_failed_dialog)
        }
    }
    // e is wrapped in a new Exception even when null, so sendSentryException always takes its
    // captureException branch here.
    sendSentryException(context, "API_ISSUE", strApiName, "CONNECTION_ERROR_MSG", Exception(e), null,user)
    firebaseEvents.connectionErrorEvent(isInternetError, strApiName, timeInMilli, getConnectedNetType(context))
    connectionFailedDialog.setCancelable(false)
    // requestWindowFeature has to run before the content view is set, and that happens inside
    // show(), so these calls must stay before it.
    connectionFailedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    connectionFailedDialog.show()
    return connectionFailedDialog
}

fun showGuestSignUpDialog(context: Context, firebaseEvents: FirebaseEvents): Dialog {
    val guestSignUpDialog: Dialog = object: Dialog(context, R.style.DialogFullScreen) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_free_singup)
        }
    }
    guestSignUpDialog.setCancelable(false)
    guestSignUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

    guestSignUpDialog.show()

    // Logged after show(), with the simple class name of the calling context as the screen class.
    firebaseEvents.sendFirebaseScreenName("profileAskScreen", context::class.java.simpleName)
    return guestSignUpDialog
}

fun showProblemDialog(context: Context, strApiName: String, errorKey: String, user: User): Dialog {
    val problemDialog: Dialog = object: Dialog(context, R.style.DialogFullScreen) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.alert_problem)
        }
    }
    // e is null here, so Sentry records the message "code: <errorKey>" at WARNING level instead of
    // an exception.
    sendSentryException(context, "API_ISSUE", strApiName, "RESPONSE_DATA_ISSUE",
        null, "code: $errorKey", user)
    problemDialog.setCancelable(false)
    problemDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    problemDialog.show()
    return problemDialog
}

/**
 * Shows the same layout without Sentry reporting and logs the Firebase screen name
 * generalErrorScreen instead.
 */
fun showProblemDialog(context: Context, firebaseEvents: FirebaseEvents): Dialog {
    val problemDialog: Dialog = object: Dialog(context, R.style.DialogFullScreen) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.alert_problem)
        }
    }
    problemDialog.setCancelable(false)
    problemDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    problemDialog.show()
    firebaseEvents.sendFirebaseScreenName("generalErrorScreen", context::class.java.simpleName)
    return problemDialog
}

/**
 * Shows a plain message with an OK button that dismisses it. Any exception while building or
 * showing it is swallowed, and nothing is displayed.
 */
fun createAlertDialog(context: Context, message: String?) {
    try {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, id ->
                dialog.dismiss()
            }

        val alertDialog = builder.create()
        alertDialog.show()
    } catch (ex: Exception) {
        // do nothing
    }
}

fun goToActivityWithoutFinish(ctx: Context, to: Class<*>?, bundle: Bundle) {
    val intent = Intent(ctx, to)
    intent.putExtras(bundle)
    ctx.startActivity(intent)
}

fun dateInUnix(): String {
    val currentTimestampInMillis = System.currentTimeMillis()
    // Integer division truncates to whole seconds, so 1700000000999 ms becomes "1700000000".
    return (currentTimestampInMillis / 1000).toString()
}

fun goToActivityWithoutFinishForResult(activity: Activity, to: Class<*>?, bundle: Bundle) {
    val intent = Intent(activity, to)
    intent.putExtras(bundle)
    activity.startActivityForResult(intent, 1)
}

fun goToActivityWithoutFinish(ctx: Context, to: Class<*>?) {
    val intent = Intent(ctx, to)
    ctx.startActivity(intent)
}

fun goToActivityWithIntentBringToTop(ctx: Context, intent: Intent) {
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    ctx.startActivity(intent)
    (ctx as Activity).finish()
}

/**
 * Tags are set on the global scope so they attach to the captured event, then removed so later
 * events don't carry them. An exception takes priority over msg, and "GENERAL_ISSUE" is used when
 * both are null.
 */
fun sendSentryException(context: Context, sentryKey: String,
                        methodName: String, cause: String, e: Exception?, msg: String?, user: User) {
    Sentry.setUser(user)
    Sentry.setTag("customTag", sentryKey)
    Sentry.setTag("methodName", methodName)
    Sentry.setTag("cause", cause)
    Sentry.setTag("connectedNetType", getConnectedNetType(context))
    if (e != null) {
        Sentry.captureException(e)
    } else if (msg != null) {
        Sentry.captureMessage(msg, SentryLevel.WARNING)
    } else {
        Sentry.captureMessage("GENERAL_ISSUE", SentryLevel.WARNING)
    }
    Sentry.removeTag("customTag")
    Sentry.removeTag("methodName")
    Sentry.removeTag("cause")
    Sentry.removeTag("connectedNetType")
}

fun removeSentryUser() {
    // Clears the user so later Sentry events are no longer attributed to it.
    Sentry.setUser(null)
}


fun openReportLink(baseActivity: BaseActivity, link: String, user: User) {
    try {
        openLink(baseActivity, link, user)
    } catch (e: Exception) {
    }
}

fun openLink(context: Context, link: String, user: User) {
    try {
        // If no installed app can handle the URI, startActivity throws; that exception is caught
        // and sent to Sentry under the GENERAL_ISSUE tag.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        context.startActivity(browserIntent)
    } catch (ex: Exception) {
        sendSentryException(context, "GENERAL_ISSUE", "openLink", "ASSETS_ISSUE", Exception(ex), null, user)
    }
}

/**
 * Uses the first course with a matching id and returns its showSelfAssessment flag. Returns false
 * when the model or its list is null or when no id matches.
 */
fun isCourseHasSelfAssessment(coursesObj: InitCourseModel?, courseId: Long): Boolean {
    if (coursesObj != null) {
        val courseObj = coursesObj.courses?.firstOrNull { it.id == courseId }
        courseObj?.run {
            return showSelfAssessment
        }
    }
    return false
}

fun getActiveLang(coursesObj: InitCourseModel?): List<UiLocale> {
    // map mutates isActive on the shared UiLocale enum entries themselves, so every holder of
    // those entries sees the new flags. The result lists the entries in declaration order.
    val locList = UiLocale.entries
    return locList.map { locale ->
        locale.isActive =
            coursesObj?.courses?.any { course ->
                course.language == locale.locale && course.isDefault && course.isActive
            } == true
        locale
    }
}

/**
 * True only when a default, active course in lang also has showPlacementTest set; otherwise false,
 * including for a null model.
 */
fun isLangHasPlacementTest(coursesObj: InitCourseModel?, lang: LocaleEnum): Boolean {
    if (coursesObj != null) {
        val courseObj =
            coursesObj.courses?.firstOrNull { it.language == lang && it.isDefault && it.isActive && it.showPlacementTest }
        courseObj?.run {
            return true
        }
    }
    return false
}

/**
 * The nullable receiver means a null Activity or a null window makes this a no-op.
 */
fun Activity?.toggleStatusBarMode(
    isLight: Boolean,
    lightColorResId: Int = R.color.themeColor,
    isAnimated: Boolean = false,
    animDuration: Long = 0
) {
    this?.run {
        window?.let { window ->
            if (isAnimated) {
                // The animation starts from whatever color the status bar currently has and ends
                // at the resolved resource color.
                val startColor: Int = window.statusBarColor
                val endColor: Int = ContextCompat.getColor(this, lightColorResId)
                val animator = ValueAnimator.ofFloat(0f, 1f)

                var isColorChanged = false
                animator.addUpdateListener { animation ->
                    val ratio: Float = animation.animatedFraction

                    val blendedColor: Int = blendColors(startColor, endColor, ratio)
                    window.statusBarColor = blendedColor

                    // Switch the status bar icon appearance once the color is mostly blended
                    if (!isColorChanged && ratio >= 0.8f) {
                        isColorChanged = true
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
                    }
                }

                // With the default duration of 0, the animator jumps straight to fraction 1, so
                // the final color and icon mode are applied at once.
                animator.duration = animDuration
                animator.start()

            } else {
                window.statusBarColor = ContextCompat.getColor(this, lightColorResId)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
            }

        }
    }
}

// Function to blend two colors based on a ratio
fun blendColors(from: Int, to: Int, ratio: Float): Int {
    // Each channel is interpolated linearly and truncated; blending black to pure red at 0.5 gives
    // red 127 (255 × 0.5 = 127.5). Color.rgb returns an opaque color, so any alpha is dropped.
    val inverseRatio = 1f - ratio
    val r = (Color.red(to) * ratio + Color.red(from) * inverseRatio).toInt()
    val g = (Color.green(to) * ratio + Color.green(from) * inverseRatio).toInt()
    val b = (Color.blue(to) * ratio + Color.blue(from) * inverseRatio).toInt()
    return Color.rgb(r, g, b)
}

fun TextInputLayout.setErrorStr(errorString: String) {
    // Sets the error text and tints the end icon red; clearing the error later does not reset that
    // tint.
    val color = ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.darkColorRed))
    error = errorString
    setEndIconTintList(color)
}

fun getPresentDayIndex(): Int {
    val calendar = Calendar.getInstance(Locale.ENGLISH)
    // Maps Monday to 0 through Sunday to 6; Monday has no branch and falls to else.
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
        Calendar.TUESDAY -> 1
        Calendar.WEDNESDAY -> 2
        Calendar.THURSDAY -> 3
        Calendar.FRIDAY -> 4
        Calendar.SATURDAY -> 5
        Calendar.SUNDAY -> 6
        else -> 0
    }
}

fun getObjectMembers(kCls: KClass<*>): Collection<KCallable<*>> {
    // Only properties declared in the class itself are returned, not inherited ones; this call
    // needs kotlin-reflect at runtime.
    return kCls.declaredMemberProperties
}

@Suppress("DEPRECATION")
@Throws(PackageManager.NameNotFoundException::class)
fun getAppInstallerPackageName(packageName: String, packageManager: PackageManager): String? {
    // API 30 and later use getInstallSourceInfo, and older versions use the deprecated call. Both
    // can return null, and NameNotFoundException propagates to the caller.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        packageManager.getInstallSourceInfo(packageName).installingPackageName
    } else {
        packageManager.getInstallerPackageName(packageName)
    }
}

fun showStudentWarnBottomDialog(
    context: Context,
    childFragmentManager: FragmentManager,
    cancelable: Boolean,
    listener: StudentWarnListener,
) {
    var dialog: CustomBottomSheetDialog? = null
    // dialog is declared first so the click lambda can reference it; the lambda reads the variable
    // at click time, after it has been assigned.
    dialog = CustomBottomSheetDialog.customBottomSheetInstanceSingleBtn(
        String(Character.toChars(0x26A0)),
        context.getString(R.string.student_course_warning),
        null,
        context.getString(R.string.continue_title),
        {
            dialog?.dismiss()
            listener.onContinueClicked()
        },
        true,
        true,
        cancelable
    )
    // The tag identifies this sheet in the given FragmentManager.
    dialog.show(childFragmentManager, "student_warn_msg")
}

fun getStartOfDayUnixTimeMillis(): Long {
    // Truncates the current time in the default time zone and locale to midnight of the same day.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    // Get time in milliseconds
    return calendar.timeInMillis
}


fun <T> BaseRes.Error<T>.toUiError(): ApiUtils.ErrorModel {
    // Copies the error's fields positionally into ErrorModel, so reordering its constructor
    // parameters would silently mismatch them.
    return ApiUtils.ErrorModel(apiName, errorKey, code, exception, timeInMillis)
}

fun copyToClipboardWithToast(activity: Activity, label: String, textToCopy: String) {
    // The safe cast means that if the service isn't a ClipboardManager, nothing is copied and no
    // toast appears.
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText(label, textToCopy)
    clipboard?.run {
        setPrimaryClip(clip)
        // The toast shows the label, not the copied text.
        Toast.makeText(activity, label, Toast.LENGTH_SHORT).show()
    }
}
