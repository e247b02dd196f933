/*
 * Supplies the true flag from KeyModule.provide that marks SplashViewModeNew in Hilt's view model
 * key set. Because the factory is stateless, it is shared: create returns the single instance made
 * when InstanceHolder first loads, and get delegates to provide.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModeNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModeNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SplashViewModeNew_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SplashViewModeNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModeNew_HiltModules_KeyModule_ProvideFactory();
  }
}
