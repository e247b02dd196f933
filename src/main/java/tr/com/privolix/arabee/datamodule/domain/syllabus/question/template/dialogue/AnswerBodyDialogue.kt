package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue

/**
 * A data class represents the body of an answer of dialogue template.
 *
 * @param sound Sound file.
 * @param answers List of answers of dialogue.
 * @param sentence The question sentence.
 * @param translation Translation of [AnswerBodyDialogue.sentence].
 * @param characterIcon Icon of character who was given in the question.
 * @param characterName Name of character who was given in the question.
 *
 */
data class AnswerBodyDialogue (
    val sound: String,
    val answers: List<String>,
    val sentence: String,
    val translation: String,
    val characterIcon: String,
    val characterName: String
)
