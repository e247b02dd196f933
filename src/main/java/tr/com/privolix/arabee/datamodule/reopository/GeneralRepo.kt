/*
 * Declares the suspend calls that load app start-up parameters for a given app version and
 * notification parameters for a token.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.general.InitialParams
import tr.com.privolix.arabee.datamodule.domain.general.OneSignalParam

interface GeneralRepo {
    suspend fun getInitialParams(appVersion: String): BaseRes<InitialParams?>
    suspend fun getInitialOneSignalParams(token: String): BaseRes<List<OneSignalParam>?>
}
