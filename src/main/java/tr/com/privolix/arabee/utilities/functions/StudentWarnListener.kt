package tr.com.privolix.arabee.utilities.functions

/**
 * This is a plain interface, not a fun interface, so Kotlin callers need an object expression.
 */
interface StudentWarnListener {
    fun onContinueClicked()
}
