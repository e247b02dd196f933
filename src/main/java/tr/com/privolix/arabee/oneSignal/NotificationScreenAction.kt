/*
 * Gives an action a screen name, separate from its matching key.
 */
package tr.com.privolix.arabee.oneSignal

interface NotificationScreenAction {
    val screenAction: String
}
