/*
 * Lets a view switch its loading display on or off with a single flag.
 */
package tr.com.privolix.arabee.ui.common.basemvc

interface LoadingViews {
    fun setLoadingViews(loading: Boolean)
}
