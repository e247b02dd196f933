/*
 * Supplies the Boolean entry that Hilt's view model key set needs for HomeViewModelNew by
 * delegating to KeyModule.provide(). get() and the static provide() give the same result, and
 * create() hands every caller one shared factory.
 */
package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key entry; every create() call returns one shared instance.
 */
public final class HomeViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelNew_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder; the JVM initializes a class only
     * once, even across threads.
     */
    private static final HomeViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
