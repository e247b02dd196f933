/*
 * Wraps a single changed flag, the whole content of this response.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class FirebaseTokenRes(
    val changed: Boolean
)
