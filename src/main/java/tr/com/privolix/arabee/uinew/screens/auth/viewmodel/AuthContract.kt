/*
 * Defines the contract for the auth screen: one immutable State snapshot, a FetchState hierarchy
 * for loading and per-operation errors, the Events the UI can raise, and the one-off Effects it
 * can receive. State holds the current FetchState, so loading and error display both come from one
 * field. Events cover email and QR login, avatar setup, the email opt-in toggle, social sign-in
 * and its dialog, and terms or privacy clicks. Effects report outcomes such as a finished login or
 * sign-up, or carry a link to open.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import io.sentry.protocol.User
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.auth.QrSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.remote.ApiUtils
import tr.com.privolix.arabee.uinew.base.UiEffect
import tr.com.privolix.arabee.uinew.base.UiEvent
import tr.com.privolix.arabee.uinew.base.UiFetchState
import tr.com.privolix.arabee.uinew.base.UiState
import tr.com.privolix.arabee.uinew.common.SocialResultData

@Stable
class AuthContract {
    @Immutable
    data class State(
            val fetchState: FetchState = FetchState.NoFetch,
            val sentryUser: User,
            val reportLink: String,
            val locale: LocaleEnum,
            val wantToReceiveEmails: Boolean = true,
            val socialAuthDialog: Boolean = false
    ) : UiState

    @Stable
    sealed class FetchState : UiFetchState() {
        // True only while an IsLoading(true) state is active
        val FetchState.loading: Boolean
            get() = if (this is IsLoading) this.isLoading else false

        @Stable
        data object NoFetch : FetchState()

        /**
         * IsLoading(false) is still an IsLoading instance but reads as not loading through the
         * loading property above.
         */
        @Stable
        data class IsLoading(val isLoading: Boolean) : FetchState()

        /**
         * Each error variant overrides errorModel from UiFetchState and defaults it to null, so an
         * error state can exist without an API error model; the subtype tells which operation
         * failed.
         */
        @Stable
        data class EmailLoginError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()

        @Stable
        data class QrLoginError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()

        @Stable
        data class SocialError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()

        @Stable
        data class SignUpWithSocialError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()

        @Stable
        data class FetchDateError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()

        @Stable
        data class UserProfileError(override val errorModel: ApiUtils.ErrorModel? = null) : FetchState()
    }

    @Stable
    sealed class Event : UiEvent {
        @Stable
        data class OnLoginByEmailClick(val signInRequest: SignInRequest) : Event()

        @Stable
        data class OnLoginQr(val qrSignInRequest: QrSignInRequest) : Event()

        @Stable
        data class OnSetAvatar(val userAvatar: UserAvatar, val userStatus: UserStatus) : Event()

        @Stable
        data object OnErrorDismissed : Event()

        @Stable
        data class OnWantToReceiveEmailsCheckedChange(val want: Boolean) : Event()

        @Stable
        data object OnSocialButtonClick : Event()

        @Stable
        data class OnSocialResult(val socialResultData: SocialResultData) : Event()

        @Stable
        data object OnDismissSocialAuthDialog : Event()

        @Stable
        data object OnMoreOptionsClicked : Event()

        @Stable
        data object OnTermsClicked : Event()

        @Stable
        data object OnPrivacyClicked : Event()
    }

    @Stable
    sealed class Effect : UiEffect {
        @Stable
        data object UserLogged : Effect()
        @Stable
        data object LoginError : Effect()
        @Stable
        data object SingUpCompleted : Effect()
        @Stable
        data object UserProfileUpdated : Effect()
        /**
         * Both link effects carry the URL itself, so the receiver only has to open it.
         */
        @Stable
        data class OpenTerms(val link: String) : Effect()
        @Stable
        data class OpenPrivacy(val link: String) : Effect()
        @Stable
        data object EmailExists : Effect()
    }
}
