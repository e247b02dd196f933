package tr.com.privolix.arabee.uinew.base

/**
 * Marks what a screen sends to its view model.
 */
interface UiEvent
