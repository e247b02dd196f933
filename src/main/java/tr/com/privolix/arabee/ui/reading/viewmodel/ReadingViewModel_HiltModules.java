package tr.com.privolix.arabee.ui.reading.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ReadingViewModel_HiltModules {
  private ReadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class, which must match KeyModule's key or the view model cannot
     * be found.
     */
    @Binds
    @IntoMap
    @ClassKey(ReadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same class to the set of known keys.
     */
    @Provides
    @IntoMap
    @ClassKey(ReadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
