/*
 * Carries the same four fields as SocialSignInRequest, kept as a separate type.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class SocialSignupRequest(
    val deviceId: String,
    val language: LocaleEnum,
    val provider: String,
    val token: String,
)
