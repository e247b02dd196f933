/*
 * Wraps one integer batchDataId, which must be supplied because it has no default.
 */
package tr.com.privolix.arabee.domain.user

data class BatchData(
    val batchDataId: Int
)
