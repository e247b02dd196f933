/*
 * Injects HomeActivityNew's dependencies once the activity's context becomes available. The
 * constructor registers a listener whose callback runs inject(). inject() sets a guard flag and
 * then casts this instance's held component to the HomeActivityNew injector to do the work.
 */
package tr.com.privolix.arabee.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseActivity;

public abstract class Hilt_HomeActivityNew extends BaseActivity {
  /**
   * Guard so repeated inject() calls after the first do nothing.
   */
  private boolean injected = false;

  Hilt_HomeActivityNew() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls skip even if this injection throws.
      injected = true;
      ((HomeActivityNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_HomeActivityNew>unsafeCast(this)).generatedComponent()).injectHomeActivityNew(UnsafeCasts.<HomeActivityNew>unsafeCast(this));
    }
  }
}
