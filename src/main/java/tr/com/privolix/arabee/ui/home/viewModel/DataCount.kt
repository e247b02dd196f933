/*
 * Counts outstanding data loads, starting from three. dataReady turns true once the count falls to
 * zero or below, and either reset clears it.
 */
package tr.com.privolix.arabee.ui.home.viewModel

class DataCount {
    private var dataCount = 3
        set(value) {
            // After three dataLoaded calls the count goes 3, 2, 1, 0, and dataReady becomes true.
            field = value
            if (field <= 0) {
                dataReady = true
            }
        }
    var dataReady = false
        private set


    fun dataLoaded() {
        dataCount--
    }

    fun fetchAllDataAgain() {
        dataCount = 3
        dataReady = false
    }

    fun fetchDataAgain() {
        dataCount++
        dataReady = false
    }
}
