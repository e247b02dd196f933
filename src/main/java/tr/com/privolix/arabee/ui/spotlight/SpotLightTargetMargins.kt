package tr.com.privolix.arabee.ui.spotlight

/**
 * Insets that shrink the cut-out inside the target's bounds. Mutable so the builder can change one
 * side at a time and start the next spotlight from zero again.
 */
data class SpotLightTargetMargins(
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0
) {
    fun reset() {
        left = 0
        top = 0
        right = 0
        bottom = 0
    }
}
