/*
 * Declares the classroom screen's contract: the view lists a school's classrooms or hides them. It
 * reports accept-invite, enter-code and back actions to each Listener.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomBody
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

interface ClassroomsView: ObservableViewMvc<ClassroomsView.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    interface Listener {
        /**
         * Receives the ClassroomBody of the row whose accept button was tapped.
         */
        fun onAcceptInviteClicked(cls: ClassroomBody)
        fun onEnterCodeClicked()
        fun onBackClicked()
    }

    fun setClassroomViews(classes: List<ClassroomBody>, schoolName: String, languageUtils: LanguageUtils)

    fun hideClassrooms()

}
