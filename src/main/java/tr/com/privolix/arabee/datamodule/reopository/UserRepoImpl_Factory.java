/*
 * Makes UserRepoImpl instances for Dagger. The factory holds only a RetrofitClient provider, and
 * get feeds the client it returns into newInstance. newInstance calls the UserRepoImpl
 * constructor, so a new repository object comes back on each request.
 */
package tr.com.privolix.arabee.datamodule.reopository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient;

public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  public UserRepoImpl_Factory(Provider<RetrofitClient> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public UserRepoImpl get() {
    return newInstance(retrofitClientProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<RetrofitClient> retrofitClientProvider) {
    return new UserRepoImpl_Factory(retrofitClientProvider);
  }

  public static UserRepoImpl newInstance(RetrofitClient retrofitClient) {
    return new UserRepoImpl(retrofitClient);
  }
}
