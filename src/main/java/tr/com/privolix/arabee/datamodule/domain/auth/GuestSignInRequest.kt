/*
 * Pairs a device id string with a LocaleEnum language, and neither has a default.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class GuestSignInRequest(
    val deviceId: String,
    val language: LocaleEnum
)
