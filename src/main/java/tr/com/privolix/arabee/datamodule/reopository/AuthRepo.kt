/*
 * Declares the suspend operations for account access: signing in with credentials, a QR request, a
 * guest request or a social request, turning a guest session into a full account, and managing
 * email, password, logout, deletion and an LMS link. Each call returns its payload wrapped in
 * BaseRes, so callers inspect that wrapper rather than a bare body. Calls that take a token string
 * act on an existing session. Sign-in, password reset and email-existence checks take no token.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.auth.ChangeEmailBody
import tr.com.privolix.arabee.datamodule.domain.auth.ChangeEmailRequest
import tr.com.privolix.arabee.datamodule.domain.auth.CheckEmailBody
import tr.com.privolix.arabee.datamodule.domain.auth.DeleteAccountBody
import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.LmsLoginUrl
import tr.com.privolix.arabee.datamodule.domain.auth.LogOutRequest
import tr.com.privolix.arabee.datamodule.domain.auth.LogOutResponse
import tr.com.privolix.arabee.datamodule.domain.auth.QrSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.ResendEmailBody
import tr.com.privolix.arabee.datamodule.domain.auth.ResetPasswordBody
import tr.com.privolix.arabee.datamodule.domain.auth.ResetPasswordRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignInBody
import tr.com.privolix.arabee.datamodule.domain.auth.SignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SignUpRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignInRequest
import tr.com.privolix.arabee.datamodule.domain.auth.SocialSignupRequest
import tr.com.privolix.arabee.datamodule.domain.auth.UpdatePasswordRequest
import tr.com.privolix.arabee.datamodule.domain.auth.UpdatedStatusBody
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes

interface AuthRepo {
    /**
     * Every sign-in and sign-up method in this interface returns BaseRes<SignInBody>, so any
     * successful entry into the app can be handled by one code path.
     */
    suspend fun submitSignIn(request: SignInRequest): BaseRes<SignInBody>
    suspend fun submitQrSignIn(request: QrSignInRequest): BaseRes<SignInBody>
    suspend fun submitGuestSignIn(request: GuestSignInRequest): BaseRes<SignInBody>
    suspend fun resendEmailVerification(token: String): BaseRes<ResendEmailBody>
    suspend fun deleteUserAccount(token: String): BaseRes<DeleteAccountBody>
    suspend fun changeEmail(token: String,request: ChangeEmailRequest): BaseRes<ChangeEmailBody>
    /**
     * Takes only an email and no token, so it can run before any session exists, for example while
     * the user fills in a sign-up form.
     */
    suspend fun checkEmailExistence(email: String): BaseRes<CheckEmailBody>
    suspend fun submitUpdatePassword(
        token: String,
        request: UpdatePasswordRequest
    ): BaseRes<UpdatedStatusBody>

    /**
     * Like the sign-in calls, this takes no token, since a user resetting a password is not signed
     * in.
     */
    suspend fun submitResetPwd(request: ResetPasswordRequest): BaseRes<ResetPasswordBody>
    /**
     * Takes the current session token alongside the sign-up request. Unlike a plain sign-in, it
     * needs an existing guest session, yet it yields the same SignInBody shape.
     */
    suspend fun submitGuestSignUp(
        token: String,
        request: SignUpRequest
    ): BaseRes<SignInBody>

    /**
     * Social counterpart of submitGuestSignUp. It also needs the guest token and returns a
     * SignInBody.
     */
    suspend fun submitGuestSocialSignup(
        token: String,
        request: SocialSignupRequest
    ): BaseRes<SignInBody>
    suspend fun submitSocialSignIn(request: SocialSignInRequest): BaseRes<SignInBody>
    suspend fun submitLogOut(token: String,request: LogOutRequest): BaseRes<LogOutResponse>
    /**
     * Needs both the session token and an api string chosen by the caller. The payload is an
     * LmsLoginUrl.
     */
    suspend fun getLmsUrl(token: String, api: String): BaseRes<LmsLoginUrl>
}
