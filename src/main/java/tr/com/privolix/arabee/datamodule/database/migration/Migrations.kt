/*
 * Brings an existing SQLite database forward from schema version 1 to version 12, one version per
 * step. Each step is a Room Migration object whose migrate method runs raw SQL against the
 * database Room passes in. The steps share no state other than that database. To reach version 12,
 * Room runs each step whose start version matches the database's current version, in ascending
 * order. Later steps depend on tables and columns created by earlier ones, so the order matters.
 * After migration, Room checks the resulting tables against its entity schema, so column names,
 * types, nullability and primary keys here must match the entity classes exactly.
 */
package tr.com.privolix.arabee.datamodule.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds every migration step as a read-only property, so a single instance can be handed to the
 * Room database builder.
 */
object Migrations {

    // Version 1 -> 2
    val MIGRATION_1_2 = object : Migration(1, 2) {
        // Creates eight tables at once. Because each statement uses IF NOT EXISTS, a table that
        // already exists is left untouched, even if its columns differ from the ones declared
        // here.
        override fun migrate(db: SupportSQLiteDatabase) {
            // INTEGER NOT NULL columns such as unlocked store Kotlin Booleans and Ints, while the
            // TEXT columns are left nullable, so they can hold null.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `TargetEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`title` TEXT, `type` TEXT, " +
                        "`slug` TEXT, `order` INTEGER NOT NULL, " +
                        "`icon` TEXT, " +
                        "`oneSignalData1` TEXT, " +
                        "`oneSignalData2` TEXT, " +
                        "`lessonId` INTEGER NOT NULL, " +
                        "`levelId` INTEGER NOT NULL, " +
                        "`lapsTimeInSeconds` INTEGER NOT NULL, " +
                        "`questionsCount` INTEGER NOT NULL, " +
                        "`status` INTEGER NOT NULL, " +
                        "`unlocked` INTEGER NOT NULL, " +
                        "`score` INTEGER NOT NULL, " +
                        "`correctAnswers` INTEGER NOT NULL, " +
                        "`incorrectAnswers` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `LessonEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`title` TEXT, " +
                        "`icon` TEXT, `order` INTEGER NOT NULL, " +
                        "`slug` TEXT, " +
                        "`estimate` INTEGER NOT NULL, " +
                        "`levelId` INTEGER NOT NULL, " +
                        "`score` INTEGER NOT NULL, " +
                        "`progress` INTEGER NOT NULL, " +
                        "`status` INTEGER NOT NULL, " +
                        "`questionsCount` INTEGER NOT NULL, " +
                        "`correctAnswers` INTEGER NOT NULL, " +
                        "`incorrectAnswers` INTEGER NOT NULL, " +
                        "`lapsTimeInSeconds` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            // Stores per-level progress as an integer. LessonEntity rows link back to this table
            // only through their levelId column, since no foreign key is declared.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `LevelEntity` (" +
                        "`id` INTEGER NOT NULL, `slug` TEXT, " +
                        "`title` TEXT, " +
                        "`description` TEXT, " +
                        "`order` INTEGER NOT NULL, " +
                        "`lessonCount` INTEGER NOT NULL, " +
                        "`progress` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CourseEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`icon` TEXT, " +
                        "`isNew` INTEGER NOT NULL, " +
                        "`title` TEXT, " +
                        "`description` TEXT, " +
                        "`order` INTEGER NOT NULL, " +
                        "`levelCount` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            // Uses the composite key (id, assignmentId), so the same target id can appear once per
            // assignment. For example, target 7 under assignments 1 and 2 gives two separate rows.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `AssignmentTargetEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`assignmentId` INTEGER NOT NULL, " +
                        "`title` TEXT, " +
                        "`type` TEXT, " +
                        "`slug` TEXT, " +
                        "`order` INTEGER NOT NULL, " +
                        "`icon` TEXT, " +
                        "`oneSignalData1` TEXT, " +
                        "`oneSignalData2` TEXT, " +
                        "`lapsTimeInSeconds` INTEGER NOT NULL, " +
                        "`lessonId` INTEGER NOT NULL, " +
                        "`levelId` INTEGER NOT NULL, " +
                        "`questionsCount` INTEGER NOT NULL, " +
                        "`status` INTEGER NOT NULL, " +
                        "`unlocked` INTEGER NOT NULL, " +
                        "`score` INTEGER NOT NULL, " +
                        "`correctAnswers` INTEGER NOT NULL, " +
                        "`incorrectAnswers` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`, `assignmentId`))"
            )
            // Unlike LessonEntity, estimate here is nullable, so the matching entity field must be
            // nullable for Room's schema check to pass.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `AssignmentLessonEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`assignmentId` INTEGER NOT NULL, " +
                        "`title` TEXT, " +
                        "`icon` TEXT, " +
                        "`order` INTEGER NOT NULL, " +
                        "`slug` TEXT, " +
                        "`estimate` INTEGER, " +
                        "`levelId` INTEGER NOT NULL, " +
                        "`score` INTEGER NOT NULL, " +
                        "`progress` INTEGER NOT NULL, " +
                        "`status` INTEGER NOT NULL, " +
                        "`questionsCount` INTEGER NOT NULL, " +
                        "`correctAnswers` INTEGER NOT NULL, " +
                        "`incorrectAnswers` INTEGER NOT NULL, " +
                        "`lapsTimeInSeconds` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`, `assignmentId`))"
            )
            // Uses the key (id, levelId), so one assignment id can hold a row for each level.
            // levelOrder is the only nullable integer in this table.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `AssignmentEntity` (" +
                        "`id` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, " +
                        "`name` TEXT, `expiryDate` TEXT, `levelSlug` TEXT, " +
                        "`levelTitle` TEXT, `levelOrder` INTEGER, " +
                        "`classId` INTEGER NOT NULL, `lessonCount` INTEGER NOT NULL, " +
                        "`progress` INTEGER NOT NULL, `countDayForExpiryDate` INTEGER NOT NULL, " +
                        "`lessonFinishedCount` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`, `levelId`))"
            )

            // Records a class with its course and language as free text. AssignmentEntity refers
            // to it through classId without a foreign key.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `ClassEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`name` TEXT, " +
                        "`course` TEXT, " +
                        "`language` TEXT, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }

    // Version 2 -> 3
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The added column has no default, so existing review rows get NULL for date.
            // ReviewEntity is not created by any step shown here, so this statement needs the
            // table to exist in a version 2 database, or execSQL throws.
            db.execSQL("ALTER TABLE ReviewEntity ADD COLUMN `date` TEXT")
        }
    }

    //  Version 3 -> 4
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite only accepts a NOT NULL column in ADD COLUMN if it also has a non-null
            // default. Every existing target row therefore gets isBot = 0.
            db.execSQL("ALTER TABLE TargetEntity ADD COLUMN `isBot` INTEGER DEFAULT 0 NOT NULL")
            db.execSQL("ALTER TABLE AssignmentTargetEntity ADD COLUMN `isBot` INTEGER DEFAULT 0 NOT NULL")
        }

    }

    // Version 4 -> 5
    val MIGRATION_4_5 = object : Migration(4, 5) {
        // Adds three podcast tables and two nullable course columns. Unlike earlier tables, the
        // podcast text columns are NOT NULL, so inserts must always supply them.
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `PodcastSeriesEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`order` INTEGER NOT NULL, " +
                        "`courseId` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `PodcastEpisodeEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`order` INTEGER NOT NULL, " +
                        "`seriesId` INTEGER NOT NULL, " +
                        "`unlocked` INTEGER NOT NULL, " +
                        "`version` INTEGER NOT NULL, " +
                        "`durationInMin` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            // Keys saved podcast files by id, with the file's version and size. These can be
            // compared with PodcastEpisodeEntity.version to spot a stale download.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `PodcastSavedEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`version` INTEGER NOT NULL, " +
                        "`fileSize` INTEGER NOT NULL, " +
                        "`fileName` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            // Both new CourseEntity columns are nullable with no default, so existing courses read
            // back null for slug and language.
            db.execSQL("ALTER TABLE CourseEntity ADD COLUMN `slug` TEXT")
            db.execSQL("ALTER TABLE CourseEntity ADD COLUMN `language` TEXT")
        }
    }

    // Version 5 -> 6
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing series rows get a NULL icon.
            db.execSQL("ALTER TABLE PodcastSeriesEntity ADD COLUMN `icon` TEXT")
        }
    }

    // Version 6 -> 7
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // type and lastSeen are nullable integers, so a row can exist before it has ever been
            // shown.
            db.execSQL("CREATE TABLE IF NOT EXISTS `MotivationEntity` (`id` INTEGER NOT NULL, " +
                    "`type` INTEGER, `lastSeen` INTEGER, PRIMARY KEY(`id`))")
            // SQLite's ALTER TABLE cannot add a default to an existing column. The table is
            // therefore rebuilt under a temporary name, with score declared DEFAULT 0 NOT NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewEntity_new` " +
                    "(`id` INTEGER NOT NULL, `text` TEXT, `translations` TEXT, " +
                    "`sound` TEXT, `levelId` INTEGER NOT NULL, `reviewOrder` INTEGER NOT NULL, " +
                    "`score` INTEGER DEFAULT 0 NOT NULL, `isFavorite` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))")
            // score is not in the column list, so every copied row takes the default 0. The date
            // column added in MIGRATION_2_3 has no place in the new table, so its values are not
            // carried over. For example, a row (id 5, date '...') becomes (id 5, score 0) with no
            // date.
            db.execSQL("INSERT INTO `ReviewEntity_new` (`id`, `text`, `translations`, " +
                    "`sound`, " +
                    "`levelId`, " +
                    "`reviewOrder`, `isFavorite`) " +
                    "SELECT `id`, `text`, `translations`, `sound`, `levelId`, " +
                    "`reviewOrder`, `isFavorite` " +
                    "FROM `ReviewEntity`")
            // The drop must come after the copy, or the rows would be lost. The rename must come
            // after the drop, because ReviewEntity would still be taken.
            db.execSQL("DROP TABLE `ReviewEntity`")
            // After the rename, Room sees the rebuilt table under its original name.
            db.execSQL("ALTER TABLE `ReviewEntity_new` RENAME TO `ReviewEntity`")
        }
    }

    // Version 7 -> 8
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The three NOT NULL integer columns get default 0, so existing lessons start with
            // isRevise, reviseLessonStatus and orderLabel all set to 0.
            db.execSQL("ALTER TABLE LessonEntity ADD COLUMN `isRevise` INTEGER DEFAULT 0 NOT NULL")
            db.execSQL("ALTER TABLE LessonEntity ADD COLUMN `reviseLessonStatus` INTEGER DEFAULT 0 NOT NULL")
            db.execSQL("ALTER TABLE LessonEntity ADD COLUMN `orderLabel` INTEGER DEFAULT 0 NOT NULL")
            // deactivateIcon has no default, so it is NULL for lessons that existed before this
            // step.
            db.execSQL("ALTER TABLE LessonEntity ADD COLUMN `deactivateIcon` TEXT")
            // AUTOINCREMENT makes SQLite assign ever-increasing ids, so rows can be inserted
            // without an id. Each row pairs a lesson with an inner lesson and that inner lesson's
            // status.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `ReviseLessonEntity` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`lessonId` INTEGER NOT NULL, " +
                        "`innerLessonId` INTEGER NOT NULL, " +
                        "`innerStatus` INTEGER NOT NULL)"
            )
        }
    }

    // Version 8 -> 9
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Mirrors ReviewEntity's columns, except the text column is named translation rather
            // than translations. Here isFavorite defaults to 0 instead of score.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `ReviewFavoriteEntity` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`text` TEXT, " +
                        "`translation` TEXT, " +
                        "`sound` TEXT, " +
                        "`levelId` INTEGER NOT NULL, " +
                        "`reviewOrder` INTEGER NOT NULL, " +
                        "`score` INTEGER NOT NULL, " +
                        "`isFavorite` INTEGER DEFAULT 0 NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }

    // Version 9 -> 10
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing lessons in both lesson tables get version 1, the same default later
            // compared against LessonSavedEntity.version.
            db.execSQL("ALTER TABLE LessonEntity ADD COLUMN `version` INTEGER DEFAULT 1 NOT NULL")
            db.execSQL("ALTER TABLE AssignmentLessonEntity ADD COLUMN `version` INTEGER DEFAULT 1 NOT NULL")
            // Existing favorites start with syncRequired = 0, so no old row is flagged as pending.
            db.execSQL("ALTER TABLE ReviewFavoriteEntity ADD COLUMN `syncRequired` INTEGER DEFAULT 0 NOT NULL")

            // New lesson entity for checking the saved lesson version values.
            db.execSQL("CREATE TABLE IF NOT EXISTS `LessonSavedEntity` " +
                    "(`id` INTEGER NOT NULL, " +
                    "`version` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))")
        }
    }

    // Version 10 -> 11
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing lessons default to passedStatus 1, while existing levels default to
            // passedProgress 0.
            db.execSQL("ALTER TABLE LessonEntity ADD COLUMN `passedStatus` INTEGER DEFAULT 1 NOT NULL")
            db.execSQL("ALTER TABLE LevelEntity ADD COLUMN `passedProgress` INTEGER DEFAULT 0 NOT NULL")
        }
    }

    // Version 11 -> 12
    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both new integer columns default to 0, so every existing assignment reads back as
            // isQuiz = 0 and quizStatus = 0.
            db.execSQL("ALTER TABLE AssignmentEntity ADD COLUMN `isQuiz` INTEGER DEFAULT 0 NOT NULL")
            db.execSQL("ALTER TABLE AssignmentEntity ADD COLUMN `quizStatus` INTEGER DEFAULT 0 NOT NULL")
        }
    }
}
