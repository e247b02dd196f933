/*
 * Bundles device id, email, password and a LocaleEnum language, and none of the four has a
 * default.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class SignInRequest(
    val deviceId: String,
    val email: String,
    val password: String,
    val language: LocaleEnum
)
