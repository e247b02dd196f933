/*
 * Turns one auth effect into its side effect: a logged user gets the streak widget updated before
 * loggedNavigate runs, a login error flags invalidUserError, and terms or privacy effects open
 * their link with state.sentryUser.
 */
package tr.com.privolix.arabee.uinew.screens.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidget
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthContract
import tr.com.privolix.arabee.utilities.functions.openLink

internal suspend fun handleLoginEffect(
    effect: AuthContract.Effect,
    context: Context,
    state: AuthContract.State,
    loggedNavigate: () -> Unit,
    invalidUserError: MutableState<Boolean>
) {
    // Effects not listed do nothing.
    when (effect) {
        is AuthContract.Effect.UserLogged -> {
            val widget = StreakWidget()
            widget.updateStreakWidget(context)
            loggedNavigate.invoke()
        }
        AuthContract.Effect.LoginError -> {
            // This only ever sets true; nothing here clears the flag.
            invalidUserError.value = true
        }
        is AuthContract.Effect.OpenTerms -> {
            openLink(context, effect.link, state.sentryUser)
        }
        is AuthContract.Effect.OpenPrivacy -> {
            openLink(context, effect.link, state.sentryUser)
        }
        else -> Unit
    }
}
