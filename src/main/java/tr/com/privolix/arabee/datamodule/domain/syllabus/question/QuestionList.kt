/*
 * Bundles a model string, self-assessment evaluations, question entries and a
 * QuestionOneSignalData pair into one value returned together.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question

import tr.com.privolix.arabee.datamodule.domain.syllabus.selfAssessment.SelfAssessEvaluation

data class QuestionList(
    val model : String,
    val evaluations: List<SelfAssessEvaluation>,
    val questions: List<QuestionRes>,
    val oneSignalData: QuestionOneSignalData
)
