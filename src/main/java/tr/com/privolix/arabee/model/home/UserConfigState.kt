/*
 * A config change moves from STABLE to UPDATING to COMPLETED.
 */
package tr.com.privolix.arabee.model.home

enum class UserConfigState {
    STABLE,
    UPDATING,
    COMPLETED
}
