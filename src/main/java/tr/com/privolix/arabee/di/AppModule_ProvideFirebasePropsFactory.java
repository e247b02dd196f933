/*
 * Supplies FirebaseProperties by calling AppModule.INSTANCE.provideFirebaseProps with a Context
 * taken from the stored provider.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.firebase.FirebaseProperties;

public final class AppModule_ProvideFirebasePropsFactory implements Factory<FirebaseProperties> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebasePropsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseProperties get() {
    // The Context is fetched on every call rather than once in the constructor, so this factory
    // holds no reference to a Context object, only to its provider.
    return provideFirebaseProps(contextProvider.get());
  }

  public static AppModule_ProvideFirebasePropsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebasePropsFactory(contextProvider);
  }

  public static FirebaseProperties provideFirebaseProps(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseProps(context));
  }
}
