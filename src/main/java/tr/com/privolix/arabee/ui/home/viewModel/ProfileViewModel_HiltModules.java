package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
     * Puts ProfileViewModel into the ViewModel map under its fully qualified class name. This key
     * must equal the string that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.viewModel.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a string set, so the key is listed apart from the map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.home.viewModel.ProfileViewModel";
    }
  }
}
