package tr.com.privolix.arabee.ui.question.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseDialogFragment;

/**
 * Base of ReportFragment. BaseDialogFragment's own Hilt base owns the fragment component and calls
 * inject() from onAttach; this override injects ReportFragment, its fields and BaseDialogFragment's
 * together.
 */
public abstract class Hilt_ReportFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_ReportFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((ReportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReportFragment(UnsafeCasts.<ReportFragment>unsafeCast(this));
    }
  }
}
