/*
 * Supplies NavDirections for two navigation actions from the classrooms screen, each wrapping only
 * an action id with no arguments; the private constructor leaves the companion functions as the
 * only entry points.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import tr.com.privolix.arabee.R

class ClassroomsFragmentDirections private constructor() {
  companion object {
    fun actionClassroomsFragmentToSingUpFreeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_classroomsFragment_to_singUpFreeDialog)

    fun actionClassroomsFragmentToAcceptInviteDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_classroomsFragment_to_acceptInviteDialog)
  }
}
