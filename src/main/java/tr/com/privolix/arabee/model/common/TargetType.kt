/*
 * Two target kinds with codes 0 and 1; isBotType is true only for ChatBotDialogue.
 */
package tr.com.privolix.arabee.model.common

sealed class TargetType(val value: Int) {
    object Normal : TargetType(0)
    object ChatBotDialogue : TargetType(1)

    fun isBotType(): Boolean = this is ChatBotDialogue

    companion object {
        /**
         * Only 1 yields ChatBotDialogue; null and every other value give Normal.
         */
        fun createTargetType(bot: Int?): TargetType {
            return if (bot == ChatBotDialogue.value)
                ChatBotDialogue
            else
                Normal
        }
    }
}
