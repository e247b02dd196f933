/*
 * Stores ClassEntity rows and reads them back through Room as suspend calls: insertAll writes an
 * array with insert-or-replace in one transaction, deleteAll removes every row, getClasses returns
 * all rows and getClassById returns one row or null. The writes reuse an insertion adapter and a
 * shared delete statement that the constructor builds once. Each read acquires a pooled query,
 * maps the four columns of every cursor row into a ClassEntity, and releases the query after the
 * cursor is closed. Every call opens a Sentry child span when a span is active and finishes it in
 * a finally block, marking it OK only when a write completes.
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

import tr.com.privolix.arabee.datamodule.database.entity.ClassEntity;

/**
 * Room implementation of ClassDao. The classes are rewritten whenever the assignments are
 * saved, so the table only mirrors the last server response.
 */
@SuppressWarnings("unchecked")
public final class ClassDao_Impl implements ClassDao {
  /**
   * Database that every transaction and query of this DAO runs against, given once to the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused: it binds one ClassEntity per execution, so insertAll can write any
   * number of rows with the same statement.
   */
  private final EntityInsertionAdapter<ClassEntity> __insertionAdapterOfClassEntity;

  /**
   * One compiled DELETE shared across calls; acquire hands it out and release returns it, so each
   * deleteAll must give back what it took.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The adapter and the shared statement are created here once per DAO, bound to the same
   * database, and reused by every later call.
   */
  public ClassDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassEntity = new EntityInsertionAdapter<ClassEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A class that is already stored is replaced as a whole by the incoming row.
        return "INSERT OR REPLACE INTO `ClassEntity` (`id`,`name`,`course`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClassEntity entity) {
        // The id is bound as an integer; name, course and language bind SQL NULL when their getter
        // returns null, so a null field reads back as null in getClasses and getClassById.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCourse() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCourse());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ClassEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final ClassEntity[] classes, final Continuation<? super Unit> $completion) {
    // true makes this a transactional Room call, and the Continuation lets the caller suspend
    // until the callable has committed or thrown.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Sentry.getSpan gives the active span or null; only when there is one is a child span
        // opened, and every later span call checks the same null.
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ClassDao") : null;
        // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call. An empty array commits
        // with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClassEntity.insert(classes);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            // OK is set only on this success path; after an exception the span is still finished
            // in the finally block, but without that status.
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only when setTransactionSuccessful ran before it, and it runs
          // on every path so the transaction never stays open after the call.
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
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ClassDao") : null;
        // The shared statement is taken before the transaction begins and given back in the outer
        // finally, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the count of deleted rows is not used, so deleting from an empty
            // table completes the same way.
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
          // Release runs even when beginTransaction or the delete throws, so the shared statement
          // is free for the next deleteAll.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getClasses(final Continuation<? super List<ClassEntity>> $completion) {
    // ClassEntity keeps no order column, so rows come back in id order, the order of the
    // rowid key.
    final String _sql = "SELECT * FROM ClassEntity";
    // A pooled query with no arguments; it goes back to the pool in the finally of the callable,
    // after its cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClassEntity>>() {
      @Override
      @NonNull
      public List<ClassEntity> call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ClassDao") : null;
        // The cursor is read in place without copying, and is closed in the finally block before
        // the span ends and the query is released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column makes
          // getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The row count presizes the list; an empty table yields an empty list, never null.
          final List<ClassEntity> _result = new ArrayList<ClassEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClassEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCourse;
            if (_cursor.isNull(_cursorIndexOfCourse)) {
              _tmpCourse = null;
            } else {
              _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Values go to the constructor in the order id, name, course, language, the same order
            // the insert binds them.
            _item = new ClassEntity(_tmpId,_tmpName,_tmpCourse,_tmpLanguage);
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

  @Override
  public Object getClassById(final long classId, final Continuation<? super ClassEntity> $completion) {
    // LIMIT 1 makes the cursor hold at most one row, the first that matches classId.
    final String _sql = "SELECT * FROM ClassEntity WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClassEntity>() {
      @Override
      @Nullable
      public ClassEntity call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ClassDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final ClassEntity _result;
          // With no matching row the cursor is empty, moveToFirst is false, and the caller resumes
          // with null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCourse;
            if (_cursor.isNull(_cursorIndexOfCourse)) {
              _tmpCourse = null;
            } else {
              _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result = new ClassEntity(_tmpId,_tmpName,_tmpCourse,_tmpLanguage);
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
   * This DAO uses no type converters, so the list is always empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
