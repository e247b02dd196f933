/*
 * Argument-free callbacks that an implementer maps to screens or actions, such as payment or
 * sign-up.
 */
package tr.com.privolix.arabee.ui.home

interface InAppActionsHandlers {
    fun handleOneSignalInApp()
    fun assignmentsScreen()
    fun paymentScreen()
    fun coursesScreen()
    fun reviewScreen()
    fun rateApp()
    fun guestSignUp()
    fun academicLogin()
}
