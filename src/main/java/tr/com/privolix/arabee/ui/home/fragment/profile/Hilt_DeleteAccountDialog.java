package tr.com.privolix.arabee.ui.home.fragment.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment;

/**
 * Base of DeleteAccountDialog. BaseBottomSheetDialogFragment's own Hilt base owns the fragment
 * component and calls inject() from onAttach; this override injects DeleteAccountDialog, its fields
 * and BaseBottomSheetDialogFragment's together.
 */
public abstract class Hilt_DeleteAccountDialog extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_DeleteAccountDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((DeleteAccountDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeleteAccountDialog(UnsafeCasts.<DeleteAccountDialog>unsafeCast(this));
    }
  }
}
