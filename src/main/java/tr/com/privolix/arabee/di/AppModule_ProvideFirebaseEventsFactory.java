/*
 * Supplies FirebaseEvents by handing a Context, resolved from the stored provider on every get, to
 * AppModule.INSTANCE.provideFirebaseEvents.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.firebase.FirebaseEvents;

public final class AppModule_ProvideFirebaseEventsFactory implements Factory<FirebaseEvents> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseEventsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseEvents get() {
    return provideFirebaseEvents(contextProvider.get());
  }

  public static AppModule_ProvideFirebaseEventsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseEventsFactory(contextProvider);
  }

  public static FirebaseEvents provideFirebaseEvents(Context context) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // a NullPointerException otherwise. The factory caches nothing, so each get calls the module
    // again.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseEvents(context));
  }
}
