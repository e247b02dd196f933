/*
 * Provides DownloadFilesUtil through AppModule.INSTANCE.provideDownloadFilesUtils, passing in the
 * Context that the stored provider returns at each get call.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.utilities.DownloadFilesUtil;

public final class AppModule_ProvideDownloadFilesUtilsFactory implements Factory<DownloadFilesUtil> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloadFilesUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadFilesUtil get() {
    return provideDownloadFilesUtils(contextProvider.get());
  }

  public static AppModule_ProvideDownloadFilesUtilsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadFilesUtilsFactory(contextProvider);
  }

  public static DownloadFilesUtil provideDownloadFilesUtils(Context context) {
    // Both get and this static method go through the same null check. Code that calls
    // provideDownloadFilesUtils directly, bypassing the factory, still gets a NullPointerException
    // instead of a null utility.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadFilesUtils(context));
  }
}
