/*
 * Maps each avatar choice to a drawable resource id and a string code, with every constant
 * overriding the two abstract getters declared at the end. The codes run from avatar00 to avatar06
 * in declaration order, so ordinal 4 (MAN01) gives avatar04. To turn a stored code back into a
 * constant, match it against getStrValue() across values().
 */
package tr.com.privolix.arabee.enums

import tr.com.privolix.arabee.R

enum class AvatarEnum {
    DEFAULT {
        override fun getIcon(): Int {
            return R.drawable.ic_avatar_default
        }

        override fun getStrValue(): String {
            return "avatar00"
        }
    },
    WOMAN01 {
        override fun getIcon(): Int {
            return R.drawable.ic_avatar_woman_01
        }

        override fun getStrValue(): String {
            return "avatar01"
        }
    },
    WOMAN02 {
        override fun getIcon(): Int {
            return R.drawable.ic_avatar_woman_02
        }

        override fun getStrValue(): String {
            return "avatar02"
        }
    },
    WOMAN03 {
        override fun getIcon(): Int {
            return R.drawable.ic_avatar_woman_03
        }

        override fun getStrValue(): String {
            return "avatar03"
        }
    },
    MAN01 {
        override fun getIcon(): Int {
            return R.drawable.ic_avatar_man_01
        }

        override fun getStrValue(): String {
            return "avatar04"
        }
    },
    MAN02 {
        override fun getIcon(): Int {
            return R.drawable.ic_avatar_man_02
        }

        override fun getStrValue(): String {
            return "avatar05"
        }
    },
    MAN03 {
        override fun getIcon(): Int {
            return R.drawable.ic_avatar_man_03
        }

        override fun getStrValue(): String {
            return "avatar06"
        }
    };

    /**
     * The value is a resource id from the generated R class, so it is only meaningful for
     * resolving this app's drawables.
     */
    abstract fun getIcon(): Int
    /**
     * Keep codes unique across constants, because a lookup by code cannot tell two constants apart
     * if they share one.
     */
    abstract fun getStrValue(): String
}
