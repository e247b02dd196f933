/*
 * Builds the Retrofit service once for a base URL. It runs on an OkHttp client with two-minute
 * connect, call, read and write timeouts and parses JSON through Gson. Every request first passes
 * NetworkConnectionInterceptor, which throws NoConnectivityException before any network I/O when
 * the device reports no usable connection; ApiUtils maps that exception to INTERNET_CONNECT_ISSUE.
 */
package tr.com.privolix.arabee.datamodule.retrofit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class RetrofitClient(context: Context, baseUrl: String) {

    internal val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            getOkHttpClient()
                .connectTimeout(2, TimeUnit.MINUTES)
                .callTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .addInterceptor(NetworkConnectionInterceptor(context))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    private fun getOkHttpClient() = try {
        OkHttpClient.Builder()
    } catch (e: Exception) {
        throw RuntimeException(e)
    }

    /**
     * As an IOException, it propagates out of the Retrofit call to the caller like any other
     * transport failure.
     */
    inner class NoConnectivityException : IOException()

    inner class NetworkConnectionInterceptor(private val mContext: Context?) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            // Comparing with false lets a null result, which comes from a missing context, pass
            // the request through unchecked.
            if (isConnected() == false) {
                throw NoConnectivityException()
            }
            val originalRequest: Request = chain.request()
            val newRequest = originalRequest.newBuilder()
                .build()
            return chain.proceed(newRequest)
        }

        private fun isConnected(): Boolean? {
            if (mContext == null) return null
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From API 29 (Q), the active network's capabilities must show Wi-Fi, cellular,
            // Bluetooth or Ethernet transport, and no active network gives false. Older versions
            // fall back to NetworkInfo.isConnected.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?: return false
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork != null && activeNetwork.isConnected
            }
        }
    }
}
