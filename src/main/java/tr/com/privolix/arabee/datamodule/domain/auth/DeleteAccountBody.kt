/*
 * Holds one deleted flag; the data class supplies equality, copy and toString.
 */
package tr.com.privolix.arabee.datamodule.domain.auth

data class DeleteAccountBody(
    val deleted: Boolean,
)
