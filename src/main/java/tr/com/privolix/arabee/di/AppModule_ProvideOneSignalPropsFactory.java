/*
 * Supplies OneSignalProperties by passing a Context, obtained from the stored provider each time
 * get is called, to AppModule.INSTANCE.provideOneSignalProps.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.oneSignal.OneSignalProperties;

public final class AppModule_ProvideOneSignalPropsFactory implements Factory<OneSignalProperties> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOneSignalPropsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneSignalProperties get() {
    return provideOneSignalProps(contextProvider.get());
  }

  public static AppModule_ProvideOneSignalPropsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOneSignalPropsFactory(contextProvider);
  }

  public static OneSignalProperties provideOneSignalProps(Context context) {
    // The module's return value is checked before it leaves the factory. A null result raises a
    // NullPointerException from checkNotNullFromProvides rather than reaching the injected class.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOneSignalProps(context));
  }
}
