/*
 * Response pairing a numeric batch data id with a country code string.
 */
package tr.com.privolix.arabee.datamodule.domain.user

data class BatchDataRes(
    val batchDataId: Int,
    val countryCode: String,
)
