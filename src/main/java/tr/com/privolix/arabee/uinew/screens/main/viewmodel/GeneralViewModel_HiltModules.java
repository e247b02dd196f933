package tr.com.privolix.arabee.uinew.screens.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeneralViewModel_HiltModules {
  private GeneralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the value KeyModule.provide returns below. Both name GeneralViewModel by its
     * fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel")
    public abstract ViewModel binds(GeneralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same name to the string set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel";
    }
  }
}
