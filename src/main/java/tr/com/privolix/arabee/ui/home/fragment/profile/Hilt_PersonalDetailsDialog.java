package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseDialogFragment;

/**
 * Base of PersonalDetailsDialog. BaseDialogFragment's own Hilt base owns the fragment component and
 * calls inject() from onAttach; this override injects PersonalDetailsDialog, its fields and
 * BaseDialogFragment's together.
 */
public abstract class Hilt_PersonalDetailsDialog extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_PersonalDetailsDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((PersonalDetailsDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonalDetailsDialog(UnsafeCasts.<PersonalDetailsDialog>unsafeCast(this));
    }
  }
}
