/*
 * Holds a QuestionTemp case whose only content is a QuestionBody; no other data is stored.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody

data class QuestionTempSoundMatch(
    val question: QuestionBody
) : QuestionTemp
