/*
 * Gathers device, app, locale and screen facts into one BatchDataReq. getBatchDataRequest calls
 * each private getter and passes the results positionally, so the argument order must match
 * BatchDataReq's parameter order. Lookups that can fail fall back instead of throwing: an empty
 * string for app version and country, and the current time for install date. The language getter
 * depends on DataStoreManager's stored default language.
 */
package tr.com.privolix.arabee.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.user.BatchDataReq
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.utilities.functions.getAndroidId

class BatchUtil(private val context: Context, private val dataStoreManager: DataStoreManager) {

    fun getBatchDataRequest(): BatchDataReq {
        return BatchDataReq(
            getSdk(),
            getModel(),
            getVersion(),
            getManufacturer(),
            getSerial(),
            getProduct(),
            getLanguage(),
            getAppVersion(),
            getCountryCode(),
            getInstallDate(),
            getScreenHeight(),
            getScreenWidth(),
            getDeviceCategory()
        )
    }

    private fun getSdk(): String = Build.VERSION.SDK_INT.toString()

    private fun getModel(): String = Build.MODEL.toString()

    private fun getVersion(): String = Build.VERSION.RELEASE.toString()

    private fun getManufacturer(): String = Build.MANUFACTURER.toString()

    /**
     * A null versionName becomes the text "null" through the string template. An empty string is
     * returned only when the package lookup fails.
     */
    private fun getAppVersion(): String {
        return try {
            val packageInfo = getPackageInfo()
            "${packageInfo.versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    @SuppressLint("NewApi")
    private fun getPackageInfo(): PackageInfo {

        // On API 33 and above, the PackageInfoFlags overload is used; older devices use the
        // deprecated int-flags overload. Flags of 0 request no extra package details.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
    }

    private fun getCountryCode(): String {
        return try {
            // Any exception, including a failed cast or an unavailable service, gives an empty
            // country code.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.networkCountryIso
        } catch (e: Exception) {
            ""
        }
    }

    private fun getLanguage(): String {
        val defaultLang = dataStoreManager.defaultLang
        // An unrecognized stored language falls back to the system locale. The result is the
        // language name in English, so a stored "tr" gives "Turkish".
        return if (defaultLang == LocaleEnum.Unrecognized)
            Locale.getDefault().getDisplayLanguage(Locale.ENGLISH)
        else
            Locale(defaultLang.value).getDisplayLanguage(Locale.ENGLISH)
    }

    // Prefixes the manufacturer unless the model name already starts with it
    private fun getProduct(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check ignores case. Manufacturer "Foo" with model "foo X1" gives "foo X1", while
        // model "X1" gives "Foo X1".
        return if (model.lowercase().startsWith(manufacturer.lowercase())) {
            model
        } else {
            manufacturer + " " + model
        }
    }

    private fun getScreenHeight(): Int {
        // Values come from the current display metrics, so they can change with orientation at
        // call time.
        return context.resources.displayMetrics.heightPixels
    }

    private fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    private fun getInstallDate(): String {

        val installTime: Long = try {
            // firstInstallTime is in epoch milliseconds. If the package is not found, the current
            // time is used instead.
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            Calendar.getInstance().timeInMillis
        }

        // The English locale keeps digits in ASCII. The time zone is the device default.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en"))

        return dateFormat.format(Date(installTime))
    }

    private fun getDeviceCategory(): String {
        // Turns the isTablet resource flag into the label the request expects.
        return if (context.resources.getBoolean(R.bool.isTablet)) "tablet" else "phone"
    }

    private fun getSerial() = getAndroidId(context)
}
