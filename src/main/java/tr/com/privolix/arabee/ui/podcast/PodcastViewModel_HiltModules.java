package tr.com.privolix.arabee.ui.podcast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PodcastViewModel_HiltModules {
  private PodcastViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey on binds below. The key set and the ViewModel map are
      // matched by this full class name.
      return "tr.com.privolix.arabee.ui.podcast.PodcastViewModel";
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
    @StringKey("tr.com.privolix.arabee.ui.podcast.PodcastViewModel")
    public abstract ViewModel binds(PodcastViewModel vm);
  }
}
