package tr.com.privolix.arabee.ui.home;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of CoursesFragment. BaseFragment's own Hilt base owns the fragment component and calls
 * inject() from onAttach; this override injects CoursesFragment, its fields and BaseFragment's
 * together.
 */
public abstract class Hilt_CoursesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CoursesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((CoursesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCoursesFragment(UnsafeCasts.<CoursesFragment>unsafeCast(this));
    }
  }
}
