/*
 * Two loading states, plus extension checks for LOADING and IDLE.
 */
package tr.com.privolix.arabee.ui.common

enum class LoadingState{
    LOADING,
    IDLE
}
fun LoadingState.isShowing() = this == LoadingState.LOADING
fun LoadingState.isIdle() = this == LoadingState.IDLE
