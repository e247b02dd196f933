package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseDialogFragment;

/**
 * Base of ChangePasswordDialog. BaseDialogFragment's own Hilt base owns the fragment component and
 * calls inject() from onAttach; this override injects ChangePasswordDialog, its fields and
 * BaseDialogFragment's together.
 */
public abstract class Hilt_ChangePasswordDialog extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_ChangePasswordDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((ChangePasswordDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangePasswordDialog(UnsafeCasts.<ChangePasswordDialog>unsafeCast(this));
    }
  }
}
