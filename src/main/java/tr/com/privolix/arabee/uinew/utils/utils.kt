/*
 * Helpers for Compose screens and app actions. The two composables fetch activity-scoped objects
 * through the Hilt entry point once and keep them with remember. The plain functions wrap platform
 * calls such as opening links, launching the settings intent and setting up Google sign-in.
 */
package tr.com.privolix.arabee.uinew.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.UriHandler
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.di.ActivityEntryPoints
import tr.com.privolix.arabee.utilities.audio.AudioHelperNew

fun UriHandler.openSafeUri(link: String?) {
    if (link.isNullOrEmpty()) return
    // Any exception thrown by openUri is swallowed, so the caller gets no error; null or empty
    // links return before it.
    try {
        openUri(link)
    } catch (e: Exception) {
    }
}

@Composable
fun rememberClickDelay(
    activity: Activity? = LocalActivity.current
): ClickDelay {

    // remember has no keys, so the lookup runs once per composition, and the !! throws when there
    // is no activity.
    return remember {
        EntryPointAccessors.fromActivity(
            activity!!,
            ActivityEntryPoints::class.java
        ).getClickDelay()
    }
}

fun getTransitionDirection(
    initialIndex: Int,
    targetIndex: Int
): AnimatedContentTransitionScope.SlideDirection {
    // Equal indices give End; for example, 2 to 3 gives Start and 3 to 2 gives End.
    return if (targetIndex > initialIndex) {
        AnimatedContentTransitionScope.SlideDirection.Start
    } else {
        AnimatedContentTransitionScope.SlideDirection.End
    }
}

fun openAppSettings(context: Context) {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
        // The package URI opens the details screen for this app rather than a generic settings
        // page.
        it.data = Uri.fromParts("package", context.packageName, null)
        ContextCompat.startActivity(context, it, null)
    }
}

@Composable
fun rememberAudioHelper(
    activity: Activity? = LocalActivity.current,
    isInspectionMode: Boolean = LocalInspectionMode.current
): AudioHelperNew? {

    return remember {
        // Returns null in previews or when there is no activity, so callers must handle a missing
        // helper.
        if (activity != null && !isInspectionMode) {
            EntryPointAccessors.fromActivity(
                activity,
                ActivityEntryPoints::class.java
            ).getAudioHelperNew()
        } else {
            null
        }
    }
}

fun getGoogleLoginAuth(context: Context): GoogleSignInClient {
    val googleSignInOptions = GoogleSignInOptions.Builder(
        GoogleSignInOptions.DEFAULT_SIGN_IN
    )
        .requestIdToken(context.getString(R.string.default_web_client_id))
        .requestEmail()
        .build()

    return GoogleSignIn.getClient(context, googleSignInOptions)
}

/**
 * The code must sit between pipes in the receiver, and codes there must be uppercase. For example,
 * "|TR|DE|".hasCountry(" de ") is true, while a null or empty receiver or a blank code gives
 * false.
 */
fun String?.hasCountry(code: String?): Boolean =
    !this.isNullOrEmpty() && !code.isNullOrBlank() && this.contains("|${code.trim().uppercase(Locale.ENGLISH)}|")
