/*
 * Supplies DataStoreManagerImpl objects backed by a SharedPref from the stored provider. get
 * resolves the SharedPref at call time, and newInstance wraps it in a newly constructed manager,
 * so the factory keeps no manager between calls.
 */
package tr.com.privolix.arabee.datastore;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.sharedpreferences.SharedPref;

public final class DataStoreManagerImpl_Factory implements Factory<DataStoreManagerImpl> {
  private final Provider<SharedPref> sharedPrefProvider;

  public DataStoreManagerImpl_Factory(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DataStoreManagerImpl get() {
    return newInstance(sharedPrefProvider.get());
  }

  public static DataStoreManagerImpl_Factory create(Provider<SharedPref> sharedPrefProvider) {
    return new DataStoreManagerImpl_Factory(sharedPrefProvider);
  }

  public static DataStoreManagerImpl newInstance(SharedPref sharedPref) {
    return new DataStoreManagerImpl(sharedPref);
  }
}
