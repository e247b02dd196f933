/*
 * Pairs each user status with an optional drawable and a lowercase string key, and parses stored
 * keys back into statuses; None means no status and carries no icon.
 */
package tr.com.privolix.arabee.enums

import tr.com.privolix.arabee.R
import java.util.Locale

enum class UserStatus(val iconId: Int?, val strValue: String) {
    None(null, "status00"),
    Status01(R.drawable.ic_status_01, "status01"),
    Status02(R.drawable.ic_status_02, "status02"),
    Status03(R.drawable.ic_status_03, "status03"),
    Status04(R.drawable.ic_status_04, "status04"),
    Status05(R.drawable.ic_status_05, "status05"),
    Status06(R.drawable.ic_status_06, "status06"),
    Status07(R.drawable.ic_status_07, "status07");

    companion object {
        /**
         * Returns the seven statuses that have icons, with None excluded.
         */
        fun getUserStatusNoDefault(): List<UserStatus> {
            return UserStatus.entries.filter { it != None }
        }

        /**
         * Lookup ignores case, so "Status05" gives Status05, while null, "status00" or any unknown
         * key gives None.
         */
        fun createStatus(strValue: String?): UserStatus {
            return when (strValue?.lowercase(Locale.ENGLISH)) {
                Status01.strValue -> Status01
                Status02.strValue -> Status02
                Status03.strValue -> Status03
                Status04.strValue -> Status04
                Status05.strValue -> Status05
                Status06.strValue -> Status06
                Status07.strValue -> Status07
                else -> None
            }
        }
    }
}
