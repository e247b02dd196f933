/*
 * Empty object in the datastore package that declares no migrations.
 */
package tr.com.privolix.arabee.datastore

object DataStoreMigrations
