package tr.com.privolix.arabee.ui.podcast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class PodcastViewModel_HiltModules {
  private PodcastViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PodcastViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key must equal the @ClassKey on binds below. The key set and the ViewModel map are
      // matched by this class.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map, under the same key as provide().
     */
    @Binds
    @IntoMap
    @ClassKey(PodcastViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PodcastViewModel vm);
  }
}
