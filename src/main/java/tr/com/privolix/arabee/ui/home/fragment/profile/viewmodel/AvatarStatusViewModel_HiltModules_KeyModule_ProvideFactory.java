/*
 * Exposes the constant true from KeyModule.provide() as a Factory<Boolean>, with create()
 * returning a single shared instance.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AvatarStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides rejects a null from the module. The literal true passes the check:
    // it is boxed for the check and unboxed for the return.
    return Preconditions.checkNotNullFromProvides(AvatarStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvatarStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
