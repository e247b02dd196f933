/*
 * Holds one self-assessment submit request in memory, null until a caller sets it.
 */
package tr.com.privolix.arabee.utilities.syllabus

import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessSubmitReq

class SelfAssessmentHelper {

    var selfAssessmentResultRequest: SelfAssessSubmitReq? = null

}
