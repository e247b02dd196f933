/*
 * Handler step run for SetCourse: it passes false to setOnesignalLanguageSet.
 */
package tr.com.privolix.arabee.model.home

import tr.com.privolix.arabee.datastore.DataStoreManager

/**User data related config change.*/
interface UserConfigUpdated {
    fun handleUser(dataStoreManager: DataStoreManager) {
        dataStoreManager.setOnesignalLanguageSet(false)
    }
}
