/*
 * Gives Dagger a way to make GeneralRepoImpl. get asks the stored RetrofitClient provider for a
 * client on every call and forwards it to the static newInstance, which a caller can also use
 * directly to construct the repository without a provider.
 */
package tr.com.privolix.arabee.datamodule.reopository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient;

public final class GeneralRepoImpl_Factory implements Factory<GeneralRepoImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  public GeneralRepoImpl_Factory(Provider<RetrofitClient> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public GeneralRepoImpl get() {
    return newInstance(retrofitClientProvider.get());
  }

  public static GeneralRepoImpl_Factory create(Provider<RetrofitClient> retrofitClientProvider) {
    return new GeneralRepoImpl_Factory(retrofitClientProvider);
  }

  public static GeneralRepoImpl newInstance(RetrofitClient retrofitClient) {
    return new GeneralRepoImpl(retrofitClient);
  }
}
