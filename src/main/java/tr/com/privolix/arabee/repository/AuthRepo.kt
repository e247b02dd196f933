/*
 * Declares the authentication operations: several kinds of sign-in, guest sign-up, email checks,
 * logout, password changes and account deletion. Each one hands its outcome to a RepoListener
 * instead of returning it. Calls that act on an existing session take a token argument. The first
 * sign-in calls, the email existence check and the password reset take none.
 */
package tr.com.privolix.arabee.repository

import tr.com.privolix.arabee.domain.auth.CheckEmailBody
import tr.com.privolix.arabee.domain.auth.DeleteAccount
import tr.com.privolix.arabee.domain.auth.GuestSignInRequest
import tr.com.privolix.arabee.domain.auth.LmsLoginUrl
import tr.com.privolix.arabee.domain.auth.LogOutRequest
import tr.com.privolix.arabee.domain.auth.LogOutResponse
import tr.com.privolix.arabee.domain.auth.QrSignInRequest
import tr.com.privolix.arabee.domain.auth.ResetEmailBody
import tr.com.privolix.arabee.domain.auth.ResetEmailRequest
import tr.com.privolix.arabee.domain.auth.SignInBody
import tr.com.privolix.arabee.domain.auth.SignInRequest
import tr.com.privolix.arabee.domain.auth.SignUpRequest
import tr.com.privolix.arabee.domain.auth.SocialSignInRequest
import tr.com.privolix.arabee.domain.auth.SocialSignupRequest
import tr.com.privolix.arabee.domain.auth.UpdatePasswordRequest
import tr.com.privolix.arabee.domain.auth.UpdatedStatusBody

interface AuthRepo {

    /**
     * submitSignIn, submitSocialSignIn, submitGuestSignIn and submitQrSignIn all report a
     * SignInBody, so every sign-in route can be handled with the same listener type.
     */
    fun submitSignIn(request: SignInRequest, listener: RepoListener<SignInBody>)

    fun submitSocialSignIn(request: SocialSignInRequest, listener: RepoListener<SignInBody>)

    fun submitGuestSignIn(
        request: GuestSignInRequest,
        listener: RepoListener<SignInBody>
    )

    /**
     * Guest sign-up needs a token as well as the request, and it reports the same SignInBody type
     * as the sign-in calls.
     */
    fun submitGuestSignUp(
        token: String,
        request: SignUpRequest,
        listener: RepoListener<SignInBody>
    )

    fun checkEmailExistence(email: String, listener: RepoListener<CheckEmailBody>)

    /**
     * Like submitGuestSignUp, this requires a token plus a social sign-up request and yields a
     * SignInBody.
     */
    fun submitGuestSocialSignup(
        token: String,
        request: SocialSignupRequest,
        listener: RepoListener<SignInBody>
    )

    fun submitLogOut(
        token: String,
        request: LogOutRequest,
        listener: RepoListener<LogOutResponse>
    )

    /**
     * getLmsUrl takes an api string alongside the token, and its result arrives as an LmsLoginUrl.
     */
    fun getLmsUrl(token: String, api: String, listener: RepoListener<LmsLoginUrl>)

    fun submitQrSignIn(
        request: QrSignInRequest,
        listener: RepoListener<SignInBody>
    )

    fun submitUpdatePassword(
        token: String,
        request: UpdatePasswordRequest,
        listener: RepoListener<UpdatedStatusBody>
    )

    fun submitResetPwd(
        request: ResetEmailRequest,
        listener: RepoListener<ResetEmailBody>
    )

    fun deleteUserAccount(token: String, listener: RepoListener<DeleteAccount>)

}
