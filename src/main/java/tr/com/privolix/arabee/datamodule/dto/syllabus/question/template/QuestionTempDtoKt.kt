/*
 * Turns an untyped question payload into the template DTO that matches its template id. It
 * serializes the payload to JSON with Gson and parses that JSON back as the chosen class; null
 * data or an unknown id yields EmptyDataDto.
 */
@file:JvmName("QuestionTempDtoKt")

package tr.com.privolix.arabee.datamodule.dto.syllabus.question.template

import com.google.gson.Gson

import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.QuestionTempType

fun createQuestionData(data: Any?, tempId: Int): QuestionTempDto {
    if (data == null) return EmptyDataDto
    val gson = Gson()
    // The round trip lets data be any shape Gson can serialize, such as a map of keys, because
    // only its JSON form is parsed. fromJson throws if that JSON does not fit the class.
    val jsonString = gson.toJson(data)

    // Ids are compared in branch order. The three order variants all map to QuestionTempOrderDto,
    // so an OrderFill id yields that class, and an unmatched id becomes null, which returns
    // EmptyDataDto.
    val classType = when (tempId) {
        QuestionTempType.View.id -> QuestionTempViewDto::class.java
        QuestionTempType.Choose.id -> QuestionTempChooseDto::class.java
        QuestionTempType.SoundMatching.id -> QuestionTempSoundMatchDto::class.java
        QuestionTempType.Matching.id -> QuestionTempMatchingDto::class.java
        QuestionTempType.MultiSelect.id -> QuestionTempMultiSelectDto::class.java
        QuestionTempType.LetterTrace.id -> QuestionTempLetterTraceDto::class.java
        QuestionTempType.OrderCharacter.id -> QuestionTempOrderDto::class.java
        QuestionTempType.OrderFill.id -> QuestionTempOrderDto::class.java
        QuestionTempType.OrderWord.id -> QuestionTempOrderDto::class.java
        QuestionTempType.Dialogue.id -> QuestionTempDialogueDto::class.java
        QuestionTempType.InteractiveDialogue.id -> QuestionTempInterDialogueDto::class.java
        else -> null
    } ?: return EmptyDataDto

    // Re-reads the serialized data as the template's DTO class
    return gson.fromJson(jsonString, classType)
}
