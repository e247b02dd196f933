/*
 * Gson-mapped payload for the Choose template, holding a question body, a list of answer bodies,
 * and output and meta sections.
 */
package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.annotations.SerializedName

import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.AnswerBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.MetaQuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.OutputBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto

/**
 * Every field defaults to null, so a JSON key that is absent leaves its field null, and answers
 * may be null rather than empty.
 */
data class QuestionTempChooseDto(
    @SerializedName("output")
    val output: OutputBodyDto? = null,
    @SerializedName("meta")
    val meta: MetaQuestionBodyDto? = null,
    @SerializedName("answers")
    val answers: List<AnswerBodyDto>? = null,
    @SerializedName("question")
    val question: QuestionBodyDto? = null,
): QuestionTempDto
