package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Pairs a key module with a binds module. Both use the same class as key, which must
 * stay identical in each.
 */
public final class HomeViewModelNew_HiltModules {
  private HomeViewModelNew_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(HomeViewModelNew.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Adds the view model's class to the key set; it must equal the map key below.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map of ViewModel entries keyed by its class.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeViewModelNew.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModelNew vm);
  }
}
