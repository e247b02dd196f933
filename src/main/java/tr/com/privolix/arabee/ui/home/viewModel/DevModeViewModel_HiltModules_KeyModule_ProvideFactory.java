package tr.com.privolix.arabee.ui.home.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the key-set entry of
 * {@code tr.com.privolix.arabee.ui.home.viewModel.DevModeViewModel}.
 */
public final class DevModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only initialized on first use. The JVM creates the single shared
    // instance once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Throws if the key module returns null. A constant true always passes.
    return Preconditions.checkNotNullFromProvides(DevModeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
