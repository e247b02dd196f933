/*
 * Sets a PearsonDialog's LanguageUtils and DataStoreManager fields from two providers. The
 * providers come in through the constructor or create(). Each injectMembers() call takes one value
 * from each provider, language first, and passes it to the matching static setter. The setters
 * write the fields directly, so the dialog must expose both fields to this package.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class PearsonDialog_MembersInjector implements MembersInjector<PearsonDialog> {
  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public PearsonDialog_MembersInjector(Provider<LanguageUtils> languageUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static MembersInjector<PearsonDialog> create(
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PearsonDialog_MembersInjector(languageUtilsProvider, dataStoreManagerProvider);
  }

  /**
   * Only these two fields are set; unlike the fragment injectors, no BaseFragment setters are
   * called here.
   */
  @Override
  public void injectMembers(PearsonDialog instance) {
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static void injectLanguageUtils(PearsonDialog instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  /**
   * Public and static, so a caller can set the data store alone without the providers.
   */
  public static void injectDataStoreManager(PearsonDialog instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
