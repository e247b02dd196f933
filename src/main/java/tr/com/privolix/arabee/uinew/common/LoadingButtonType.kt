/*
 * Two visual styles for a loading button: default or outlined.
 */
package tr.com.privolix.arabee.uinew.common

enum class LoadingButtonType {

    Default,
    Outlined
}
