/*
 * Provides a DatabaseBuilder to Dagger by calling AppModule.INSTANCE.provideDatabaseBuilder with a
 * Context. The constructor stores the Context provider, which is only queried when get runs.
 */
package tr.com.privolix.arabee.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.database.DatabaseBuilder;

public final class AppModule_ProvideDatabaseBuilderFactory implements Factory<DatabaseBuilder> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseBuilder get() {
    return provideDatabaseBuilder(contextProvider.get());
  }

  public static AppModule_ProvideDatabaseBuilderFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseBuilderFactory(contextProvider);
  }

  public static DatabaseBuilder provideDatabaseBuilder(Context context) {
    // A null return from the module method is rejected here with a NullPointerException, so
    // consumers of this factory, such as DatabaseRepoImpl_Factory, never receive a null builder
    // from it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabaseBuilder(context));
  }
}
