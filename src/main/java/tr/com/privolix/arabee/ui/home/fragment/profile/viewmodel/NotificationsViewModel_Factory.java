/*
 * Builds NotificationsViewModel objects for dependency injection. create() keeps providers for
 * DataStoreManager, AnalyticsUtils and NotificationHelper, and get() resolves each and passes them
 * to the static newInstance, which calls the constructor. Nothing is cached, so every get()
 * returns a new ViewModel.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datastore.DataStoreManager;
import tr.com.privolix.arabee.services.notification.NotificationHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public NotificationsViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Arguments are evaluated left to right, so DataStoreManager is resolved first, then
    // AnalyticsUtils, then NotificationHelper. If one provider throws, the later ones are not
    // asked and no ViewModel is built.
    return newInstance(dataStoreManagerProvider.get(), analyticsUtilsProvider.get(), notificationHelperProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new NotificationsViewModel_Factory(dataStoreManagerProvider, analyticsUtilsProvider, notificationHelperProvider);
  }

  /**
   * Taking the three objects directly, this skips the providers entirely.
   */
  public static NotificationsViewModel newInstance(DataStoreManager dataStoreManager,
      AnalyticsUtils analyticsUtils, NotificationHelper notificationHelper) {
    return new NotificationsViewModel(dataStoreManager, analyticsUtils, notificationHelper);
  }
}
