package tr.com.privolix.arabee.ui.home.dialog;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment;

/**
 * Base of LevelInfoBottomDialog. BaseBottomSheetDialogFragment's own Hilt base owns the fragment
 * component and calls inject() from onAttach; this override injects LevelInfoBottomDialog, its
 * fields and BaseBottomSheetDialogFragment's together.
 */
public abstract class Hilt_LevelInfoBottomDialog extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_LevelInfoBottomDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((LevelInfoBottomDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLevelInfoBottomDialog(UnsafeCasts.<LevelInfoBottomDialog>unsafeCast(this));
    }
  }
}
