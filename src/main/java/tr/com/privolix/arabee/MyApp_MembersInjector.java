/*
 * Fills the three injectable fields of a MyApp instance with NetworkMonitor, LanguageUtils and
 * StreakWidgetManager objects taken from providers given at construction. The instance method
 * pulls one object from each provider and hands it to a static setter, and those setters can also
 * be called directly with ready objects. The fields are written by direct assignment, so they must
 * be visible from this package.
 */
package tr.com.privolix.arabee;

import dagger.MembersInjector;

import javax.inject.Provider;

import tr.com.privolix.arabee.sync.network.NetworkMonitor;
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidgetManager;
import tr.com.privolix.arabee.utilities.locale.LanguageUtils;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<StreakWidgetManager> streakWidgetManagerProvider;

  public MyApp_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<StreakWidgetManager> streakWidgetManagerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.streakWidgetManagerProvider = streakWidgetManagerProvider;
  }

  public static MembersInjector<MyApp> create(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<StreakWidgetManager> streakWidgetManagerProvider) {
    return new MyApp_MembersInjector(networkMonitorProvider, languageUtilsProvider, streakWidgetManagerProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    // Each provider's get() is called once per injection, in this fixed order: network monitor,
    // then language utilities, then the widget manager.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectStreakWidgetManager(instance, streakWidgetManagerProvider.get());
  }

  public static void injectNetworkMonitor(MyApp instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectLanguageUtils(MyApp instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectStreakWidgetManager(MyApp instance,
      StreakWidgetManager streakWidgetManager) {
    instance.streakWidgetManager = streakWidgetManager;
  }
}
