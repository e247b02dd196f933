/*
 * Turns HTML snippets into styled Spanned text and reads the text direction from an inline style.
 * getTextFontProperties strips paragraph tags and parses the rest with Html.fromHtml. On API 24+
 * it uses compact mode; on older versions it first rewrites the markup. linesClearedString then
 * trims the result, and stripHtml only delegates to it. checkTextDirection works on the raw string
 * and does no parsing.
 */
package tr.com.privolix.arabee.utilities.functions

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

/**
 * Dropping <p> and </p> keeps fromHtml from adding paragraph breaks. In the legacy branch, <span
 * style="color:#ff0000;">a</span> becomes <font color=#ff0000>a</font> after the rewrites.
 */
fun getTextFontProperties(text: String) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        linesClearedString(
            Html.fromHtml(
                text
                    .replace(Regex("<p>"), "")
                    .replace(Regex("</p>"), ""),
                Html.FROM_HTML_MODE_COMPACT
            ),
        )
    } else {
        // The legacy parser only understands <font color=...>, so inline span styles are rewritten
        linesClearedString(
            Html.fromHtml(
                text
                    .replace(Regex("span"), "font")
                    .replace(Regex("style="), "")
                    .replace(Regex("'"), "")
                    .replace(Regex("color:"), "color=")
                    .replace(Regex("\""), "")
                    .replace(Regex("<p>"), "")
                    .replace(Regex("</p>"), "")
                    .replace(Regex(";"), "")
                    .replace(Regex("</span>"), "</font>")
            ),
        )
    }

/**
 * Only one trailing newline is removed, and text without one passes through unchanged. The result
 * is an immutable SpannedString built from the trimmed spans.
 */
private fun linesClearedString(spanned: Spanned): Spanned {
    val builder = SpannableStringBuilder()
    builder.append(spanned.removeSuffix("\n"))
    return SpannedString(builder)
}

fun stripHtml(html: String) =
    getTextFontProperties(html)

/**
 * Takes what follows the first "style=" and then what follows "direction", and checks "ltr" before
 * "rtl" ignoring case. For example, <p style="direction: RTL"> gives "rtl". A missing style or
 * direction gives an empty string.
 */
fun checkTextDirection(html: String) : String{
    val subString = html.substringAfter("style=", "")
    if (subString.isNotEmpty()){
        val afterSubString = subString.substringAfter("direction", "")
        return when{
            afterSubString.contains("ltr",true) -> "ltr"
            afterSubString.contains("rtl",true) -> "rtl"
            else -> ""
        }
    }
    return ""
}
