package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The ClassKey in KeyModule must equal the ClassKey in BindsModule. Renaming or moving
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
    @IntoMap
    @ClassKey(SettingsViewModelNew.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds SettingsViewModelNew into the view model map under its class.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsViewModelNew.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModelNew viewModel);
  }
}
