package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.common.getLocaleByString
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
import tr.com.privolix.arabee.datamodule.dto.auth.ChangeEmailBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.ChangeEmailRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.CheckEmailDto
import tr.com.privolix.arabee.datamodule.dto.auth.DeleteAccountBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.GuestSignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.LmsLoginUrlDto
import tr.com.privolix.arabee.datamodule.dto.auth.LogOutRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.LogOutResponseDto
import tr.com.privolix.arabee.datamodule.dto.auth.QrSignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.ResendEmailBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.ResetPasswordBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.ResetPasswordRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SignInBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.SignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SignUpRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SocialSignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SocialSignupRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.UpdatePasswordRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.UpdatedStatusBodyDto

/**
 * Absent fields become exists false and userId 0L, so an empty JSON object yields
 * CheckEmailBody(false, 0).
 */
internal fun CheckEmailDto.toDomain() =
    CheckEmailBody(
        exists = exists ?: false,
        userId = userId ?: 0L
    )

/**
 * Only language is transformed, into its value; email, name, password, device id and the subscribe
 * flag pass through as given.
 */
internal fun SignUpRequest.toDto() =
    SignUpRequestDto(
        email = email,
        fullName = fullName,
        language = language.value,
        password = password,
        deviceId = deviceId,
        subscribe = subscribe
    )

/**
 * The learningLanguage string is resolved by getLocaleByString, and that function decides the
 * result for a null or unrecognised string. The other fields fall back to empty strings or 0L.
 */
internal fun SignInBodyDto.toDomain() =
    SignInBody(
        email = email.orEmpty(),
        fullName = fullName.orEmpty(),
        learningLanguage = getLocaleByString(learningLanguage),
        token = token.orEmpty(),
        userId = userId ?: 0L
    )

/**
 * A guest sign-in sends only the device id and the language value, with no credentials.
 */
internal fun GuestSignInRequest.toDto() =
    GuestSignInRequestDto(
        deviceId = deviceId,
        language = language.value
    )

/**
 * Same field mapping as SocialSignInRequest.toDto; provider and token are forwarded unchanged.
 */
internal fun SocialSignupRequest.toDto() =
    SocialSignupRequestDto(
        deviceId = deviceId,
        language = language.value,
        provider = provider,
        token = token
    )

/**
 * Differs from the signup mapper only in its input and output types.
 */
internal fun SocialSignInRequest.toDto() =
    SocialSignInRequestDto(
        deviceId = deviceId,
        language = language.value,
        provider = provider,
        token = token
    )

/**
 * The field order differs from the DTO's, but named arguments keep each value in its own slot.
 */
internal fun SignInRequest.toDto() =
    SignInRequestDto(
        deviceId = deviceId,
        email = email,
        password = password,
        language = language.value
    )

/**
 * Only the email is sent for a reset.
 */
internal fun ResetPasswordRequest.toDto() =
    ResetPasswordRequestDto(
        email = email
    )

/**
 * A missing isSent reads as false.
 */
internal fun ResetPasswordBodyDto.toDomain() =
    ResetPasswordBody(
        isSent = isSent ?: false
    )

/**
 * Both passwords are copied unchanged.
 */
internal fun UpdatePasswordRequest.toDto() =
    UpdatePasswordRequestDto(
        oldPassword = oldPassword,
        newPassword = newPassword
    )

/**
 * A missing changed flag reads as false.
 */
internal fun UpdatedStatusBodyDto.toDomain() =
    UpdatedStatusBody(
        changed = changed ?: false
    )

/**
 * A missing deleted flag reads as false.
 */
internal fun DeleteAccountBodyDto.toDomain() =
    DeleteAccountBody(
        deleted = deleted ?: false
    )

/**
 * Only the device id is sent on logout.
 */
internal fun LogOutRequest.toDto() =
    LogOutRequestDto(
        deviceId = deviceId
    )

/**
 * A missing loggedOut flag reads as false.
 */
internal fun LogOutResponseDto.toDomain() =
    LogOutResponse(
        loggedOut = loggedOut ?: false
    )

/**
 * This is the only outgoing mapper with a default: a null code is sent as an empty string rather
 * than null.
 */
internal fun QrSignInRequest.toDto() =
    QrSignInRequestDto(
        deviceId = deviceId,
        code = code.orEmpty()
    )

/**
 * A missing loginUrl becomes an empty string, which callers must treat as no URL.
 */
internal fun LmsLoginUrlDto.toDomain() =
    LmsLoginUrl(
        loginUrl = loginUrl.orEmpty()
    )

/**
 * Only the new email is sent.
 */
internal fun ChangeEmailRequest.toDto() =
    ChangeEmailRequestDto(
        email = email
    )

/**
 * A missing token becomes an empty string.
 */
internal fun ChangeEmailBodyDto.toDomain() =
    ChangeEmailBody(
        token = token.orEmpty()
    )

/**
 * A missing sent flag reads as false.
 */
internal fun ResendEmailBodyDto.toDomain() =
    ResendEmailBody(
        sent = sent ?: false
    )
