/*
 * Maps each avatar to its drawable resource and to the lowercase string key it is stored under. It
 * also turns a stored key back into an enum value, falling back to Default when the key is missing
 * or unknown.
 */
package tr.com.privolix.arabee.enums

import tr.com.privolix.arabee.R
import java.util.Locale

enum class UserAvatar(val iconId: Int, val strValue: String) {
    Default(R.drawable.ic_avatar_def, "avatar00"),
    Avatar01(R.drawable.ic_avatar_01, "avatar01"),
    Avatar02(R.drawable.ic_avatar_02, "avatar02"),
    Avatar03(R.drawable.ic_avatar_03, "avatar03"),
    Avatar04(R.drawable.ic_avatar_04, "avatar04"),
    Avatar05(R.drawable.ic_avatar_05, "avatar05"),
    Avatar06(R.drawable.ic_avatar_06, "avatar06"),
    Avatar07(R.drawable.ic_avatar_07, "avatar07"),
    Avatar08(R.drawable.ic_avatar_08, "avatar08"),
    Avatar09(R.drawable.ic_avatar_09, "avatar09"),
    Avatar10(R.drawable.ic_avatar_10, "avatar10"),
    Avatar11(R.drawable.ic_avatar_11, "avatar11");

    companion object {

        /**
         * Lists the avatars offered for picking, in declaration order, with Default left out.
         */
        fun getUserAvatarNoDefault(): List<UserAvatar> {
            return UserAvatar.entries.filter { it != Default }
        }

        /**
         * Matching ignores case: "AVATAR03" is lowercased to "avatar03" and returns Avatar03. A
         * null value, "avatar00" or any unmatched text falls through to Default.
         */
        fun createAvatar(strValue: String?): UserAvatar {
            return when (strValue?.lowercase(Locale.ENGLISH)) {
                Avatar01.strValue -> Avatar01
                Avatar02.strValue -> Avatar02
                Avatar03.strValue -> Avatar03
                Avatar04.strValue -> Avatar04
                Avatar05.strValue -> Avatar05
                Avatar06.strValue -> Avatar06
                Avatar07.strValue -> Avatar07
                Avatar08.strValue -> Avatar08
                Avatar09.strValue -> Avatar09
                Avatar10.strValue -> Avatar10
                Avatar11.strValue -> Avatar11
                else -> Default
            }
        }
    }
}
