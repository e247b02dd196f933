/*
 * Persists levels in the LevelEntity table and answers level queries, all as Room suspend calls.
 * insertAll writes an array with insert-or-replace in one transaction and deleteAll empties the
 * table; updateLevelStats and updateLevelPassedProgress each change one column of one level by id.
 * The reads return all levels or a chosen subset sorted by the order column, single levels by id,
 * by lowest order or by the lowest order among larger ids, and the sum of progress over all
 * levels. The insertion adapter and three shared statements are built once in the constructor and
 * reused; each read acquires a pooled query and releases it once its cursor is closed.
 */
package tr.com.privolix.arabee.datamodule.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import tr.com.privolix.arabee.datamodule.database.entity.LevelEntity;
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.UserAllProgressDto;

/**
 * Room implementation of LevelDao. progress is the level's mean lesson progress and
 * passedProgress the share of its passed lessons; the two are written by separate statements.
 */
@SuppressWarnings("unchecked")
public final class LevelDao_Impl implements LevelDao {
  /**
   * Database that every write transaction and read query of this DAO runs against, given once to
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert for LevelEntity rows; it binds the eight columns of one level per execution
   * inside the transaction of insertAll.
   */
  private final EntityInsertionAdapter<LevelEntity> __insertionAdapterOfLevelEntity;

  /**
   * Shared DELETE for the whole table, handed out by acquire and taken back by release in
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared UPDATE that sets only passedProgress for one id, leaving progress and the other columns
   * as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLevelPassedProgress;

  /**
   * Shared UPDATE that sets the progress column of one level and nothing else.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLevelStats;

  /**
   * All four write objects are created here once and bound to the same database, so later calls
   * reuse compiled statements.
   */
  public LevelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelEntity = new EntityInsertionAdapter<LevelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A stored level with the same id is replaced whole, so its progress columns take the
        // incoming values.
        return "INSERT OR REPLACE INTO `LevelEntity` (`id`,`slug`,`title`,`description`,`order`,`lessonCount`,`progress`,`passedProgress`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LevelEntity entity) {
        // id binds as the integer key; slug, title and description bind NULL when their getters
        // return null.
        statement.bindLong(1, entity.getId());
        if (entity.getSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSlug());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // order, lessonCount, progress and passedProgress are ints bound with bindLong; the reads
        // narrow them back with getInt, so the values round-trip unchanged.
        statement.bindLong(5, entity.getOrder());
        statement.bindLong(6, entity.getLessonCount());
        statement.bindLong(7, entity.getProgress());
        statement.bindLong(8, entity.getPassedProgress());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LevelEntity";
        return _query;
      }
    };
    // Placeholders follow the SQL text: the new passedProgress at position 1, the level id at
    // position 2.
    this.__preparedStmtOfUpdateLevelPassedProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE LevelEntity SET passedProgress=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLevelStats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders follow the SQL text: progress first, the id second.
        final String _query = "UPDATE LevelEntity SET progress=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final LevelEntity[] levels, final Continuation<? super Unit> $completion) {
    // A transactional Room call; the caller suspends until the whole array has committed or the
    // call has thrown.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A child span opens only when Sentry has an active span; every later span call checks the
        // same null.
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        // One transaction for all levels: any insert that throws skips setTransactionSuccessful,
        // so endTransaction undoes every row of this call. An empty array commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLevelEntity.insert(levels);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            // Status OK is set only on the success path; on failure the span still finishes in the
            // finally block, without that status.
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Commits only when setTransactionSuccessful ran, otherwise rolls back; it runs on every
          // path so no transaction stays open.
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        // Taken before the transaction starts and released in the outer finally after the
        // transaction ends, so even a failing beginTransaction gives the statement back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every level; the returned row count is ignored, so an already empty table
            // completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLevelPassedProgress(final long levelId, final int passedProgress, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        // Both values are bound right after acquiring, so the shared statement carries this call's
        // values until it is released below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLevelPassedProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, passedProgress);
        _argIndex = 2;
        // For example levelId 7 with passedProgress 3 runs UPDATE LevelEntity SET passedProgress=3
        // WHERE id=7.
        _stmt.bindLong(_argIndex, levelId);
        try {
          __db.beginTransaction();
          try {
            // An id with no stored level changes zero rows and still commits without error; the
            // affected-row count is not passed to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
          }
        } finally {
          // Gives the shared statement back on every path after the transaction, so the next
          // update of passedProgress can acquire it.
          __preparedStmtOfUpdateLevelPassedProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLevelStats(final long levelId, final int progress, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLevelStats.acquire();
        int _argIndex = 1;
        // progress goes to placeholder 1 and levelId to 2; swapping them would write the id into
        // the progress of the level whose id equals the progress value.
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, levelId);
        try {
          __db.beginTransaction();
          try {
            // Changes at most the row whose id equals levelId; if none matches, the call still
            // completes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
          }
        } finally {
          // Released on every path after endTransaction, ready for the next progress update.
          __preparedStmtOfUpdateLevelStats.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<LevelEntity>> $completion) {
    // Sorted ascending by order; levels with the same order value come back in an order the query
    // does not fix.
    final String _sql = "SELECT * FROM LevelEntity ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read without a wrapping transaction; the caller suspends until the list is
    // built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LevelEntity>>() {
      @Override
      @NonNull
      public List<LevelEntity> call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        // The cursor is read in place without copying and closed in the finally block before the
        // span ends and the query is released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column makes
          // getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfPassedProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "passedProgress");
          // The row count presizes the list; an empty table gives an empty list, never null.
          final List<LevelEntity> _result = new ArrayList<LevelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LevelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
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
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            final int _tmpProgress;
            // progress and passedProgress are read as plain ints with no null check, unlike the
            // text columns.
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpPassedProgress;
            _tmpPassedProgress = _cursor.getInt(_cursorIndexOfPassedProgress);
            // Arguments follow the entity constructor order, which matches the column order of the
            // insert.
            _item = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress,_tmpPassedProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Adds up progress over every level; for example levels with progress 40, 25 and 0 give a
   * generalProgress of 65.
   */
  @Override
  public Object getUserAllProgress(final Continuation<? super UserAllProgressDto> $completion) {
    // An aggregate without GROUP BY always yields one row; on an empty table SUM is NULL, so the
    // DTO carries a null generalProgress rather than 0.
    final String _sql = "SELECT SUM(progress) AS generalProgress FROM LevelEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserAllProgressDto>() {
      @Override
      @NonNull
      public UserAllProgressDto call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        // The result has a single column, so it is read at index 0 without a lookup by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserAllProgressDto _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpGeneralProgress;
            if (_cursor.isNull(0)) {
              _tmpGeneralProgress = null;
            } else {
              // A non-null sum is read as an int and boxed into the Integer of the DTO.
              _tmpGeneralProgress = _cursor.getInt(0);
            }
            _result = new UserAllProgressDto(_tmpGeneralProgress);
          } else {
            // Reached only when the cursor has no row; the DTO then holds the same null as for an
            // empty table.
            _result = new UserAllProgressDto(null);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFirstLevel(final Continuation<? super LevelEntity> $completion) {
    // The smallest order value wins; on an empty table no row comes back and the call gives null.
    final String _sql = "SELECT * FROM LevelEntity ORDER BY `order` ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LevelEntity>() {
      @Override
      @Nullable
      public LevelEntity call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfPassedProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "passedProgress");
          final LevelEntity _result;
          // With no levels stored, moveToFirst is false and the caller resumes with null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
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
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpPassedProgress;
            _tmpPassedProgress = _cursor.getInt(_cursorIndexOfPassedProgress);
            _result = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress,_tmpPassedProgress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLevelById(final long levelId, final Continuation<? super LevelEntity> $completion) {
    // LIMIT 1 makes the cursor hold at most one row, the first whose id equals levelId.
    final String _sql = "SELECT * FROM LevelEntity WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // levelId is bound before the call is scheduled, so the statement is complete when the
    // callable runs.
    _statement.bindLong(_argIndex, levelId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LevelEntity>() {
      @Override
      @Nullable
      public LevelEntity call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfPassedProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "passedProgress");
          final LevelEntity _result;
          // With no level of that id, moveToFirst is false and the caller resumes with null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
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
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpPassedProgress;
            _tmpPassedProgress = _cursor.getInt(_cursorIndexOfPassedProgress);
            _result = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress,_tmpPassedProgress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Filters by id but sorts by order: among levels whose id is greater than currentLevelId, the
   * one with the lowest order is returned. For example ids 1, 2, 3 with orders 10, 30, 20 and
   * currentLevelId 1 give the level with id 3.
   */
  @Override
  public Object getNextLevelByID(final long currentLevelId, final Continuation<? super LevelEntity> $completion) {
    final String _sql = "SELECT * FROM LevelEntity WHERE id>? ORDER BY `order` ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // currentLevelId fills the only placeholder, the lower bound of id, which is itself excluded.
    _statement.bindLong(_argIndex, currentLevelId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LevelEntity>() {
      @Override
      @Nullable
      public LevelEntity call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfPassedProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "passedProgress");
          final LevelEntity _result;
          // When no level has a larger id, for example when currentLevelId is the highest stored
          // id, the cursor is empty and the call returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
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
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpPassedProgress;
            _tmpPassedProgress = _cursor.getInt(_cursorIndexOfPassedProgress);
            _result = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress,_tmpPassedProgress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLevelByIds(final List<Long> ids, final Continuation<? super List<LevelEntity>> $completion) {
    // One placeholder per id; an empty list gives "IN ()", which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LevelEntity WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one question mark per id, separated by commas; for three ids the
    // text becomes id IN (?,?,?) ORDER BY `order` ASC.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `order` ASC");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count equals the number of ids.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to exactly the placeholders just written, and it is released in
    // the finally block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed into a long, so a null element throws NullPointerException before any
    // query runs; ids bind in list order from position 1.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LevelEntity>>() {
      @Override
      @NonNull
      public List<LevelEntity> call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LevelDao") : null;
        // The cursor is read in place without copying and closed in the finally block before the
        // span ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfPassedProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "passedProgress");
          // Rows follow the order column, not the order of ids; an id with no stored level is
          // absent from the result, and a repeated id still yields its row once.
          final List<LevelEntity> _result = new ArrayList<LevelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LevelEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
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
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpPassedProgress;
            _tmpPassedProgress = _cursor.getInt(_cursorIndexOfPassedProgress);
            // Arguments follow the entity constructor order, the same order in which the other
            // level reads build their results.
            _item = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress,_tmpPassedProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This DAO uses no type converters, so the list is always empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
