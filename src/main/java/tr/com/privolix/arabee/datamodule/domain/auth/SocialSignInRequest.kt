/*
 * Pairs a provider string and its token with the device id and locale.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class SocialSignInRequest(
    val deviceId: String,
    val language: LocaleEnum,
    val provider: String,
    val token: String,
)
