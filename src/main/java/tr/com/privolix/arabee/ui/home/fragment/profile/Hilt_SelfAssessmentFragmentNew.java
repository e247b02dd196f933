package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of SelfAssessmentFragmentNew. BaseFragment's own Hilt base owns the fragment component and
 * calls inject() from onAttach; this override injects SelfAssessmentFragmentNew, its fields and
 * BaseFragment's together.
 */
public abstract class Hilt_SelfAssessmentFragmentNew extends BaseFragment {
  private boolean injected = false;

  Hilt_SelfAssessmentFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((SelfAssessmentFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelfAssessmentFragmentNew(UnsafeCasts.<SelfAssessmentFragmentNew>unsafeCast(this));
    }
  }
}
