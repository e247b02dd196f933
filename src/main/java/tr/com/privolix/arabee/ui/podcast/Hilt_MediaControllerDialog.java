package tr.com.privolix.arabee.ui.podcast;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseDialogFragment;

/**
 * Base of MediaControllerDialog. BaseDialogFragment's own Hilt base owns the fragment component and
 * calls inject() from onAttach; this override injects MediaControllerDialog, its fields and
 * BaseDialogFragment's together.
 */
public abstract class Hilt_MediaControllerDialog extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_MediaControllerDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((MediaControllerDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMediaControllerDialog(UnsafeCasts.<MediaControllerDialog>unsafeCast(this));
    }
  }
}
