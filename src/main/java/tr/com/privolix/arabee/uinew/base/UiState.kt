package tr.com.privolix.arabee.uinew.base

/**
 * Marks a screen's whole state, so BaseViewModelNew can hold it in one StateFlow.
 */
interface UiState
