/*
 * Supplies the boolean from KeyModule.provide as a Dagger Factory, through one shared instance
 * held by a nested holder class.
 */
package tr.com.privolix.arabee.ui.podcast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PodcastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(PodcastViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, so no extra locking is
   * needed.
   */
  private static final class InstanceHolder {
    private static final PodcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
