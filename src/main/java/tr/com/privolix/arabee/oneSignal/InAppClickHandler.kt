/*
 * Callback that receives the parsed action of each clicked in-app message.
 */
package tr.com.privolix.arabee.oneSignal

fun interface InAppClickHandler {
    fun onEventClicked(action: InAppAction)
}
