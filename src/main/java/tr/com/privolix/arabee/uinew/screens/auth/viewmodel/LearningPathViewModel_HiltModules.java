package tr.com.privolix.arabee.uinew.screens.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LearningPathViewModel by class name: the name goes into the key set, and the instance
 * is bound in the map under the same string.
 */
public final class LearningPathViewModel_HiltModules {
  private LearningPathViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey value on binds below.
      return "tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathViewModel")
    public abstract ViewModel binds(LearningPathViewModel vm);
  }
}
