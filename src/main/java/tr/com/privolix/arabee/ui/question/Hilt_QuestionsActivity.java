/*
 * Base for QuestionsActivity that fills its dependencies as soon as a context exists. The
 * constructor registers a listener, and the listener calls inject(). inject() casts the activity
 * to its component holder, casts the component to QuestionsActivity_GeneratedInjector and passes
 * the activity to it.
 */
package tr.com.privolix.arabee.ui.question;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseActivity;

public abstract class Hilt_QuestionsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_QuestionsActivity() {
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
      // The flag is set before the injector runs. If injection throws, later calls still skip it,
      // and repeat calls from the listener or elsewhere do nothing.
      injected = true;
      ((QuestionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuestionsActivity(UnsafeCasts.<QuestionsActivity>unsafeCast(this));
    }
  }
}
