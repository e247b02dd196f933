/*
 * Registers EditEmailViewModel with Hilt by putting its class key into two maps. BindsModule maps
 * it to the injected instance as a ViewModel, and KeyModule maps it to true in the key-set map.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class EditEmailViewModel_HiltModules {
  private EditEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type fixes which binding is reused, and the ViewModel return type is the map's
     * value type.
     */
    @Binds
    @IntoMap
    @ClassKey(EditEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(EditEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The same class as the map key; both must change together.
      return true;
    }
  }
}
