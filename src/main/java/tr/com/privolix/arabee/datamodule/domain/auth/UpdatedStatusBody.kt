/*
 * Wraps a single changed flag, so data-class equality compares only that flag.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class UpdatedStatusBody(
    val changed: Boolean,
)
