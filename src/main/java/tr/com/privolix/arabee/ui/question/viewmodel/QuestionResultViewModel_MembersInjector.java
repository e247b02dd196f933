/*
 * Sets the leaderboardHelper field of an existing QuestionResultViewModel, either through an
 * instance that holds a provider or through the static injectLeaderboardHelper, which the
 * view-model factory calls directly after construction.
 */
package tr.com.privolix.arabee.ui.question.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.LeaderboardHelper;

public final class QuestionResultViewModel_MembersInjector implements MembersInjector<QuestionResultViewModel> {
  private final Provider<LeaderboardHelper> leaderboardHelperProvider;

  public QuestionResultViewModel_MembersInjector(
      Provider<LeaderboardHelper> leaderboardHelperProvider) {
    this.leaderboardHelperProvider = leaderboardHelperProvider;
  }

  public static MembersInjector<QuestionResultViewModel> create(
      Provider<LeaderboardHelper> leaderboardHelperProvider) {
    return new QuestionResultViewModel_MembersInjector(leaderboardHelperProvider);
  }

  @Override
  public void injectMembers(QuestionResultViewModel instance) {
    // Asks the provider once per call, so injecting the same instance twice may assign a different
    // helper.
    injectLeaderboardHelper(instance, leaderboardHelperProvider.get());
  }

  public static void injectLeaderboardHelper(QuestionResultViewModel instance,
      LeaderboardHelper leaderboardHelper) {
    // Assigned directly, which requires the field to be accessible from this package.
    instance.leaderboardHelper = leaderboardHelper;
  }
}
