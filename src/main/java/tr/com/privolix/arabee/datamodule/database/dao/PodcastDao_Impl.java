/*
 * Stores and reads podcast series, episodes and saved-episode records in three SQLite tables
 * through Room. Each method that takes a Continuation runs as a Kotlin suspend call via
 * CoroutinesRoom.execute. The constructor builds one INSERT OR REPLACE adapter and one reusable
 * delete-all statement per table. Write methods wrap these in a transaction, while read methods
 * run SELECT queries, some joining the tables, and map each cursor row into a DTO or entity.
 * Episodes point to their series through seriesId, and a saved record shares its id with its
 * episode, which is how the joins pair rows. When a Sentry span is active, each call opens a child
 * span and finishes it when the call ends.
 */
package tr.com.privolix.arabee.datamodule.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tr.com.privolix.arabee.datamodule.database.entity.PodcastEpisodeEntity;
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSavedEntity;
import tr.com.privolix.arabee.datamodule.database.entity.PodcastSeriesEntity;
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastEpisodeDbDto;
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastSavedEpisodeDto;
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastSeriesDbDto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastDao_Impl implements PodcastDao {
  // Database that every adapter, shared statement and query here runs against; all transactions
  // begin and end on this object.
  private final RoomDatabase __db;

  // Insert helper for the series table; insert(array) binds and executes its single statement once
  // for each element in turn.
  private final EntityInsertionAdapter<PodcastSeriesEntity> __insertionAdapterOfPodcastSeriesEntity;

  // Insert helper for the episode table, used the same way as the series adapter.
  private final EntityInsertionAdapter<PodcastEpisodeEntity> __insertionAdapterOfPodcastEpisodeEntity;

  // Insert helper for the saved-episode table, used the same way as the series adapter.
  private final EntityInsertionAdapter<PodcastSavedEntity> __insertionAdapterOfPodcastSavedEntity;

  // One DELETE statement kept for reuse across calls; a caller must acquire it before running it
  // and release it afterwards, as deleteAllSeries does in its outer finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeries;

  // Reusable delete-all statement for episodes, with the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEpisodes;

  // Reusable delete-all statement for saved records, with the same acquire and release rule.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSavedEpisodes;

  // Only builds the adapters and statements; their SQL text is supplied through createQuery when a
  // statement is first acquired, so no query runs here.
  public PodcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodcastSeriesEntity = new EntityInsertionAdapter<PodcastSeriesEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastSeriesEntity entity) {
        // Bind positions are 1-based and follow the column list in createQuery, so id goes to slot
        // 1 and icon to slot 6; reordering only one side would write values into the wrong
        // columns.
        statement.bindLong(1, entity.getId());
        // title and description are bound with no null branch, so callers must supply non-null
        // strings; only icon is allowed to be null on this path.
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getOrder());
        statement.bindLong(5, entity.getCourseId());
        // A null icon is stored as SQL NULL instead of being passed to bindString.
        if (entity.getIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIcon());
        }
      }

      @Override
      protected String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a key or unique column and
        // writes the new one, so inserting a series again updates it instead of failing.
        return "INSERT OR REPLACE INTO `PodcastSeriesEntity` (`id`,`title`,`description`,`order`,`courseId`,`icon`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfPodcastEpisodeEntity = new EntityInsertionAdapter<PodcastEpisodeEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastEpisodeEntity entity) {
        // Same 1-based binding rule as the series adapter: eight binds for the eight columns, in
        // the order listed in createQuery.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindLong(4, entity.getOrder());
        statement.bindLong(5, entity.getSeriesId());
        // unlocked, version and durationInMin are all written with bindLong, so none of them can
        // be stored as NULL through this adapter.
        statement.bindLong(6, entity.getUnlocked());
        statement.bindLong(7, entity.getVersion());
        statement.bindLong(8, entity.getDurationInMin());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PodcastEpisodeEntity` (`id`,`title`,`description`,`order`,`seriesId`,`unlocked`,`version`,`durationInMin`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfPodcastSavedEntity = new EntityInsertionAdapter<PodcastSavedEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, PodcastSavedEntity entity) {
        // This id is the one getSavedEpisodeById joins against the episode id, so a saved record
        // belongs to the episode with the same id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getFileSize());
        // fileName is bound without a null branch, so it must be non-null.
        statement.bindString(4, entity.getFileName());
      }

      @Override
      protected String createQuery() {
        // Re-saving an id replaces its version, fileSize and fileName in one step.
        return "INSERT OR REPLACE INTO `PodcastSavedEntity` (`id`,`version`,`fileSize`,`fileName`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the series table is removed.
        final String _query = "DELETE FROM PodcastSeriesEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the episode table is removed.
        final String _query = "DELETE FROM PodcastEpisodeEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSavedEpisodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every saved record is removed.
        final String _query = "DELETE FROM PodcastSavedEntity";
        return _query;
      }
    };
  }

  // Writes every given series in one transaction: either all rows are kept or, if one insert
  // throws, endTransaction runs without the success flag and none are. The span gets status OK
  // only on the success path and is finished either way.
  @Override
  public Object insertAllSeries(final PodcastSeriesEntity[] series,
      Continuation<? super Unit> continuation) {
    // true makes CoroutinesRoom run the callable inside a transaction and off the caller's thread;
    // the Object return carries either the Unit result or a suspension marker for the coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // getSpan gives the span active in the current Sentry scope, or null when there is none; a
        // child span is created only in the first case, so every later span call checks for null.
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        // The transaction starts before the insert so that all rows of the array commit or roll
        // back together.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastSeriesEntity.insert(series);
          // Must run before endTransaction; without this flag the finally block rolls back every
          // row just inserted.
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so the transaction never stays open after an
          // exception.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  // Writes every given episode in one transaction, with the same commit, rollback and span rules
  // as insertAllSeries.
  @Override
  public Object insertAllEpisodes(final PodcastEpisodeEntity[] series,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastEpisodeEntity.insert(series);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  // Stores the given saved records in one transaction; an id that already exists gets its version,
  // fileSize and fileName overwritten through INSERT OR REPLACE.
  @Override
  public Object insertSavedEpisode(final PodcastSavedEntity[] savedPodcastEpisodeEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastSavedEntity.insert(savedPodcastEpisodeEntity);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  // Empties the series table. The shared statement is acquired before the transaction and released
  // in the outer finally block, so it is handed back even if beginTransaction or the delete
  // throws.
  @Override
  public Object deleteAllSeries(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeries.acquire();
        try {
          __db.beginTransaction();
          try {
            // The returned count of deleted rows is not used; the call only needs the delete to
            // succeed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_span != null) {
              _span.finish();
            }
          }
        } finally {
          // Release comes after endTransaction, so the statement goes back for reuse only once its
          // work is done.
          __preparedStmtOfDeleteAllSeries.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the episode table using the same acquire, transaction and release nesting as
  // deleteAllSeries.
  @Override
  public Object deleteAllEpisodes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEpisodes.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_span != null) {
              _span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAllEpisodes.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the saved-episode table using the same acquire, transaction and release nesting as
  // deleteAllSeries.
  @Override
  public Object deleteAllSavedEpisodes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSavedEpisodes.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_span != null) {
              _span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAllSavedEpisodes.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns each series with its episode count, sorted by the order column. The inner JOIN drops
  // series without episodes: if series 1 has 3 episodes and series 2 has none, the list holds only
  // series 1, with episodeCount 3.
  @Override
  public Object getAllSeries(
      Continuation<? super List<PodcastSeriesDbDto>> continuation) {
    final String _sql = "SELECT PodcastSeriesEntity.*, COUNT(PodcastEpisodeEntity.id) AS episodeCount FROM PodcastSeriesEntity JOIN PodcastEpisodeEntity ON PodcastEpisodeEntity.seriesId =PodcastSeriesEntity.id GROUP BY PodcastSeriesEntity.id ORDER BY PodcastSeriesEntity.`order` ASC";
    // 0 is the number of ? placeholders; the pooled query object is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction; CoroutinesRoom cancels the signal if the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastSeriesDbDto>>() {
      @Override
      public List<PodcastSeriesDbDto> call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        // Passing false uses the cursor as returned, without copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once, before the loop; getColumnIndexOrThrow throws
          // if a name is missing, so any rename or alias in the SQL must be matched here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeCount");
          // Sizes the list to the row count so that adding the rows does not grow it.
          final List<PodcastSeriesDbDto> _result = new ArrayList<PodcastSeriesDbDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastSeriesDbDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final long _tmpCourseId;
            _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final int _tmpEpisodeCount;
            // episodeCount is the COUNT alias from the query, read like any stored column.
            _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
            // The arguments must follow the DTO constructor order, with episodeCount last.
            _item = new PodcastSeriesDbDto(_tmpId,_tmpTitle,_tmpDescription,_tmpOrder,_tmpCourseId,_tmpIcon,_tmpEpisodeCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, the span finished and the query released whether mapping
          // succeeded or threw.
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every saved record as stored, with no join and no ORDER BY, so row order is not fixed
  // and records are listed even if no matching episode exists.
  @Override
  public Object getAllSavedEpisodes(
      Continuation<? super List<PodcastSavedEntity>> continuation) {
    final String _sql = "SELECT * FROM PodcastSavedEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastSavedEntity>>() {
      @Override
      public List<PodcastSavedEntity> call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final List<PodcastSavedEntity> _result = new ArrayList<PodcastSavedEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastSavedEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            // version is read as int and fileSize as long, matching the PodcastSavedEntity
            // constructor.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item = new PodcastSavedEntity(_tmpId,_tmpVersion,_tmpFileSize,_tmpFileName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Combines one saved record with its episode and that episode's series. Both joins are inner, so
  // if no saved row has this id, or its episode or series row is missing, the cursor is empty and
  // the result is null.
  @Override
  public Object getSavedEpisodeById(final long episodeId,
      Continuation<? super PodcastSavedEpisodeDto> continuation) {
    // The aliases keep cursor names distinct: the saved record's version becomes oldVersion next
    // to the episode's own version, and the series title becomes seriesTitle next to the episode
    // title; without them each name lookup would match only one of the pair.
    final String _sql = "SELECT PodcastEpisodeEntity.*,PodcastSavedEntity.version AS oldVersion, PodcastSavedEntity.fileName, PodcastSeriesEntity.title AS seriesTitle FROM PodcastSavedEntity JOIN PodcastEpisodeEntity ON PodcastSavedEntity.id = PodcastEpisodeEntity.id JOIN PodcastSeriesEntity ON PodcastEpisodeEntity.seriesId =PodcastSeriesEntity.id WHERE PodcastSavedEntity.id=?";
    // One ? placeholder, bound below at 1-based position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PodcastSavedEpisodeDto>() {
      @Override
      public PodcastSavedEpisodeDto call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
          final int _cursorIndexOfOldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "oldVersion");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
          final PodcastSavedEpisodeDto _result;
          // Only the first row is read; when moveToFirst is false there is no row and the method
          // returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // Nullable columns are checked with isNull so that SQL NULL becomes Java null instead
            // of a default value; id and seriesId are read as primitives without that check.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final long _tmpSeriesId;
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final Integer _tmpUnlocked;
            if (_cursor.isNull(_cursorIndexOfUnlocked)) {
              _tmpUnlocked = null;
            } else {
              _tmpUnlocked = _cursor.getInt(_cursorIndexOfUnlocked);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Integer _tmpDurationInMin;
            if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
              _tmpDurationInMin = null;
            } else {
              _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
            }
            // oldVersion holds the version stored with the saved record, kept apart from the
            // episode's current version read above.
            final Integer _tmpOldVersion;
            if (_cursor.isNull(_cursorIndexOfOldVersion)) {
              _tmpOldVersion = null;
            } else {
              _tmpOldVersion = _cursor.getInt(_cursorIndexOfOldVersion);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpSeriesTitle;
            if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null;
            } else {
              _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
            }
            // Argument order differs from column order: seriesTitle goes sixth, right after
            // seriesId, and oldVersion and fileName come last.
            _result = new PodcastSavedEpisodeDto(_tmpId,_tmpTitle,_tmpDescription,_tmpOrder,_tmpSeriesId,_tmpSeriesTitle,_tmpUnlocked,_tmpVersion,_tmpDurationInMin,_tmpOldVersion,_tmpFileName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists one series' episodes in ascending order, each carrying the series title. An unknown
  // seriesId, or episodes whose series row is missing, gives an empty list because the join is
  // inner.
  @Override
  public Object getEpisodesBySeriesId(final long seriesId,
      Continuation<? super List<PodcastEpisodeDbDto>> continuation) {
    // The unqualified seriesId resolves to the episode table, since of the two tables only
    // PodcastEpisodeEntity has a column with that name.
    final String _sql = "SELECT PodcastEpisodeEntity.*, PodcastSeriesEntity.title AS seriesTitle FROM PodcastEpisodeEntity JOIN PodcastSeriesEntity ON PodcastSeriesEntity.id =PodcastEpisodeEntity.seriesId WHERE seriesId=? ORDER BY PodcastEpisodeEntity.`order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PodcastEpisodeDbDto>>() {
      @Override
      public List<PodcastEpisodeDbDto> call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMin");
          final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
          // Sized to the row count; an empty cursor gives an empty list, never null.
          final List<PodcastEpisodeDbDto> _result = new ArrayList<PodcastEpisodeDbDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PodcastEpisodeDbDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final long _tmpSeriesId;
            // seriesId is read as a primitive with no null check, unlike the other episode
            // columns.
            _tmpSeriesId = _cursor.getLong(_cursorIndexOfSeriesId);
            final Integer _tmpUnlocked;
            if (_cursor.isNull(_cursorIndexOfUnlocked)) {
              _tmpUnlocked = null;
            } else {
              _tmpUnlocked = _cursor.getInt(_cursorIndexOfUnlocked);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Integer _tmpDurationInMin;
            if (_cursor.isNull(_cursorIndexOfDurationInMin)) {
              _tmpDurationInMin = null;
            } else {
              _tmpDurationInMin = _cursor.getInt(_cursorIndexOfDurationInMin);
            }
            final String _tmpSeriesTitle;
            if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null;
            } else {
              _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
            }
            // As in getSavedEpisodeById, seriesTitle is passed right after seriesId rather than in
            // column order.
            _item = new PodcastEpisodeDbDto(_tmpId,_tmpTitle,_tmpDescription,_tmpOrder,_tmpSeriesId,_tmpSeriesTitle,_tmpUnlocked,_tmpVersion,_tmpDurationInMin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one series with its episode count, or null both when the id is unknown and when the
  // series has no episodes, since the inner join then yields no row.
  @Override
  public Object getSeriesById(final long seriesId,
      Continuation<? super PodcastSeriesDbDto> continuation) {
    // COUNT with GROUP BY folds every joined episode row for this id into a single row, and gives
    // no row when nothing matches. For
    // example, 4 episodes give episodeCount 4. LIMIT 1 keeps at most that one row.
    final String _sql = "SELECT PodcastSeriesEntity.*,  COUNT(PodcastEpisodeEntity.id) AS episodeCount FROM PodcastSeriesEntity JOIN PodcastEpisodeEntity ON PodcastEpisodeEntity.seriesId =PodcastSeriesEntity.id WHERE PodcastSeriesEntity.id=? GROUP BY PodcastSeriesEntity.id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seriesId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PodcastSeriesDbDto>() {
      @Override
      public PodcastSeriesDbDto call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeCount");
          final PodcastSeriesDbDto _result;
          // No row means null; otherwise the single row is mapped as in getAllSeries.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final long _tmpCourseId;
            _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final int _tmpEpisodeCount;
            _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
            _result = new PodcastSeriesDbDto(_tmpId,_tmpTitle,_tmpDescription,_tmpOrder,_tmpCourseId,_tmpIcon,_tmpEpisodeCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes the saved records whose ids are in idList, in one transaction. The SQL text depends on
  // the list size, so it is built and compiled on each call instead of using a shared statement.
  @Override
  public Object deleteSavedEpisodes(final List<Long> idList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.PodcastDao");
        } else {
          _span = null;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PodcastSavedEntity WHERE id IN (");
        final int _inputSize = idList.size();
        // One ? is written per id, separated by commas: for 3 ids the SQL ends in id IN (?,?,?).
        // An empty list puts nothing between the parentheses.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled before the transaction begins; the bound values are set next.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed to long, so a null element throws NullPointerException before
        // anything is deleted; ids bind to slots 1, 2, 3 and onward in list order.
        for (long _item : idList) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Ids that match no row are skipped without error; only the matching rows are removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  // Reports that no type converters are needed: every column here is bound and read directly as a
  // long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
