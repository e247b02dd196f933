/*
 * Persists revision-lesson rows that link an inner lesson to a parent lesson with an integer
 * status. It also fetches every row that shares a parent lesson with a given inner lesson. The
 * constructor prepares the upsert, delete-all and status-update statements once and keeps them in
 * fields that each call reuses. Writes are suspending calls wrapped in an explicit transaction on
 * Room's coroutine executor; the lookup is a cancellable read with no transaction. Each call opens
 * a child of the current Sentry span when one exists and finishes it in a finally block.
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

import tr.com.privolix.arabee.datamodule.database.entity.ReviseLessonEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviseLessonDao_Impl implements ReviseLessonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReviseLessonEntity> __insertionAdapterOfReviseLessonEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReviseLessonInnerStatus;

  public ReviseLessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE deletes any row that conflicts on a key or unique column and then inserts the new
    // one, so re-sending an entity overwrites it. nullif(?, 0) stores an id of 0 as NULL; for an
    // integer primary key this makes SQLite assign the next rowid, while a non-zero id such as 7
    // is kept as given.
    this.__insertionAdapterOfReviseLessonEntity = new EntityInsertionAdapter<ReviseLessonEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ReviseLessonEntity` (`id`,`lessonId`,`innerLessonId`,`innerStatus`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ReviseLessonEntity value) {
        // All four values are primitives bound as longs with no NULL branch; innerStatus is
        // widened from int.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLessonId());
        stmt.bindLong(3, value.getInnerLessonId());
        stmt.bindLong(4, value.getInnerStatus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReviseLessonEntity";
        return _query;
      }
    };
    // The WHERE clause matches on innerLessonId, not id, so every row with that inner lesson gets
    // the new status; zero matches change nothing.
    this.__preparedStmtOfUpdateReviseLessonInnerStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ReviseLessonEntity SET innerStatus=? WHERE innerLessonId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final ReviseLessonEntity[] reviseLessons,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _ibtrSpan = Sentry.getSpan();
        final ISpan _ibtrChildSpan;
        if (_ibtrSpan != null) {
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviseLessonDao");
        } else {
          _ibtrChildSpan = null;
        }
        __db.beginTransaction();
        try {
          // The whole reviseLessons array is written in this single transaction; if any row fails,
          // none of the batch is kept.
          __insertionAdapterOfReviseLessonEntity.insert(reviseLessons);
          __db.setTransactionSuccessful();
          if (_ibtrChildSpan != null) {
            _ibtrChildSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_ibtrChildSpan != null) {
            _ibtrChildSpan.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _ibtrSpan = Sentry.getSpan();
        final ISpan _ibtrChildSpan;
        if (_ibtrSpan != null) {
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviseLessonDao");
        } else {
          _ibtrChildSpan = null;
        }
        // The outer finally releases the statement only after the transaction has ended, and it
        // runs even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_ibtrChildSpan != null) {
              _ibtrChildSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_ibtrChildSpan != null) {
              _ibtrChildSpan.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateReviseLessonInnerStatus(final long innerLessonId, final int innerStatus,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _ibtrSpan = Sentry.getSpan();
        final ISpan _ibtrChildSpan;
        if (_ibtrSpan != null) {
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviseLessonDao");
        } else {
          _ibtrChildSpan = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReviseLessonInnerStatus.acquire();
        int _argIndex = 1;
        // innerStatus fills placeholder 1 and innerLessonId fills placeholder 2, the same order as
        // SET before WHERE in the prepared query.
        _stmt.bindLong(_argIndex, innerStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, innerLessonId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_ibtrChildSpan != null) {
              _ibtrChildSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_ibtrChildSpan != null) {
              _ibtrChildSpan.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateReviseLessonInnerStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getReviseLessonsByInnerId(final long innerLessonId,
      Continuation<? super List<ReviseLessonEntity>> continuation) {
    // The subquery collects each lessonId that contains innerLessonId, and the outer query returns
    // all rows of those lessons, sibling rows included. Example: for rows (1,10,100,0),
    // (2,10,101,1) and (3,11,102,0), innerLessonId 101 yields lessonId 10, so rows 1 and 2 are
    // returned. ORDER BY fixes only the lessonId order, not the order within one lesson. An
    // unknown innerLessonId yields an empty list.
    final String _sql = "SELECT * FROM ReviseLessonEntity WHERE lessonId IN (SELECT lessonId FROM ReviseLessonEntity WHERE innerLessonId = ?) ORDER BY lessonId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, innerLessonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened here; the cancellation signal lets a cancelled caller abort the
    // query while it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviseLessonEntity>>() {
      @Override
      public List<ReviseLessonEntity> call() throws Exception {
        final ISpan _ibtrSpan = Sentry.getSpan();
        final ISpan _ibtrChildSpan;
        if (_ibtrSpan != null) {
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviseLessonDao");
        } else {
          _ibtrChildSpan = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfInnerLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerLessonId");
          final int _cursorIndexOfInnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "innerStatus");
          final List<ReviseLessonEntity> _result = new ArrayList<ReviseLessonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReviseLessonEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLessonId;
            _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
            final long _tmpInnerLessonId;
            _tmpInnerLessonId = _cursor.getLong(_cursorIndexOfInnerLessonId);
            final int _tmpInnerStatus;
            // innerStatus is read with getInt, which returns 0 for a stored NULL.
            _tmpInnerStatus = _cursor.getInt(_cursorIndexOfInnerStatus);
            _item = new ReviseLessonEntity(_tmpId,_tmpLessonId,_tmpInnerLessonId,_tmpInnerStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // On success or failure the cursor closes, the span finishes and the pooled query goes
          // back to the pool, after which it must not be reused.
          _cursor.close();
          if (_ibtrChildSpan != null) {
            _ibtrChildSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every column here is a plain long or int, so the list of required converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
