/*
 * Holds a single Boolean, changed, as this response's only field.
 */
package tr.com.privolix.arabee.domain.user

data class FirebaseTokenResponse(val changed: Boolean)
