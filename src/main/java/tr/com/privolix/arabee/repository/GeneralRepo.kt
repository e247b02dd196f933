/*
 * Declares two startup lookups, initial parameters by app version and OneSignal parameters by
 * token, both reported through a RepoListener.
 */
package tr.com.privolix.arabee.repository

import tr.com.privolix.arabee.domain.general.InitialParams
import tr.com.privolix.arabee.domain.general.OneSignalParam

interface GeneralRepo {

    fun getInitialParams(appVersion: String, listener: RepoListener<InitialParams>)

    fun getInitialOneSignalParams(token: String, listener: RepoListener<List<OneSignalParam>>)

}
