/*
 * Gson-mapped payload for the Matching template, holding matching answer entries, a question body
 * and a meta section.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.MetaQuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.matching.AnswerBodyMatchingDto

/**
 * A missing key leaves its field null, so answers may be null rather than empty.
 */
data class QuestionTempMatchingDto(
    @SerializedName("answers")
    val answers: List<AnswerBodyMatchingDto>? = null,
    @SerializedName("question")
    val question: QuestionBodyDto? = null,
    @SerializedName("meta")
    val meta: MetaQuestionBodyDto? = null
) : QuestionTempDto
