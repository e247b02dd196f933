/*
 * Bundles a model string with evaluation entries, question items and a one-signal data object into
 * one immutable value.
 */
package tr.com.privolix.arabee.domain.syllabus.question

import tr.com.privolix.arabee.domain.syllabus.selfAssessment.SelfAssessEvaluation
import tr.com.privolix.arabee.domain.syllabus.selfAssessment.SelfAssessOneSignalData

data class QuestionList(
        val model: String,
        val evaluations: List<SelfAssessEvaluation>,
        val questions: List<QuestionRes>,
        val oneSignalData: SelfAssessOneSignalData
)
