/*
 * Holds the string keys that name kinds of API failure, and a mutable record describing one failed
 * call by API name, error key, optional status code, exception and time.
 */
package tr.com.privolix.arabee.remote

/**
 * Bu sınıf API hata anahtarlarını ve hata modelini içerir
 */

object ApiUtils {
    //hata mesajları
    const val INTERNET_CONNECT_ISSUE = "internet_connect_issue"
    const val NETWORK_CONNECT_ISSUE = "network_connect_issue"
    const val GENERAL_CONNECT_ISSUE = "general_connect_issue"
    const val SERVER_CODE_ERROR = "server_code_error"
    const val WRONG_PASSWORD = "wrong_password"
    const val EMAIL_ALREADY_REGISTERED = "email_already_registered"
    /**
     * This name and its string value differ, as with SOCIAL_SERVICE_ISSUE, so compare received
     * keys against the value rather than the name.
     */
    const val INTERNAL_ERROR = "internal_server_error"
    const val USER_NOT_FOUND = "user_not_found"
    const val UNAUTHORIZED_ERROR = "unauthorized_error"
    const val GUEST_USER_NOT_ALLOWED = "guest_user_not_allowed"
    const val SOCIAL_SERVICE_ISSUE = "social_service_error"
    const val USER_NOT_IN_LEADERBOARD = "user_not_in_leaderboard"
    const val UNEXPECTED_ERROR = "unexpected_error"


    /**
     * Every field is a var, so a record can be changed after it is built; when omitted, code and
     * timeInMillis default to 0 and exception to null.
     */
    data class ErrorModel(var strApiName: String,
                          var errorKey: String,
                          var code: Int? = 0,
                          var exception: Exception? = null,
                          var timeInMillis: Long = 0L
    )

}
