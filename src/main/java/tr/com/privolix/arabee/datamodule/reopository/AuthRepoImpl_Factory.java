/*
 * Supplies AuthRepoImpl objects to Dagger's graph. create wraps a RetrofitClient provider. Each
 * get call pulls a client from that provider and passes it to newInstance, which calls the
 * constructor directly, so every get yields a fresh repository.
 */
package tr.com.privolix.arabee.datamodule.reopository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient;

public final class AuthRepoImpl_Factory implements Factory<AuthRepoImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  public AuthRepoImpl_Factory(Provider<RetrofitClient> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public AuthRepoImpl get() {
    return newInstance(retrofitClientProvider.get());
  }

  public static AuthRepoImpl_Factory create(Provider<RetrofitClient> retrofitClientProvider) {
    return new AuthRepoImpl_Factory(retrofitClientProvider);
  }

  public static AuthRepoImpl newInstance(RetrofitClient retrofitClient) {
    return new AuthRepoImpl(retrofitClient);
  }
}
