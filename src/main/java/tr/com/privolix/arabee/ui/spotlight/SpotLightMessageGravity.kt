/*
 * Where the spotlight message sits, and TOP is exposed as default.
 */
package tr.com.privolix.arabee.ui.spotlight

enum class SpotLightMessageGravity {
    TOP,
    BOTTOM;

    companion object {
        val default = TOP
    }
}
