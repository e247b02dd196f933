/*
 * Supplies a RetrofitClient by taking a Context from its provider and handing it to AppModule's
 * provideRetrofitService, with no caching between calls to get.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.retrofit.RetrofitClient;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<RetrofitClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRetrofitServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrofitClient get() {
    return provideRetrofitService(contextProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRetrofitServiceFactory(contextProvider);
  }

  public static RetrofitClient provideRetrofitService(Context context) {
    // A null from the module becomes a NullPointerException here instead of a failure later at the
    // first network use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitService(context));
  }
}
