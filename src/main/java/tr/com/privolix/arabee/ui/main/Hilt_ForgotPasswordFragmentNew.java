package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of ForgotPasswordFragmentNew. BaseFragment's own Hilt base owns the fragment component and
 * calls inject() from onAttach; this override injects ForgotPasswordFragmentNew, its fields and
 * BaseFragment's together.
 */
public abstract class Hilt_ForgotPasswordFragmentNew extends BaseFragment {
  private boolean injected = false;

  Hilt_ForgotPasswordFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectForgotPasswordFragmentNew(UnsafeCasts.<ForgotPasswordFragmentNew>unsafeCast(this));
    }
  }
}
