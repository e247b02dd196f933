/*
 * Stores and reads level rows (id, slug, title, description, order, lessonCount, progress) in the
 * LevelEntity table of a Room database, behind the LevelDao interface. Each method puts its work
 * in a Callable handed to CoroutinesRoom.execute, which resumes the caller's Continuation with the
 * result. Write methods pass true for the transaction flag; read methods pass false plus a
 * cancellation signal. Every call opens a child Sentry span under the current span when one
 * exists, marks it OK or INTERNAL_ERROR and finishes it. The constructor builds one insertion
 * adapter and two shared statements, which the write methods reuse by pairing acquire with
 * release.
 */
package tr.com.privolix.arabee.database.dao;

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

import tr.com.privolix.arabee.database.entity.LevelEntity;
import tr.com.privolix.arabee.dto.syllabus.common.UserAllProgressDto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LevelDao_Impl implements LevelDao {
  // The database every query and transaction runs against; the adapter and shared statements below
  // are also bound to it.
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so a row that clashes with the table's key or a unique
  // constraint replaces the stored row instead of failing.
  private final EntityInsertionAdapter<LevelEntity> __insertionAdapterOfLevelEntity;

  // Reusable DELETE statement; callers must acquire it before use and release it afterwards so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE statement with two placeholders, progress first and id second; the acquire and
  // release rule is the same as for the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLevelStats;

  // Builds the adapter and statements from their SQL text; no query runs here.
  public LevelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevelEntity = new EntityInsertionAdapter<LevelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here sets the bind indexes 1 to 7 used in bind below. `order` is quoted
        // because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `LevelEntity` (`id`,`slug`,`title`,`description`,`order`,`lessonCount`,`progress`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LevelEntity entity) {
        // Each index matches one column in createQuery. id, order, lessonCount and progress are
        // bound as numbers; the int fields widen to long.
        statement.bindLong(1, entity.getId());
        // The three text fields may be null, and a null must go through bindNull because
        // bindString does not accept null. The same check repeats for title and description.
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
        statement.bindLong(5, entity.getOrder());
        statement.bindLong(6, entity.getLessonCount());
        statement.bindLong(7, entity.getProgress());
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
    this.__preparedStmtOfUpdateLevelStats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE LevelEntity SET progress=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final LevelEntity[] levels,
      final Continuation<? super Unit> $completion) {
    // true runs the Callable inside Room's transaction context, so the explicit begin and end
    // calls below nest safely.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A child span is made only when a Sentry span is active on this thread; otherwise
        // _sentryTxn stays null and every tracing step below is skipped while the insert still
        // runs.
        ISpan _sentryDaoSpan = Sentry.getSpan();
        ISpan _sentryTxn = null;
        if (_sentryDaoSpan != null) {
          _sentryTxn = _sentryDaoSpan.startChild("db", "tr.com.privolix.arabee.database.dao.LevelDao");
        }
        // One transaction covers the whole array. If the second of three levels fails,
        // endTransaction runs without setTransactionSuccessful and none of the three is stored. An
        // empty array commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLevelEntity.insert(levels);
          __db.setTransactionSuccessful();
          if(_sentryTxn != null) {
            _sentryTxn.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if(_sentryTxn != null) {
            _sentryTxn.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentryTxn.setThrowable(e);
          }
          // Rethrown after tagging the span so the caller's coroutine receives the original
          // exception.
          throw e;
        } finally {
          // endTransaction commits only when setTransactionSuccessful has run; otherwise it rolls
          // back. The span is finished after it, so the span's timing includes the commit.
          __db.endTransaction();
          if(_sentryTxn != null) {
            _sentryTxn.finish();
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
        ISpan _sentryDaoSpan = Sentry.getSpan();
        ISpan _sentryTxn = null;
        if (_sentryDaoSpan != null) {
          _sentryTxn = _sentryDaoSpan.startChild("db", "tr.com.privolix.arabee.database.dao.LevelDao");
        }
        // The statement is acquired before the transaction starts and is handed back only after
        // the finally block has finished.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // No WHERE clause, so every level row is removed. Running it on an empty table succeeds
          // and changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if(_sentryTxn != null) {
            _sentryTxn.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if(_sentryTxn != null) {
            _sentryTxn.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentryTxn.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if(_sentryTxn != null) {
            _sentryTxn.finish();
          }
        }
        // Returns the compiled statement to its shared slot so later deleteAll calls can reuse it.
        __preparedStmtOfDeleteAll.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object updateLevelStats(final long levelId, final int progress,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        ISpan _sentryTxn = null;
        if (_sentryDaoSpan != null) {
          _sentryTxn = _sentryDaoSpan.startChild("db", "tr.com.privolix.arabee.database.dao.LevelDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLevelStats.acquire();
        // Bind order follows the SQL: progress fills the first ? and levelId the second. For
        // example, updateLevelStats(5, 40) runs UPDATE LevelEntity SET progress=40 WHERE id=5. An
        // id that matches no row changes zero rows and raises no error.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, levelId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if(_sentryTxn != null) {
            _sentryTxn.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if(_sentryTxn != null) {
            _sentryTxn.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentryTxn.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if(_sentryTxn != null) {
            _sentryTxn.finish();
          }
        }
        // Hands the statement back for the next updateLevelStats call, as deleteAll does for its
        // own statement.
        __preparedStmtOfUpdateLevelStats.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<LevelEntity>> $completion) {
    // Rows come back sorted by the order column, not by id or insertion time.
    final String _sql = "SELECT * FROM LevelEntity ORDER BY `order` ASC";
    // Takes a pooled query object with zero bind arguments. Both exit paths below release it
    // exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LevelEntity>>() {
      @Override
      @NonNull
      public List<LevelEntity> call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        ISpan _sentryTxn = null;
        if (_sentryDaoSpan != null) {
          _sentryTxn = _sentryDaoSpan.startChild("db", "tr.com.privolix.arabee.database.dao.LevelDao");
        }
        // false means the cursor is not copied first, so it must be closed on every path, as both
        // exits below do.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<LevelEntity> _result;
        // The inner catch records an Exception on the span. The outer catch handles any Throwable
        // by closing the cursor, finishing the span and releasing the query before rethrowing.
        try {
          try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter. A missing column throws at this point.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // Sized to the row count up front. An empty table gives an empty list, never null.
            _result = new ArrayList<LevelEntity>(_cursor.getCount());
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
              // The numeric columns are read with getInt to match the int fields of LevelEntity.
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final int _tmpLessonCount;
              _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
              final int _tmpProgress;
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
              // The constructor arguments follow the table's column order.
              _item = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress);
              _result.add(_item);
            }
          } catch (Exception e) {
            if(_sentryTxn != null) {
              _sentryTxn.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTxn.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if(_sentryTxn != null) {
            // finish() without a status keeps whatever status was set above, which is
            // INTERNAL_ERROR when an Exception was caught.
            _sentryTxn.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if(_sentryTxn != null) {
          // Success path: the span is finished as OK only after all rows are built.
          _sentryTxn.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object getLevelById(final long levelId, final Continuation<? super LevelEntity> $completion) {
    // LIMIT 1 stops the scan after the first matching id.
    final String _sql = "SELECT * FROM LevelEntity WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single ? is bound before the Callable runs, so the query is complete when it is handed
    // to execute.
    _statement.bindLong(_argIndex, levelId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LevelEntity>() {
      @Override
      @Nullable
      public LevelEntity call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        ISpan _sentryTxn = null;
        if (_sentryDaoSpan != null) {
          _sentryTxn = _sentryDaoSpan.startChild("db", "tr.com.privolix.arabee.database.dao.LevelDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final LevelEntity _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // No row with that id means moveToFirst fails and the method returns null, as the
            // @Nullable result allows.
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
              _result = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress);
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if(_sentryTxn != null) {
              _sentryTxn.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTxn.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if(_sentryTxn != null) {
            _sentryTxn.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if(_sentryTxn != null) {
          _sentryTxn.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object getUserAllProgress(final Continuation<? super UserAllProgressDto> $completion) {
    // An aggregate with no GROUP BY returns one row. For stored progress values 30 and 50 it gives
    // 80; for an empty table SQLite's SUM gives NULL.
    final String _sql = "SELECT SUM(progress) AS generalProgress From LevelEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserAllProgressDto>() {
      @Override
      @Nullable
      public UserAllProgressDto call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        ISpan _sentryTxn = null;
        if (_sentryDaoSpan != null) {
          _sentryTxn = _sentryDaoSpan.startChild("db", "tr.com.privolix.arabee.database.dao.LevelDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final UserAllProgressDto _result;
        try {
          try {
            // Because the aggregate always returns one row, this branch normally runs; the null
            // result in the else branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
              final Integer _tmpGeneralProgress;
              // Index 0 is used directly because the query selects exactly one column. A NULL sum
              // from an empty table becomes a null generalProgress, not 0.
              if (_cursor.isNull(0)) {
                _tmpGeneralProgress = null;
              } else {
                _tmpGeneralProgress = _cursor.getInt(0);
              }
              _result = new UserAllProgressDto(_tmpGeneralProgress);
            } else {
              _result = null;
            }
          } catch (Exception e) {
            if(_sentryTxn != null) {
              _sentryTxn.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTxn.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if(_sentryTxn != null) {
            _sentryTxn.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if(_sentryTxn != null) {
          _sentryTxn.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object getLevelByIds(final List<Long> ids,
      final Continuation<? super List<LevelEntity>> $completion) {
    // Builds an IN list with one ? per id. For ids [3, 7] the SQL becomes SELECT * FROM
    // LevelEntity WHERE id IN (?,?) ORDER BY `order` ASC, with 3 at index 1 and 7 at index 2. An
    // empty list gives IN (), which SQLite treats as matching nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LevelEntity WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `order` ASC");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed arguments, so the argument count is just the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed here, so a null element throws NullPointerException before any query
    // runs.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Rows come back in the order column's order, not in the order of ids. An id given twice still
    // matches its row only once, and unknown ids are silently absent.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LevelEntity>>() {
      @Override
      @NonNull
      public List<LevelEntity> call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        ISpan _sentryTxn = null;
        if (_sentryDaoSpan != null) {
          _sentryTxn = _sentryDaoSpan.startChild("db", "tr.com.privolix.arabee.database.dao.LevelDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<LevelEntity> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // Same row mapping as getAll; the list is presized to the number of matched rows.
            _result = new ArrayList<LevelEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LevelEntity _item_1;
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
              _item_1 = new LevelEntity(_tmpId,_tmpSlug,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLessonCount,_tmpProgress);
              _result.add(_item_1);
            }
          } catch (Exception e) {
            if(_sentryTxn != null) {
              _sentryTxn.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentryTxn.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if(_sentryTxn != null) {
            _sentryTxn.finish();
          }
          _statement.release();
          throw e;
        }
        // Cleanup order on success matches the other reads: close the cursor, finish the span as
        // OK, then release the pooled query.
        _cursor.close();
        if(_sentryTxn != null) {
          _sentryTxn.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to a long, int or String, so no type
  // converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
