/*
 * Lists the supported language codes and converts a free-form code string to one of them, with
 * Unrecognized as the catch-all. The is* extensions are each a single equality check against one
 * constant.
 */
package tr.com.privolix.arabee.datamodule.common

import java.util.Locale

enum class LocaleEnum(val value: String) {
    English("en"),
    French("fr"),
    Turkish("tr"),
    Arabic("ar"),
    Spanish("es"),
    Malay("ms"),
    Urdu("ur"),
    Uzbek("uz"),
    Swahili("sw"),
    Indonesian("id"),
    Unrecognized("")
}

fun getLocaleByString(localeStr: String?): LocaleEnum {
    // Lowercasing with Locale.ENGLISH makes "TR" match "tr" whatever the device locale; under
    // Turkish rules "ID" would become "ıd" and miss Indonesian. Null, and any string not exactly
    // one of the ten listed codes, such as "en-US", falls to else and returns Unrecognized.
    return when (localeStr?.lowercase(Locale.ENGLISH)) {
        LocaleEnum.English.value -> LocaleEnum.English
        LocaleEnum.French.value -> LocaleEnum.French
        LocaleEnum.Turkish.value -> LocaleEnum.Turkish
        LocaleEnum.Arabic.value -> LocaleEnum.Arabic
        LocaleEnum.Spanish.value -> LocaleEnum.Spanish
        LocaleEnum.Malay.value -> LocaleEnum.Malay
        LocaleEnum.Urdu.value -> LocaleEnum.Urdu
        LocaleEnum.Uzbek.value -> LocaleEnum.Uzbek
        LocaleEnum.Swahili.value -> LocaleEnum.Swahili
        LocaleEnum.Indonesian.value -> LocaleEnum.Indonesian
        else -> LocaleEnum.Unrecognized
    }
}

fun LocaleEnum.isUnrecognized(): Boolean {
    return this == LocaleEnum.Unrecognized
}

/**
 * Exact complement of isUnrecognized, so every other constant counts as recognized.
 */
fun LocaleEnum.isRecognized(): Boolean {
    return this != LocaleEnum.Unrecognized
}

fun LocaleEnum.isEnglish(): Boolean {
    return this == LocaleEnum.English
}

fun LocaleEnum.isFrench(): Boolean {
    return this == LocaleEnum.French
}

fun LocaleEnum.isTurkish(): Boolean {
    return this == LocaleEnum.Turkish
}

fun LocaleEnum.isArabic(): Boolean {
    return this == LocaleEnum.Arabic
}

fun LocaleEnum.isSpanish(): Boolean {
    return this == LocaleEnum.Spanish
}

fun LocaleEnum.isMalay(): Boolean {
    return this == LocaleEnum.Malay
}

fun LocaleEnum.isUrdu(): Boolean {
    return this == LocaleEnum.Urdu
}

fun LocaleEnum.isUzbek(): Boolean {
    return this == LocaleEnum.Uzbek
}

fun LocaleEnum.isSwahili(): Boolean {
    return this == LocaleEnum.Swahili
}

fun LocaleEnum.isIndonesian(): Boolean {
    return this == LocaleEnum.Indonesian
}
