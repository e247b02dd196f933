package tr.com.privolix.arabee.datamodule.dto.common

/**
 * Sealed, so a when over Body and Error is exhaustive.
 */
sealed class BaseResDto<T> {

    /**
     * Success case; body is nullable only if T is.
     */
    data class Body<T>(val body: T) : BaseResDto<T>()

    /**
     * Container of an api error
     * @property apiName name of the api
     * @property errorKey key of the error
     * @property exception the exception instance
     * @property code code of the error
     * @property timeInMillis timestamp of the error
     */
    data class Error<T>(
        val apiName: String,
        val errorKey: String,
        val exception: Exception,
        val code: Int,
        val timeInMillis: Long
    ) : BaseResDto<T>()

}
