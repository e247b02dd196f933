/*
 * Stores and queries assignment rows in a Room SQLite database behind the AssignmentDao interface,
 * and exposes each operation as a suspending call. Writes go through one insertion adapter and
 * three reusable shared statements, all created once in the constructor, and each write runs
 * inside an explicit transaction. Reads bind a pooled query, map cursor rows into
 * AssignmentEntity, AssignmentDto or AssignmentProgressDto, and release the query afterwards.
 * Every operation opens a Sentry child span under the current span, when there is one. The three
 * list queries split assignments by progress, quizStatus and countDayForExpiryDate, and the two
 * update methods write those same columns, so an update can move a row from one list to another.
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

import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tr.com.privolix.arabee.datamodule.database.entity.AssignmentEntity;
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentDto;
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentProgressDto;

/**
 * The suppression silences unchecked generic conversions and uses of deprecated APIs inside the
 * class; it has no effect at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDao_Impl implements AssignmentDao {
  // Database handed to the adapter, every shared statement and every CoroutinesRoom.execute call;
  // all transactions here begin and end on it.
  private final RoomDatabase __db;

  // Binds an AssignmentEntity's fourteen fields to the INSERT OR REPLACE statement; only insertAll
  // uses it.
  private final EntityInsertionAdapter<AssignmentEntity> __insertionAdapterOfAssignmentEntity;

  // Reusable compiled DELETE of the whole table, acquired before and released after each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE that writes progress and lessonFinishedCount for one id; its three
  // placeholders are bound on every updateAssignmentStats call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentStats;

  // Reusable UPDATE that forces quizStatus to 1 and sets progress for one id; used by
  // updateAssignmentQuiz.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentQuiz;

  // Builds the adapter and the three shared statements once; the SQL for each comes from its
  // createQuery override, which the statement calls when it compiles.
  public AssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentEntity = new EntityInsertionAdapter<AssignmentEntity>(__db) {
      // Placeholder positions 1 to 14 follow the column list in createQuery exactly, so adding,
      // removing or reordering a column needs the same change in both places. The five nullable
      // getters (name, expiryDate, levelSlug, levelTitle, levelOrder) are checked first and bound
      // as SQL NULL when absent, because bindString rejects a null argument.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AssignmentEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLevelId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiryDate());
        }
        if (value.getLevelSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevelSlug());
        }
        if (value.getLevelTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLevelTitle());
        }
        // levelOrder is a nullable Integer, so it is null-checked before being unboxed into
        // bindLong; unboxing a null would throw NullPointerException.
        if (value.getLevelOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLevelOrder());
        }
        stmt.bindLong(8, value.getClassId());
        stmt.bindLong(9, value.getLessonCount());
        stmt.bindLong(10, value.getProgress());
        stmt.bindLong(11, value.getCountDayForExpiryDate());
        stmt.bindLong(12, value.getLessonFinishedCount());
        // isQuiz is an int flag rather than a boolean, so its numeric value is stored unchanged.
        stmt.bindLong(13, value.isQuiz());
        stmt.bindLong(14, value.getQuizStatus());
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a primary key or unique
        // constraint deletes the old row and inserts the new one. Inserting the same assignment
        // again therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `AssignmentEntity` (`id`,`levelId`,`name`,`expiryDate`,`levelSlug`,`levelTitle`,`levelOrder`,`classId`,`lessonCount`,`progress`,`countDayForExpiryDate`,`lessonFinishedCount`,`isQuiz`,`quizStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The statement has no placeholders, so it is executed without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AssignmentEntity";
        return _query;
      }
    };
    // Placeholders in order are progress, lessonFinishedCount and id; updateAssignmentStats binds
    // them at positions 1, 2 and 3 to match.
    this.__preparedStmtOfUpdateAssignmentStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssignmentEntity SET progress=?, lessonFinishedCount=? WHERE id=?";
        return _query;
      }
    };
    // quizStatus is fixed to 1 in the SQL itself; only progress (position 1) and id (position 2)
    // are bound.
    this.__preparedStmtOfUpdateAssignmentQuiz = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE AssignmentEntity SET quizStatus=1, progress=? WHERE id=?";
        return _query;
      }
    };
  }

  // Inserts or replaces every entity in the array inside one transaction, so either all rows land
  // or, if any insert throws, none do. An empty array commits a transaction that writes nothing.
  // The Object return and the Continuation parameter are how a Kotlin suspend function appears to
  // Java.
  @Override
  public Object insertAll(final AssignmentEntity[] assignments,
      Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the Callable on Room's transaction dispatcher. The
    // read methods pass false and run on the query dispatcher instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sentry.getSpan returns the current span, or null when none is active. A child span is
        // created only when a parent exists, which is why every later use of the child is
        // null-guarded.
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          // Every method uses the same operation "db.sql.room" with the DAO interface name as
          // description, so spans from this class differ only in timing and parent.
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        // beginTransaction comes before the try, so endTransaction in the finally block only runs
        // for a transaction that was actually opened.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per array element, all within the
          // transaction opened above.
          __insertionAdapterOfAssignmentEntity.insert(assignments);
          // The transaction is marked successful only after every insert has returned; if one
          // throws, this line is skipped and endTransaction rolls everything back. The span status
          // is set to OK only on this path and stays unset on failure.
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits or rolls back depending on whether setTransactionSuccessful
          // ran. The span finishes afterwards, so its duration includes the commit.
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, continuation);
  }

  // Removes every assignment row with one statement inside a transaction. An already empty table
  // gives zero affected rows and no error.
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        // The statement is acquired outside both try blocks, so the outer finally returns it
        // whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, which is discarded here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_child != null) {
              _sentry_child.finish();
            }
          }
        } finally {
          // The statement is released only after endTransaction, so it is handed back once the
          // transaction has finished.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Overwrites progress and lessonFinishedCount on the row whose id is assignmentId. Example: (12,
  // 100, 8) sets progress 100 and lessonFinishedCount 8 on row 12. From then on that row satisfies
  // getDoneAssignments and no longer matches getToDoAssignments or getOverdueAssignments. An id
  // with no row changes nothing and raises no error, because the affected count is ignored.
  @Override
  public Object updateAssignmentStats(final long assignmentId, final int assignProgress,
      final int finishedLessons, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        // All three placeholders are bound on every call before the statement executes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentStats.acquire();
        // Binding follows the placeholder order, not the parameter order: assignProgress goes to
        // 1, finishedLessons to 2, and assignmentId, although it is the first parameter, goes to
        // 3.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, assignProgress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, finishedLessons);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, assignmentId);
        // The statement is bound before the transaction opens; only the execution runs inside the
        // transaction.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_child != null) {
              _sentry_child.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateAssignmentStats.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks one assignment's quiz as taken by setting quizStatus to 1 and storing accuracy as its
  // progress. Example: (7, 85) leaves row 7 with quizStatus 1 and progress 85. getDoneAssignments
  // then returns it through quizStatus == 1 even though progress is below 100, and
  // getToDoAssignments stops returning it because quizStatus is no longer 0.
  @Override
  public Object updateAssignmentQuiz(final long assignmentId, final int accuracy,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        // Follows the same acquire, bind, execute and release pattern as updateAssignmentStats,
        // with two placeholders instead of three.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentQuiz.acquire();
        int _argIndex = 1;
        // The int arguments are widened to long for bindLong; accuracy fills placeholder 1
        // (progress) and assignmentId fills placeholder 2 (id).
        _stmt.bindLong(_argIndex, accuracy);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, assignmentId);
        try {
          __db.beginTransaction();
          try {
            // Zero rows are affected when the id is absent; the result is not checked.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_child != null) {
              _sentry_child.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateAssignmentQuiz.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads one full row by id and returns it as an AssignmentEntity, or null when no row has that
  // id.
  @Override
  public Object getAssignmentById(final long assignmentId,
      Continuation<? super AssignmentEntity> continuation) {
    // The single placeholder takes assignmentId, which is bound at index 1 just below.
    final String _sql = "SELECT * FROM AssignmentEntity WHERE id=?";
    // Takes a pooled query with room for one bound argument before the coroutine starts. The
    // Callable's finally block hands it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    // The signal is passed to CoroutinesRoom.execute together with the Callable; DBUtil.query
    // below receives null for its own signal argument.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects a read with no wrapping transaction, run on the query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentEntity>() {
      @Override
      public AssignmentEntity call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        // The false argument tells DBUtil.query not to copy the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
          // renamed or dropped column fails here instead of producing wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfLevelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSlug");
          final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
          final int _cursorIndexOfLevelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "levelOrder");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCountDayForExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayForExpiryDate");
          final int _cursorIndexOfLessonFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonFinishedCount");
          final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
          final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
          final AssignmentEntity _result;
          // Only the first row is read; any rows after the first are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpLevelSlug;
            if (_cursor.isNull(_cursorIndexOfLevelSlug)) {
              _tmpLevelSlug = null;
            } else {
              _tmpLevelSlug = _cursor.getString(_cursorIndexOfLevelSlug);
            }
            final String _tmpLevelTitle;
            if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
              _tmpLevelTitle = null;
            } else {
              _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
            }
            // levelOrder is the only numeric column read as a nullable Integer here. The other
            // numeric columns are read straight into primitives because the AssignmentEntity
            // constructor takes them that way.
            final Integer _tmpLevelOrder;
            if (_cursor.isNull(_cursorIndexOfLevelOrder)) {
              _tmpLevelOrder = null;
            } else {
              _tmpLevelOrder = _cursor.getInt(_cursorIndexOfLevelOrder);
            }
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpCountDayForExpiryDate;
            _tmpCountDayForExpiryDate = _cursor.getInt(_cursorIndexOfCountDayForExpiryDate);
            final int _tmpLessonFinishedCount;
            _tmpLessonFinishedCount = _cursor.getInt(_cursorIndexOfLessonFinishedCount);
            final int _tmpIsQuiz;
            _tmpIsQuiz = _cursor.getInt(_cursorIndexOfIsQuiz);
            final int _tmpQuizStatus;
            _tmpQuizStatus = _cursor.getInt(_cursorIndexOfQuizStatus);
            // The constructor arguments follow the same order as the INSERT column list: fourteen
            // values, with classId in eighth place.
            _result = new AssignmentEntity(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount,_tmpIsQuiz,_tmpQuizStatus);
          } else {
            // A missing row yields null rather than an exception, so callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs in this order: close the cursor, finish the span, then return the query
          // to the pool. All three steps run even if mapping a row throws.
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          // release returns the query object to RoomSQLiteQuery's pool; it must not be used after
          // this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists assignments counted as done, meaning progress of at least 100 or quizStatus equal to 1,
  // each paired with the name of its class. Example: progress 100 with quizStatus 0 qualifies, and
  // so does progress 40 with quizStatus 1. Progress 99 with quizStatus 0 does not.
  @Override
  public Object getDoneAssignments(
      Continuation<? super List<AssignmentDto>> continuation) {
    // The inner JOIN drops any assignment whose classId has no matching ClassEntity row.
    // ClassEntity.name is aliased to className so it does not clash with the assignment's own name
    // column. A NULL progress makes its comparison unknown in SQL, so such a row can qualify only
    // through quizStatus.
    final String _sql = "SELECT AssignmentEntity.*, ClassEntity.name AS className FROM AssignmentEntity JOIN ClassEntity ON AssignmentEntity.classId=ClassEntity.id WHERE AssignmentEntity.progress >= 100 OR AssignmentEntity.quizStatus == 1";
    // The query takes zero bound arguments; the filter is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentDto>>() {
      @Override
      public List<AssignmentDto> call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfLevelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSlug");
          final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
          final int _cursorIndexOfLevelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "levelOrder");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCountDayForExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayForExpiryDate");
          final int _cursorIndexOfLessonFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonFinishedCount");
          final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
          final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
          // className comes from the SQL alias, not from an AssignmentEntity column; renaming the
          // alias breaks this lookup.
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          // The list capacity is preset to the row count so it does not regrow while filling.
          final List<AssignmentDto> _result = new ArrayList<AssignmentDto>(_cursor.getCount());
          // moveToNext starts from the position before the first row and visits each row once. An
          // empty result returns an empty list, never null.
          while(_cursor.moveToNext()) {
            final AssignmentDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpLevelSlug;
            if (_cursor.isNull(_cursorIndexOfLevelSlug)) {
              _tmpLevelSlug = null;
            } else {
              _tmpLevelSlug = _cursor.getString(_cursorIndexOfLevelSlug);
            }
            final String _tmpLevelTitle;
            if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
              _tmpLevelTitle = null;
            } else {
              _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
            }
            final Integer _tmpLevelOrder;
            if (_cursor.isNull(_cursorIndexOfLevelOrder)) {
              _tmpLevelOrder = null;
            } else {
              _tmpLevelOrder = _cursor.getInt(_cursorIndexOfLevelOrder);
            }
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            // Unlike getAssignmentById, the counters here are read as nullable Integers and
            // checked for NULL, because AssignmentDto accepts them that way.
            final Integer _tmpLessonCount;
            if (_cursor.isNull(_cursorIndexOfLessonCount)) {
              _tmpLessonCount = null;
            } else {
              _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final Integer _tmpCountDayForExpiryDate;
            if (_cursor.isNull(_cursorIndexOfCountDayForExpiryDate)) {
              _tmpCountDayForExpiryDate = null;
            } else {
              _tmpCountDayForExpiryDate = _cursor.getInt(_cursorIndexOfCountDayForExpiryDate);
            }
            final Integer _tmpLessonFinishedCount;
            if (_cursor.isNull(_cursorIndexOfLessonFinishedCount)) {
              _tmpLessonFinishedCount = null;
            } else {
              _tmpLessonFinishedCount = _cursor.getInt(_cursorIndexOfLessonFinishedCount);
            }
            final Integer _tmpIsQuiz;
            if (_cursor.isNull(_cursorIndexOfIsQuiz)) {
              _tmpIsQuiz = null;
            } else {
              _tmpIsQuiz = _cursor.getInt(_cursorIndexOfIsQuiz);
            }
            final Integer _tmpQuizStatus;
            if (_cursor.isNull(_cursorIndexOfQuizStatus)) {
              _tmpQuizStatus = null;
            } else {
              _tmpQuizStatus = _cursor.getInt(_cursorIndexOfQuizStatus);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            // AssignmentDto takes className in ninth place, right after classId, so the argument
            // order differs from the column order of the SELECT.
            _item = new AssignmentDto(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpClassName,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount,_tmpIsQuiz,_tmpQuizStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists assignments that are still open and not past due: progress below 100,
  // countDayForExpiryDate of zero or more, and quizStatus exactly 0. Example: a row with progress
  // 60, countDay 0 and quizStatus 0 is listed. The same row with countDay -1 is returned by
  // getOverdueAssignments instead.
  @Override
  public Object getToDoAssignments(
      Continuation<? super List<AssignmentDto>> continuation) {
    // A row with progress below 100, countDayForExpiryDate of zero or more and a quizStatus other
    // than 0 or 1 matches none of the three list queries.
    final String _sql = "SELECT AssignmentEntity.*, ClassEntity.name AS className FROM AssignmentEntity JOIN ClassEntity ON AssignmentEntity.classId=ClassEntity.id WHERE AssignmentEntity.progress < 100 AND AssignmentEntity.countDayForExpiryDate >= 0 AND AssignmentEntity.quizStatus == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentDto>>() {
      @Override
      public List<AssignmentDto> call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfLevelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSlug");
          final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
          final int _cursorIndexOfLevelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "levelOrder");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCountDayForExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayForExpiryDate");
          final int _cursorIndexOfLessonFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonFinishedCount");
          final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
          final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final List<AssignmentDto> _result = new ArrayList<AssignmentDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpLevelSlug;
            if (_cursor.isNull(_cursorIndexOfLevelSlug)) {
              _tmpLevelSlug = null;
            } else {
              _tmpLevelSlug = _cursor.getString(_cursorIndexOfLevelSlug);
            }
            final String _tmpLevelTitle;
            if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
              _tmpLevelTitle = null;
            } else {
              _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
            }
            final Integer _tmpLevelOrder;
            if (_cursor.isNull(_cursorIndexOfLevelOrder)) {
              _tmpLevelOrder = null;
            } else {
              _tmpLevelOrder = _cursor.getInt(_cursorIndexOfLevelOrder);
            }
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final Integer _tmpLessonCount;
            if (_cursor.isNull(_cursorIndexOfLessonCount)) {
              _tmpLessonCount = null;
            } else {
              _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final Integer _tmpCountDayForExpiryDate;
            if (_cursor.isNull(_cursorIndexOfCountDayForExpiryDate)) {
              _tmpCountDayForExpiryDate = null;
            } else {
              _tmpCountDayForExpiryDate = _cursor.getInt(_cursorIndexOfCountDayForExpiryDate);
            }
            final Integer _tmpLessonFinishedCount;
            if (_cursor.isNull(_cursorIndexOfLessonFinishedCount)) {
              _tmpLessonFinishedCount = null;
            } else {
              _tmpLessonFinishedCount = _cursor.getInt(_cursorIndexOfLessonFinishedCount);
            }
            final Integer _tmpIsQuiz;
            if (_cursor.isNull(_cursorIndexOfIsQuiz)) {
              _tmpIsQuiz = null;
            } else {
              _tmpIsQuiz = _cursor.getInt(_cursorIndexOfIsQuiz);
            }
            final Integer _tmpQuizStatus;
            if (_cursor.isNull(_cursorIndexOfQuizStatus)) {
              _tmpQuizStatus = null;
            } else {
              _tmpQuizStatus = _cursor.getInt(_cursorIndexOfQuizStatus);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            // The mapping is the same as in getDoneAssignments; only the WHERE clause differs.
            _item = new AssignmentDto(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpClassName,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount,_tmpIsQuiz,_tmpQuizStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists unfinished assignments whose countDayForExpiryDate is negative, together with their
  // class name. quizStatus is not tested, so a row with progress 50, countDay -2 and quizStatus 1
  // is returned here and also by getDoneAssignments.
  @Override
  public Object getOverdueAssignments(
      Continuation<? super List<AssignmentDto>> continuation) {
    // Rows whose countDayForExpiryDate is NULL compare as unknown, so they are left out of both
    // this list and the to-do list.
    final String _sql = "SELECT AssignmentEntity.*, ClassEntity.name AS className FROM AssignmentEntity JOIN ClassEntity ON AssignmentEntity.classId=ClassEntity.id WHERE AssignmentEntity.progress < 100 AND AssignmentEntity.countDayForExpiryDate < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentDto>>() {
      @Override
      public List<AssignmentDto> call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfLevelSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "levelSlug");
          final int _cursorIndexOfLevelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTitle");
          final int _cursorIndexOfLevelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "levelOrder");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfLessonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonCount");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCountDayForExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "countDayForExpiryDate");
          final int _cursorIndexOfLessonFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonFinishedCount");
          final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
          final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          final List<AssignmentDto> _result = new ArrayList<AssignmentDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpLevelSlug;
            if (_cursor.isNull(_cursorIndexOfLevelSlug)) {
              _tmpLevelSlug = null;
            } else {
              _tmpLevelSlug = _cursor.getString(_cursorIndexOfLevelSlug);
            }
            final String _tmpLevelTitle;
            if (_cursor.isNull(_cursorIndexOfLevelTitle)) {
              _tmpLevelTitle = null;
            } else {
              _tmpLevelTitle = _cursor.getString(_cursorIndexOfLevelTitle);
            }
            final Integer _tmpLevelOrder;
            if (_cursor.isNull(_cursorIndexOfLevelOrder)) {
              _tmpLevelOrder = null;
            } else {
              _tmpLevelOrder = _cursor.getInt(_cursorIndexOfLevelOrder);
            }
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final Integer _tmpLessonCount;
            if (_cursor.isNull(_cursorIndexOfLessonCount)) {
              _tmpLessonCount = null;
            } else {
              _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final Integer _tmpCountDayForExpiryDate;
            if (_cursor.isNull(_cursorIndexOfCountDayForExpiryDate)) {
              _tmpCountDayForExpiryDate = null;
            } else {
              _tmpCountDayForExpiryDate = _cursor.getInt(_cursorIndexOfCountDayForExpiryDate);
            }
            final Integer _tmpLessonFinishedCount;
            if (_cursor.isNull(_cursorIndexOfLessonFinishedCount)) {
              _tmpLessonFinishedCount = null;
            } else {
              _tmpLessonFinishedCount = _cursor.getInt(_cursorIndexOfLessonFinishedCount);
            }
            final Integer _tmpIsQuiz;
            if (_cursor.isNull(_cursorIndexOfIsQuiz)) {
              _tmpIsQuiz = null;
            } else {
              _tmpIsQuiz = _cursor.getInt(_cursorIndexOfIsQuiz);
            }
            final Integer _tmpQuizStatus;
            if (_cursor.isNull(_cursorIndexOfQuizStatus)) {
              _tmpQuizStatus = null;
            } else {
              _tmpQuizStatus = _cursor.getInt(_cursorIndexOfQuizStatus);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            _item = new AssignmentDto(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpClassName,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount,_tmpIsQuiz,_tmpQuizStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns id, progress and countDayForExpiryDate for every assignment. There is no filter and no
  // join, so unlike the three list queries, rows without a matching class are included.
  @Override
  public Object getAssignmentProgress(
      Continuation<? super List<AssignmentProgressDto>> continuation) {
    // Only three columns are selected, and their order here fixes the positions read in the loop
    // below.
    final String _sql = "SELECT id, progress, countDayForExpiryDate FROM AssignmentEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentProgressDto>>() {
      @Override
      public List<AssignmentProgressDto> call() throws Exception {
        io.sentry.ISpan _sentry_span = Sentry.getSpan();
        io.sentry.ISpan _sentry_child = null;
        if (_sentry_span != null) {
          _sentry_child = _sentry_span.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position 0, 1 and 2 rather than by name, so the positions must
          // match the order in the SELECT list.
          final List<AssignmentProgressDto> _result = new ArrayList<AssignmentProgressDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentProgressDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            // progress and countDayForExpiryDate are carried as nullable Integers, so a NULL in
            // the database becomes null in the DTO.
            final Integer _tmpProgress;
            if (_cursor.isNull(1)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(1);
            }
            final Integer _tmpCountDayForExpiryDate;
            if (_cursor.isNull(2)) {
              _tmpCountDayForExpiryDate = null;
            } else {
              _tmpCountDayForExpiryDate = _cursor.getInt(2);
            }
            // AssignmentProgressDto receives id, progress and countDay in the order they were
            // selected.
            _item = new AssignmentProgressDto(_tmpId,_tmpProgress,_tmpCountDayForExpiryDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because none of this DAO's columns needs a type converter; every value
  // is bound and read as a long, an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
