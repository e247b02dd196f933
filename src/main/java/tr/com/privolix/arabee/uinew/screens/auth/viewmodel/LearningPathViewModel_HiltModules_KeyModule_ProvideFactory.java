/*
 * get() delegates to the static provide(), which calls KeyModule.provide() and checks its result
 * before returning it; create() returns the holder-kept instance.
 */
package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LearningPathViewModel's key entry. The factory holds no state, so one shared instance
 * serves every caller.
 */
public final class LearningPathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static LearningPathViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first access here, so repeated calls return the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(LearningPathViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LearningPathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearningPathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
