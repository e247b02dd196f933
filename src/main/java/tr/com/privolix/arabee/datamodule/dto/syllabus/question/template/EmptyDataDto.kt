/*
 * Singleton placeholder template that createQuestionData returns when there is no usable data.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

data object EmptyDataDto: QuestionTempDto
