/*
 * Stores and reads target rows in a Room database for the TargetDao interface. Each operation is a
 * suspending call built with CoroutinesRoom.execute and a Kotlin continuation. Writes (bulk
 * upsert, delete-all, question-count update and stats update) run inside a transaction and reuse
 * statements created once in the constructor. Reads acquire a pooled RoomSQLiteQuery per call, map
 * cursor rows to TargetEntity or to joined DTOs, and release the query on both the success and
 * failure paths. Every operation opens a Sentry child span named "db" under the current span when
 * there is one, marks it OK or INTERNAL_ERROR with the throwable, and finishes it before returning
 * or rethrowing.
 */
package tr.com.privolix.arabee.database.dao;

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

import tr.com.privolix.arabee.database.entity.TargetEntity;
import tr.com.privolix.arabee.dto.syllabus.common.PlacementTestResultDto;
import tr.com.privolix.arabee.dto.syllabus.common.TargetSyllabusDto;

/**
 * Implements TargetDao against the RoomDatabase given to the constructor; getRequiredConverters at
 * the end reports that it needs no type converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TargetDao_Impl implements TargetDao {
  // Database that every statement and query runs against; it also supplies the beginTransaction,
  // setTransactionSuccessful and endTransaction calls used by the write methods.
  private final RoomDatabase __db;

  // Upserts TargetEntity rows: with INSERT OR REPLACE, a row that conflicts on a unique constraint
  // is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<TargetEntity> __insertionAdapterOfTargetEntity;

  // Shared statement with no placeholders, reused by deleteAll through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Two placeholders: the new questionsCount first, then the target id.
  private final SharedSQLiteStatement __preparedStmtOfSetTargetQstCount;

  // Seven placeholders in the order questionsCount, correctAnswers, incorrectAnswers, score,
  // status, lapsTimeInSeconds, then id; updateTargetStats binds its arguments in exactly that
  // order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTargetStats;

  // Builds the insertion adapter and the three shared statements once, so later calls reuse them
  // rather than rebuilding their SQL.
  public TargetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTargetEntity = new EntityInsertionAdapter<TargetEntity>(__db) {
      // Binds one entity to the 18 placeholders of createQuery by position. Index N here must
      // match the Nth column listed there, or values silently land in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, TargetEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable text fields get an explicit bindNull, so a null title is stored as SQL NULL
        // instead of being passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        // Numeric fields are bound directly as longs with no null branch.
        stmt.bindLong(5, value.getOrder());
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getOneSignalData1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOneSignalData1());
        }
        if (value.getOneSignalData2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOneSignalData2());
        }
        stmt.bindLong(9, value.getLessonId());
        stmt.bindLong(10, value.getLevelId());
        stmt.bindLong(11, value.getLapsTimeInSeconds());
        stmt.bindLong(12, value.getQuestionsCount());
        // isBot is bound as a number, and getTargetsByLessonId reads it back with getInt, so the
        // flag round-trips as an integer.
        stmt.bindLong(13, value.isBot());
        stmt.bindLong(14, value.getStatus());
        stmt.bindLong(15, value.getUnlocked());
        stmt.bindLong(16, value.getScore());
        stmt.bindLong(17, value.getCorrectAnswers());
        stmt.bindLong(18, value.getIncorrectAnswers());
      }

      @Override
      protected String createQuery() {
        // Column order here fixes the placeholder indices used by bind; `order` is backticked
        // because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `TargetEntity` (`id`,`title`,`type`,`slug`,`order`,`icon`,`oneSignalData1`,`oneSignalData2`,`lessonId`,`levelId`,`lapsTimeInSeconds`,`questionsCount`,`isBot`,`status`,`unlocked`,`score`,`correctAnswers`,`incorrectAnswers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TargetEntity";
        return _query;
      }
    };
    this.__preparedStmtOfSetTargetQstCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TargetEntity SET questionsCount=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTargetStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All six stats columns change in one UPDATE, so no reader sees new counts beside an old
        // score for the same row.
        final String _query = "UPDATE TargetEntity SET questionsCount=?, correctAnswers=?, incorrectAnswers=?, score=?, status=?, lapsTimeInSeconds=? WHERE id=?";
        return _query;
      }
    };
  }

  // Upserts all given targets in one transaction, so either every row is written or, if any insert
  // throws, none are. An empty array commits a transaction that changes nothing.
  @Override
  public Object insertAll(final TargetEntity[] targets,
      final Continuation<? super Unit> continuation) {
    // The true argument marks this as a write that runs in a transaction; the callable body opens
    // and closes that transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Tracing is optional: with no active Sentry span, _sentry_child stays null and every span
        // call below is skipped.
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfTargetEntity.insert(targets);
          // Marks the transaction for commit; endTransaction in the finally block commits only if
          // this line was reached and rolls back otherwise.
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        }
        catch (Exception e) {
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_child.setThrowable(e);
          }
          // Rethrows after recording the error on the span, so the caller's coroutine receives the
          // original exception.
          throw e;
        } finally {
          // Runs on success and on failure, so the transaction is closed and the span finished
          // either way.
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, continuation);
  }

  // Removes every TargetEntity row with one statement inside a transaction; the table itself is
  // kept.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        // Acquired before the transaction opens; the release call comes after the try block, once
        // it has completed normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        final Unit _result;
        try {
          // executeUpdateDelete returns the number of rows removed, which this method discards.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          _result = Unit.INSTANCE;
        }
        catch (Exception e) {
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_child.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
        __preparedStmtOfDeleteAll.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  // Overwrites questionsCount for the target with the matching id. An unknown id updates no rows
  // and completes without error.
  @Override
  public Object setTargetQstCount(final long targetId, final int qstCount,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        // The count goes to placeholder 1 and the id to placeholder 2, matching SET
        // questionsCount=? WHERE id=?; swapping them would write the id as the count. Example:
        // targetId 42 with qstCount 10 runs SET questionsCount=10 WHERE id=42.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetTargetQstCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, qstCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, targetId);
        __db.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          _result = Unit.INSTANCE;
        }
        catch (Exception e) {
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_child.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
        __preparedStmtOfSetTargetQstCount.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  // Writes the outcome of a run on one target in a single UPDATE inside a transaction. lapsTime
  // fills the lapsTimeInSeconds column, and columns not in the SET list, such as title, order and
  // unlocked, keep their stored values.
  @Override
  public Object updateTargetStats(final long targetId, final int questionsCount,
      final int correctAnswers, final int incorrectAnswers, final int score, final int status,
      final int lapsTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        // Each int argument widens to long for bindLong, so every int value binds without loss.
        // Example: targetId 7 with questionsCount 10, correctAnswers 8, incorrectAnswers 2, score
        // 80, status 1 and lapsTime 95 stores exactly those six values on row 7.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTargetStats.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionsCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, correctAnswers);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, incorrectAnswers);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, score);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, lapsTime);
        _argIndex = 7;
        // The id binds last, at placeholder 7, because WHERE id=? comes after the six SET
        // placeholders.
        _stmt.bindLong(_argIndex, targetId);
        __db.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          _result = Unit.INSTANCE;
        }
        catch (Exception e) {
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_child.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
        __preparedStmtOfUpdateTargetStats.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  // Returns every target of one lesson, sorted by the order column ascending. A lesson with no
  // targets yields an empty list rather than null.
  @Override
  public Object getTargetsByLessonId(final long lessonId,
      final Continuation<? super List<TargetEntity>> continuation) {
    final String _sql = "SELECT * FROM TargetEntity WHERE lessonId=? ORDER BY `order` ASC";
    // Pooled query with one bind slot; it is handed back by release on both exit paths of the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TargetEntity>>() {
      @Override
      public List<TargetEntity> call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<TargetEntity> _result;
        try {
          // The inner catch records an Exception on the span. The outer catch also sees Errors; it
          // closes the cursor, finishes the span and releases the query before rethrowing.
          try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the table's column order; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfOneSignalData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData1");
            final int _cursorIndexOfOneSignalData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData2");
            final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfLapsTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lapsTimeInSeconds");
            final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
            final int _cursorIndexOfIsBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isBot");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
            final int _cursorIndexOfIncorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswers");
            // Pre-sized to the number of matched rows reported by the cursor.
            _result = new ArrayList<TargetEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TargetEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              // Text columns may hold NULL and map to null; numeric columns below are read with
              // getInt or getLong and have no null branch.
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpOneSignalData1;
              if (_cursor.isNull(_cursorIndexOfOneSignalData1)) {
                _tmpOneSignalData1 = null;
              } else {
                _tmpOneSignalData1 = _cursor.getString(_cursorIndexOfOneSignalData1);
              }
              final String _tmpOneSignalData2;
              if (_cursor.isNull(_cursorIndexOfOneSignalData2)) {
                _tmpOneSignalData2 = null;
              } else {
                _tmpOneSignalData2 = _cursor.getString(_cursorIndexOfOneSignalData2);
              }
              final long _tmpLessonId;
              _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final int _tmpLapsTimeInSeconds;
              _tmpLapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
              final int _tmpQuestionsCount;
              _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
              final int _tmpIsBot;
              _tmpIsBot = _cursor.getInt(_cursorIndexOfIsBot);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final int _tmpUnlocked;
              _tmpUnlocked = _cursor.getInt(_cursorIndexOfUnlocked);
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final int _tmpCorrectAnswers;
              _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
              final int _tmpIncorrectAnswers;
              _tmpIncorrectAnswers = _cursor.getInt(_cursorIndexOfIncorrectAnswers);
              // Constructor arguments follow the same 18-field order used by the insertion
              // adapter's bind.
              _item = new TargetEntity(_tmpId,_tmpTitle,_tmpType,_tmpSlug,_tmpOrder,_tmpIcon,_tmpOneSignalData1,_tmpOneSignalData2,_tmpLessonId,_tmpLevelId,_tmpLapsTimeInSeconds,_tmpQuestionsCount,_tmpIsBot,_tmpStatus,_tmpUnlocked,_tmpScore,_tmpCorrectAnswers,_tmpIncorrectAnswers);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_child.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          // Failure path: calling finish with no argument keeps whatever status the inner catch
          // already set on the span.
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentry_child != null) {
          // Success path: the span finishes with OK, and the pooled query is released for reuse.
          _sentry_child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Reads only the status column of one target. When no row has that id, the result is 0, the same
  // value a stored status of 0 gives, so the two cases cannot be told apart from the result alone.
  @Override
  public Object getTargetStatusById(final long targetId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT status FROM TargetEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final Integer _result;
        try {
          try {
            // moveToFirst is false for an empty result; only the first row is read.
            if(_cursor.moveToFirst()) {
              _result = _cursor.getInt(0);
            } else {
              _result = 0;
            }
          } catch (Exception e) {
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_child.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentry_child != null) {
          _sentry_child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Resolves one target together with its lesson and level into a TargetSyllabusDto, or returns
  // null when nothing matches.
  @Override
  public Object getTargetDetails(final long targetId,
      final Continuation<? super TargetSyllabusDto> continuation) {
    // The inner joins drop the target when its lessonId or levelId has no LessonEntity or
    // LevelEntity row, so such a target returns null just like an unknown id. The LEFT JOIN keeps
    // targets with no AssignmentTargetEntity row, and ifnull turns their assignmentId into 0.
    // LIMIT 1 keeps a single row even if the assignment join matches several. Example: target 5 in
    // lesson 2 and level 1 with no assignment row yields assignmentId 0.
    final String _sql = "SELECT \n"
            + "T.id AS targetId, \n"
            + "T.`order` AS targetOrder,\n"
            + "T.slug AS targetSlug,\n"
            + "L.id AS lessonId,\n"
            + "L.`order` AS lessonOrder,\n"
            + "L.title AS lessonTitle,\n"
            + "L.slug AS lessonSlug,\n"
            + "LVL.id AS levelId,\n"
            + "LVL.`order` AS levelOrder,\n"
            + "LVL.title AS levelTitle,\n"
            + "LVL.slug AS levelSlug,\n"
            + "ifnull(AT.assignmentId, 0) AS assignmentId \n"
            + "FROM TargetEntity AS T \n"
            + "JOIN LessonEntity AS L ON T.lessonId=L.id \n"
            + "JOIN LevelEntity AS LVL ON T.levelId=LVL.id\n"
            + "LEFT JOIN AssignmentTargetEntity AS AT ON AT.id=T.id\n"
            + "WHERE T.id=?\n"
            + "LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TargetSyllabusDto>() {
      @Override
      public TargetSyllabusDto call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        // The query runs before the try blocks; the cursor it returns is closed on both paths
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final TargetSyllabusDto _result;
        try {
          try {
            // Columns are read by position, 0 through 11, in the order of the SELECT list, so
            // adding or reordering aliases in the SQL means shifting every index here.
            if(_cursor.moveToFirst()) {
              final long _tmpTargetId;
              // The target, lesson and level ids come from the WHERE value and equality join keys,
              // so they are read with getLong and have no null branch.
              _tmpTargetId = _cursor.getLong(0);
              final Integer _tmpTargetOrder;
              // Order, title and slug values go into Integer or String, so a NULL in the row
              // becomes null in the DTO rather than 0.
              if (_cursor.isNull(1)) {
                _tmpTargetOrder = null;
              } else {
                _tmpTargetOrder = _cursor.getInt(1);
              }
              final String _tmpTargetSlug;
              if (_cursor.isNull(2)) {
                _tmpTargetSlug = null;
              } else {
                _tmpTargetSlug = _cursor.getString(2);
              }
              final long _tmpLessonId;
              _tmpLessonId = _cursor.getLong(3);
              final Integer _tmpLessonOrder;
              if (_cursor.isNull(4)) {
                _tmpLessonOrder = null;
              } else {
                _tmpLessonOrder = _cursor.getInt(4);
              }
              final String _tmpLessonTitle;
              if (_cursor.isNull(5)) {
                _tmpLessonTitle = null;
              } else {
                _tmpLessonTitle = _cursor.getString(5);
              }
              final String _tmpLessonSlug;
              if (_cursor.isNull(6)) {
                _tmpLessonSlug = null;
              } else {
                _tmpLessonSlug = _cursor.getString(6);
              }
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(7);
              final Integer _tmpLevelOrder;
              if (_cursor.isNull(8)) {
                _tmpLevelOrder = null;
              } else {
                _tmpLevelOrder = _cursor.getInt(8);
              }
              final String _tmpLevelTitle;
              if (_cursor.isNull(9)) {
                _tmpLevelTitle = null;
              } else {
                _tmpLevelTitle = _cursor.getString(9);
              }
              final String _tmpLevelSlug;
              if (_cursor.isNull(10)) {
                _tmpLevelSlug = null;
              } else {
                _tmpLevelSlug = _cursor.getString(10);
              }
              // Read into a Long; because of ifnull in the SQL, a target without an assignment
              // arrives as 0.
              final Long _tmpAssignmentId;
              if (_cursor.isNull(11)) {
                _tmpAssignmentId = null;
              } else {
                _tmpAssignmentId = _cursor.getLong(11);
              }
              _result = new TargetSyllabusDto(_tmpTargetId,_tmpTargetOrder,_tmpTargetSlug,_tmpLessonId,_tmpLessonOrder,_tmpLessonTitle,_tmpLessonSlug,_tmpLevelId,_tmpLevelOrder,_tmpLevelTitle,_tmpLevelSlug,_tmpAssignmentId);
            } else {
              // No matching row gives a null DTO rather than an exception.
              _result = null;
            }
          } catch (Exception e) {
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_child.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentry_child != null) {
          _sentry_child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Fetches a target's id, slug and status, its level's title, and its level and lesson ids for a
  // PlacementTestResultDto. Returns null when the id is unknown or the target's level row is
  // missing.
  @Override
  public Object getTargetStatusNLevelTitle(final long targetId,
      final Continuation<? super PlacementTestResultDto> continuation) {
    // The SQL has no LIMIT; if the join yields several rows, moveToFirst below keeps only the
    // first.
    final String _sql = "SELECT T.id AS targetId, T.slug AS targetSlug, T.status AS status, LVL.title AS levelTitle,T.levelId AS levelId, T.lessonId AS lessonId FROM TargetEntity AS T JOIN LevelEntity AS LVL ON T.levelId=LVL.id WHERE T.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlacementTestResultDto>() {
      @Override
      public PlacementTestResultDto call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child =  _sentry_tracer.startChild("db", "tr.com.privolix.arabee.database.dao.TargetDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final PlacementTestResultDto _result;
        try {
          try {
            if(_cursor.moveToFirst()) {
              final long _tmpTargetId;
              _tmpTargetId = _cursor.getLong(0);
              final String _tmpTargetSlug;
              if (_cursor.isNull(1)) {
                _tmpTargetSlug = null;
              } else {
                _tmpTargetSlug = _cursor.getString(1);
              }
              // status goes into an Integer, so a NULL stays null here; getTargetStatusById reads
              // the same column with getInt and has no null branch.
              final Integer _tmpStatus;
              if (_cursor.isNull(2)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getInt(2);
              }
              final String _tmpLevelTitle;
              if (_cursor.isNull(3)) {
                _tmpLevelTitle = null;
              } else {
                _tmpLevelTitle = _cursor.getString(3);
              }
              final long _tmpLevelId;
              // levelId and lessonId are read with getLong and have no null branch.
              _tmpLevelId = _cursor.getLong(4);
              final long _tmpLessonId;
              _tmpLessonId = _cursor.getLong(5);
              // Argument order matches the SELECT list: targetId, targetSlug, status, levelTitle,
              // levelId, lessonId.
              _result = new PlacementTestResultDto(_tmpTargetId,_tmpTargetSlug,_tmpStatus,_tmpLevelTitle,_tmpLevelId,_tmpLessonId);
            } else {
              // An unknown id, or a target whose level row is missing, produces null here.
              _result = null;
            }
          } catch (Exception e) {
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_child.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
          throw e;
        }
        _cursor.close();
        if (_sentry_child != null) {
          _sentry_child.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Every column in this DAO maps directly to a number or a String, so Room is given no converter
  // classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
