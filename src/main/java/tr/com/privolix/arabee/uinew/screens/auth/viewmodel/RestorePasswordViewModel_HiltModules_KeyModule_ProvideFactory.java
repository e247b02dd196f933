/*
 * get() and provide() both return KeyModule.provide()'s value after a not-null check; create()
 * hands out one holder-kept instance.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RestorePasswordViewModel's key entry. The factory holds no state, so a single shared
 * instance is reused.
 */
public final class RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean returned by provide() for the Factory contract.
    return provide();
  }

  public static RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized once, on first access, so repeated create() calls
    // return the same object without locking here.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(RestorePasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
