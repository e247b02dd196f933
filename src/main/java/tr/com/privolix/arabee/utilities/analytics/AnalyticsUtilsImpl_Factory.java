/*
 * Builds AnalyticsUtilsImpl objects for Dagger from providers of the Firebase event, Firebase
 * property and OneSignal property components. The providers are stored at construction and
 * resolved only inside get. get then delegates to newInstance, so each get call constructs a new
 * AnalyticsUtilsImpl.
 */
package tr.com.privolix.arabee.utilities.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.firebase.FirebaseEvents;
import tr.com.privolix.arabee.firebase.FirebaseProperties;
import tr.com.privolix.arabee.oneSignal.OneSignalProperties;

public final class AnalyticsUtilsImpl_Factory implements Factory<AnalyticsUtilsImpl> {
  private final Provider<FirebaseEvents> firebaseEventsProvider;

  private final Provider<FirebaseProperties> firebasePropsProvider;

  private final Provider<OneSignalProperties> oneSignalPropsProvider;

  public AnalyticsUtilsImpl_Factory(Provider<FirebaseEvents> firebaseEventsProvider,
      Provider<FirebaseProperties> firebasePropsProvider,
      Provider<OneSignalProperties> oneSignalPropsProvider) {
    this.firebaseEventsProvider = firebaseEventsProvider;
    this.firebasePropsProvider = firebasePropsProvider;
    this.oneSignalPropsProvider = oneSignalPropsProvider;
  }

  @Override
  public AnalyticsUtilsImpl get() {
    // Queries the three providers in declaration order on every call. A failure in any of them
    // aborts construction.
    return newInstance(firebaseEventsProvider.get(), firebasePropsProvider.get(), oneSignalPropsProvider.get());
  }

  public static AnalyticsUtilsImpl_Factory create(
      Provider<FirebaseEvents> firebaseEventsProvider,
      Provider<FirebaseProperties> firebasePropsProvider,
      Provider<OneSignalProperties> oneSignalPropsProvider) {
    // Static alternative to the constructor with the same result.
    return new AnalyticsUtilsImpl_Factory(firebaseEventsProvider, firebasePropsProvider, oneSignalPropsProvider);
  }

  public static AnalyticsUtilsImpl newInstance(FirebaseEvents firebaseEvents,
      FirebaseProperties firebaseProperties, OneSignalProperties oneSignalProperties) {
    return new AnalyticsUtilsImpl(firebaseEvents, firebaseProperties, oneSignalProperties);
  }
}
