/*
 * Keeps courses in the CourseEntity table and reads them back through Room suspend calls:
 * insertAll writes an array of courses with insert-or-replace in one transaction, deleteAll
 * removes every row, getCourses lists them by their order column and getCoursesById fetches one
 * course or null. The insertion adapter and the shared delete statement are built once in the
 * constructor and reused by every write. Each read acquires a pooled query, maps the nine columns
 * of each row into a CourseEntity, and releases the query once its cursor is closed. A write
 * commits only when its statement runs without throwing.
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

import tr.com.privolix.arabee.datamodule.database.entity.CourseEntity;

/**
 * Room implementation of CourseDao. Each call runs through CoroutinesRoom as a suspend call and is
 * traced as a child span when a Sentry span is active.
 */
@SuppressWarnings("unchecked")
public final class CourseDao_Impl implements CourseDao {
  /**
   * Database that every transaction and query of this DAO runs against, given once to the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Compiled insert reused for every course; it binds the nine columns of one CourseEntity per
   * execution.
   */
  private final EntityInsertionAdapter<CourseEntity> __insertionAdapterOfCourseEntity;

  /**
   * One compiled DELETE shared between calls; each deleteAll takes it with acquire and must return
   * it with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Both write objects are created once here, tied to the same database, so later calls reuse
   * compiled statements instead of building new ones.
   */
  public CourseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseEntity = new EntityInsertionAdapter<CourseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a stored course with the same id, all nine columns at once.
        return "INSERT OR REPLACE INTO `CourseEntity` (`id`,`icon`,`isNew`,`title`,`description`,`order`,`levelCount`,`slug`,`language`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CourseEntity entity) {
        // Positions 1 to 9 follow the column list of the insert text; each String field binds NULL
        // when its getter returns null.
        statement.bindLong(1, entity.getId());
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        // isNew is stored as a plain integer through bindLong and read back with getInt, so the
        // entity carries it as an int both ways.
        statement.bindLong(3, entity.isNew());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // order and levelCount are ints widened to long for binding; the reads narrow them back
        // with getInt.
        statement.bindLong(6, entity.getOrder());
        statement.bindLong(7, entity.getLevelCount());
        if (entity.getSlug() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSlug());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Podcast series reference their course with ON DELETE CASCADE, so emptying this table also
        // empties the podcast tables.
        final String _query = "DELETE FROM CourseEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final CourseEntity[] courses, final Continuation<? super Unit> $completion) {
    // A transactional Room call; the caller suspends until the whole array has committed or the
    // call has thrown.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A child span opens only when Sentry has an active span; each later span call checks the
        // same null.
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.CourseDao") : null;
        // One transaction covers the whole array: if any course fails to insert,
        // setTransactionSuccessful is skipped and every course of this call is rolled back. An
        // empty array commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCourseEntity.insert(courses);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            // Status OK is set only after success; on an exception the span still finishes in the
            // finally block, without that status.
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Commits only when setTransactionSuccessful ran, otherwise rolls back, and runs on
          // every path so no transaction is left open.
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
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.CourseDao") : null;
        // Taken before the transaction and given back in the outer finally, after endTransaction,
        // so the statement is free again whatever happens inside.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every course; the returned row count is not used, so an already empty table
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
          // Release runs even if beginTransaction or the delete throws, keeping the shared
          // statement usable for the next call.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCourses(final Continuation<? super List<CourseEntity>> $completion) {
    // order is an SQL keyword, so the column is quoted.
    final String _sql = "SELECT * FROM CourseEntity ORDER BY `order` ASC";
    // A pooled query with no arguments; the finally block of the callable releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read without wrapping it in a transaction; the caller suspends until the
    // list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseEntity>>() {
      @Override
      @NonNull
      public List<CourseEntity> call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.CourseDao") : null;
        // The cursor is read in place without copying and is closed in the finally block before
        // the span finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop; order is found under its
          // plain name even though the SQL quotes it.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLevelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "levelCount");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The row count presizes the list; with no courses the result is an empty list, never
          // null.
          final List<CourseEntity> _result = new ArrayList<CourseEntity>(_cursor.getCount());
          // Rows arrive sorted by order, for example orders 3, 1 and 2 come back as 1, 2, 3;
          // courses with equal order come back in an order the query does not fix.
          while (_cursor.moveToNext()) {
            final CourseEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpIsNew;
            // isNew, order and levelCount are read as ints without a null check, unlike the text
            // columns.
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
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
            final int _tmpLevelCount;
            _tmpLevelCount = _cursor.getInt(_cursorIndexOfLevelCount);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Arguments follow the entity constructor order, which is also the column order of the
            // insert.
            _item = new CourseEntity(_tmpId,_tmpIcon,_tmpIsNew,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLevelCount,_tmpSlug,_tmpLanguage);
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
  public Object getCoursesById(final long courseId, final Continuation<? super CourseEntity> $completion) {
    // LIMIT 1 makes the cursor hold at most one row, the first whose id equals courseId.
    final String _sql = "SELECT * FROM CourseEntity WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // courseId is bound before the call is scheduled, so the statement is complete when the
    // callable runs.
    _statement.bindLong(_argIndex, courseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CourseEntity>() {
      @Override
      @Nullable
      public CourseEntity call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.CourseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfLevelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "levelCount");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final CourseEntity _result;
          // With no matching course the cursor is empty, moveToFirst is false, and the caller
          // resumes with null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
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
            final int _tmpLevelCount;
            _tmpLevelCount = _cursor.getInt(_cursorIndexOfLevelCount);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            // Built from the same nine columns as in getCourses, so the single course has exactly
            // the fields a listed one has.
            _result = new CourseEntity(_tmpId,_tmpIcon,_tmpIsNew,_tmpTitle,_tmpDescription,_tmpOrder,_tmpLevelCount,_tmpSlug,_tmpLanguage);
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
