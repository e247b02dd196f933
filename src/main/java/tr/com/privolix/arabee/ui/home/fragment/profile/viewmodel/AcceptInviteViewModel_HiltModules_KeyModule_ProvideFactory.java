/*
 * Wraps KeyModule.provide() as a Factory<Boolean>: create() hands out one shared stateless
 * instance, and get() returns the module's constant true.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(AcceptInviteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE only once, when create() first loads this nested class.
   */
  private static final class InstanceHolder {
    private static final AcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
