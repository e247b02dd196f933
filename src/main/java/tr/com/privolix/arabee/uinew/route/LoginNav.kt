/*
 * Enum that Route.Auth.LoginType carries as its serializable argument.
 */
package tr.com.privolix.arabee.uinew.route

enum class LoginNav {
    Start,
    SignUpOption,
    Settings,
}
