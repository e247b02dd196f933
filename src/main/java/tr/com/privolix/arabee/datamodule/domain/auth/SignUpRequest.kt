/*
 * Holds the email, full name, locale, password, device id and subscription flag needed to create
 * an account.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class SignUpRequest(
    val email: String,
    val fullName: String,
    val language: LocaleEnum,
    val password: String,
    val deviceId: String,
    val subscribe: Boolean,
)
