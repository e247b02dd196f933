/*
 * Declares destroyView, the one teardown call that views implement.
 */
package tr.com.privolix.arabee.ui.common.basemvc

interface ViewBindingTriggers {
    fun destroyView()
}
