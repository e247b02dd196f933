package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules below. The private constructor keeps this holder from being instantiated.
 */
public final class PearsonSplashViewModel_HiltModules {
  private PearsonSplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide. Renaming the class means
     * changing both literals together.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.uinew.screens.splash.viewmodel.PearsonSplashViewModel")
    public abstract ViewModel binds(PearsonSplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.uinew.screens.splash.viewmodel.PearsonSplashViewModel";
    }
  }
}
