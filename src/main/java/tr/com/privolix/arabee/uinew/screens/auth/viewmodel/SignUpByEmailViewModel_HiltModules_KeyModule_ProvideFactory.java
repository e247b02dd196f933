/*
 * Passes through KeyModule.provide()'s value, checked for null, from both get() and the static
 * provide().
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SignUpByEmailViewModel's key entry. The factory holds no state, so one shared instance
 * is reused.
 */
public final class SignUpByEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes provide()'s boolean result for the Factory interface.
    return provide();
  }

  public static SignUpByEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use and only once, so create() keeps returning the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SignUpByEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpByEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpByEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
