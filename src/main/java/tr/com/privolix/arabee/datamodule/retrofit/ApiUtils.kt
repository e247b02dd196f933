/*
 * Turns a suspending API call into a BaseResDto. A successful response with a body becomes Body. A
 * failure flag, a missing body, an HTTP error or a transport exception all pass through one catch
 * into an Error, which carries a ServerError key or a server message, a status code and the call's
 * duration. handleResponse throws HandledException so that failures the server reports take the
 * same path as network failures.
 */
package tr.com.privolix.arabee.datamodule.retrofit

import retrofit2.HttpException
import tr.com.privolix.arabee.datamodule.dto.common.ApiRes
import tr.com.privolix.arabee.datamodule.dto.common.BaseResDto
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object ApiUtils {

    private var startTime = 0L
    private var isRepeated = false

    /**
     * Throws only a CancellationException. Every other failure comes back as BaseResDto.Error with
     * the time elapsed since the call started, including a response flagged as failed or one with
     * no body.
     */
    suspend fun <T> handleRes(
        apiName: String, call: suspend () -> ApiRes<T>
    ): BaseResDto<T> {
        val start = System.currentTimeMillis()
        return try {
            isRepeated = false
            handleResponse(call.invoke())
        } catch (ex: java.lang.Exception) {
            if (ex is CancellationException) throw ex
            // startTime is shared by all callers, so it is written and then read by
            // handleException under one lock. Without the lock, a concurrent failure could
            // overwrite it and skew another call's duration.
            synchronized(this) {
                startTime = start
                handleException(apiName, ex)
            }
        }
    }

    private fun <T> handleResponse(response: ApiRes<T>): BaseResDto<T> {
        if (response.isSuccess && response.body != null) {
            return BaseResDto.Body(response.body!!)
        } else {
            throw HandledException(response.error ?: ServerError.INTERNAL_ERROR)
        }
    }

    private fun <T> handleException(apiName: String, exception: Exception): BaseResDto.Error<T> {
        val callDuration = System.currentTimeMillis() - startTime
        return if (exception is HandledException) {
            // The code 200 marks a response that arrived but was flagged failed or had no body.
            // Its message is the server's error text, or INTERNAL_ERROR when there is none.
            BaseResDto.Error(
                apiName,
                exception.localizedMessage ?: ServerError.INTERNAL_ERROR, exception, 200, callDuration,
            )
        } else if (exception is HttpException) {
            when (exception.code()) {
                401 -> BaseResDto.Error(
                    apiName, ServerError.UNAUTHORIZED_ERROR, exception, exception.code(), callDuration
                )

                else -> BaseResDto.Error(
                    apiName, ServerError.INTERNAL_ERROR, exception, exception.code(), callDuration
                )
            }
        } else {
            // NoConnectivityException extends IOException, so its branch must stay first;
            // otherwise it would be reported as NETWORK_CONNECT_ISSUE.
            val message = when (exception) {
                is RetrofitClient.NoConnectivityException -> ServerError.INTERNET_CONNECT_ISSUE
                is IOException -> ServerError.NETWORK_CONNECT_ISSUE
                else -> ServerError.GENERAL_CONNECT_ISSUE
            }
            BaseResDto.Error(apiName, message, exception, 500, callDuration)
        }
    }
}
