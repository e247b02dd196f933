/*
 * Holds the app version string and packs a dotted version into an integer. The second and third
 * parts are zero-padded to two digits and then everything is concatenated, so 4.15.0 becomes 4, 15
 * and 00, then 41500.
 */
package tr.com.privolix.arabee.utilities.functions

fun getAppVersionName() =
    "4.15.0"

fun convertVersionToInt(appVersion: String): Int {
    var apVersion = 0
    try {
        val result = StringBuilder()
        val versionStringList = appVersion.split(".").toTypedArray()

        // Padding only prepends a single zero, and only when a part's length is not already two;
        // the first part is never padded.
        if (versionStringList.size > 1 && versionStringList[1].length != 2) {
            versionStringList[1] = "0" + versionStringList[1]
        }
        if (versionStringList.size > 2 && versionStringList[2].length != 2) {
            versionStringList[2] = "0" + versionStringList[2]
        }

        for (versionPart in versionStringList) {
            result.append(versionPart)
        }
        apVersion = result.toString().toInt()

    } catch (e: Exception) {
    }
    return apVersion
}
