/*
 * Registers ChangePasswordViewModel with Hilt under its class key twice. BindsModule binds the
 * injected instance into the ViewModel map, and KeyModule adds a true entry to the key-set map so
 * the class counts as one Hilt provides.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding adds no code of its own: the map entry simply reuses however
     * ChangePasswordViewModel itself is provided.
     */
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ChangePasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key must match the map key in BindsModule class for class.
      return true;
    }
  }
}
