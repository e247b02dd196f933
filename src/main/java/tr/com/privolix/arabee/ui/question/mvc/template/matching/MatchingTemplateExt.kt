package tr.com.privolix.arabee.ui.question.mvc.template.matching

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionFontSize

/**
 * Matching sorusunda metadan font büyüklüğü sorgusu.
 */
internal val QuestionTempMatching.hasLargeFontMeta: Boolean
    get() = meta.answersFontSize == MetaQuestionFontSize.LARGE
