/*
 * Pairs a restore-password step with its index and the total step count.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

data class RestorePasswordScreen(
    val screenIndex: Int,
    val screenCount: Int,
    val screen: RestorePasswordTypeScreen,
)
