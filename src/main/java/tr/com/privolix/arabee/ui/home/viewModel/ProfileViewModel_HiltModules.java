package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds the two Hilt modules that register ProfileViewModel. The private constructor keeps this
 * holder from being instantiated.
 */
@SuppressWarnings("rawtypes")
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ProfileViewModel into the ViewModel map under its class. This key
     * must equal the class that KeyModule.provide() is keyed by.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class to the key set, so the key is listed apart from the map entry.
     */
    @Provides
    @IntoMap
    @ClassKey(ProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
