/*
 * Sets an AboutUsDialog's languageUtils field from a LanguageUtils provider. The constructor or
 * create() stores the provider. Each injectMembers() call takes one value from it and passes that
 * value to the static setter, which callers can also use directly.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class AboutUsDialog_MembersInjector implements MembersInjector<AboutUsDialog> {
  private final Provider<LanguageUtils> languageUtilsProvider;

  public AboutUsDialog_MembersInjector(Provider<LanguageUtils> languageUtilsProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
  }

  public static MembersInjector<AboutUsDialog> create(
      Provider<LanguageUtils> languageUtilsProvider) {
    return new AboutUsDialog_MembersInjector(languageUtilsProvider);
  }

  @Override
  public void injectMembers(AboutUsDialog instance) {
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  public static void injectLanguageUtils(AboutUsDialog instance, LanguageUtils languageUtils) {
    // This is a direct field write, so languageUtils must be visible to this package.
    instance.languageUtils = languageUtils;
  }
}
