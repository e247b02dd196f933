/*
 * Three states a loading button can be in: enabled, disabled, loading.
 */
package tr.com.privolix.arabee.uinew.common

enum class LoadingButtonState {

    Enabled,
    Disabled,
    Loading
}
