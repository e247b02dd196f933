package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.matching

/**
 * A data class represents the body of an answer of each choice of matching template.
 *
 * @param id The id of the [AnswerBodyMatching].
 * @param text Text of the choice.
 * @param group Which group of the [AnswerBodyMatching].
 * @param sound Sound file of the choice.
 * @param answerId Id of correct pair of the [AnswerBodyMatching].
 *
 */
data class AnswerBodyMatching(
    val id: Long,
    val text: String,
    val group: String,
    val sound: String,
    val answerId: Int
)
