/*
 * Adds shorthand checks for whether a PrepareMediaState is Preparing or Success.
 */
package tr.com.privolix.arabee.services.podcast

val PrepareMediaState.isPreparing: Boolean get() = this == PrepareMediaState.Preparing
val PrepareMediaState.isSuccess: Boolean get() = this == PrepareMediaState.Success
