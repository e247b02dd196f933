/*
 * Resets local session state in a fixed order: it clears the data store, then the syllabus and
 * assignment flags, then the Sentry user. It returns nothing and does not suspend.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.utilities.functions.removeSentryUser
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

class ClearLocalDataUseCase @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val syllabusHelper: SyllabusHelper,
    private val assignmentHelper: AssignmentHelper
) {

    operator fun invoke() {
        dataStoreManager.clearData()
        syllabusHelper.clearFlags()
        assignmentHelper.resetAssignmentFlags()
        removeSentryUser()
    }

}
