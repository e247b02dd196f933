package tr.com.privolix.arabee.ui.home.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The class added to the key set and the map key below must be identical. Renaming or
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
    @IntoMap
    @ClassKey(CoursesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CoursesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoursesViewModel vm);
  }
}
