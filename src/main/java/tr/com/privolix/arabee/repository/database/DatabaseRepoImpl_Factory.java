/*
 * Creates DatabaseRepoImpl instances for Dagger; get takes an AbbDatabase from the stored provider
 * and passes it through newInstance to the constructor.
 */
package tr.com.privolix.arabee.repository.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import tr.com.privolix.arabee.database.room.AbbDatabase;

public final class DatabaseRepoImpl_Factory implements Factory<DatabaseRepoImpl> {
  private final Provider<AbbDatabase> databaseProvider;

  public DatabaseRepoImpl_Factory(Provider<AbbDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseRepoImpl get() {
    // The provider is queried on every call, so each get builds a new repository object.
    return newInstance(databaseProvider.get());
  }

  public static DatabaseRepoImpl_Factory create(Provider<AbbDatabase> databaseProvider) {
    return new DatabaseRepoImpl_Factory(databaseProvider);
  }

  public static DatabaseRepoImpl newInstance(AbbDatabase database) {
    return new DatabaseRepoImpl(database);
  }
}
