/*
 * Sets the languageUtils field on an existing InviteFriendViewModel, either from a stored Provider
 * through injectMembers or from a given value through the static injectLanguageUtils. The view
 * model's factory calls injectLanguageUtils after construction. Each injectMembers call asks the
 * provider again, and the direct field write only compiles while languageUtils stays non-private.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class InviteFriendViewModel_MembersInjector implements MembersInjector<InviteFriendViewModel> {
  private final Provider<LanguageUtils> languageUtilsProvider;

  public InviteFriendViewModel_MembersInjector(
      Provider<LanguageUtils> languageUtilsProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<InviteFriendViewModel> create(
      Provider<LanguageUtils> languageUtilsProvider) {
    return new InviteFriendViewModel_MembersInjector(languageUtilsProvider);
  }

  @Override
  public void injectMembers(InviteFriendViewModel instance) {
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectLanguageUtils(InviteFriendViewModel instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
