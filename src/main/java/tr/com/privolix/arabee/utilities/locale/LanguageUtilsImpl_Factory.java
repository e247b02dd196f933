/*
 * Builds LanguageUtilsImpl objects for Dagger from a DataStoreManager provider. The factory stores
 * the provider, and get passes the provider's value through newInstance to the LanguageUtilsImpl
 * constructor.
 */
package tr.com.privolix.arabee.utilities.locale;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;

public final class LanguageUtilsImpl_Factory implements Factory<LanguageUtilsImpl> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public LanguageUtilsImpl_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public LanguageUtilsImpl get() {
    // Requests the DataStoreManager anew on each call, so whether instances share one manager
    // depends on how that provider is scoped.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static LanguageUtilsImpl_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new LanguageUtilsImpl_Factory(dataStoreManagerProvider);
  }

  public static LanguageUtilsImpl newInstance(DataStoreManager dataStoreManager) {
    return new LanguageUtilsImpl(dataStoreManager);
  }
}
