/*
 * Pairs a sign-up step screen with its index and total count.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel

data class SignUpByEmailScreen(
    val screenIndex: Int,
    val screenCount: Int,
    val screen: SignUpByEmailTypeScreen
)
