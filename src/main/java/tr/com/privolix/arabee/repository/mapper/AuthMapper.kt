package tr.com.privolix.arabee.repository.mapper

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
import tr.com.privolix.arabee.dto.auth.CheckEmailDto
import tr.com.privolix.arabee.dto.auth.DeleteAccountDto
import tr.com.privolix.arabee.dto.auth.GuestSignInRequestDto
import tr.com.privolix.arabee.dto.auth.LmsLoginUrlDto
import tr.com.privolix.arabee.dto.auth.LogOutRequestDto
import tr.com.privolix.arabee.dto.auth.LogOutResponseDto
import tr.com.privolix.arabee.dto.auth.QrSignInRequestDto
import tr.com.privolix.arabee.dto.auth.ResetEmailBodyDto
import tr.com.privolix.arabee.dto.auth.ResetEmailRequestDto
import tr.com.privolix.arabee.dto.auth.SignInBodyDto
import tr.com.privolix.arabee.dto.auth.SignInRequestDto
import tr.com.privolix.arabee.dto.auth.SignUpRequestDto
import tr.com.privolix.arabee.dto.auth.SocialSignInRequestDto
import tr.com.privolix.arabee.dto.auth.SocialSignupRequestDto
import tr.com.privolix.arabee.dto.auth.UpdatePasswordRequestDto
import tr.com.privolix.arabee.dto.auth.UpdatedStatusBodyDto

/**
 * A missing exists becomes false and a missing userId becomes 0L, so an empty response maps to
 * CheckEmailBody(false, 0L) and looks the same as "email not found".
 */
internal fun CheckEmailDto.toDomain() = CheckEmailBody(
    exists = exists ?: false,
    userId = userId ?: 0L
)

/**
 * The domain field language is sent as learningLanguage. The other fields are copied unchanged,
 * with no null defaults applied here.
 */
internal fun SignUpRequest.toDto() = SignUpRequestDto(
    email = this.email,
    fullName = this.fullName,
    learningLanguage = this.language,
    password = this.password,
    deviceId = this.deviceId,
    subscribe = this.subscribe
)

/**
 * Null text fields become "", a null learningLanguage falls back to "en", and a null userId
 * becomes 0L. A missing token therefore reaches callers as an empty string, not null.
 */
internal fun SignInBodyDto.toDomain() = SignInBody(
    email = email.orEmpty(),
    fullName = fullName.orEmpty(),
    learningLanguage = learningLanguage ?: "en",
    token = token.orEmpty(),
    userId = userId ?: 0L
)

/**
 * The domain language is renamed to learningLanguage here, as in every sign-in and sign-up request
 * mapper.
 */
internal fun GuestSignInRequest.toDto() = GuestSignInRequestDto(
    deviceId = this.deviceId,
    learningLanguage = this.language
)

/**
 * provider and token are sent as socialTokenProvider and socialToken.
 */
internal fun SocialSignupRequest.toDto() = SocialSignupRequestDto(
    deviceId = this.deviceId,
    learningLanguage = this.language,
    socialTokenProvider = this.provider,
    socialToken = this.token
)

/**
 * This has the same field mapping as the social signup mapper, so a field change to one likely
 * needs the same change to the other.
 */
internal fun SocialSignInRequest.toDto() = SocialSignInRequestDto(
    deviceId = this.deviceId,
    learningLanguage = this.language,
    socialTokenProvider = this.provider,
    socialToken = this.token
)

internal fun SignInRequest.toDto() = SignInRequestDto(
    deviceId = this.deviceId,
    email = this.email,
    password = this.password,
    learningLanguage = this.language
)

internal fun ResetEmailRequest.toDto() = ResetEmailRequestDto(
    email = this.email
)

/**
 * A missing isSent reads as false, the same as a reply saying the email was not sent.
 */
internal fun ResetEmailBodyDto.toDomain() = ResetEmailBody(
    isSent = isSent ?: false
)

internal fun UpdatePasswordRequest.toDto() = UpdatePasswordRequestDto(
    oldPassword = this.oldPassword,
    newPassword = this.newPassword
)

/**
 * A missing changed flag becomes false.
 */
internal fun UpdatedStatusBodyDto.toDomain() = UpdatedStatusBody(
    changed = changed ?: false
)

/**
 * A missing deleted flag becomes false.
 */
internal fun DeleteAccountDto.toDomain() = DeleteAccount(
    deleted = deleted ?: false
)

internal fun LogOutRequest.toDto() = LogOutRequestDto(
    deviceId = this.deviceId
)

/**
 * A missing loggedOut flag becomes false.
 */
internal fun LogOutResponseDto.toDomain() = LogOutResponse(
    loggedOut = loggedOut ?: false
)

/**
 * This is the only request mapper that fills in a default: a null code is sent as "".
 */
internal fun QrSignInRequest.toDto() = QrSignInRequestDto(
    deviceId = this.deviceId,
    code = this.code.orEmpty()
)

/**
 * An absent loginUrl becomes an empty string rather than null.
 */
internal fun LmsLoginUrlDto.toDomain() = LmsLoginUrl(
    loginUrl = loginUrl.orEmpty()
)
