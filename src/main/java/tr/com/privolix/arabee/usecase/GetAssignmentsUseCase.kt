/*
 * Fetches assignments from the syllabus repository using the stored auth token and the current
 * locale. The repository reports through a callback whether new assignments arrived, and on that
 * signal the use case raises the helper's new-assignment flag. The repository's response is
 * returned unchanged.
 */
package tr.com.privolix.arabee.usecase

import javax.inject.Inject
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.assignment.AssignmentRes
import tr.com.privolix.arabee.datamodule.reopository.DatabaseRepo
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.utilities.locale.LanguageUtils
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper

class GetAssignmentsUseCase @Inject constructor(
    private val syllabusRepo: SyllabusRepo,
    private val dataStoreManager: DataStoreManager,
    private val languageUtils: LanguageUtils,
    private val assignmentHelper: AssignmentHelper
) {

    suspend operator fun invoke(): BaseRes<AssignmentRes> {
        return syllabusRepo.getAssignments(
            dataStoreManager.authToken,
            languageUtils.localeIns,
            object : DatabaseRepo.SaveAssignmentsInjector {
                override fun onNewAssignmentsAvailable(available: Boolean) {
                    // This only ever sets the flag to true; a false report leaves an earlier true
                    // in place, so clearing the flag is left to other code.
                    if (available) {
                        assignmentHelper.isNewAssignAvailable = true
                    }
                }
            })
    }

}
