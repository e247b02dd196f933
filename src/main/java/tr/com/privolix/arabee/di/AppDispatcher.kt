/*
 * Keys naming the two coroutine dispatchers that DispatchersModule binds through the Dispatcher
 * qualifier.
 */
package tr.com.privolix.arabee.di

enum class AppDispatcher {
    Default,
    IO
}
