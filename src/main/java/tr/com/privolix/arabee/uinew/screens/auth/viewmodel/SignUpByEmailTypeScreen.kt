/*
 * Lists the three sign-up steps: name, email, then password.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

enum class SignUpByEmailTypeScreen {
    NameScreen,
    EmailScreen,
    PasswordScreen
}
