/*
 * Shows a leaderboard result screen as one step of a motivation sequence. The user list is loaded
 * into a RecyclerView inside the nsvLeaderboard scroll container. triggerInitAnimation scrolls to
 * the user's old row and then animates that row moving to its new position. The binding is
 * inflated at construction and dropped in destroyView, after which root returns null. Only the
 * action button is wired, and it reports a later click with the motivation.
 */
package tr.com.privolix.arabee.ui.question.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutLeaderboardMotivationBinding
import tr.com.privolix.arabee.datamodule.domain.motivation.MotivationDb
import tr.com.privolix.arabee.enums.intLevelToLeaderboardLeague
import tr.com.privolix.arabee.ui.home.adapter.LeaderboardAdapter
import tr.com.privolix.arabee.ui.home.adapter.NestedMoveItemAnimator
import tr.com.privolix.arabee.utilities.LeaderboardMotivation

class LeaderboardMotivationView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val leaderboard: LeaderboardMotivation,
    userId: Long,
    private val motivation: MotivationDb,
    private val listener: MotivationView.Listener?,
) : MotivationView {


    /**
     * The adapter gets a new ArrayList copied from leaderboard.users, so moveItem reorders that
     * copy and not the leaderboard's own list.
     */
    private val rvAdapter = LeaderboardAdapter(
        leaderboardUsers = ArrayList(leaderboard.users),
        currentUserId = userId,
        leaderboardType = LeaderboardAdapter.LeaderboardType.Result
    )
    /**
     * A climb of more than six places gets a longer move. For example, old index 10 and new index
     * 2 differ by 8, giving 2000 ms, while 5 to 2 differs by 3, giving 1500 ms.
     */
    private val nestedMoveDuration =
        if (leaderboard.oldUserIndex - leaderboard.newUserIndex > 6) 2000L else 1500L
    /**
     * This is lazy because it reads binding, and _binding is declared, and so initialized, below
     * this property. It is first built in init, once _binding is set.
     */
    private val nestedMoveItemAnimator by lazy {
        NestedMoveItemAnimator(binding.nsvLeaderboard, customDuration = nestedMoveDuration)
    }


    private var _binding: LayoutLeaderboardMotivationBinding? =
        LayoutLeaderboardMotivationBinding.inflate(inflater, parent, false)
    /**
     * This throws once destroyView has nulled _binding, so code that can run later reads _binding
     * instead.
     */
    private val binding get() = _binding!!
    override val root: LinearLayout?
        get() = _binding?.root


    init {
        binding.apply {
            rvLeaderboard.adapter = rvAdapter
            rvLeaderboard.layoutManager =
                LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
            rvLeaderboard.itemAnimator = nestedMoveItemAnimator
            // With nested scrolling off, scrolling is left to the outer nsvLeaderboard.
            rvLeaderboard.isNestedScrollingEnabled = false

            btnAction.setOnClickListener(this@LeaderboardMotivationView)


            // The league name is looked up from leagueId and replaces the "{0}" placeholder in the
            // progress string.
            tvLeaderboardDesc.text = root.context
                .getString(intLevelToLeaderboardLeague(leaderboard.leagueId).leagueName)
                .let { leagueNm ->
                    val oldText = root.context.getString(R.string.you_ve_made_incredible_progress)
                    oldText.replace("{0}",  leagueNm)
                }
        }
    }


    override fun setLoadingViews(showing: Boolean) {}


    /**
     * Scrolling stays locked until the delayed move has had time to finish. The move starts after
     * 500 ms, so the default 1500 ms duration unlocks it at 2000 ms.
     */
    override fun triggerInitAnimation() {
        _binding?.let { binding ->
            binding.nsvLeaderboard.setScrollingEnabled(false)
            binding.nsvLeaderboard.postDelayed(
                { binding.nsvLeaderboard.setScrollingEnabled(true) },
                nestedMoveItemAnimator.customDuration + 500L
            )
            // This is posted so the rows are laid out first; if the old row has no view holder,
            // nothing scrolls. It centers the row: a container 800 high and a row 100 high give an
            // offset of 350, so a row at y 1000 scrolls to 650. A negative target leaves the
            // scroll position unchanged.
            binding.rvLeaderboard.post {
                binding.rvLeaderboard.findViewHolderForAdapterPosition(leaderboard.oldUserIndex)?.let { vh ->
                    val offset = binding.nsvLeaderboard.height / 2 - vh.itemView.height / 2
                    val scrollTarget = vh.itemView.y.toInt() - offset
                    if (scrollTarget >= 0) {
                        binding.nsvLeaderboard.scrollY = scrollTarget
                    }
                }
            }
            // The move starts 500 ms later, after the centering scroll above.
            binding.rvLeaderboard.postDelayed({
                rvAdapter.moveItem(leaderboard.oldUserIndex, leaderboard.newUserIndex)
            }, 500L)
        }

    }


    override fun destroyView() {
        _binding = null
    }


    /**
     * Only btnAction is handled; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAction -> listener?.onLaterClicked(motivation)
        }
    }
}
