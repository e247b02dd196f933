/*
 * Registers PearsonSplashViewModel with Hilt through two map bindings keyed by its class.
 * BindsModule maps the class to the view model instance. KeyModule maps the same class to true in
 * the key-set map, which Hilt reads to learn which classes it may build.
 */
package tr.com.privolix.arabee.uinew.screens.splash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class PearsonSplashViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only groups
   * the two modules.
   */
  private PearsonSplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the class key of KeyModule.provide. Renaming the class means
     * changing both keys together.
     */
    @Binds
    @IntoMap
    @ClassKey(PearsonSplashViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PearsonSplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PearsonSplashViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
