/*
 * Supplies the Boolean that marks SettingsViewModelNew in Hilt's view-model key set by delegating
 * to KeyModule.provide(); one shared factory instance serves every caller.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModelNew_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelNew_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on the first create() call, giving lazy single-instance
  // creation without explicit synchronization.
  private static final class InstanceHolder {
    private static final SettingsViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModelNew_HiltModules_KeyModule_ProvideFactory();
  }
}
