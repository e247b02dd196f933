/*
 * Shows a bottom sheet offering Facebook and Google sign-in or sign-up, and reports each outcome
 * to the caller as a SocialResultData tagged with the provider, the Android id and the dialog
 * type. Facebook results flow from the login launcher through a remembered CallbackManager into a
 * callback registered on the LoginManager singleton while the sheet is composed. Google results
 * come back from the sign-in activity and go to onGoogleLaunchResult. That function exchanges the
 * Google ID token for a Firebase credential, signs in to Firebase and returns a freshly refreshed
 * Firebase ID token. Both buttons call onSocialButtonClick before launching their flow.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.Firebase
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.LocalCustomColors
import tr.com.privolix.arabee.uinew.utils.SocialResult
import tr.com.privolix.arabee.uinew.utils.getGoogleLoginAuth
import tr.com.privolix.arabee.utilities.functions.getAndroidId

/**
 * True only for SignIn; every other dialog type gets the sign-up strings below.
 */
val SocialAuthDialogType.isSignIn
    get() = this == SocialAuthDialogType.SignIn

/**
 * A ModalBottomSheet to handle social authentication with "Facebook" and "Google".
 * This component is based on 2 SDKs: the Facebook SDK and the Google SDK.
 *
 * @see SocialResult
 * **/
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SocialAuthDialog(
    buttonState: LoadingButtonState,
    socialAuthDialogType: SocialAuthDialogType,
    onDismissRequest: () -> Unit,
    onSocialButtonClick: () -> Unit,
    onSocialResult: (SocialResultData) -> Unit,
) {
    val defaultContext = LocalContext.current
    // The sheet opens straight to full height, and confirmValueChange refuses any change to Hidden
    // that passes through it, such as a swipe down.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )
    val scope = rememberCoroutineScope()
    // Animates the sheet closed, then runs onHidden; invokeOnCompletion also fires if the hide job
    // is cancelled, so the caller is still told.
    val dismiss = { onHidden: () -> Unit ->
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            onHidden()
        }
    }

    // Facebook
    val coroutineScope = rememberCoroutineScope()
    // LoginManager is a singleton, so the callback is keyed by callbackManager rather than by this
    // composable.
    val facebookManager = LoginManager.getInstance()
    // Remembered so the launcher contract and the registered callback share one CallbackManager
    // across recompositions; with separate instances, login results would not reach the callback.
    val callbackManager = remember { CallbackManager.Factory.create() }
    // The result lambda is empty because the contract forwards results to callbackManager, which
    // calls the callback registered below.
    val facebookLauncher = rememberLauncherForActivityResult(
        facebookManager.createLogInActivityResultContract(callbackManager, null)
    ) {}


    // Keyed on Unit, so the callback is registered once when the sheet enters composition and
    // removed in onDispose.
    DisposableEffect(Unit) {
        facebookManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    onSocialResult(
                        SocialResultData(
                            socialResult = SocialResult.Canceled("Canceled facebook api"),
                            provider = "facebook",
                            androidId = getAndroidId(defaultContext),
                            socialAuthDialogType = socialAuthDialogType,
                        )
                    )
                }

                override fun onError(error: FacebookException) {
                    onSocialResult(
                        SocialResultData(
                            socialResult = SocialResult.Error(error),
                            provider = "facebook",
                            androidId = getAndroidId(defaultContext),
                            socialAuthDialogType = socialAuthDialogType,
                        )
                    )
                }

                // Only success goes through a coroutine, and it passes the Facebook access token
                // string as the result; cancel and error report synchronously.
                override fun onSuccess(result: LoginResult) {
                    coroutineScope.launch {
                        onSocialResult(
                            SocialResultData(
                                socialResult = SocialResult.Success(result.accessToken.token),
                                provider = "facebook",
                                androidId = getAndroidId(defaultContext),
                                socialAuthDialogType = socialAuthDialogType,
                            )
                        )
                    }
                }

            }
        )
        // Unregistering keeps the singleton LoginManager from calling a callback whose sheet has
        // left composition.
        onDispose { facebookManager.unregisterCallback(callbackManager) }
    }
    // Google
    val googleLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onGoogleLaunchResult(result) { onSocialResult(SocialResultData(it, "google", getAndroidId(defaultContext), socialAuthDialogType)) } }

    // Manual dismiss waits for the hide animation before calling onDismissRequest, while the
    // sheet's own dismiss request is passed through directly.
    BottomSheet(
        "",
        sheetState = sheetState,
        onManualDismiss = { dismiss { onDismissRequest() } },
        onDismissRequest = onDismissRequest,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Heading text follows the dialog type, for example SignIn shows the log-in options
            // string.
            Text(
                stringResource(
                    if (socialAuthDialogType.isSignIn)
                        R.string.more_log_in_options
                    else
                        R.string.more_sign_up_options
                )
            )
            // Both buttons share buttonState, so their loading state changes together; the
            // Facebook flow asks only for the "email" permission.
            LoadingButton(
                text = stringResource(
                    if (socialAuthDialogType.isSignIn)
                        R.string.action_facebook_sign_in
                    else
                        R.string.action_facebook_sign_up
                ),
                type = LoadingButtonType.Outlined,
                state = buttonState,
                painter = painterResource(R.drawable.icon_facebook),
                iconColor = LocalCustomColors.current.blue,
                onClick = {
                    onSocialButtonClick()
                    facebookLauncher.launch(listOf("email"))
                },
            )
            // A new sign-in intent is built from getGoogleLoginAuth on each click and started
            // through googleLauncher.
            LoadingButton(
                text = stringResource(
                    if (socialAuthDialogType.isSignIn)
                        R.string.action_google_sign_in
                    else
                        R.string.action_google_sign_up
                ),
                type = LoadingButtonType.Outlined,
                state = buttonState,
                painter = painterResource(R.drawable.ic_google),
                iconColor = MaterialTheme.colorScheme.primary,
                onClick = {
                    onSocialButtonClick()
                    val intent = getGoogleLoginAuth(defaultContext).signInIntent
                    googleLauncher.launch(intent)
                },
            )
        }
    }

}

/**
 * Anything thrown while reading the Google result or building the credential is caught here and
 * reported as SocialResult.Error; later Firebase failures arrive through the callback instead.
 */
fun onGoogleLaunchResult(result: ActivityResult, onSocialResult: (SocialResult) -> Unit) {
    try {
        val credential = GoogleAuthProvider.getCredential(getGoogleIdToken(result), null)
        getFirebaseToken(credential) { onSocialResult(it) }
    } catch (e: Exception) {
        onSocialResult(SocialResult.Error(e))
    }
}

@Throws(ApiException::class, Exception::class)
private fun getGoogleIdToken(result: ActivityResult?): String {
    if (result == null) throw Exception("Empty result object.")
    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
    val account = task.getResult(ApiException::class.java)
    return account?.idToken ?: ""
}

/**
 * Signs in to Firebase with the credential, then calls getIdToken(true), which forces a refresh,
 * so the value returned is the Firebase ID token rather than the Google one. If currentUser is
 * null, the safe calls skip the token request.
 */
@Throws(Exception::class)
private fun getFirebaseToken(
    credentials: AuthCredential,
    callback: (SocialResult) -> Unit,
) {
    Firebase.auth.signInWithCredential(credentials).addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val user = Firebase.auth.currentUser
            user?.getIdToken(true)?.addOnCompleteListener {
                // A failed refresh or a null or empty token is reported as an error, so Success
                // always carries a non-empty string.
                if (!it.isSuccessful || it.result.token.isNullOrEmpty()) {
                    callback(SocialResult.Error(Exception("Empty firebase token")))
                    return@addOnCompleteListener
                }
                // The check above ensures the token is non-null at this point.
                callback(SocialResult.Success(it.result.token!!))
            }?.addOnFailureListener { callback(SocialResult.Error(it)) }
        } else {
            // Uses the task's own exception when one exists, otherwise a generic sign-in failure.
            callback(
                SocialResult.Error(
                    task.exception ?: Exception("Sign-in with credentials failed.")
                )
            )
        }
    }
}

@Composable
@Preview
fun SocialAuthDialogPreview() {
    // The preview renders only the theme wrapper, with no dialog content inside.
    LanvoVexTheme {
    }
}
