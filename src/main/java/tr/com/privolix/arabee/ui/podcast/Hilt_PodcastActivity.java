/*
 * Base for PodcastActivity that injects it once its Context becomes available. The constructor
 * registers a listener, and the listener calls inject, which gets the Dagger component from the
 * activity and injects the activity into it.
 */
package tr.com.privolix.arabee.ui.podcast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseActivity;

public abstract class Hilt_PodcastActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PodcastActivity() {
    super();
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
    // The flag makes injection run at most once, even if inject is called more than once.
    if (!injected) {
      injected = true;
      ((PodcastActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectPodcastActivity((PodcastActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
