/*
 * Carries a question body plus image, size, stroke and point data as plain strings, ints and a
 * float. No parsing or range checks happen here.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody

data class QuestionTempLetterTrace(
    val question: QuestionBody,
    val image: String,
    val width: Int,
    val height: Int,
    val strokes: List<String>,
    val pathStroke: Float,
    val letterPoints: List<String>
): QuestionTemp
