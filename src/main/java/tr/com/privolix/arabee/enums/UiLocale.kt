/*
 * Pairs each supported LocaleEnum with a flag drawable and a display-name string, and looks up the
 * entry for a given locale.
 */
package tr.com.privolix.arabee.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.datamodule.common.LocaleEnum

enum class UiLocale(
    val locale: LocaleEnum,
    @DrawableRes val drawId: Int,
    @StringRes val stringId: Int,
    var isActive: Boolean = false,
) {

    English(LocaleEnum.English, R.drawable.ic_flag_usa, R.string.english),
    French(LocaleEnum.French, R.drawable.ic_flag_fr, R.string.french),
    Turkish(LocaleEnum.Turkish, R.drawable.ic_flag_tur, R.string.turkish),
    Arabic(LocaleEnum.Arabic, R.drawable.ic_flag_ar, R.string.arabic),
    Spanish(LocaleEnum.Spanish, R.drawable.ic_flag_es, R.string.spanish),
    Malay(LocaleEnum.Malay, R.drawable.ic_flag_ms, R.string.malay),
    Urdu(LocaleEnum.Urdu, R.drawable.ic_flag_ur, R.string.urdu),
    Uzbek(LocaleEnum.Uzbek, R.drawable.ic_flag_uz, R.string.uzbek),
    Swahili(LocaleEnum.Swahili, R.drawable.ic_flag_sw, R.string.swahili),
    Indonesian(LocaleEnum.Indonesian, R.drawable.ic_flag_id, R.string.indonesian);


    companion object {
        fun getUiLocale(lan: LocaleEnum): UiLocale {
            // Returns the first entry whose locale equals lan, so LocaleEnum.Urdu gives Urdu, and
            // a LocaleEnum with no entry here gives English.
            return entries.firstOrNull { it.locale == lan } ?: English
        }
    }
}
