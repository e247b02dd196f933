/*
 * Provides the constant true that enters SelfAssessmentViewModel's class key into Hilt's key set,
 * through a single lazily created factory.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfAssessmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfAssessmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean is boxed for the null check, which cannot fail because KeyModule.provide()
    // always returns true.
    return Preconditions.checkNotNullFromProvides(SelfAssessmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfAssessmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfAssessmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
