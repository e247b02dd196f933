/*
 * Exposes AppModule's dependency-free provideGuestSign as a Factory. With nothing to store, create
 * always returns the single instance kept in InstanceHolder, which is initialised the first time
 * create runs. get forwards to the static method, which rejects a null result with a
 * NullPointerException.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tr.com.privolix.arabee.utilities.user.GuestSignHelper;

public final class AppModule_ProvideGuestSignFactory implements Factory<GuestSignHelper> {
  @Override
  public GuestSignHelper get() {
    return provideGuestSign();
  }

  public static AppModule_ProvideGuestSignFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestSignHelper provideGuestSign() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGuestSign());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideGuestSignFactory INSTANCE = new AppModule_ProvideGuestSignFactory();
  }
}
