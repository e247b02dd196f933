/*
 * Stores and reads per-assignment lesson rows in SQLite through Room, and exposes every operation
 * as a suspending call that hands a Callable to CoroutinesRoom.execute. Writes run inside a
 * database transaction: insert-or-replace, delete-all, the stats update and the deletion of
 * saved-lesson ids. Reads turn cursor rows into AssignmentLessonEntity, LessonSavedEntity or an
 * AssignmentTotalProgressDto holding summed progress. Each call opens a Sentry child span only
 * when a span is active, and closes it in a finally block. Fixed statements are reused through
 * acquire/release pairs, and each query object is released after its cursor is closed.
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

import tr.com.privolix.arabee.datamodule.database.entity.AssignmentLessonEntity;
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity;
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentTotalProgressDto;

/**
 * Implements AssignmentLessonDao on top of the single RoomDatabase given to the constructor, and
 * every adapter and shared statement below is tied to that same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentLessonDao_Impl implements AssignmentLessonDao {
  // The database that owns the transactions, cursors and compiled statements for every method, so
  // each write's begin/commit pair applies to the same connection pool.
  private final RoomDatabase __db;

  // Turns an AssignmentLessonEntity into one execution of the INSERT OR REPLACE statement, binding
  // its sixteen fields by position.
  private final EntityInsertionAdapter<AssignmentLessonEntity> __insertionAdapterOfAssignmentLessonEntity;

  // A reusable compiled DELETE with no arguments, taken with acquire() and handed back with
  // release() on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A reusable compiled UPDATE with nine positional arguments, filled in afresh on each
  // updateLessonStats call before it runs.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonStats;

  // Only builds the objects that carry the SQL text; no statement runs here, and the database must
  // already be built because every helper keeps a reference to it.
  public AssignmentLessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentLessonEntity = new EntityInsertionAdapter<AssignmentLessonEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, AssignmentLessonEntity entity) {
        // Bind positions 1 to 16 must follow the column order in createQuery exactly; moving a
        // column in one place without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAssignmentId());
        // Title, icon and slug may be null, so they get an explicit bindNull; bindString with a
        // null value would not store SQL NULL.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        statement.bindLong(5, entity.getOrder());
        if (entity.getSlug() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSlug());
        }
        // Estimate is a nullable Integer, so it is checked for null before unboxing into bindLong;
        // unboxing a null would throw a NullPointerException.
        if (entity.getEstimate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEstimate());
        }
        // The remaining fields are read without null checks and bound as longs, so they always
        // store a number.
        statement.bindLong(8, entity.getLevelId());
        statement.bindLong(9, entity.getScore());
        statement.bindLong(10, entity.getProgress());
        statement.bindLong(11, entity.getStatus());
        statement.bindLong(12, entity.getQuestionsCount());
        statement.bindLong(13, entity.getCorrectAnswers());
        statement.bindLong(14, entity.getIncorrectAnswers());
        statement.bindLong(15, entity.getLapsTimeInSeconds());
        statement.bindLong(16, entity.getVersion());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means that a row clashing on a unique key, such as an existing primary key,
        // is deleted and the new one inserted, so inserting the same lessons again overwrites them
        // rather than failing.
        return "INSERT OR REPLACE INTO `AssignmentLessonEntity` (`id`,`assignmentId`,`title`,`icon`,`order`,`slug`,`estimate`,`levelId`,`score`,`progress`,`status`,`questionsCount`,`correctAnswers`,`incorrectAnswers`,`lapsTimeInSeconds`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of AssignmentLessonEntity; the statement names only that table.
        final String query = "DELETE FROM AssignmentLessonEntity";
        return query;
      }
    };
    this.__preparedStmtOfUpdateLessonStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first seven placeholders set the stats columns and the last two form the WHERE
        // clause, so a row changes only when both its id and its assignmentId match.
        final String query = "UPDATE AssignmentLessonEntity SET questionsCount=?, correctAnswers=?, incorrectAnswers=?, progress=?, score=?, status=?, lapsTimeInSeconds=? WHERE id=? AND assignmentId=?";
        return query;
      }
    };
  }

  @Override
  public Object insertAll(final AssignmentLessonEntity[] assignments,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the Callable within a transaction on its executor; the Unit
    // result is what resumes the suspending caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sentry.getSpan() returns the span active on the current scope; when there is none, no
        // child span is made and every later span step is skipped by its null check.
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        // The whole array is inserted in one transaction, so a failure on any element rolls back
        // all of them; for example, with three entities and an error on the third, none is stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssignmentLessonEntity.insert(assignments);
          // Without setTransactionSuccessful, the endTransaction in the finally block rolls back;
          // the OK status is set only on this success path, so a failed insert closes the span
          // with no status.
          __db.setTransactionSuccessful();
          if (_sentry_db_room != null) {
            _sentry_db_room.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before the span is finished, so the measured time includes the
          // commit or rollback.
          __db.endTransaction();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it is handed back even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is not used; an already empty table just deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_db_room != null) {
              _sentry_db_room.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_db_room != null) {
              _sentry_db_room.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLessonStats(final long id, final long assignmentId,
      final int questionsCount, final int correctAnswers, final int incorrectAnswers,
      final int progress, final int score, final int status, final int lapsTimeInSeconds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        // Parameters are bound in SQL order rather than in the order of the method signature: the
        // seven stats first, then id at 8 and assignmentId at 9.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonStats.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionsCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, correctAnswers);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, incorrectAnswers);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, score);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, lapsTimeInSeconds);
        // If no row has this id and assignmentId pair, the UPDATE changes zero rows and completes
        // normally without raising an error.
        _argIndex = 8;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, assignmentId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_db_room != null) {
              _sentry_db_room.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_db_room != null) {
              _sentry_db_room.finish();
            }
          }
        } finally {
          // The release follows the transaction's finally, so the shared statement is returned
          // after commit or rollback and can be acquired again by the next call.
          __preparedStmtOfUpdateLessonStats.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLessonsByAssignId(final long assignmentId,
      final Continuation<? super List<AssignmentLessonEntity>> continuation) {
    // Sorting on `order` needs backticks because ORDER is an SQL keyword; lessons come back in
    // ascending order of that column.
    final String _sql = "SELECT * FROM AssignmentLessonEntity WHERE assignmentId=? ORDER BY `order` ASC";
    // Takes a pooled query object sized for one bind argument; it is bound here on the calling
    // thread and released only inside call()'s finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    // The cancellation signal is passed to CoroutinesRoom.execute, which ties the read to the
    // caller's coroutine so that it can be cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the read does not open a transaction; a reader may see data committed before the
    // query runs, but not a write still in progress.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentLessonEntity>>() {
      @Override
      public List<AssignmentLessonEntity> call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        // Runs the bound query and returns a cursor over all matching rows; the two trailing
        // arguments turn off cursor copying and pass no signal at this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; getColumnIndexOrThrow fails fast
          // if the table lacks a column, instead of reading a wrong index inside the loop.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfIncorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswers");
          final int _cursorIndexOfLapsTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lapsTimeInSeconds");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // The list is presized to the row count, so an assignment with no lessons yields an
          // empty list rather than null.
          final List<AssignmentLessonEntity> _result = new ArrayList<AssignmentLessonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignmentLessonEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getLong(_cursorIndexOfAssignmentId);
            final String _tmpTitle;
            // The isNull checks keep SQL NULL as Java null for the nullable text columns, rather
            // than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Integer _tmpEstimate;
            // Estimate is read into an Integer behind an isNull check, because getInt would turn
            // NULL into 0 and lose the difference between an unknown estimate and zero.
            if (_cursor.isNull(_cursorIndexOfEstimate)) {
              _tmpEstimate = null;
            } else {
              _tmpEstimate = _cursor.getInt(_cursorIndexOfEstimate);
            }
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final int _tmpCorrectAnswers;
            _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
            final int _tmpIncorrectAnswers;
            _tmpIncorrectAnswers = _cursor.getInt(_cursorIndexOfIncorrectAnswers);
            final int _tmpLapsTimeInSeconds;
            _tmpLapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            // Arguments must follow the AssignmentLessonEntity constructor order, which matches
            // the insert column order from id to version.
            _item = new AssignmentLessonEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before the span finishes and before the pooled query is released, so
          // the query object returns to the pool only once nothing reads through it.
          _cursor.close();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLessonById(final long assignmentId, final long id,
      final Continuation<? super AssignmentLessonEntity> continuation) {
    // The lesson is matched on both assignmentId and id, and LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM AssignmentLessonEntity WHERE assignmentId =? AND id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentLessonEntity>() {
      @Override
      public AssignmentLessonEntity call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfIncorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswers");
          final int _cursorIndexOfLapsTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lapsTimeInSeconds");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final AssignmentLessonEntity _result;
          // When no row matches, moveToFirst returns false and the suspending call resumes with
          // null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getLong(_cursorIndexOfAssignmentId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Integer _tmpEstimate;
            if (_cursor.isNull(_cursorIndexOfEstimate)) {
              _tmpEstimate = null;
            } else {
              _tmpEstimate = _cursor.getInt(_cursorIndexOfEstimate);
            }
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final int _tmpCorrectAnswers;
            _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
            final int _tmpIncorrectAnswers;
            _tmpIncorrectAnswers = _cursor.getInt(_cursorIndexOfIncorrectAnswers);
            final int _tmpLapsTimeInSeconds;
            _tmpLapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result = new AssignmentLessonEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds,_tmpVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTotalAssignProgress(final long assignmentId,
      final Continuation<? super AssignmentTotalProgressDto> continuation) {
    // Sums progress and status over the assignment's lessons and counts them; for example, lessons
    // with progress 40, 100 and 0 and status 0, 1 and 0 give assignProgress 140, finishedLessons 1
    // and lessonCount 3.
    final String _sql = "SELECT SUM(progress) AS assignProgress, SUM(status) AS finishedLessons, COUNT(id) AS lessonCount FROM AssignmentLessonEntity WHERE assignmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentTotalProgressDto>() {
      @Override
      public AssignmentTotalProgressDto call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are fixed as 0, 1 and 2 because they follow the order of the three aliases
          // in the SELECT list; reordering that list needs these changed too.
          final int _cursorIndexOfAssignProgress = 0;
          final int _cursorIndexOfFinishedLessons = 1;
          final int _cursorIndexOfLessonCount = 2;
          final AssignmentTotalProgressDto _result;
          // An aggregate query without GROUP BY returns one row even when nothing matches, so this
          // branch is taken for an unknown assignment too.
          if(_cursor.moveToFirst()) {
            final int _tmpAssignProgress;
            // For an assignment with no lessons, SUM gives NULL and COUNT gives 0; getInt on
            // Android's SQLite cursor reads NULL as 0, so the DTO then holds 0, 0, 0.
            _tmpAssignProgress = _cursor.getInt(_cursorIndexOfAssignProgress);
            final int _tmpFinishedLessons;
            _tmpFinishedLessons = _cursor.getInt(_cursorIndexOfFinishedLessons);
            final int _tmpLessonCount;
            _tmpLessonCount = _cursor.getInt(_cursorIndexOfLessonCount);
            _result = new AssignmentTotalProgressDto(_tmpAssignProgress,_tmpFinishedLessons,_tmpLessonCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLessonByAssignAndTargetIds(final long assignmentId, final long targetId,
      final Continuation<? super AssignmentLessonEntity> continuation) {
    // Finds the lesson that the target row with id targetId points at through lessonId, requiring
    // both the target and the lesson to belong to the given assignment.
    final String _sql = "SELECT AL.* FROM AssignmentTargetEntity AS AT JOIN AssignmentLessonEntity AS AL ON AL.id=AT.lessonId WHERE AT.assignmentId=? AND AL.assignmentId=? AND AT.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The assignmentId value appears twice in the SQL, once for AT and once for AL, so it is bound
    // at both positions 1 and 2, and targetId goes to 3.
    _statement.bindLong(_argIndex, assignmentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assignmentId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, targetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentLessonEntity>() {
      @Override
      public AssignmentLessonEntity call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        // Only AL.* is selected, so the column names on this cursor are the lesson table's own
        // names, and the name lookups below work as in the other lesson reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfIncorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswers");
          final int _cursorIndexOfLapsTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lapsTimeInSeconds");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final AssignmentLessonEntity _result;
          // The SQL has no LIMIT; if several rows match, only the first one the cursor returns is
          // mapped, and with none the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getLong(_cursorIndexOfAssignmentId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final Integer _tmpEstimate;
            if (_cursor.isNull(_cursorIndexOfEstimate)) {
              _tmpEstimate = null;
            } else {
              _tmpEstimate = _cursor.getInt(_cursorIndexOfEstimate);
            }
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final int _tmpCorrectAnswers;
            _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
            final int _tmpIncorrectAnswers;
            _tmpIncorrectAnswers = _cursor.getInt(_cursorIndexOfIncorrectAnswers);
            final int _tmpLapsTimeInSeconds;
            _tmpLapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result = new AssignmentLessonEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds,_tmpVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSavedLessonsByAssignId(final long assignmentId,
      final Continuation<? super List<LessonSavedEntity>> continuation) {
    // Returns the saved entries whose id equals the id of one of this assignment's lessons, in
    // that lesson's `order`; lessons with no saved entry drop out of the inner join.
    final String _sql = "SELECT savedLess.* FROM AssignmentLessonEntity AS assignLess JOIN LessonSavedEntity AS savedLess ON assignLess.id=savedLess.id WHERE assignmentId=? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonSavedEntity>>() {
      @Override
      public List<LessonSavedEntity> call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only id and version are read from the saved rows, since LessonSavedEntity is built
          // from those two values alone.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final List<LessonSavedEntity> _result = new ArrayList<LessonSavedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonSavedEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item = new LessonSavedEntity(_tmpId,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSavedLessons(final Continuation<? super List<LessonSavedEntity>> continuation) {
    // No WHERE or ORDER BY clause is used, so every saved row is returned in whatever order SQLite
    // yields them.
    final String _sql = "SELECT * FROM LessonSavedEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonSavedEntity>>() {
      @Override
      public List<LessonSavedEntity> call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final List<LessonSavedEntity> _result = new ArrayList<LessonSavedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonSavedEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item = new LessonSavedEntity(_tmpId,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLessonSavedByIds(final List<Long> ids,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_tracing = Sentry.getSpan();
        ISpan _sentry_db_room = null;
        if (_sentry_tracing != null) {
          _sentry_db_room = _sentry_tracing.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentLessonDao");
        }
        // The SQL is built on each call because the number of placeholders in the IN list depends
        // on the size of ids.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM LessonSavedEntity WHERE id IN (");
        final int _inputSize = ids.size();
        // One placeholder is appended per id; for example, three ids produce "DELETE FROM
        // LessonSavedEntity WHERE id IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled per call rather than shared, since its text changes with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed into a long, so a null element in ids throws a NullPointerException
        // before the transaction starts; binding begins at index 1 and rises by one per id.
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_db_room != null) {
            _sentry_db_room.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_db_room != null) {
            _sentry_db_room.finish();
          }
        }
      }
    }, continuation);
  }

  // Returns an empty list, since every column here maps straight to a Java primitive, String or
  // Integer and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
