/*
 * Names the restore-password steps: the email entry screen and the success screen.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

enum class RestorePasswordTypeScreen {
    EmailScreen,
    SuccessScreen,
}
