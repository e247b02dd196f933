package tr.com.privolix.arabee.ui.reading;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of ReadingLevelsFragment. BaseFragment's own Hilt base owns the fragment component and calls
 * inject() from onAttach; this override injects ReadingLevelsFragment, its fields and
 * BaseFragment's together.
 */
public abstract class Hilt_ReadingLevelsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReadingLevelsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((ReadingLevelsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReadingLevelsFragment(UnsafeCasts.<ReadingLevelsFragment>unsafeCast(this));
    }
  }
}
