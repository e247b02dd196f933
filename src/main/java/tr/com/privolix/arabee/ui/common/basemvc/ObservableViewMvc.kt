/*
 * Adds registration and removal of typed listeners to a view that exposes a root View.
 */
package tr.com.privolix.arabee.ui.common.basemvc

interface ObservableViewMvc<ListenerType> : ViewMvc {
    fun registerListener(listener: ListenerType)

    fun unregisterListener(listener: ListenerType)
}
