/*
 * Signs the user out locally: it wipes the database, clears the shared preference registry using
 * the assignment and syllabus helpers, restores the default locale, and logs the user out of
 * OneSignal.
 */
package tr.com.privolix.arabee.utilities.user

import tr.com.privolix.arabee.repository.database.DatabaseRepo
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils
import tr.com.privolix.arabee.utilities.locale.LanguageUtils
import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref
import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

class UnAuthHelper(
    private val databaseRepo: DatabaseRepo,
    private val sharedPref: SharedPref,
    private val languageUtils: LanguageUtils,
    private val syllabusHelper: SyllabusHelper,
    private val assignmentHelper: AssignmentHelper,
    private val analyticsUtils: AnalyticsUtils
) {
    /**
     * The steps run in sequence with no error handling, so if one throws, the later steps do not
     * run.
     */
    fun logout() {
        databaseRepo.deleteAllData()
        sharedPref.clearRegistry(assignmentHelper, syllabusHelper)
        languageUtils.setDefaultLocale()
        analyticsUtils.oneSignal.logoutUser()
    }
}
