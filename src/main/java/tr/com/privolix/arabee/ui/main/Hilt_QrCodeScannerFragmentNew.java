package tr.com.privolix.arabee.ui.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseFragment;

/**
 * Base of QrCodeScannerFragmentNew. BaseFragment's own Hilt base owns the fragment component and
 * calls inject() from onAttach; this override injects QrCodeScannerFragmentNew, its fields and
 * BaseFragment's together.
 */
public abstract class Hilt_QrCodeScannerFragmentNew extends BaseFragment {
  private boolean injected = false;

  Hilt_QrCodeScannerFragmentNew() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((QrCodeScannerFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQrCodeScannerFragmentNew(UnsafeCasts.<QrCodeScannerFragmentNew>unsafeCast(this));
    }
  }
}
