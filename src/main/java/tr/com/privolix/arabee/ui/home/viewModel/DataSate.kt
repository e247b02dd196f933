/*
 * Lists the three data states: empty, ready and updated.
 */
package tr.com.privolix.arabee.ui.home.viewModel

enum class DataSate {
    DATA_EMPTY,
    DATA_READY,
    DATA_UPDATED
}
