package tr.com.privolix.arabee.datamodule.mapper

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.EmptyData
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTemp
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempChoose
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempInterDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempLetterTrace
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempOrder
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempSoundMatch
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempView
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.AnswerBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.MetaQuestionFontSize
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.OutputBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.common.QuestionBody
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyInterDialogue
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.matching.AnswerBodyMatching
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.multiselect.AnswerBodyMultiSelect
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.view.AnswerBodyView
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.QuestionResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.EmptyDataDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempChooseDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempDialogueDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempInterDialogueDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempLetterTraceDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempMatchingDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempMultiSelectDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempOrderDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempSoundMatchDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.QuestionTempViewDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.AnswerBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.MetaQuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.OutputBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.common.QuestionBodyDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.dialogue.AnswerBodyDialogueDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.dialogue.AnswerBodyInterDialogueDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.matching.AnswerBodyMatchingDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.multiselect.AnswerBodyMultiSelectDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.view.AnswerBodyViewDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.template.createQuestionData

/**
 * A missing templateId is passed as 0, so createQuestionData still runs on the raw data. The raw
 * data is dropped from the copy once it is parsed.
 */
fun QuestionResDto.parseQuestionTempDto(): QuestionResDto {
    // copy leaves every other field of the response as it was, and only parsedData and data are
    // replaced.
    return this.copy(
        parsedData = createQuestionData(data, templateId?: 0),
        data = null
    )
}

/**
 * This is the public entry point for template mapping, and every concrete mapper below is private
 * to this file.
 */
fun QuestionTempDto.toDomain(): QuestionTemp {
    return when (this) {
        is QuestionTempViewDto -> this.toDomain()
        is QuestionTempChooseDto -> this.toDomain()
        is QuestionTempSoundMatchDto -> this.toDomain()
        is QuestionTempMatchingDto -> this.toDomain()
        is QuestionTempMultiSelectDto -> this.toDomain()
        is QuestionTempLetterTraceDto -> this.toDomain()
        is QuestionTempOrderDto -> this.toDomain()
        is QuestionTempDialogueDto -> this.toDomain()
        is QuestionTempInterDialogueDto -> this.toDomain()
        is EmptyDataDto -> EmptyData
    }
}

/**
 * A null answers list becomes an empty list, and a null question becomes a QuestionBody whose
 * fields are all empty strings.
 */
private fun QuestionTempViewDto.toDomain(): QuestionTempView {
   return QuestionTempView(
        answers = answers?.map { it.toDomain() } ?: listOf(),
        question = questionBodyDtoToDomain(question)
    )
}
/**
 * output and meta go through the nullable-receiver extensions at the bottom of the file, so a null
 * value still yields an OutputBody and a MetaQuestionBody.
 */
private fun QuestionTempChooseDto.toDomain(): QuestionTempChoose {
    return QuestionTempChoose(
        output = output.toDomain(),
        meta = meta.toDomain(),
        answers = answers?.map { it.toDomain() } ?: listOf(),
        question = questionBodyDtoToDomain(question)
    )
}


/**
 * Only the question body is mapped for this template.
 */
private fun QuestionTempSoundMatchDto.toDomain(): QuestionTempSoundMatch {
    return QuestionTempSoundMatch(
        question = questionBodyDtoToDomain(question)
    )
}

/**
 * Matching answers keep their id and group, with id defaulting to 0 and group to "".
 */
private fun QuestionTempMatchingDto.toDomain(): QuestionTempMatching {
    return QuestionTempMatching(
        question = questionBodyDtoToDomain(question),
        answers = answers?.map { it.toDomain() } ?: listOf(),
        meta = meta.toDomain()
    )
}

/**
 * Each multi-select answer goes through the text-cleaning mapper above rather than the plain
 * AnswerBody mapper.
 */
private fun QuestionTempMultiSelectDto.toDomain(): QuestionTempMultiSelect {
    return QuestionTempMultiSelect(
        answers = answers?.map { it.toDomain() } ?: listOf(),
        question = questionBodyDtoToDomain(question),
        output = output.toDomain()
    )
}
/**
 * Missing dimensions default to 0 and a missing pathStroke to 0f. strokes and letterPoints are
 * passed through element by element without any mapping, and only null becomes an empty list.
 */
private fun QuestionTempLetterTraceDto.toDomain(): QuestionTempLetterTrace {
    return QuestionTempLetterTrace(
        question = questionBodyDtoToDomain(question),
        image = image ?: "",
        width = width ?: 0,
        height = height ?: 0,
        strokes = strokes ?: listOf(),
        pathStroke = pathStroke?: 0f,
        letterPoints = letterPoints ?: listOf()

    )
}

/**
 * Answers use the shared AnswerBody mapper, so each one keeps its order value unchanged.
 */
private fun QuestionTempOrderDto.toDomain(): QuestionTempOrder {
    return QuestionTempOrder(
        output = output.toDomain(),
        answers = answers?.map { it.toDomain() } ?: listOf(),
        question = questionBodyDtoToDomain(question)
    )
}

private fun QuestionTempDialogueDto.toDomain(): QuestionTempDialogue {
    return QuestionTempDialogue(
        dialogues = dialogues?.map { it.toDomain() } ?: listOf(),
        question = questionBodyDtoToDomain(question)
    )
}

/**
 * This template maps no question body and carries only the chat entries.
 */
private fun QuestionTempInterDialogueDto.toDomain(): QuestionTempInterDialogue {
    return QuestionTempInterDialogue(
        chat = chat?.map { it.toDomain() } ?: listOf()
    )
}

/**
 * Used by every template that has a question. A null dto gives a QuestionBody of seven empty
 * strings, so callers can read any field without a null check.
 */
private fun questionBodyDtoToDomain(dto: QuestionBodyDto?): QuestionBody {
    return QuestionBody(
        text = dto?.text ?: "",
        image = dto?.image ?: "",
        sound = dto?.sound ?: "",
        video = dto?.video ?: "",
        translations = dto?.translations ?: "",
        questionText = dto?.questionText ?: "",
        speechRecognition = dto?.speechRecognition ?: ""
    )
}

/**
 * order is passed through as is, while every other field gets a default. For example, a DTO that
 * only has text "a" maps to image "", sound "", correct false, solved false and answerId 0.
 */
private fun AnswerBodyDto.toDomain() = AnswerBody(
    text = text ?: "",
    image = image ?: "",
    order = order,
    sound = sound ?: "",
    correct = correct ?: false,
    solved = solved ?: false,
    answerId = answerId ?: 0
)

// Strips line breaks, tabs and non-breaking space padding from the option text
private fun AnswerBodyMultiSelectDto.toDomain() =
    AnswerBodyMultiSelect(
        text = text?.trim()?.replace("[\\n\\t]".toRegex(), "")?.replace(" \u00A0 \u00A0".toRegex(), "") ?: "",
        correct = correct ?: false,
        false
    )

/**
 * Each of the four text fields defaults to "" on its own.
 */
private fun AnswerBodyViewDto.toDomain() = AnswerBodyView(
    text = text ?: "",
    sound = sound ?: "",
    translation = translation ?: "",
    headline = headline ?: ""
)

/**
 * map { it } copies the answers into a new list with the same elements, and null becomes an empty
 * list.
 */
private fun AnswerBodyDialogueDto.toDomain() = AnswerBodyDialogue(
    sound = sound ?: "",
    answers = answers?.map { it } ?: listOf(),
    sentence = sentence ?: "",
    translation = translation ?: "",
    characterIcon = characterIcon ?: "",
    characterName = characterName ?: ""
)

/**
 * A missing id becomes 0. The last two constructor arguments are passed positionally as false and
 * do not depend on the DTO.
 */
private fun AnswerBodyInterDialogueDto.toDomain() = AnswerBodyInterDialogue(
    id = id ?: 0,
    text = text ?: "",
    sound = sound ?: "",
    translation = translation ?: "",
    nextIds = nextIds?.map { it } ?: listOf(),
    isBot = isBot ?: false,
    false,
    false
)

/**
 * A missing answerId defaults to 0, the same as in AnswerBody.
 */
private fun AnswerBodyMatchingDto.toDomain() = AnswerBodyMatching(
    id = id ?: 0,
    text = text ?: "",
    group = group ?: "",
    sound = sound ?: "",
    answerId = answerId ?: 0
)

/**
 * The receiver is nullable. A null OutputBodyDto yields an OutputBody with empty text, image and
 * sound.
 */
private fun OutputBodyDto?.toDomain() = OutputBody(
    text = this?.text ?: "",
    image = this?.image ?: "",
    sound = this?.sound ?: ""
)

/**
 * On a null receiver both font sizes pass null into createMetaQuestionFontSize, which then decides
 * the resulting value.
 */
private fun MetaQuestionBodyDto?.toDomain() = MetaQuestionBody(
    answersFontSize = MetaQuestionFontSize.createMetaQuestionFontSize(this?.answersFontSize),
    questionFontSize = MetaQuestionFontSize.createMetaQuestionFontSize(this?.questionFontSize)
)
