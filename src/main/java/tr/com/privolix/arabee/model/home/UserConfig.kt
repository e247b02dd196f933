/*
 * Pairs a config type with its state; completion means state COMPLETED.
 */
package tr.com.privolix.arabee.model.home

data class UserConfig(
    val state: UserConfigState,
    val type: UserConfigType
)

fun UserConfig.isCompleted() = state == UserConfigState.COMPLETED
