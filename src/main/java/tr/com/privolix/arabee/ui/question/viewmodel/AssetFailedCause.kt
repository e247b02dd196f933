/*
 * A closed set of three constants, so when-expressions over it can be exhaustive.
 */
package tr.com.privolix.arabee.ui.question.viewmodel

enum class AssetFailedCause {
    Failed, NoSpace, Empty
}
