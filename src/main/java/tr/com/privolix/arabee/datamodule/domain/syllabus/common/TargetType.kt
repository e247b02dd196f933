/*
 * Decodes an integer bot flag into a normal target or a chatbot-dialogue target.
 */
package tr.com.privolix.arabee.datamodule.domain.syllabus.common

enum class TargetType(val value: Int) {
    Normal(0),
    //chatbot target
    ChatBotDialogue(1);

    val isBotType
        get() = this == ChatBotDialogue

    companion object {
        /**
         * Only 1 gives ChatBotDialogue; null or any other value gives Normal.
         */
        fun createTargetType(bot: Int?): TargetType = when (bot) {
            ChatBotDialogue.value -> ChatBotDialogue
            else -> Normal
        }
    }
}
