/*
 * Renders an interactive dialogue as a chat list of bot cards and user answer cards, each backed
 * by an entry in the shared chats list. Items added through updateSize are first bound with a
 * slide-up animation and a loading-dots placeholder. After a fixed delay the text is revealed and
 * the listener is told whether the chat continues or ends, so the host can append the next entry.
 * The slidedIn and isSelected flags on each entry survive rebinding, so the reveal runs once and
 * the sound highlight comes back when a view is recycled. One highlighted card is tracked across
 * both holder types through prevBotHolder, prevChatHolder and prevHolderIndex, and delayed reveals
 * run in a coroutine scope that lives between attach and detach.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemInteractiveDialogChatBinding
import tr.com.privolix.arabee.databinding.ListItemInteractiveDialogChatBotBinding
import tr.com.privolix.arabee.datamodule.domain.syllabus.question.template.dialogue.AnswerBodyInterDialogue
import tr.com.privolix.arabee.enums.UserAvatar

/**
 * chats is changed in place by the adapter and its holders (appended copies and per-entry flags),
 * so any caller holding the same list sees those changes; showTranslate sets translation
 * visibility on every card.
 */
class InterDialogueAdapter constructor(
    val chats: ArrayList<AnswerBodyInterDialogue>,
    private var showTranslate: Boolean,
    val listener: DialogueChatInterface,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Milliseconds the loading dots stay on a newly revealed card before its text appears and
         * the listener is notified.
         */
        private const val loadingCardDelay: Long = 1100
        /**
         * Partial-update payload that makes holders only re-apply translation visibility instead
         * of doing a full rebind.
         */
        private const val HIDE_SHOW_TRANSLATION = "HIDE_SHOW_TRANSLATION"
    }

    /**
     * Last holder of each type that took the sound highlight; both are switched off before a new
     * card is selected.
     */
    private var prevBotHolder: BotChatView? = null
    private var prevChatHolder: AnsChatView? = null
    private val typeBot = 1
    private val typeAnswer = 2
    /**
     * -1 means no entry has been selected yet, so there is no flag to clear.
     */
    private var prevHolderIndex = -1
    private var userAvatar = UserAvatar.Default
    /**
     * Main-thread scope for delayed reveals; SupervisorJob keeps one failed reveal from cancelling
     * the others.
     */
    private var chatScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A cancelled scope cannot launch again, so a fresh one is created on each attach after a
        // detach.
        chatScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels pending reveal delays so no holder is touched and no listener is called after
        // the list is detached.
        chatScope.cancel()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeBot) BotChatView(
            ListItemInteractiveDialogChatBotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else AnsChatView(
            ListItemInteractiveDialogChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            typeBot -> (holder as BotChatView).bind(position)
            typeAnswer -> (holder as AnsChatView).bind(position)
        }
    }

    /**
     * Only the translation payload is handled here, and any other non-empty payload leaves the
     * view untouched; with no payloads the base class falls back to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload == HIDE_SHOW_TRANSLATION) {
                    when (getItemViewType(position)) {
                        typeBot -> (holder as BotChatView).startExpandAnim()
                        typeAnswer -> (holder as AnsChatView).startExpandAnim()
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = chats.size

    override fun getItemViewType(position: Int): Int {
        // Entries flagged isBot use the bot layout, and every other entry uses the user answer
        // layout.
        return if (chats[position].isBot) typeBot else typeAnswer
    }

    /**
     * Stores a copy, so flag changes on the list entry never reach the caller's object; the reveal
     * runs on the first bind only if the passed item's slidedIn is false.
     */
    fun updateSize(item: AnswerBodyInterDialogue) {
        chats.add(item.copy())
        notifyItemInserted(chats.size - 1)
    }

    fun startItemAnimation(view: View) {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.slide_up)
        view.startAnimation(animation)
    }

    /**
     * Switches off the highlight on the last selected cards and clears the selected entry's flag;
     * prevHolderIndex is kept, so a later selection clears that flag again without effect.
     */
    fun deactivatePlayingCard() {
        prevBotHolder?.deactivateCard()
        prevChatHolder?.deactivateCard()
        if (prevHolderIndex >= 0) {
            chats[prevHolderIndex].isSelected = false
        }
    }

    /**
     * Rebinds every item with the translation payload, so only translation visibility changes and
     * no reveal or animation restarts.
     */
    fun toggleTranslations(showTranslate: Boolean) {
        this.showTranslate = showTranslate
        notifyItemRangeChanged(0, chats.size, HIDE_SHOW_TRANSLATION)
    }

    fun setProfileAvatar(userAvatar: UserAvatar) {
        this.userAvatar = userAvatar
        if (itemCount > 0) {
            // A full rebind refreshes the avatar images; entries already revealed keep slidedIn
            // true and so skip the loading animation.
            notifyDataSetChanged()
        }
    }

    inner class AnsChatView(
        val binding: ListItemInteractiveDialogChatBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val dialogue = chats[position]

            binding.ivUserAvatar.setImageResource(userAvatar.iconId)
            binding.tvAns.text = dialogue.text
            binding.tvAnsTrans.text = dialogue.translation

            // On the first bind, the entry is marked revealed before the delay starts, so a rebind
            // during the delay does not start a second reveal. After the delay the listener hears
            // onChatEnded when nextIds is empty and onChatAppears otherwise.
            if (!dialogue.slidedIn) {
                chats[position].slidedIn = true
                startItemAnimation(binding.clChatBot)
                activeLoading()
                chatScope.launch {
                    delay(loadingCardDelay)
                    deActiveLoading()
                    if (dialogue.nextIds.isEmpty()) {
                        listener.onChatEnded()
                    } else {
                        listener.onChatAppears(dialogue)
                    }
                }
            } else {
                deActiveLoading()
            }

            // Restores the highlight from the stored flag, because a recycled holder may still
            // show another card's state.
            if (dialogue.isSelected) {
                activateCard()
            } else {
                deactivateCard()
            }

            // Tapping an idle card moves the highlight to it: the previous cards are switched off
            // and the old flag is cleared, then this entry is selected and its sound plays until
            // the callback clears the flag. Tapping a selected card does nothing; with no sound,
            // the highlight stays until another card is picked.
            val function = { _: View ->
                if (!dialogue.isSelected) {
                    prevBotHolder?.deactivateCard()
                    prevChatHolder?.deactivateCard()
                    if (prevHolderIndex >= 0) {
                        chats[prevHolderIndex].isSelected = false
                    }
                    prevChatHolder = this
                    prevHolderIndex = position
                    chats[position].isSelected = true
                    activateCard()
                    if (dialogue.sound.isNotEmpty()) {
                        listener.playChatSound(dialogue.sound) {
                            chats[position].isSelected = false
                            deactivateCard()
                        }
                    }
                }
            }

            binding.ivUserAvatar.setOnClickListener(function)
            binding.ivSoundProfile.setOnClickListener(function)
        }

        private fun activeLoading() {
            binding.apply {
                ivSoundProfile.visibility = View.INVISIBLE
                llChatTexts.visibility = View.GONE
                tvAnsTrans.visibility = View.GONE
                lavDots.visibility = View.VISIBLE
                lavDots.playAnimation()
            }
        }

        private fun deActiveLoading() {
            binding.apply {
                ivSoundProfile.visibility = View.VISIBLE
                llChatTexts.visibility = View.VISIBLE
                tvAnsTrans.visibility = if (showTranslate) View.VISIBLE else View.GONE
                lavDots.pauseAnimation()
                lavDots.visibility = View.GONE
            }
        }

        private fun activateCard() {
            binding.apply {
                ivSoundProfileLottie.visibility = View.VISIBLE
                ivSoundProfile.visibility = View.INVISIBLE
                ivSoundProfileLottie.playAnimation()
            }
        }

        internal fun deactivateCard() {
            binding.apply {
                // Keeps the sound icon hidden while the loading dots show, so deselecting during a
                // reveal does not expose it early.
                ivSoundProfile.visibility =
                    if (lavDots.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                ivSoundProfileLottie.pauseAnimation()
                ivSoundProfileLottie.visibility = View.INVISIBLE
            }
        }

        fun startExpandAnim() {
            // Re-applies translation visibility only; called for the translation payload.
            binding.tvAnsTrans.visibility = if (showTranslate) View.VISIBLE else View.GONE
        }
    }

    inner class BotChatView(
        val binding: ListItemInteractiveDialogChatBotBinding,

        ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val dialogue = chats[position]

            binding.tvAns.text = dialogue.text
            binding.tvAnsTrans.text = dialogue.translation

            if (!dialogue.slidedIn) {
                chats[position].slidedIn = true
                startItemAnimation(binding.clChatBot)
                activeLoading()
                chatScope.launch {
                    delay(loadingCardDelay)
                    deActiveLoading()
                    // True when nextIds is empty, that is, when this bot line is the last in the
                    // dialogue.
                    val hasNextChat = dialogue.nextIds.isEmpty()
                    // Once revealed, a bot line takes the highlight and plays its sound on its
                    // own; onChatAppears fires only after the sound callback, or at once when
                    // there is no sound.
                    cardSelected(position)
                    if (dialogue.sound.isNotEmpty()) {
                        listener.playChatSound(dialogue.sound) {
                            chats[position].isSelected = false
                            deactivateCard()
                            if (!hasNextChat)
                                listener.onChatAppears(chats[position])
                        }
                    } else {
                        chats[position].isSelected = false
                        deactivateCard()
                        if (!hasNextChat)
                            listener.onChatAppears(chats[position])
                    }
                    // On the last line, onChatEnded fires right after playback starts, without
                    // waiting for the sound callback.
                    if (hasNextChat) {
                        listener.onChatEnded()
                    }
                }
            } else {
                deActiveLoading()
            }

            if (dialogue.isSelected) {
                activateCard()
            } else {
                deactivateCard()
            }
            val function = { _: View ->
                if (!dialogue.isSelected) {
                    cardSelected(position)
                    activateCard()
                    if (dialogue.sound.isNotEmpty()) {
                        listener.playChatSound(dialogue.sound) {
                            chats[position].isSelected = false
                            deactivateCard()
                        }
                    }
                }
            }
            binding.cicvProfile.setOnClickListener(function)
            binding.ivSoundProfile.setOnClickListener(function)
        }

        /**
         * Moves the shared highlight to this bot card. Example: with entry 3 selected, entry 3's
         * flag is cleared, prevHolderIndex becomes this position and this entry's flag is set.
         */
        private fun cardSelected(position: Int) {
            prevBotHolder?.deactivateCard()
            prevChatHolder?.deactivateCard()
            if (prevHolderIndex >= 0) {
                chats[prevHolderIndex].isSelected = false
            }
            prevBotHolder = this
            prevHolderIndex = position
            chats[position].isSelected = true
            activateCard()
        }

        private fun activeLoading() {
            binding.apply {
                ivSoundProfile.visibility = View.INVISIBLE
                llChatTexts.visibility = View.GONE
                tvAnsTrans.visibility = View.GONE
                lavDots.visibility = View.VISIBLE
                lavDots.playAnimation()
            }
        }

        private fun deActiveLoading() {
            binding.apply {
                ivSoundProfile.visibility = View.VISIBLE
                llChatTexts.visibility = View.VISIBLE
                tvAnsTrans.visibility = if (showTranslate) View.VISIBLE else View.GONE
                lavDots.pauseAnimation()
                lavDots.visibility = View.GONE
            }
        }

        private fun activateCard() {
            binding.apply {
                ivSoundProfileLottie.visibility = View.VISIBLE
                ivSoundProfile.visibility = View.INVISIBLE
                ivSoundProfileLottie.playAnimation()
            }
        }

        internal fun deactivateCard() {
            binding.apply {
                ivSoundProfile.visibility =
                    if (lavDots.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
                ivSoundProfileLottie.pauseAnimation()
                ivSoundProfileLottie.visibility = View.INVISIBLE
            }
        }

        fun startExpandAnim() {
            binding.tvAnsTrans.visibility = if (showTranslate) View.VISIBLE else View.GONE
        }
    }

    /**
     * playChatSound receives a callback that the holders use to clear the highlight; onChatAppears
     * receives the revealed entry.
     */
    interface DialogueChatInterface {
        fun playChatSound(cardSound: String, onFinishError: (() -> Unit))
        fun onChatAppears(currentItem: AnswerBodyInterDialogue)
        fun onChatEnded()
    }
}
