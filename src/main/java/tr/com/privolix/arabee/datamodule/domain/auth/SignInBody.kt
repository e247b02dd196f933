/*
 * Groups email, full name, learning language, token and numeric user id into one immutable record.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

import tr.com.privolix.arabee.datamodule.common.LocaleEnum

data class SignInBody(
    val email: String,
    val fullName: String,
    val learningLanguage: LocaleEnum,
    val token: String,
    val userId: Long,
)
