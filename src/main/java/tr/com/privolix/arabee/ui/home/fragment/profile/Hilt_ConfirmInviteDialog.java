package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment;

/**
 * Base of ConfirmInviteDialog. BaseBottomSheetDialogFragment's own Hilt base owns the fragment
 * component and calls inject() from onAttach; this override injects ConfirmInviteDialog, its fields
 * and BaseBottomSheetDialogFragment's together.
 */
public abstract class Hilt_ConfirmInviteDialog extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_ConfirmInviteDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((ConfirmInviteDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConfirmInviteDialog(UnsafeCasts.<ConfirmInviteDialog>unsafeCast(this));
    }
  }
}
