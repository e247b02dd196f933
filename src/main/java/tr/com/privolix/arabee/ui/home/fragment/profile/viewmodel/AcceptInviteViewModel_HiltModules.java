/*
 * Registers AcceptInviteViewModel with Hilt under its own class key in two multibinding maps.
 * BindsModule maps the class to the injected instance, typed as ViewModel. KeyModule maps the same
 * class to a fixed true in the key-set map, which Hilt consults to see which ViewModel classes it
 * can supply.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class AcceptInviteViewModel_HiltModules {
  private AcceptInviteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AcceptInviteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AcceptInviteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(AcceptInviteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key must be exactly the same class as the map key in BindsModule.
      return true;
    }
  }
}
