package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs a key module with a binds module. Both use the same fully qualified class name, which must
 * stay identical.
 */
public final class PlaybackViewModel_HiltModules {
  private PlaybackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the class name to a set of strings; it must equal the map key below.
      return "tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds PlaybackViewModel into the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel")
    public abstract ViewModel binds(PlaybackViewModel vm);
  }
}
