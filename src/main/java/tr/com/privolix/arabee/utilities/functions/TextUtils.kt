/*
 * Normalizes Arabic text for comparison and classifies strings by script. cleanText maps null to
 * empty, folds letter variants including ي to ى, and strips dots, tatweel, tilde and harakat
 * marks.
 */
package tr.com.privolix.arabee.utilities.functions

import java.util.regex.Pattern

fun String?.cleanText(): String {
    if (this == null)
        return ""
    return replace("أ", "ا")
        .replace("آ", "ا")
        .replace("إ", "ا")
        .replace("ئ", "ى")
        .replace("ي", "ى")
        .replace("ة", "ه")
        .replace(".", "")
        .replace("ـ", "")
        .replace("َ", "")
        .replace("ْ", "")
        .replace("ِ", "")
        .replace("~", "")
        .replace("ّ", "")
        .replace("ً", "")
        .replace("ٍ", "")
        .replace("ُ", "")
        .replace("ٌ", "")
}

/**
 * Returns true when no Latin or Turkish letter appears, so empty or digit-only input counts as
 * Arabic.
 */
fun checkTextIsArabic(txt : String): Boolean {
    val latinLetterRegex = Pattern.compile("([a-zA-Z]|ö|Ö|Ç|ç|Ü|ü|İ|ı|Ş|ş|Ğ|ğ)+")
    return !latinLetterRegex.matcher(txt).find()
}

private fun checkTextIsHaveAnyArabicCharacter(txt : String) : Boolean{
    // Matches any letter from ء through ي, or an ASCII digit.
    val arabicLetterRegex = Pattern.compile("[ء-ي0-9]+")
    return arabicLetterRegex.matcher(txt).find()
}

/**
 * Both "مرحبا hello" and "123 abc" give true, because digits also satisfy the Arabic test.
 */
fun checkTextIsHaveArabicLanguageAndAnotherLanguageCharacter(txt : String) : Boolean{
    return checkTextIsHaveAnyArabicCharacter(txt) && !checkTextIsArabic(txt)
}
