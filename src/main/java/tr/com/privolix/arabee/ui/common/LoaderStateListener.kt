/*
 * Declares a hide callback with the same defaults: hide flag true, error null.
 */
package tr.com.privolix.arabee.ui.common

interface LoaderStateListener {
    fun hide(forceHide: Boolean = true, errorObj: Any? = null)
}
