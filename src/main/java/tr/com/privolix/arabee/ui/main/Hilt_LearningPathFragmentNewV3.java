package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of LearningPathFragmentNewV3. BaseFragment's own Hilt base owns the fragment component and
 * calls inject() from onAttach; this override injects LearningPathFragmentNewV3, its fields and
 * BaseFragment's together.
 */
public abstract class Hilt_LearningPathFragmentNewV3 extends BaseFragment {
  private boolean injected = false;

  Hilt_LearningPathFragmentNewV3() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((LearningPathFragmentNewV3_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLearningPathFragmentNewV3(UnsafeCasts.<LearningPathFragmentNewV3>unsafeCast(this));
    }
  }
}
