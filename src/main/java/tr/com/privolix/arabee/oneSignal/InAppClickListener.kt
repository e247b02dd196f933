/*
 * Turns each in-app message click into an InAppAction and forwards it to the handler given to
 * setClickHandler. With no handler set, or after clearClickHandler, clicks are dropped.
 */
package tr.com.privolix.arabee.oneSignal

import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener

class InAppClickListener : IInAppMessageClickListener {
    private var clickHandler: InAppClickHandler? = null

    override fun onClick(event: IInAppMessageClickEvent) {
        clickHandler?.onEventClicked(InAppAction.getActionType(event.result.actionId))
    }

    fun setClickHandler(handler: InAppClickHandler) {
        this.clickHandler = handler
    }

    fun clearClickHandler() {
        this.clickHandler = null
    }
}
