package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SplashViewModeNew_HiltModules {
  private SplashViewModeNew_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's key must stay identical and equal to the class.
     * Otherwise a lookup by class finds no view model.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashViewModeNew.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModeNew vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SplashViewModeNew.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
