/*
 * Keeps the app-wide UI state, which holds only the active locale. That locale is seeded from
 * LanguageUtils when the view model is built and replaced whenever an UpdateLanguage event passes
 * through handleEvent.
 */
package tr.com.privolix.arabee.uinew.screens.main.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

@HiltViewModel
class AppViewModel @Inject constructor(
    languageUtils: LanguageUtils,
    analyticsUtils: AnalyticsUtils,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModelNew<AppContract.Event, AppContract.State, AppContract.Effect>(
    analyticsUtils = analyticsUtils,
    initialState = AppContract.State(locale = languageUtils.locale),
) {

    /**
     * The when covers every subclass of the sealed Event type, so adding an Event subclass without
     * a branch here fails to compile.
     */
    override fun handleEvent(event: AppContract.Event) {
        // setState takes a lambda with State as receiver, so copy builds a new State carrying the
        // chosen locale rather than changing the old one.
        when (event) {
            is AppContract.Event.UpdateLanguage -> setState { copy(locale = event.locale) }
            is AppContract.Event.SetDeepLink -> setDeepLink(event.deepLinkAction)
        }
    }

    /**
     * Handles deeplink.
     *
     * @param deepLinkAction Deeplink action.
     */
    private fun setDeepLink(deepLinkAction: String?) {}
}
