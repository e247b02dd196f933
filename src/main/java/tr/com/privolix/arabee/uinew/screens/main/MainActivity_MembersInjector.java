/*
 * Sets four dependency fields on a MainActivity that already exists: navigation state, analytics,
 * notification helper and app link helper. The constructor only stores the providers. Values are
 * fetched when injectMembers runs, once per provider on each call. Each static inject method
 * assigns a single field and can be used alone with a value that did not come from a provider, for
 * instance in a test.
 */
package tr.com.privolix.arabee.uinew.screens.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.services.notification.NotificationHelper;
import tr.com.privolix.arabee.uinew.common.NavControllerState;
import tr.com.privolix.arabee.utilities.AppLinkHelper;
import tr.com.privolix.arabee.utilities.analytics.AnalyticsUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavControllerState> navControllerStateProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AppLinkHelper> appLinkHelperProvider;

  public MainActivity_MembersInjector(Provider<NavControllerState> navControllerStateProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AppLinkHelper> appLinkHelperProvider) {
    this.navControllerStateProvider = navControllerStateProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.appLinkHelperProvider = appLinkHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavControllerState> navControllerStateProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AppLinkHelper> appLinkHelperProvider) {
    // Returns the injector as its interface type, so callers depend only on MembersInjector.
    return new MainActivity_MembersInjector(navControllerStateProvider, analyticsUtilsProvider, notificationHelperProvider, appLinkHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this fixed order. If a provider throws, the fields before it stay set and
    // the ones after it keep their previous values.
    injectNavControllerState(instance, navControllerStateProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectAppLinkHelper(instance, appLinkHelperProvider.get());
  }

  public static void injectNavControllerState(MainActivity instance,
      NavControllerState navControllerState) {
    instance.navControllerState = navControllerState;
  }

  public static void injectAnalyticsUtils(MainActivity instance, AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectNotificationHelper(MainActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectAppLinkHelper(MainActivity instance, AppLinkHelper appLinkHelper) {
    // Like the other setters, this overwrites the field with whatever is passed, including null,
    // without any check.
    instance.appLinkHelper = appLinkHelper;
  }
}
