/*
 * Declares the one call a component uses to inject a LeaderboardFragment.
 */
package tr.com.privolix.arabee.ui.home;

public interface LeaderboardFragment_GeneratedInjector {
  void injectLeaderboardFragment(LeaderboardFragment leaderboardFragment);
}
