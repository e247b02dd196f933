/*
 * Wraps one DataSate value in a data class so states compare by value.
 */
package tr.com.privolix.arabee.ui.home.viewModel

data class DataCountState(val state: DataSate) {
}
