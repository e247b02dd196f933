/*
 * Flags derived from a choose question: whether the question has an image and whether the meta
 * asks for large question or answer fonts.
 */
package tr.com.privolix.arabee.ui.question.mvc.template.choose

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionFontSize

val QuestionTempChoose.hasQstImage: Boolean get() = question.image.isNotEmpty()
val QuestionTempChoose.hasLargeAnswersFontMeta: Boolean get() = meta.answersFontSize == MetaQuestionFontSize.LARGE
val QuestionTempChoose.hasLargeQuestionFontMeta: Boolean get() = meta.questionFontSize == MetaQuestionFontSize.LARGE

/**
 * These read only the first answer, so an empty answers list throws IndexOutOfBoundsException, and
 * the other answers are taken to match it.
 */
val QuestionTempChoose.hasAnsImage: Boolean get() = answers[0].image.isNotEmpty()
val QuestionTempChoose.hasAnsSound: Boolean get() = answers[0].sound.isNotEmpty()
val QuestionTempChoose.hasAnsText: Boolean get() = answers[0].text.isNotEmpty()
