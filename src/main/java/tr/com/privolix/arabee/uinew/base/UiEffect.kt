package tr.com.privolix.arabee.uinew.base

/**
 * Marks a one-off order from a view model (navigate, open a link), delivered once and not kept in
 * the state.
 */
interface UiEffect
