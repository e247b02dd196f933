package tr.com.privolix.arabee.datamodule.reopository

import java.util.Locale

import javax.inject.Inject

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
import tr.com.privolix.arabee.datamodule.mapper.toBaseDomain
import tr.com.privolix.arabee.datamodule.mapper.toDomain
import tr.com.privolix.arabee.datamodule.mapper.toDto
import tr.com.privolix.arabee.datamodule.retrofit.ApiService
import tr.com.privolix.arabee.datamodule.retrofit.ApiUtils
import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient

/**
 * Gets the client through constructor injection and keeps no other state, so the methods share
 * only that client.
 */
class AuthRepoImpl @Inject constructor(private val retrofitClient: RetrofitClient) : AuthRepo {
    /**
     * This getter has no backing field, so it reads retrofitClient.apiService on every access.
     * Each call uses whatever service the client exposes at that moment, not one captured at
     * construction.
     */
    private val apiService: ApiService
        get() = retrofitClient.apiService

    override suspend fun checkEmailExistence(email: String): BaseRes<CheckEmailBody> {
        val resDto = ApiUtils.handleRes("CHECK_EMAIL_EXISTENCE") {
            apiService.checkEmailExistence(email.lowercase(Locale.ENGLISH))
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitGuestSignUp(token: String, request: SignUpRequest): BaseRes<SignInBody> {
        val resDto = ApiUtils.handleRes("GUEST_SIGN_UP") {
            // The token is passed as given, ahead of the request converted by toDto, and this
            // method neither checks nor reformats it.
            apiService.guestSignup(token, request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitGuestSignIn(request: GuestSignInRequest): BaseRes<SignInBody> {
        val resDto = ApiUtils.handleRes("GUEST_SIGN_IN") {
            apiService.guestSignIn(request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitGuestSocialSignup(token: String, request: SocialSignupRequest): BaseRes<SignInBody> {
        val resDto = ApiUtils.handleRes("SOCIAL_GUEST_SIGN_UP") {
            apiService.guestSocialSignup(token, request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }


    override suspend fun submitSocialSignIn(request: SocialSignInRequest): BaseRes<SignInBody> {
        val resDto = ApiUtils.handleRes("SOCIAL_SIGN_IN") {
            apiService.socialSignIn(request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitSignIn(request: SignInRequest): BaseRes<SignInBody> {
        val resDto = ApiUtils.handleRes("SIGN_IN") {
            apiService.signIn(request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitResetPwd(request: ResetPasswordRequest): BaseRes<ResetPasswordBody> {
        val resDto = ApiUtils.handleRes("RESET_PASSWORD") {
            apiService.sendResetEmail(request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitUpdatePassword(
        token: String,
        request: UpdatePasswordRequest
    ): BaseRes<UpdatedStatusBody> {
        val resDto = ApiUtils.handleRes("UPDATE_PASSWORD") {
            apiService.updatePassword(token, request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    /**
     * No request body is built here, so the token is the only value sent with this call.
     */
    override suspend fun deleteUserAccount(token: String): BaseRes<DeleteAccountBody> {
        val resDto = ApiUtils.handleRes("DELETE_USER_ACCOUNT") {
            apiService.deleteUserAccount(token)
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitLogOut(token: String, request: LogOutRequest): BaseRes<LogOutResponse> {
        val resDto = ApiUtils.handleRes("LOG_OUT") {
            apiService.logout(token, request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun submitQrSignIn(request: QrSignInRequest): BaseRes<SignInBody> {
        // This uses the same "SIGN_IN" label as submitSignIn, so handleRes gets identical labels
        // from both sign-in paths.
        val resDto = ApiUtils.handleRes("SIGN_IN") {
            apiService.qrSignIn(request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun getLmsUrl(token: String, api: String): BaseRes<LmsLoginUrl> {
        val resDto = ApiUtils.handleRes("LMS_URL") {
            // Arguments go in as api, then token, the reverse of this method's own parameter
            // order. Swapping them here would send each value in the other's place.
            apiService.getLmsUrl(api, token)
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun changeEmail(
        token: String,
        request: ChangeEmailRequest
    ): BaseRes<ChangeEmailBody> {
        val resDto = ApiUtils.handleRes("CHANGE_EMAIL") {
            apiService.changeEmail(token, request.toDto())
        }
        return resDto.toBaseDomain { it.toDomain() }
    }

    override suspend fun resendEmailVerification(token: String): BaseRes<ResendEmailBody> {
        val resDto = ApiUtils.handleRes("RESEND_EMAIL_VERIFICATION") {
            apiService.resendEmailVerification(token)
        }
        return resDto.toBaseDomain { it.toDomain() }
    }
}
