/*
 * Tells whether a social auth dialog signs in or signs up.
 */
package tr.com.privolix.arabee.uinew.common

enum class SocialAuthDialogType {
    SignIn,
    SignUp
}
