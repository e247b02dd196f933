/*
 * Holds separate font sizes for a question's answers and for the question itself.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common

data class MetaQuestionBody(val answersFontSize: MetaQuestionFontSize,
                            val questionFontSize: MetaQuestionFontSize)
{
}
