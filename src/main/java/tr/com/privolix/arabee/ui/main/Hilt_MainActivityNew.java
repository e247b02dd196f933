/*
 * Hooks Hilt field injection into the activity's startup. The constructor registers a listener
 * that calls inject when a context becomes available, and inject passes this activity to the
 * MainActivityNew injector of the component.
 */
package tr.com.privolix.arabee.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseActivity;

public abstract class Hilt_MainActivityNew extends BaseActivity {
  private boolean injected = false;

  Hilt_MainActivityNew() {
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
      // The flag is set before injecting, so any later call to inject does nothing.
      injected = true;
      ((MainActivityNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivityNew(UnsafeCasts.<MainActivityNew>unsafeCast(this));
    }
  }
}
