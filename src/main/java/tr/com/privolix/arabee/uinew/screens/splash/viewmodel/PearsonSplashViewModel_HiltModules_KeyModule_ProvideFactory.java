/*
 * Supplies the true flag that KeyModule.provide returns for PearsonSplashViewModel's key-set
 * entry. The factory holds no state, so create hands out one shared instance, built when
 * InstanceHolder first loads. Both get and provide pass the value through a non-null check.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PearsonSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PearsonSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(PearsonSplashViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PearsonSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PearsonSplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
