/*
 * Supplies the constant true that marks RedeemCodeViewModel in Hilt's view model key set, through
 * one shared factory object.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(RedeemCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call, and JVM class initialisation
     * runs once, so every caller shares this single instance.
     */
    private static final RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
