/*
 * Declares the contract for the self-assessment quiz screen. The caller feeds it assessment
 * details and level parameters, and the view takes level and level-type choices. Listeners are
 * told of a screen name to report, of closing, and of starting with the selected level model and
 * type.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetails
import tr.com.privolix.arabee.datamodule.domain.general.SelfAssessDetailsType
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

/**
 * View interface for fragment responsible for Self assessment Quiz.
 */
interface SelfAssessmentNewView : ObservableViewMvc<SelfAssessmentNewView.Listener>,View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun sendFirebaseScreen(screenName: String)
        fun onCloseClicked()
        fun onStartClicked(selectedLevelModel: String, selectedLevelType: String)
    }
    fun setLevelParams(levelDetails:SelfAssessDetailsType)
    fun onLevelClicked(level: String)
    fun levelTypeClicked(_selectedLevelType: String)
    fun setSelfAssessmentDetails(selfAssessmentDetailsIns : SelfAssessDetails)
}
