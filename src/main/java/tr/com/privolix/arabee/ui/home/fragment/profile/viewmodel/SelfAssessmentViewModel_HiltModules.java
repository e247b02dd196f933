package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Never instantiated. Only its nested modules are used.
 */
public final class SelfAssessmentViewModel_HiltModules {
  private SelfAssessmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string from KeyModule.provide(), the class's full name. Renaming
     * or moving SelfAssessmentViewModel requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SelfAssessmentViewModel")
    public abstract ViewModel binds(SelfAssessmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SelfAssessmentViewModel";
    }
  }
}
