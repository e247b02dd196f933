/*
 * Turns AppModule's bindNotificationHelper into a Factory for NotificationHelper. The factory
 * stores providers for a Context and a DataStoreManager, and get resolves both on each call. The
 * static bindNotificationHelper then forwards them to AppModule.INSTANCE.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.services.notification.NotificationHelper;

public final class AppModule_BindNotificationHelperFactory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public AppModule_BindNotificationHelperFactory(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public NotificationHelper get() {
    return bindNotificationHelper(contextProvider.get(), dataStoreManagerProvider.get());
  }

  public static AppModule_BindNotificationHelperFactory create(Provider<Context> contextProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AppModule_BindNotificationHelperFactory(contextProvider, dataStoreManagerProvider);
  }

  public static NotificationHelper bindNotificationHelper(Context context,
      DataStoreManager dataStoreManager) {
    // This wrapper adds no caching of its own, so each get calls the module method again.
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers only ever receive a non-null helper.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindNotificationHelper(context, dataStoreManager));
  }
}
