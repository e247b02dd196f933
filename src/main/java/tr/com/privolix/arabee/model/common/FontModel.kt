/*
 * Font settings: the family defaults to a bundled font path, and both sizes default to zero.
 */
package tr.com.privolix.arabee.model.common

data class FontModel(
    var lineHeightSize: Int = 0,
    var fontFamily: String = "fonts/majalla.ttf",
    var fontSize: Float = 0f
)
