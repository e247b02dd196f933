package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModeNew_HiltModules {
  private SplashViewModeNew_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's string must stay identical and equal to the class's full name.
     * Otherwise a lookup by name finds no view model.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.uinew.screens.splash.viewmodel.SplashViewModeNew")
    public abstract ViewModel binds(SplashViewModeNew vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.uinew.screens.splash.viewmodel.SplashViewModeNew";
    }
  }
}
