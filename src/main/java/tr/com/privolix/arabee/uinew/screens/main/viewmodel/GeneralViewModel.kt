/*
 * Records that onboarding has been seen: the single OnBoardingSeen event is routed through
 * handleEvent to DataStoreManager.setOnBoardingSeen. State is a data object, so this view model
 * holds no changing UI state.
 */
package tr.com.privolix.arabee.uinew.screens.main.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.uinew.base.BaseViewModelNew
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils

@HiltViewModel
class GeneralViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    analyticsUtils: AnalyticsUtils,
) : BaseViewModelNew<GeneralContract.Event, GeneralContract.State, GeneralContract.Effect>(
    analyticsUtils = analyticsUtils,
    initialState = GeneralContract.State,
) {

    override fun handleEvent(event: GeneralContract.Event) {
        when (event) {
            // OnBoardingSeen is a data object, so matching it by equality rather than with is
            // covers its only instance.
            GeneralContract.Event.OnBoardingSeen -> onBoardingSeen()
        }
    }

    /** Triger dataStore onBoardingSeen value to true. */
    private fun onBoardingSeen() {
        dataStoreManager.setOnBoardingSeen()
    }
}
