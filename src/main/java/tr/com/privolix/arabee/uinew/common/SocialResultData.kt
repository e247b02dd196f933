/*
 * Bundles a social auth result with its provider, Android ID and dialog type.
 */
package tr.com.privolix.arabee.uinew.common

import tr.com.privolix.arabee.uinew.utils.SocialResult

data class SocialResultData(
    val socialResult: SocialResult,
    val provider: String,
    val androidId: String,
    val socialAuthDialogType: SocialAuthDialogType,
)
