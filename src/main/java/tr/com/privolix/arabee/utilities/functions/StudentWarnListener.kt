package tr.com.privolix.arabee.utilities.functions

/**
 * A fun interface, so Kotlin callers pass a lambda.
 */
fun interface StudentWarnListener {
    fun onContinueClicked()
}
