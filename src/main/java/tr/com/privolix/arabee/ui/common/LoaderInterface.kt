/*
 * Declares one loader callback whose hide flag defaults to true and error object to null.
 */
package tr.com.privolix.arabee.ui.common

interface LoaderInterface {
    fun loaderCall(forceHide: Boolean = true, errorObj: Any? = null)
}
