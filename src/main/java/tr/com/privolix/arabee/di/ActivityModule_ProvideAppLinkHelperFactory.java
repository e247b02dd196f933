/*
 * Exposes ActivityModule's provideAppLinkHelper to Dagger as a Factory. get fetches a
 * DataStoreManager from the stored provider and routes it through the static provideAppLinkHelper,
 * which calls the module's singleton INSTANCE.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.utilities.AppLinkHelper;

public final class ActivityModule_ProvideAppLinkHelperFactory implements Factory<AppLinkHelper> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ActivityModule_ProvideAppLinkHelperFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AppLinkHelper get() {
    return provideAppLinkHelper(dataStoreManagerProvider.get());
  }

  public static ActivityModule_ProvideAppLinkHelperFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ActivityModule_ProvideAppLinkHelperFactory(dataStoreManagerProvider);
  }

  public static AppLinkHelper provideAppLinkHelper(DataStoreManager dataStoreManager) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException if the module returns null, instead of handing null to the class being
    // injected.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppLinkHelper(dataStoreManager));
  }
}
