package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The string added to the set and the map key below must match exactly. Renaming or moving
 * DevModeViewModel means updating both.
 */
public final class DevModeViewModel_HiltModules {
  private DevModeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.home.viewModel.DevModeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.viewModel.DevModeViewModel")
    public abstract ViewModel binds(DevModeViewModel vm);
  }
}
