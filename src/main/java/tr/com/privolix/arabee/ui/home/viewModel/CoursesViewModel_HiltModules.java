package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The class name string added to the set and the map key below must be identical. Renaming or
 * moving CoursesViewModel means updating both.
 */
public final class CoursesViewModel_HiltModules {
  private CoursesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.home.viewModel.CoursesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.viewModel.CoursesViewModel")
    public abstract ViewModel binds(CoursesViewModel vm);
  }
}
