/*
 * Base class for one SharedPref migration step from startVersion to endVersion. The constructor
 * throws IllegalStateException unless startVersion is strictly smaller, so (1, 2) is accepted
 * while (2, 2) or (3, 1) fails.
 */
package tr.com.privolix.arabee.datastore

import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref

abstract class DataStoreMigration(val startVersion: Int, val endVersion: Int) {
    init {
        if (startVersion >= endVersion) {
            throw IllegalStateException("startVersion should be smaller than endVersion.")
        }
    }

    /**
     * Migration function. startVersion to endVersion migration should implemented here.
     */
    abstract fun migrate(sharedPref: SharedPref)
}
