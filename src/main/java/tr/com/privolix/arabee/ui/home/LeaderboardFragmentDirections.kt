/*
 * Builds the NavDirections objects that the leaderboard screen hands to navigation, one companion
 * factory per action. The league-change action packs two values into a Bundle, while the avatar
 * picker action carries only its action id.
 */
package tr.com.privolix.arabee.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

/**
 * This class contains different implementation used for type-safe navigation
 * between fragment destinations.
 */
public class LeaderboardFragmentDirections private constructor() {
  private data class ActionLeaderboardFragmentToLeaderboardLeagueChangeDialog(
    public val leagueId: Long,
    public val unlockedNewLeague: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_leaderboardFragment_to_leaderboardLeagueChangeDialog

    /**
     * The Bundle is rebuilt on every read, so each caller gets a fresh one; for example leagueId 3
     * and unlockedNewLeague true yield a Bundle holding 3 under "leagueId" and true under
     * "unlockedNewLeague".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("leagueId", this.leagueId)
        result.putBoolean("unlockedNewLeague", this.unlockedNewLeague)
        return result
      }
  }

  public companion object {
    public fun actionLeaderboardFragmentToLeaderboardLeagueChangeDialog(leagueId: Long,
        unlockedNewLeague: Boolean): NavDirections =
        ActionLeaderboardFragmentToLeaderboardLeagueChangeDialog(leagueId, unlockedNewLeague)

    public fun actionLeaderboardFragmentToAvatarStatusPickerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaderboardFragment_to_avatarStatusPickerDialog)
  }
}
