/*
 * Turns a DataCountState into yes/no checks for whether data is ready, refreshed or still empty.
 */
package tr.com.privolix.arabee.ui.home.viewModel

private const val DATA_CALL_COUNT = 3


val DataCountState.isReady:Boolean
    get() = state == DataSate.DATA_READY

val DataCountState.isUpdated:Boolean
    get() = state == DataSate.DATA_UPDATED


val DataCountState.isEmpty:Boolean
    get() = state == DataSate.DATA_EMPTY
