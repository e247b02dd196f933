/*
 * Wraps creation of the Room database so that it is built once, on first use, with every schema
 * migration from version 1 up to 12 registered. Callers read database, and that first read
 * triggers the build.
 */
package tr.com.privolix.arabee.datamodule.database

import android.content.Context
import androidx.room.Room
import tr.com.privolix.arabee.datamodule.database.migration.Migrations

class DatabaseBuilder(context: Context) {
    companion object {
        private const val DATABASE_NAME = "database-lanvovex"
    }

    /**
     * The default lazy is synchronized, so concurrent first reads still build only one AppDatabase
     * per DatabaseBuilder instance. A second DatabaseBuilder would open its own instance.
     */
    private val databaseDelegate =
        lazy {
            // The migrations must form an unbroken chain to the current version 12. A missing step
            // would make Room fail when opening a device database that is still on an older
            // version.
            Room.databaseBuilder(
                context = context,
                klass = AppDatabase::class.java,
                DATABASE_NAME,
            ).addMigrations(
                Migrations.MIGRATION_1_2,
                Migrations.MIGRATION_2_3,
                Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_4_5,
                Migrations.MIGRATION_5_6,
                Migrations.MIGRATION_6_7,
                Migrations.MIGRATION_7_8,
                Migrations.MIGRATION_8_9,
                Migrations.MIGRATION_9_10,
                Migrations.MIGRATION_10_11,
                Migrations.MIGRATION_11_12,
            ).build()
        }
    internal val database: AppDatabase by databaseDelegate
}
