/*
 * Supplies the Boolean key-set entry for LeaderboardViewModel through KeyModule.provide(). Being
 * stateless, the factory is handed out as one shared object by create(), and get() simply repeats
 * the static provide().
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key entry; create() always returns one shared instance.
 */
public final class LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(LeaderboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily the first time create() reads it, and only once, because the JVM runs a
     * class's static setup a single time.
     */
    private static final LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
