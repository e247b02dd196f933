/*
 * Supplies the constant true that the Hilt view-model key set records for MainViewModelNew,
 * through one shared factory instance.
 */
package tr.com.privolix.arabee.ui.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first access, so the shared instance is created once, on the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive result is boxed before the check, so it never fails.
    return Preconditions.checkNotNullFromProvides(MainViewModelNew_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
