/*
 * Single-flag holder, changed, shaped like ResetProgress but a separate type, so the two never
 * compare equal.
 */
package tr.com.privolix.arabee.domain.user

data class UpdateProfile(
    val changed: Boolean
)
