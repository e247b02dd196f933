/*
 * Sealed, so a when over it can be exhaustive without else.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template

sealed interface QuestionTemp
