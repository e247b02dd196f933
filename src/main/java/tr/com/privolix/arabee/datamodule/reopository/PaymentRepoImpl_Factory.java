/*
 * Creates PaymentRepoImpl objects from a RetrofitClient provider; create and the public
 * constructor are two equivalent ways to build this factory.
 */
package tr.com.privolix.arabee.datamodule.reopository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient;

public final class PaymentRepoImpl_Factory implements Factory<PaymentRepoImpl> {
  private final Provider<RetrofitClient> retrofitClientProvider;

  public PaymentRepoImpl_Factory(Provider<RetrofitClient> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public PaymentRepoImpl get() {
    // The provider is consulted here rather than in the constructor, so the client the graph binds
    // at request time is the one used, and each call constructs a new repository.
    return newInstance(retrofitClientProvider.get());
  }

  public static PaymentRepoImpl_Factory create(Provider<RetrofitClient> retrofitClientProvider) {
    return new PaymentRepoImpl_Factory(retrofitClientProvider);
  }

  public static PaymentRepoImpl newInstance(RetrofitClient retrofitClient) {
    return new PaymentRepoImpl(retrofitClient);
  }
}
