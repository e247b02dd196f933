package tr.com.privolix.arabee.uinew.screens.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppViewModel_HiltModules {
  private AppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay identical to the string in KeyModule.provide below. Both name AppViewModel by its
     * fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppViewModel")
    public abstract ViewModel binds(AppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Same name added to the string set. Keep it in step with the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppViewModel";
    }
  }
}
