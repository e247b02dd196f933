/*
 * Singleton QuestionTemp case that carries no data at all.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

data object EmptyData : QuestionTemp
