/*
 * Keeps one guest sign-in request in memory, or null when none is set.
 */
package tr.com.privolix.arabee.utilities.user

import tr.com.privolix.arabee.datamodule.domain.auth.GuestSignInRequest

class GuestSignHelper {

    private var guestSign: GuestSignInRequest? = null

    /**
     * Stores a copy(), so reassigning properties on the caller's object afterwards leaves the
     * stored one unchanged.
     */
    fun setGuestSignInstance(requestObject: GuestSignInRequest) {
        guestSign = requestObject.copy()
    }

    fun emptyInstance() { guestSign = null }

    fun getGuestSignInstance(): GuestSignInRequest? {
        return guestSign
    }
}
