/*
 * Stores and reads motivation rows, each an id with a nullable type and a nullable last-seen
 * value, in the MotivationEntity table through Room. Each operation is a suspending call whose
 * result comes back through the passed Continuation. The constructor compiles the insert,
 * delete-all and update statements once and keeps them in fields that every call reuses. Each
 * write runs inside an explicit transaction on Room's coroutine executor, while getAll runs a read
 * that can be cancelled. Every call opens a child of the current Sentry span, if one is active,
 * and finishes it when the work ends.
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

import tr.com.privolix.arabee.datamodule.database.entity.MotivationEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MotivationDao_Impl implements MotivationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MotivationEntity> __insertionAdapterOfMotivationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMotivation;

  public MotivationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that breaks a key or unique constraint is skipped silently rather than replacing the
    // stored row, so re-inserting a stored id keeps its current lastSeen.
    this.__insertionAdapterOfMotivationEntity = new EntityInsertionAdapter<MotivationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `MotivationEntity` (`id`,`type`,`lastSeen`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MotivationEntity value) {
        stmt.bindLong(1, value.getId());
        // type and lastSeen are boxed and may be null, so a missing value is written as SQL NULL;
        // unboxing null would throw instead.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        if (value.getLastSeen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastSeen());
        }
      }
    };
    // Shared statements are compiled once and reused across calls: each caller acquires one before
    // use and must release it afterwards so a later call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MotivationEntity";
        return _query;
      }
    };
    // The first placeholder is lastSeen and the second is id, which is the binding order
    // updateMotivation follows.
    this.__preparedStmtOfUpdateMotivation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MotivationEntity SET lastSeen=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final MotivationEntity[] motivation,
      Continuation<? super Unit> continuation) {
    // true sends the callable to Room's transaction executor; the explicit begin and end calls
    // below form the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A child span opens only when a Sentry span is already active on this thread; otherwise
        // the null checks skip every span call below.
        final ISpan _ibtrSpan = Sentry.getSpan();
        final ISpan _ibtrChildSpan;
        if (_ibtrSpan != null) {
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.MotivationDao");
        } else {
          _ibtrChildSpan = null;
        }
        __db.beginTransaction();
        try {
          // Every array element is written in this one transaction, so a failure part-way rolls
          // back the whole batch; an empty array commits with nothing written.
          __insertionAdapterOfMotivationEntity.insert(motivation);
          // This must run before endTransaction in the finally block, or the transaction is rolled
          // back. The span is marked OK only on this success path; if an exception is thrown, the
          // span is finished without a status.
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
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.MotivationDao");
        } else {
          _ibtrChildSpan = null;
        }
        // The statement is acquired before the try, so the outer finally returns it even when
        // beginTransaction or the delete throws.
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
  public Object updateMotivation(final long motivationId, final long lastSeen,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _ibtrSpan = Sentry.getSpan();
        final ISpan _ibtrChildSpan;
        if (_ibtrSpan != null) {
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.MotivationDao");
        } else {
          _ibtrChildSpan = null;
        }
        // Both values are bound before the transaction opens. An id that matches no row changes
        // nothing and raises no error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMotivation.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastSeen);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, motivationId);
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
          __preparedStmtOfUpdateMotivation.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<MotivationEntity>> continuation) {
    final String _sql = "SELECT * FROM MotivationEntity";
    // A pooled query with no arguments. It goes back to the pool in the callable's finally block,
    // so it must not be touched after the read runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read opens no transaction; the cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MotivationEntity>>() {
      @Override
      public List<MotivationEntity> call() throws Exception {
        final ISpan _ibtrSpan = Sentry.getSpan();
        final ISpan _ibtrChildSpan;
        if (_ibtrSpan != null) {
          _ibtrChildSpan = _ibtrSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.MotivationDao");
        } else {
          _ibtrChildSpan = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          // The list is sized to the row count up front. An empty table gives an empty list, not
          // null.
          final List<MotivationEntity> _result = new ArrayList<MotivationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MotivationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpType;
            // isNull is checked first because getInt and getLong return 0 for NULL, which would
            // turn a missing type or lastSeen into a real zero.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            }
            _item = new MotivationEntity(_tmpId,_tmpType,_tmpLastSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes, the span finishes and the pooled query is released whether the loop
          // returns or throws.
          _cursor.close();
          if (_ibtrChildSpan != null) {
            _ibtrChildSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every column maps directly to a long or an int, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
