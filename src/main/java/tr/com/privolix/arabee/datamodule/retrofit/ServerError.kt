/*
 * Holds the message keys placed in error results. ApiUtils uses INTERNAL_ERROR, UNAUTHORIZED_ERROR
 * and the three connect-issue keys, but a server-supplied error string can stand in their place,
 * so a message may also be any other text.
 */
package tr.com.privolix.arabee.datamodule.retrofit

object ServerError {

    // API
    const val INTERNAL_ERROR = "internal_server_error"
    const val SERVER_CODE_ERROR = "server_code_error"
    const val EMAIL_ALREADY_REGISTERED = "email_already_registered"
    const val UNAUTHORIZED_ERROR = "unauthorized_error"
    const val USER_NOT_FOUND = "user_not_found"
    const val WRONG_PASSWORD = "wrong_password"

    // Client
    const val INTERNET_CONNECT_ISSUE = "internet_connect_issue"
    const val NETWORK_CONNECT_ISSUE = "network_connect_issue"
    const val GENERAL_CONNECT_ISSUE = "general_connect_issue"
    const val SOCIAL_SERVICE_ISSUE = "social_service_error"
    const val UNEXPECTED_ERROR = "unexpected_error"
}
