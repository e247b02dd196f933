/*
 * Shows a leaderboard in a RecyclerView as section headers and user cards, taking the row kind
 * from each LeaderboardUser subtype. The adapter owns a mutable list that updateLists replaces,
 * moveItem reorders and every bind call reads by position. The current user's avatar and status
 * come from adapter fields rather than from the list item. Callers change those fields through
 * updateUserAvatar, which sends a payload so only that row's avatar area is rebound.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemLeaderboardCardBinding
import tr.com.privolix.arabee.databinding.ListItemLeaderboardHeaderBinding
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardUser
import tr.com.privolix.arabee.datamodule.domain.user.LeaderboardUserType
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus

/**
 * The ArrayList passed in is the same one updateLists and moveItem change in place, so the
 * caller's list changes too. userAvatar and userStatus are only shown on the row whose userId
 * equals currentUserId, and only in Normal mode.
 */
class LeaderboardAdapter(
    private val leaderboardUsers: ArrayList<LeaderboardUser>,
    private val currentUserId: Long,
    private val listener: LeaderboardListener? = null,
    private var userAvatar: UserAvatar = UserAvatar.Default,
    private var userStatus: UserStatus = UserStatus.None,
    private val leaderboardType: LeaderboardType = LeaderboardType.Normal
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType; onCreateViewHolder builds a card holder for
         * any code other than HEADER.
         */
        private const val HEADER = 0
        private const val USER = 1

        /**
         * Payload marker sent by updateUserAvatar and checked for equality in the three-argument
         * onBindViewHolder.
         */
        private const val UPDATE_USER_AVATAR = "UPDATE_USER_AVATAR"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = ListItemLeaderboardHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LeaderboardHeaderHolder(binding)
            }
            else -> {
                val binding = ListItemLeaderboardCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LeaderboardCardHolder(binding)
            }
        }
    }

    override fun getItemViewType(
        position: Int
    ) = when (leaderboardUsers[position]) {
        is LeaderboardUser.Header -> HEADER
        is LeaderboardUser.User -> USER
    }

    override fun getItemCount() = leaderboardUsers.size

    /**
     * The casts depend on getItemViewType giving the same answer for this position, so a Header
     * item always lands in a header holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val leaderboardUser = leaderboardUsers[position]) {
            is LeaderboardUser.Header -> (holder as LeaderboardHeaderHolder).bindHeader(
                leaderboardUser
            )
            is LeaderboardUser.User -> (holder as LeaderboardCardHolder).bindCard(
                leaderboardUser
            )
        }
    }

    /**
     * With payloads, only the avatar and status views of a User row are redrawn, and payloads
     * other than UPDATE_USER_AVATAR are ignored. With no payloads, the super call falls back to
     * the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == UPDATE_USER_AVATAR) {
                    val leaderboardUser = leaderboardUsers[position]
                    if (leaderboardUser is LeaderboardUser.User) {
                        (holder as LeaderboardCardHolder).bindCardAvatarStatus(leaderboardUser)
                    }
                }
            }
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * The avatar and status are stored before notifyDataSetChanged, so the rebinding that follows
     * already uses the new values.
     */
    fun updateLists(
        newLeaderboardUsers: List<LeaderboardUser>,
        userAvatar: UserAvatar,
        userStatus: UserStatus
    ) {
        this.userAvatar = userAvatar
        this.userStatus = userStatus
        leaderboardUsers.apply {
            clear()
            addAll(newLeaderboardUsers)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns early when nothing changed. The new values are stored and a partial rebind is
     * requested only when the current user's row exists in the list.
     */
    fun updateUserAvatar(userAvatar: UserAvatar, userStatus: UserStatus) {
        if (userAvatar == this.userAvatar && userStatus == this.userStatus)
            return

        val index = leaderboardUsers.indexOfFirst {
            it is LeaderboardUser.User && it.userId == currentUserId
        }
        if (index >= 0) {
            this.userAvatar = userAvatar
            this.userStatus = userStatus
            notifyItemChanged(index, UPDATE_USER_AVATAR)
        }
    }

    /**
     * Negative indices are ignored. For example, moveItem(5, 2) takes the item at 5, inserts it at
     * 2 and reports the move, so the rows in between shift down by one without a full rebind.
     */
    fun moveItem(fromIndex: Int, toIndex: Int) {
        if (fromIndex < 0 || toIndex < 0) return
        val item = leaderboardUsers[fromIndex]
        leaderboardUsers.remove(item)
        leaderboardUsers.add(toIndex, item)
        notifyItemMoved(fromIndex, toIndex)
    }

    /**
     * Holders are reused across rows, so every view setting changed in one branch is also set in
     * the other branch.
     */
    private inner class LeaderboardCardHolder(private val binding: ListItemLeaderboardCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindCard(user: LeaderboardUser.User) {

            // True only for a Top row with order below 4. For example, order 3 Top gives true,
            // while order 4 Top or order 2 Middle gives false.
            val isTopThreePerformers =
                (user.order < 4 && user.type == LeaderboardUserType.Top)

            bindCardAvatarStatus(user)

            binding.apply {

                tvOrder.text = user.order.toString()

                tvUserFullName.text = user.fullName

                tvHoneyDrops.text = "${user.weeklyHoneyPoints} ${root.context.getString(R.string.honey_drops)}"

                // The current user's card is tinted by its section colour and tagged Move. Every
                // other card gets white and None, so a reused view drops the earlier row's tag and
                // colour.
                if (user.userId == currentUserId) {

                    root.tag = ItemAnimationType.Move

                    cvLeaderBoard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            when (user.type) {
                                LeaderboardUserType.Top -> R.color.celadon
                                LeaderboardUserType.Middle -> R.color.peach
                                LeaderboardUserType.Last -> R.color.mimi_pink
                            }
                        )
                    )
                } else {
                    root.tag = ItemAnimationType.None
                    cvLeaderBoard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                }

                // The star animation plays only for the top three. Otherwise it is hidden and
                // paused, so a reused view stops playing it.
                if (isTopThreePerformers) {

                    lavTopUsersStars.visibility = View.VISIBLE
                    lavTopUsersStars.playAnimation()

                    tvOrder.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.progressColor2
                        )
                    )
                } else {

                    lavTopUsersStars.visibility = View.GONE
                    lavTopUsersStars.pauseAnimation()

                    tvOrder.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.lineGrey
                        )
                    )
                }
            }
        }

        /**
         * In Normal mode the current user's row uses the adapter's userAvatar and userStatus
         * fields and opens the listener when tapped. Every other row builds its avatar and status
         * from the item's own fields and has no click action. In Result mode this includes the
         * current user.
         */
        fun bindCardAvatarStatus(user: LeaderboardUser.User) {

            binding.apply {

                if (user.userId == currentUserId && leaderboardType == LeaderboardType.Normal) {

                    ivUserAvatar.setImageResource(userAvatar.iconId)

                    flStatus.visibility = View.VISIBLE

                    // When there is no status icon, the current user still sees the status frame
                    // with an empty background. Other users have the whole frame hidden instead.
                    if (userStatus == UserStatus.None || userStatus.iconId == null) {

                        ivStatusBg.setImageResource(R.drawable.ic_status_empty)

                        ivStatus.visibility = View.GONE
                    } else {

                        ivStatusBg.setImageResource(R.drawable.ic_status_bg)
                        ivStatus.setImageResource(userStatus.iconId!!)
                        ivStatus.visibility = View.VISIBLE
                    }

                    rlAvatarStatus.setOnClickListener {
                        listener?.onUserAvatarClicked()
                    }
                } else {

                    val avatar = UserAvatar.createAvatar(user.avatar)
                    val status = UserStatus.createStatus(user.avatarStatus)

                    ivUserAvatar.setImageResource(avatar.iconId)

                    // The listener is cleared so a view reused from the current user's row cannot
                    // still call onUserAvatarClicked.
                    rlAvatarStatus.setOnClickListener(null)

                    if (status == UserStatus.None || status.iconId == null) {

                        flStatus.visibility = View.GONE
                        ivStatus.visibility = View.GONE
                    } else {
                        flStatus.visibility = View.VISIBLE

                        ivStatus.visibility = View.VISIBLE
                        ivStatusBg.setImageResource(R.drawable.ic_status_bg)

                        ivStatus.setImageResource(status.iconId!!)
                    }
                }
            }
        }
    }

    private inner class LeaderboardHeaderHolder(
        private val binding: ListItemLeaderboardHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each section sets its own icon, title, arrow tint and arrow rotation. Top uses 0
         * degrees, Middle an angle read from an integer resource, and Last 180 degrees, which
         * turns the arrow to face the other way.
         */
        fun bindHeader(header: LeaderboardUser.Header) {

            binding.apply {

                when (header.type) {

                    LeaderboardUserType.Top -> {
                        ivLBSectionIcon.setImageResource(R.drawable.ic_leaderboard_top)
                        tvLBSectionTitle.text =
                            root.context.getString(R.string.star_performers)
                        ivLBSectionArrow.setColorFilter(
                            ContextCompat.getColor(
                                root.context,
                                R.color.progressColor2
                            ), PorterDuff.Mode.SRC_IN
                        )
                        ivLBSectionArrow.rotation = 0f
                    }
                    LeaderboardUserType.Middle -> {
                        ivLBSectionIcon.setImageResource(R.drawable.ic_leaderboard_mid)
                        tvLBSectionTitle.text =
                            root.context.getString(R.string.stable_performers)
                        ivLBSectionArrow.setColorFilter(
                            ContextCompat.getColor(
                                root.context,
                                R.color.colorYellowBorder
                            ), PorterDuff.Mode.SRC_IN
                        )
                        ivLBSectionArrow.rotation =
                            root.context.resources.getInteger(R.integer.arrow_angle_growing)
                                .toFloat()
                    }
                    LeaderboardUserType.Last -> {
                        ivLBSectionIcon.setImageResource(R.drawable.ic_leaderboard_last)
                        tvLBSectionTitle.text = root.context.getString(R.string.risk_area)
                        ivLBSectionArrow.setColorFilter(
                            ContextCompat.getColor(
                                root.context,
                                R.color.errorColor
                            ), PorterDuff.Mode.SRC_IN
                        )
                        ivLBSectionArrow.rotation = 180f
                    }
                }
            }
        }
    }

    /**
     * Called only from the current user's avatar area in Normal mode.
     */
    interface LeaderboardListener {
        fun onUserAvatarClicked()
    }

    /**
     * Result turns off the current-user avatar override and its click action. Normal keeps both.
     */
    enum class LeaderboardType {
        Normal,
        Result
    }
}
