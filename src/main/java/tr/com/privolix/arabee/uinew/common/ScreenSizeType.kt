/*
 * Two-value screen size classification: Normal or Large.
 */
package tr.com.privolix.arabee.uinew.common

enum class ScreenSizeType {
    Normal,
    Large
}
