/*
 * Wraps AppModule's no-argument provideNavControllerState. Because it has no dependencies, create
 * returns one lazily initialised shared factory from InstanceHolder instead of allocating a new
 * one.
 */
package tr.com.privolix.arabee.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tr.com.privolix.arabee.uinew.common.NavControllerState;

public final class AppModule_ProvideNavControllerStateFactory implements Factory<NavControllerState> {
  @Override
  public NavControllerState get() {
    // Each get calls the module method again through the null check; this factory keeps no
    // NavControllerState object of its own between calls.
    return provideNavControllerState();
  }

  public static AppModule_ProvideNavControllerStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavControllerState provideNavControllerState() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNavControllerState());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideNavControllerStateFactory INSTANCE = new AppModule_ProvideNavControllerStateFactory();
  }
}
