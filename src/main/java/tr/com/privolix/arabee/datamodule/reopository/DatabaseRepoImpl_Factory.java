/*
 * Builds DatabaseRepoImpl instances for Dagger. The DatabaseBuilder provider is stored at
 * construction but only queried inside get, so the builder is resolved per request. newInstance
 * then runs the constructor and returns a new repository each time.
 */
package tr.com.privolix.arabee.datamodule.reopository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.datamodule.database.DatabaseBuilder;

public final class DatabaseRepoImpl_Factory implements Factory<DatabaseRepoImpl> {
  private final Provider<DatabaseBuilder> dbBuilderProvider;

  public DatabaseRepoImpl_Factory(Provider<DatabaseBuilder> dbBuilderProvider) {
    this.dbBuilderProvider = dbBuilderProvider;
  }

  @Override
  public DatabaseRepoImpl get() {
    return newInstance(dbBuilderProvider.get());
  }

  public static DatabaseRepoImpl_Factory create(Provider<DatabaseBuilder> dbBuilderProvider) {
    return new DatabaseRepoImpl_Factory(dbBuilderProvider);
  }

  public static DatabaseRepoImpl newInstance(DatabaseBuilder dbBuilder) {
    return new DatabaseRepoImpl(dbBuilder);
  }
}
