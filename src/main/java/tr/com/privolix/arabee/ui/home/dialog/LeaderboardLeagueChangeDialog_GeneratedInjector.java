/*
 * Declares the one call a component uses to inject a LeaderboardLeagueChangeDialog.
 */
package tr.com.privolix.arabee.ui.home.dialog;

public interface LeaderboardLeagueChangeDialog_GeneratedInjector {
  void injectLeaderboardLeagueChangeDialog(
      LeaderboardLeagueChangeDialog leaderboardLeagueChangeDialog);
}
