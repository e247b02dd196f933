package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The class-name string in KeyModule must equal the StringKey in BindsModule. Renaming or moving
 * SettingsViewModelNew means changing both together.
 */
public final class SettingsViewModelNew_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private SettingsViewModelNew_HiltModules() {
  }

  /**
   * Adds the SettingsViewModelNew key to the set of view model keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew";
    }
  }

  /**
   * Binds SettingsViewModelNew into the view model map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew")
    public abstract ViewModel binds(SettingsViewModelNew viewModel);
  }
}
