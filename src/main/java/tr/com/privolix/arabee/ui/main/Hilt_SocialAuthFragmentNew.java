package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment;

/**
 * Base of SocialAuthFragmentNew. BaseBottomSheetDialogFragment's own Hilt base owns the fragment
 * component and calls inject() from onAttach; this override injects SocialAuthFragmentNew, its
 * fields and BaseBottomSheetDialogFragment's together.
 */
public abstract class Hilt_SocialAuthFragmentNew extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_SocialAuthFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((SocialAuthFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSocialAuthFragmentNew(UnsafeCasts.<SocialAuthFragmentNew>unsafeCast(this));
    }
  }
}
