/*
 * Declares how user config is collected through a callback and how its state is moved between
 * updating, completed and reset.
 */
package tr.com.privolix.arabee.model.home

import kotlinx.coroutines.CoroutineScope

interface UserConfigManger {

    suspend fun collectConfig(
        scope: CoroutineScope,
        configCollect: ConfigCollect
    )

    suspend fun updatingState(type: UserConfigType)

    suspend fun completedState()

    suspend fun resetState()

    /**
     * Because this is a fun interface, callers can pass a lambda.
     */
    fun interface ConfigCollect {
        fun onConfigCollected(userConfig: UserConfig)
    }
}
