/*
 * Implements the Room database for the lesson, review, podcast, assignment and motivation tables:
 * it creates sixteen tables on a new file, checks each one column by column after a migration,
 * empties them in clearAllTables and lists them for the invalidation tracker. createOpenHelper
 * wraps an anonymous RoomOpenHelper.Delegate in the SQLite open helper, and Room drives its hooks
 * in order: createAllTables, or onPreMigrate, the builder's migrations, onValidateSchema and
 * onPostMigrate, and then onOpen. The same sixteen table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table added
 * or renamed in one place must change in all five. Twelve accessors each create their DAO
 * implementation once, on first use, and share this database object.
 */
package tr.com.privolix.arabee.datamodule.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao;
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao;
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao;
import tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.ClassDao;
import tr.com.privolix.arabee.datamodule.database.dao.ClassDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.CourseDao;
import tr.com.privolix.arabee.datamodule.database.dao.CourseDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.LessonDao;
import tr.com.privolix.arabee.datamodule.database.dao.LessonDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.LevelDao;
import tr.com.privolix.arabee.datamodule.database.dao.LevelDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.MotivationDao;
import tr.com.privolix.arabee.datamodule.database.dao.MotivationDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.PodcastDao;
import tr.com.privolix.arabee.datamodule.database.dao.PodcastDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao;
import tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.ReviseLessonDao;
import tr.com.privolix.arabee.datamodule.database.dao.ReviseLessonDao_Impl;
import tr.com.privolix.arabee.datamodule.database.dao.TargetDao;
import tr.com.privolix.arabee.datamodule.database.dao.TargetDao_Impl;

/**
 * Room implementation of AppDatabase at schema version 12. Tables are named after their entity
 * classes and columns after their properties, the names the DAO implementations and the
 * migrations use. ReviewEntity is kept as a table so that clearing archived reviews works on a
 * fresh install as well as on an upgraded one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and its accessor below fills it at most once; volatile makes the
  // fully built instance visible to threads that read it on the fast path without taking the lock.
  private volatile LevelDao _levelDao;

  private volatile LessonDao _lessonDao;

  private volatile TargetDao _targetDao;

  private volatile CourseDao _courseDao;

  private volatile ClassDao _classDao;

  private volatile ReviewFavoriteDao _reviewFavoriteDao;

  private volatile ReviseLessonDao _reviseLessonDao;

  private volatile PodcastDao _podcastDao;

  private volatile AssignmentDao _assignmentDao;

  private volatile AssignmentLessonDao _assignmentLessonDao;

  private volatile AssignmentTargetDao _assignmentTargetDao;

  private volatile MotivationDao _motivationDao;

  // Room calls this once while it initialises the database object with the builder's
  // configuration; the helper it returns is the one getOpenHelper hands back later, as
  // clearAllTables does below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version is compared with the version stored in the file when it opens: a file
    // with no version goes through createAllTables, and an older one goes through the migrations
    // registered on the builder before onValidateSchema runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Runs for a brand-new file and again after dropAllTables when Room recreates the file
      // instead of migrating; IF NOT EXISTS turns each statement into a no-op for a table that is
      // already there, whatever columns it has.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Parents come before their children, so every foreign key names a table that exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LevelEntity` (`id` INTEGER NOT NULL, `slug` TEXT, `title` TEXT, `description` TEXT, `order` INTEGER NOT NULL, `lessonCount` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `passedProgress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Sixteen of the twenty columns are NOT NULL; only the TEXT columns title, icon, slug and
        // deactivateIcon may hold null, and the notNull flags in onValidateSchema must say the
        // same.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LessonEntity` (`id` INTEGER NOT NULL, `title` TEXT, `icon` TEXT, `order` INTEGER NOT NULL, `slug` TEXT, `estimate` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `status` INTEGER NOT NULL, `questionsCount` INTEGER NOT NULL, `correctAnswers` INTEGER NOT NULL, `incorrectAnswers` INTEGER NOT NULL, `lapsTimeInSeconds` INTEGER NOT NULL, `isRevise` INTEGER NOT NULL, `reviseLessonStatus` INTEGER NOT NULL, `orderLabel` INTEGER NOT NULL, `deactivateIcon` TEXT, `version` INTEGER NOT NULL, `passedStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // lessonId and levelId are plain INTEGER columns with no foreign key, so deleting a lesson
        // or level row leaves its targets in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TargetEntity` (`id` INTEGER NOT NULL, `title` TEXT, `type` TEXT, `slug` TEXT, `order` INTEGER NOT NULL, `icon` TEXT, `oneSignalData1` TEXT, `oneSignalData2` TEXT, `lessonId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `lapsTimeInSeconds` INTEGER NOT NULL, `questionsCount` INTEGER NOT NULL, `isBot` INTEGER NOT NULL, `status` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `score` INTEGER NOT NULL, `correctAnswers` INTEGER NOT NULL, `incorrectAnswers` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CourseEntity is the parent of PodcastSeriesEntity, so while foreign keys are on,
        // deleting a course also deletes its series and, through them, their episodes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseEntity` (`id` INTEGER NOT NULL, `icon` TEXT, `isNew` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `order` INTEGER NOT NULL, `levelCount` INTEGER NOT NULL, `slug` TEXT, `language` TEXT, PRIMARY KEY(`id`))");
        // Here course and language are TEXT values held on the row, not references to CourseEntity
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClassEntity` (`id` INTEGER NOT NULL, `name` TEXT, `course` TEXT, `language` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewEntity` (`id` INTEGER NOT NULL, `text` TEXT, `translations` TEXT, `sound` TEXT, `levelId` INTEGER NOT NULL, `reviewOrder` INTEGER NOT NULL, `score` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewFavoriteEntity` (`id` INTEGER NOT NULL, `text` TEXT, `translation` TEXT, `sound` TEXT, `levelId` INTEGER NOT NULL, `reviewOrder` INTEGER NOT NULL, `score` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `syncRequired` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by id alone, so a second row with the same id breaks the primary key unless the
        // insert replaces the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LessonSavedEntity` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The one AUTOINCREMENT table: SQLite hands out ids larger than any used before in it, so
        // the id of a deleted row is not given to a later row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReviseLessonEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lessonId` INTEGER NOT NULL, `innerLessonId` INTEGER NOT NULL, `innerStatus` INTEGER NOT NULL)");
        // ON DELETE CASCADE removes a course's series rows along with the course; ON UPDATE NO
        // ACTION means changing a course id that series rows still use fails the statement while
        // foreign keys are enforced.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastSeriesEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`courseId`) REFERENCES `CourseEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child key so the cascade and lookups by courseId do not scan the whole
        // table; onValidateSchema expects exactly this index name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PodcastSeriesEntity_courseId` ON `PodcastSeriesEntity` (`courseId`)");
        // Second level of the cascade: episodes refer to series, so one delete of a course row
        // clears the course, its series and their episodes in a single statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastEpisodeEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `version` INTEGER NOT NULL, `durationInMin` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`seriesId`) REFERENCES `PodcastSeriesEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_PodcastEpisodeEntity_seriesId` ON `PodcastEpisodeEntity` (`seriesId`)");
        // PodcastSavedEntity has no foreign key to PodcastEpisodeEntity, so its rows stay when the
        // episode with the same id is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastSavedEntity` (`id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `fileName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the pair (id, levelId): rows (7, 1) and (7, 2) can both exist, but a second (7,
        // 1) breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssignmentEntity` (`id` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `name` TEXT, `expiryDate` TEXT, `levelSlug` TEXT, `levelTitle` TEXT, `levelOrder` INTEGER, `classId` INTEGER NOT NULL, `lessonCount` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `countDayForExpiryDate` INTEGER NOT NULL, `lessonFinishedCount` INTEGER NOT NULL, `isQuiz` INTEGER NOT NULL, `quizStatus` INTEGER NOT NULL, PRIMARY KEY(`id`, `levelId`))");
        // Keyed by (id, assignmentId), so one lesson id may appear once per assignment; estimate
        // here is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssignmentLessonEntity` (`id` INTEGER NOT NULL, `assignmentId` INTEGER NOT NULL, `title` TEXT, `icon` TEXT, `order` INTEGER NOT NULL, `slug` TEXT, `estimate` INTEGER, `levelId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `status` INTEGER NOT NULL, `questionsCount` INTEGER NOT NULL, `correctAnswers` INTEGER NOT NULL, `incorrectAnswers` INTEGER NOT NULL, `lapsTimeInSeconds` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`, `assignmentId`))");
        // Holds TargetEntity's columns plus assignmentId, which joins id in the key, with isBot
        // moved to the end; column order does not matter to validation, which matches columns by
        // name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssignmentTargetEntity` (`id` INTEGER NOT NULL, `assignmentId` INTEGER NOT NULL, `title` TEXT, `type` TEXT, `slug` TEXT, `order` INTEGER NOT NULL, `icon` TEXT, `oneSignalData1` TEXT, `oneSignalData2` TEXT, `lapsTimeInSeconds` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `questionsCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, `score` INTEGER NOT NULL, `correctAnswers` INTEGER NOT NULL, `incorrectAnswers` INTEGER NOT NULL, `isBot` INTEGER NOT NULL, PRIMARY KEY(`id`, `assignmentId`))");
        // type and lastSeen are nullable INTEGERs, so a row may carry only its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MotivationEntity` (`id` INTEGER NOT NULL, `type` INTEGER, `lastSeen` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table: its single row holds the schema's identity hash, which
        // RoomOpenHelper reads on every open and compares with the hashes given at the end of
        // createOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // dropAllTables does not drop room_master_table, so its row is still there when
        // createAllTables runs again after a recreate, and OR REPLACE overwrites it instead of
        // failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdc90f38c5d052288fac85988339b80d')");
      }

      // Used when Room throws the data away instead of migrating, and createAllTables follows; a
      // table left out of this list would keep its old columns, because the CREATE that follows
      // uses IF NOT EXISTS.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LevelEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LessonEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TargetEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CourseEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ClassEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ReviewEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ReviewFavoriteEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LessonSavedEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ReviseLessonEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PodcastSeriesEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PodcastEpisodeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PodcastSavedEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AssignmentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AssignmentLessonEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AssignmentTargetEntity`");
        db.execSQL("DROP TABLE IF EXISTS `MotivationEntity`");
        // Read once into a local; the list may be null when the builder registered no callbacks,
        // hence the null check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the destructive migration after the tables are gone and before
            // createAllTables builds them again.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built a new file, so callbacks run
      // against tables that already exist and may insert starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // The podcast tables cascade from their course and series, which SQLite only enforces
        // with foreign keys switched on for the connection.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker, ahead of the builder's callbacks.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Builder callbacks run last, with foreign keys already on and tracking already set up
            // for this connection.
            _callback.onOpen(db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations run; none of the tables built
      // in createAllTables is an FTS table and it creates no such trigger.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after the migrations; the open continues to the identity check and
      // onOpen.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Runs after the migrations: each table must then match its entity column for column, or
       * Room refuses to open the database.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Column maps are keyed by column name, so entries match whatever order the CREATE
        // statement uses; the capacity argument only sizes the map and does not limit it.
        final HashMap<String, TableInfo.Column> _columnsLevelEntity = new HashMap<String, TableInfo.Column>(8);
        // Arguments are the name, the declared type, NOT NULL, the position in the primary key (1
        // for the first key column, 0 for none), the default value and where the definition came
        // from; id here is INTEGER, NOT NULL and the only key column.
        _columnsLevelEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches slug TEXT without NOT NULL in createAllTables; making it NOT NULL
        // only on one side makes this check fail on every open that validates.
        _columnsLevelEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelEntity.put("lessonCount", new TableInfo.Column("lessonCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelEntity.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevelEntity.put("passedProgress", new TableInfo.Column("passedProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that LevelEntity is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevelEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevelEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevelEntity = new TableInfo("LevelEntity", _columnsLevelEntity, _foreignKeysLevelEntity, _indicesLevelEntity);
        final TableInfo _existingLevelEntity = TableInfo.read(db, "LevelEntity");
        // A mismatch returns at once, so later tables go unchecked and the message names only the
        // first failing table; Room then refuses the open with an IllegalStateException that
        // carries this text.
        if (!_infoLevelEntity.equals(_existingLevelEntity)) {
          // The message pairs the table name with the entity's class name, then prints the
          // expected and the found descriptions one after the other, which is the quickest way to
          // spot the differing column.
          return new RoomOpenHelper.ValidationResult(false, "LevelEntity(tr.com.privolix.arabee.datamodule.database.entity.LevelEntity).\n"
                  + " Expected:\n" + _infoLevelEntity + "\n"
                  + " Found:\n" + _existingLevelEntity);
        }
        // isRevise, reviseLessonStatus, orderLabel, deactivateIcon and passedStatus exist here but
        // not in AssignmentLessonEntity, so rows of the two tables do not share one shape.
        final HashMap<String, TableInfo.Column> _columnsLessonEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsLessonEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // estimate is notNull here, unlike the estimate of AssignmentLessonEntity, which accepts
        // null.
        _columnsLessonEntity.put("estimate", new TableInfo.Column("estimate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("correctAnswers", new TableInfo.Column("correctAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("incorrectAnswers", new TableInfo.Column("incorrectAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("lapsTimeInSeconds", new TableInfo.Column("lapsTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("isRevise", new TableInfo.Column("isRevise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("reviseLessonStatus", new TableInfo.Column("reviseLessonStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("orderLabel", new TableInfo.Column("orderLabel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("deactivateIcon", new TableInfo.Column("deactivateIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonEntity.put("passedStatus", new TableInfo.Column("passedStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonEntity = new TableInfo("LessonEntity", _columnsLessonEntity, _foreignKeysLessonEntity, _indicesLessonEntity);
        final TableInfo _existingLessonEntity = TableInfo.read(db, "LessonEntity");
        if (!_infoLessonEntity.equals(_existingLessonEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonEntity(tr.com.privolix.arabee.datamodule.database.entity.LessonEntity).\n"
                  + " Expected:\n" + _infoLessonEntity + "\n"
                  + " Found:\n" + _existingLessonEntity);
        }
        // Entries follow the CREATE statement's order, with isBot after questionsCount; since the
        // map is keyed by name, moving a put call elsewhere would still compare equal.
        final HashMap<String, TableInfo.Column> _columnsTargetEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsTargetEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("oneSignalData1", new TableInfo.Column("oneSignalData1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("oneSignalData2", new TableInfo.Column("oneSignalData2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("lapsTimeInSeconds", new TableInfo.Column("lapsTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("isBot", new TableInfo.Column("isBot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("correctAnswers", new TableInfo.Column("correctAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTargetEntity.put("incorrectAnswers", new TableInfo.Column("incorrectAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTargetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTargetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTargetEntity = new TableInfo("TargetEntity", _columnsTargetEntity, _foreignKeysTargetEntity, _indicesTargetEntity);
        final TableInfo _existingTargetEntity = TableInfo.read(db, "TargetEntity");
        if (!_infoTargetEntity.equals(_existingTargetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TargetEntity(tr.com.privolix.arabee.datamodule.database.entity.TargetEntity).\n"
                  + " Expected:\n" + _infoTargetEntity + "\n"
                  + " Found:\n" + _existingTargetEntity);
        }
        // Validation only checks keys a table declares itself, so CourseEntity's foreign key set
        // stays empty even though PodcastSeriesEntity refers to it.
        final HashMap<String, TableInfo.Column> _columnsCourseEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsCourseEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("levelCount", new TableInfo.Column("levelCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseEntity = new TableInfo("CourseEntity", _columnsCourseEntity, _foreignKeysCourseEntity, _indicesCourseEntity);
        final TableInfo _existingCourseEntity = TableInfo.read(db, "CourseEntity");
        if (!_infoCourseEntity.equals(_existingCourseEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseEntity(tr.com.privolix.arabee.datamodule.database.entity.CourseEntity).\n"
                  + " Expected:\n" + _infoCourseEntity + "\n"
                  + " Found:\n" + _existingCourseEntity);
        }
        // Four columns, all nullable TEXT except the INTEGER id that forms the key.
        final HashMap<String, TableInfo.Column> _columnsClassEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsClassEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassEntity.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassEntity = new TableInfo("ClassEntity", _columnsClassEntity, _foreignKeysClassEntity, _indicesClassEntity);
        final TableInfo _existingClassEntity = TableInfo.read(db, "ClassEntity");
        if (!_infoClassEntity.equals(_existingClassEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ClassEntity(tr.com.privolix.arabee.datamodule.database.entity.ClassEntity).\n"
                  + " Expected:\n" + _infoClassEntity + "\n"
                  + " Found:\n" + _existingClassEntity);
        }
        // The column is translations, plural, matching the CREATE statement exactly;
        // ReviewFavoriteEntity's column is translation, and each check expects its own spelling.
        final HashMap<String, TableInfo.Column> _columnsReviewEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsReviewEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewEntity.put("translations", new TableInfo.Column("translations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewEntity.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewEntity.put("reviewOrder", new TableInfo.Column("reviewOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewEntity.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewEntity = new TableInfo("ReviewEntity", _columnsReviewEntity, _foreignKeysReviewEntity, _indicesReviewEntity);
        final TableInfo _existingReviewEntity = TableInfo.read(db, "ReviewEntity");
        if (!_infoReviewEntity.equals(_existingReviewEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReviewEntity(tr.com.privolix.arabee.datamodule.database.entity.ReviewEntity).\n"
                  + " Expected:\n" + _infoReviewEntity + "\n"
                  + " Found:\n" + _existingReviewEntity);
        }
        // Same columns as ReviewEntity except for the translation spelling, plus syncRequired; an
        // upgraded file whose table lacks that ninth column fails here.
        final HashMap<String, TableInfo.Column> _columnsReviewFavoriteEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsReviewFavoriteEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("reviewOrder", new TableInfo.Column("reviewOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewFavoriteEntity.put("syncRequired", new TableInfo.Column("syncRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewFavoriteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewFavoriteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewFavoriteEntity = new TableInfo("ReviewFavoriteEntity", _columnsReviewFavoriteEntity, _foreignKeysReviewFavoriteEntity, _indicesReviewFavoriteEntity);
        final TableInfo _existingReviewFavoriteEntity = TableInfo.read(db, "ReviewFavoriteEntity");
        if (!_infoReviewFavoriteEntity.equals(_existingReviewFavoriteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReviewFavoriteEntity(tr.com.privolix.arabee.datamodule.database.entity.ReviewFavoriteEntity).\n"
                  + " Expected:\n" + _infoReviewFavoriteEntity + "\n"
                  + " Found:\n" + _existingReviewFavoriteEntity);
        }
        // Only two columns, both NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsLessonSavedEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsLessonSavedEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonSavedEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonSavedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonSavedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonSavedEntity = new TableInfo("LessonSavedEntity", _columnsLessonSavedEntity, _foreignKeysLessonSavedEntity, _indicesLessonSavedEntity);
        final TableInfo _existingLessonSavedEntity = TableInfo.read(db, "LessonSavedEntity");
        if (!_infoLessonSavedEntity.equals(_existingLessonSavedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonSavedEntity(tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity).\n"
                  + " Expected:\n" + _infoLessonSavedEntity + "\n"
                  + " Found:\n" + _existingLessonSavedEntity);
        }
        // TableInfo records no AUTOINCREMENT flag, so this check covers the id's type, NOT NULL
        // and key position but not the AUTOINCREMENT keyword of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsReviseLessonEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsReviseLessonEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviseLessonEntity.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviseLessonEntity.put("innerLessonId", new TableInfo.Column("innerLessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviseLessonEntity.put("innerStatus", new TableInfo.Column("innerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviseLessonEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviseLessonEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviseLessonEntity = new TableInfo("ReviseLessonEntity", _columnsReviseLessonEntity, _foreignKeysReviseLessonEntity, _indicesReviseLessonEntity);
        final TableInfo _existingReviseLessonEntity = TableInfo.read(db, "ReviseLessonEntity");
        if (!_infoReviseLessonEntity.equals(_existingReviseLessonEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReviseLessonEntity(tr.com.privolix.arabee.datamodule.database.entity.ReviseLessonEntity).\n"
                  + " Expected:\n" + _infoReviseLessonEntity + "\n"
                  + " Found:\n" + _existingReviseLessonEntity);
        }
        // title and description are notNull true, matching TEXT NOT NULL, unlike the nullable TEXT
        // columns of the lesson and level tables; icon stays nullable.
        final HashMap<String, TableInfo.Column> _columnsPodcastSeriesEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPodcastSeriesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSeriesEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSeriesEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSeriesEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSeriesEntity.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSeriesEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity one, for the single foreign key to CourseEntity.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastSeriesEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns; they must match the FOREIGN KEY clause in
        // createAllTables word for word.
        _foreignKeysPodcastSeriesEntity.add(new TableInfo.ForeignKey("CourseEntity", "CASCADE", "NO ACTION", Arrays.asList("courseId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPodcastSeriesEntity = new HashSet<TableInfo.Index>(1);
        // Arguments are the index name, whether it is unique (false here), its columns and their
        // sort orders; the name must equal the one used by CREATE INDEX.
        _indicesPodcastSeriesEntity.add(new TableInfo.Index("index_PodcastSeriesEntity_courseId", false, Arrays.asList("courseId"), Arrays.asList("ASC")));
        final TableInfo _infoPodcastSeriesEntity = new TableInfo("PodcastSeriesEntity", _columnsPodcastSeriesEntity, _foreignKeysPodcastSeriesEntity, _indicesPodcastSeriesEntity);
        final TableInfo _existingPodcastSeriesEntity = TableInfo.read(db, "PodcastSeriesEntity");
        if (!_infoPodcastSeriesEntity.equals(_existingPodcastSeriesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PodcastSeriesEntity(tr.com.privolix.arabee.datamodule.database.entity.PodcastSeriesEntity).\n"
                  + " Expected:\n" + _infoPodcastSeriesEntity + "\n"
                  + " Found:\n" + _existingPodcastSeriesEntity);
        }
        // Eight columns, all NOT NULL, with seriesId as the column that ties an episode to its
        // series.
        final HashMap<String, TableInfo.Column> _columnsPodcastEpisodeEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsPodcastEpisodeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastEpisodeEntity.put("durationInMin", new TableInfo.Column("durationInMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastEpisodeEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the series key one level down: deleting a PodcastSeriesEntity row deletes its
        // episodes, and updating a referenced series id is not acted upon.
        _foreignKeysPodcastEpisodeEntity.add(new TableInfo.ForeignKey("PodcastSeriesEntity", "CASCADE", "NO ACTION", Arrays.asList("seriesId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPodcastEpisodeEntity = new HashSet<TableInfo.Index>(1);
        // Non-unique, so many episodes may share one seriesId, as a series holds several episodes.
        _indicesPodcastEpisodeEntity.add(new TableInfo.Index("index_PodcastEpisodeEntity_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        final TableInfo _infoPodcastEpisodeEntity = new TableInfo("PodcastEpisodeEntity", _columnsPodcastEpisodeEntity, _foreignKeysPodcastEpisodeEntity, _indicesPodcastEpisodeEntity);
        final TableInfo _existingPodcastEpisodeEntity = TableInfo.read(db, "PodcastEpisodeEntity");
        if (!_infoPodcastEpisodeEntity.equals(_existingPodcastEpisodeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PodcastEpisodeEntity(tr.com.privolix.arabee.datamodule.database.entity.PodcastEpisodeEntity).\n"
                  + " Expected:\n" + _infoPodcastEpisodeEntity + "\n"
                  + " Found:\n" + _existingPodcastEpisodeEntity);
        }
        // fileName is TEXT NOT NULL and fileSize an INTEGER NOT NULL, so every saved row carries
        // both.
        final HashMap<String, TableInfo.Column> _columnsPodcastSavedEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPodcastSavedEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSavedEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSavedEntity.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPodcastSavedEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastSavedEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastSavedEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPodcastSavedEntity = new TableInfo("PodcastSavedEntity", _columnsPodcastSavedEntity, _foreignKeysPodcastSavedEntity, _indicesPodcastSavedEntity);
        final TableInfo _existingPodcastSavedEntity = TableInfo.read(db, "PodcastSavedEntity");
        if (!_infoPodcastSavedEntity.equals(_existingPodcastSavedEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PodcastSavedEntity(tr.com.privolix.arabee.datamodule.database.entity.PodcastSavedEntity).\n"
                  + " Expected:\n" + _infoPodcastSavedEntity + "\n"
                  + " Found:\n" + _existingPodcastSavedEntity);
        }
        // Fourteen entries, two of them forming the composite key.
        final HashMap<String, TableInfo.Column> _columnsAssignmentEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsAssignmentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 marks levelId as the second key column; with id at 1 this matches PRIMARY
        // KEY(`id`, `levelId`), and swapping the two positions would fail validation.
        _columnsAssignmentEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("levelSlug", new TableInfo.Column("levelSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("levelTitle", new TableInfo.Column("levelTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // levelOrder is notNull false, the only nullable INTEGER among this table's columns.
        _columnsAssignmentEntity.put("levelOrder", new TableInfo.Column("levelOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("lessonCount", new TableInfo.Column("lessonCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("countDayForExpiryDate", new TableInfo.Column("countDayForExpiryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("lessonFinishedCount", new TableInfo.Column("lessonFinishedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("isQuiz", new TableInfo.Column("isQuiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentEntity.put("quizStatus", new TableInfo.Column("quizStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignmentEntity = new TableInfo("AssignmentEntity", _columnsAssignmentEntity, _foreignKeysAssignmentEntity, _indicesAssignmentEntity);
        final TableInfo _existingAssignmentEntity = TableInfo.read(db, "AssignmentEntity");
        if (!_infoAssignmentEntity.equals(_existingAssignmentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AssignmentEntity(tr.com.privolix.arabee.datamodule.database.entity.AssignmentEntity).\n"
                  + " Expected:\n" + _infoAssignmentEntity + "\n"
                  + " Found:\n" + _existingAssignmentEntity);
        }
        // Sixteen entries; the key is again a pair, this time id with assignmentId.
        final HashMap<String, TableInfo.Column> _columnsAssignmentLessonEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsAssignmentLessonEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // assignmentId is key position 2, so a lesson id repeats across assignments but not within
        // one.
        _columnsAssignmentLessonEntity.put("assignmentId", new TableInfo.Column("assignmentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here, so a lesson read through this table may have no estimate.
        _columnsAssignmentLessonEntity.put("estimate", new TableInfo.Column("estimate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("correctAnswers", new TableInfo.Column("correctAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("incorrectAnswers", new TableInfo.Column("incorrectAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("lapsTimeInSeconds", new TableInfo.Column("lapsTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentLessonEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentLessonEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignmentLessonEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignmentLessonEntity = new TableInfo("AssignmentLessonEntity", _columnsAssignmentLessonEntity, _foreignKeysAssignmentLessonEntity, _indicesAssignmentLessonEntity);
        final TableInfo _existingAssignmentLessonEntity = TableInfo.read(db, "AssignmentLessonEntity");
        if (!_infoAssignmentLessonEntity.equals(_existingAssignmentLessonEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AssignmentLessonEntity(tr.com.privolix.arabee.datamodule.database.entity.AssignmentLessonEntity).\n"
                  + " Expected:\n" + _infoAssignmentLessonEntity + "\n"
                  + " Found:\n" + _existingAssignmentLessonEntity);
        }
        // Nineteen entries, the TargetEntity columns plus assignmentId.
        final HashMap<String, TableInfo.Column> _columnsAssignmentTargetEntity = new HashMap<String, TableInfo.Column>(19);
        _columnsAssignmentTargetEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 again pairs the target id with its assignment, matching PRIMARY KEY(`id`,
        // `assignmentId`).
        _columnsAssignmentTargetEntity.put("assignmentId", new TableInfo.Column("assignmentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("oneSignalData1", new TableInfo.Column("oneSignalData1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("oneSignalData2", new TableInfo.Column("oneSignalData2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("lapsTimeInSeconds", new TableInfo.Column("lapsTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("correctAnswers", new TableInfo.Column("correctAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("incorrectAnswers", new TableInfo.Column("incorrectAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignmentTargetEntity.put("isBot", new TableInfo.Column("isBot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignmentTargetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignmentTargetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignmentTargetEntity = new TableInfo("AssignmentTargetEntity", _columnsAssignmentTargetEntity, _foreignKeysAssignmentTargetEntity, _indicesAssignmentTargetEntity);
        final TableInfo _existingAssignmentTargetEntity = TableInfo.read(db, "AssignmentTargetEntity");
        if (!_infoAssignmentTargetEntity.equals(_existingAssignmentTargetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AssignmentTargetEntity(tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity).\n"
                  + " Expected:\n" + _infoAssignmentTargetEntity + "\n"
                  + " Found:\n" + _existingAssignmentTargetEntity);
        }
        // Three entries, the smallest table after LessonSavedEntity.
        final HashMap<String, TableInfo.Column> _columnsMotivationEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsMotivationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both type and lastSeen are checked as nullable INTEGERs; adding NOT NULL on either side
        // breaks the match.
        _columnsMotivationEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMotivationEntity.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMotivationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMotivationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMotivationEntity = new TableInfo("MotivationEntity", _columnsMotivationEntity, _foreignKeysMotivationEntity, _indicesMotivationEntity);
        final TableInfo _existingMotivationEntity = TableInfo.read(db, "MotivationEntity");
        if (!_infoMotivationEntity.equals(_existingMotivationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MotivationEntity(tr.com.privolix.arabee.datamodule.database.entity.MotivationEntity).\n"
                  + " Expected:\n" + _infoMotivationEntity + "\n"
                  + " Found:\n" + _existingMotivationEntity);
        }
        // Reached only when all sixteen tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fdc90f38c5d052288fac85988339b80d", "9676b74cad6ec2107aa1d65965e24bca");
    // The name comes from the builder; a null name gives a database held in memory, with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen on the builder creates the actual helper; the delegate reaches it only
    // through the callback set on this configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The file is not opened here; the first request for a readable or writable database opens it
    // and triggers the callback above.
    return _helper;
  }

  // No table here is an FTS table and no views are declared, so both maps passed to the tracker
  // stay empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the sixteen tables the tracker watches; a table left out would change without
    // notifying observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LevelEntity","LessonEntity","TargetEntity","CourseEntity","ClassEntity","ReviewEntity","ReviewFavoriteEntity","LessonSavedEntity","ReviseLessonEntity","PodcastSeriesEntity","PodcastEpisodeEntity","PodcastSavedEntity","AssignmentEntity","AssignmentLessonEntity","AssignmentTargetEntity","MotivationEntity");
  }

  // Deletes every row in all sixteen tables but keeps the tables themselves, unlike dropAllTables.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // LOLLIPOP is API level 21; on older releases the foreign keys are switched off instead of
    // deferred.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Goes through RoomDatabase rather than the raw connection, so the invalidation tracker
      // learns of the deletes once the transaction ends.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Foreign keys are checked at commit, so the tables can be emptied in any order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // All sixteen deletes run in one transaction: either every one commits, or after a throw
      // none do.
      _db.execSQL("DELETE FROM `LevelEntity`");
      _db.execSQL("DELETE FROM `LessonEntity`");
      _db.execSQL("DELETE FROM `TargetEntity`");
      _db.execSQL("DELETE FROM `CourseEntity`");
      _db.execSQL("DELETE FROM `ClassEntity`");
      _db.execSQL("DELETE FROM `ReviewEntity`");
      _db.execSQL("DELETE FROM `ReviewFavoriteEntity`");
      _db.execSQL("DELETE FROM `LessonSavedEntity`");
      _db.execSQL("DELETE FROM `ReviseLessonEntity`");
      // When foreign keys are on, deleting CourseEntity above has already cascaded through the
      // series and episode rows, so these two deletes may find nothing left.
      _db.execSQL("DELETE FROM `PodcastSeriesEntity`");
      _db.execSQL("DELETE FROM `PodcastEpisodeEntity`");
      _db.execSQL("DELETE FROM `PodcastSavedEntity`");
      _db.execSQL("DELETE FROM `AssignmentEntity`");
      _db.execSQL("DELETE FROM `AssignmentLessonEntity`");
      _db.execSQL("DELETE FROM `AssignmentTargetEntity`");
      _db.execSQL("DELETE FROM `MotivationEntity`");
      // Only marks success; the commit happens in endTransaction in the finally block.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete and then rolls the transaction back, since
      // setTransactionSuccessful was not reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log into the main file; the cursor is closed at once because only
      // the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had one open
      // around this call; otherwise it rebuilds the file and releases the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing; when the
  // database starts, Room looks each one up among the converters given to the builder and throws
  // if one is not there.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LevelDao.class, LevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TargetDao.class, TargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassDao.class, ClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewFavoriteDao.class, ReviewFavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviseLessonDao.class, ReviseLessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastDao.class, PodcastDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignmentDao.class, AssignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignmentLessonDao.class, AssignmentLessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignmentTargetDao.class, AssignmentTargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MotivationDao.class, MotivationDao_Impl.getRequiredConverters());
    // Twelve entries, one per DAO accessor below; a DAO added later needs its own entry here.
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto migration is declared, so no spec instance is needed from
  // the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations exist, so every upgrade to this version goes through the migrations added
  // on the builder or the destructive path.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation: a caller that sees the field set returns it without locking, and only
  // the first callers synchronize.
  @Override
  public LevelDao levelDao() {
    // The volatile read lets a thread return an instance another thread built, without seeing it
    // half constructed.
    if (_levelDao != null) {
      return _levelDao;
    } else {
      // The lock is this database object, shared by all twelve accessors.
      synchronized(this) {
        // Checked again under the lock, since another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_levelDao == null) {
          _levelDao = new LevelDao_Impl(this);
        }
        // Returned inside the lock, so every caller, even when several race on the first call,
        // gets the same instance.
        return _levelDao;
      }
    }
  }

  // Same pattern as levelDao; threads that race on the first call wait on the database's monitor
  // and receive the one LessonDao_Impl.
  @Override
  public LessonDao lessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  // Each accessor checks only its own field, so creating the TargetDao implementation creates no
  // other DAO.
  @Override
  public TargetDao targetDao() {
    if (_targetDao != null) {
      return _targetDao;
    } else {
      synchronized(this) {
        if(_targetDao == null) {
          _targetDao = new TargetDao_Impl(this);
        }
        return _targetDao;
      }
    }
  }

  // Since every accessor locks the same object, two different DAOs created at the same moment wait
  // for each other briefly.
  @Override
  public CourseDao courseDao() {
    if (_courseDao != null) {
      return _courseDao;
    } else {
      synchronized(this) {
        if(_courseDao == null) {
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  // After the first call, the fast path makes each later call a plain volatile read.
  @Override
  public ClassDao classDao() {
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  // The implementation is handed this database, the same object every other DAO receives.
  @Override
  public ReviewFavoriteDao reviewFavoriteDao() {
    if (_reviewFavoriteDao != null) {
      return _reviewFavoriteDao;
    } else {
      synchronized(this) {
        if(_reviewFavoriteDao == null) {
          _reviewFavoriteDao = new ReviewFavoriteDao_Impl(this);
        }
        return _reviewFavoriteDao;
      }
    }
  }

  // Nothing in this class sets the field back to null, so the instance lasts as long as this
  // database object.
  @Override
  public ReviseLessonDao reviseLessonDao() {
    if (_reviseLessonDao != null) {
      return _reviseLessonDao;
    } else {
      synchronized(this) {
        if(_reviseLessonDao == null) {
          _reviseLessonDao = new ReviseLessonDao_Impl(this);
        }
        return _reviseLessonDao;
      }
    }
  }

  // Built lazily, so code that never asks for podcasts never constructs PodcastDao_Impl.
  @Override
  public PodcastDao podcastDao() {
    if (_podcastDao != null) {
      return _podcastDao;
    } else {
      synchronized(this) {
        if(_podcastDao == null) {
          _podcastDao = new PodcastDao_Impl(this);
        }
        return _podcastDao;
      }
    }
  }

  // The construction runs under the lock, so a slow constructor delays other first-time accessors
  // but not callers already holding their DAO.
  @Override
  public AssignmentDao assignmentDao() {
    if (_assignmentDao != null) {
      return _assignmentDao;
    } else {
      synchronized(this) {
        if(_assignmentDao == null) {
          _assignmentDao = new AssignmentDao_Impl(this);
        }
        return _assignmentDao;
      }
    }
  }

  // Same lazy pattern; the cached instance is returned on every later call.
  @Override
  public AssignmentLessonDao assignmentLessonDao() {
    if (_assignmentLessonDao != null) {
      return _assignmentLessonDao;
    } else {
      synchronized(this) {
        if(_assignmentLessonDao == null) {
          _assignmentLessonDao = new AssignmentLessonDao_Impl(this);
        }
        return _assignmentLessonDao;
      }
    }
  }

  // Checked twice, once without and once with the lock, like the eleven other accessors.
  @Override
  public AssignmentTargetDao assignmentTargetDao() {
    if (_assignmentTargetDao != null) {
      return _assignmentTargetDao;
    } else {
      synchronized(this) {
        if(_assignmentTargetDao == null) {
          _assignmentTargetDao = new AssignmentTargetDao_Impl(this);
        }
        return _assignmentTargetDao;
      }
    }
  }

  // Last of the twelve accessors; it follows the same steps, so a change to the pattern should be
  // made in each of them.
  @Override
  public MotivationDao motivationDao() {
    if (_motivationDao != null) {
      return _motivationDao;
    } else {
      synchronized(this) {
        if(_motivationDao == null) {
          _motivationDao = new MotivationDao_Impl(this);
        }
        return _motivationDao;
      }
    }
  }
}
