/*
 * Gives implementers a default, non-suspending routine that flags syllabus data as changed and
 * then resets syllabus and assignment flags through the passed helpers.
 */
package tr.com.privolix.arabee.model.home

import tr.com.privolix.arabee.utilities.syllabus.AssignmentHelper
import tr.com.privolix.arabee.utilities.syllabus.SyllabusHelper

interface SyllabusConfigUpdated {
    fun handleSyllabus(syllabusHelper: SyllabusHelper, assignmentHelper: AssignmentHelper) {
        syllabusHelper.notifyDataChanged = true
        syllabusHelper.resetSyllabusFlags()
        assignmentHelper.resetAssignmentFlags()
    }
}
