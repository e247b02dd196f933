package tr.com.privolix.arabee.ui.common.basemvc

/**
 * Keeps the listeners of a view, so that each view only reports its events to them. Insertion
 * order is kept, so listeners hear events in the order they registered.
 */
abstract class BaseObservableViewMvc<ListenerType> : BaseViewMvc(), ObservableViewMvc<ListenerType> {
    private val _listeners: MutableSet<ListenerType> = LinkedHashSet()

    /**
     * A copy, so a listener that unregisters while being notified does not break the iteration.
     */
    protected val listeners: Set<ListenerType> get() = LinkedHashSet(_listeners)

    @JvmName("copyOfListeners")
    protected fun getListeners(): Set<ListenerType> = listeners

    override fun registerListener(listener: ListenerType) {
        _listeners.add(listener)
    }

    override fun unregisterListener(listener: ListenerType) {
        _listeners.remove(listener)
    }
}
