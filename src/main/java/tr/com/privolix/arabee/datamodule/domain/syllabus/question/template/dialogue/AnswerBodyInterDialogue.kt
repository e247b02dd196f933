/*
 * Holds one dialogue entry that points to further entries through nextIds; only slidedIn and
 * isSelected can change after construction.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue

data class AnswerBodyInterDialogue(
    val id: Long,
    val text: String,
    val sound: String,
    val translation: String,
    val nextIds: List<Long>,
    val isBot: Boolean,
    var slidedIn: Boolean,
    var isSelected: Boolean
)
