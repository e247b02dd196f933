/*
 * Registers SelfAssessmentViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to the HiltViewModelMap under its class key. KeyModule adds the same class key,
 * mapped to true, to the key set. The outer class and both modules have private constructors, so
 * none of them can be instantiated from outside.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SelfAssessmentViewModel_HiltModules {
  private SelfAssessmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the class key of KeyModule.provide(). Renaming
     * or moving SelfAssessmentViewModel requires updating both.
     */
    @Binds
    @IntoMap
    @ClassKey(SelfAssessmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelfAssessmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SelfAssessmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
