/*
 * Builds StreakWidgetWorker objects from a Context and WorkerParameters passed at call time; the
 * factory keeps no state, and get forwards to newInstance, creating a new worker on each call.
 */
package tr.com.privolix.arabee.uinew.glance_app_widget;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class StreakWidgetWorker_Factory {
  public StreakWidgetWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }

  public static StreakWidgetWorker_Factory create() {
    return new StreakWidgetWorker_Factory();
  }

  public static StreakWidgetWorker newInstance(Context context, WorkerParameters workerParams) {
    return new StreakWidgetWorker(context, workerParams);
  }
}
