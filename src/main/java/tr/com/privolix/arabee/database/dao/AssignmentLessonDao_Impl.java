/*
 * Stores and reads lesson rows of assignments through Room as suspending calls: the constructor
 * builds one insert adapter and two reusable write statements against the shared database, and
 * each of the seven data methods passes a Callable to CoroutinesRoom.execute. The three writes
 * (bulk insert, delete-all, stats update) run inside a database transaction. The four reads bind
 * their arguments to a pooled RoomSQLiteQuery, map cursor columns into AssignmentLessonEntity or
 * AssignmentTotalProgressBody, then close the cursor and release the query. Each Callable also
 * opens a Sentry child span when a parent span is active, marks it OK or INTERNAL_ERROR, and
 * finishes it, so database time appears in traces.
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

import tr.com.privolix.arabee.database.entity.AssignmentLessonEntity;
import tr.com.privolix.arabee.model.Assignments.AssignmentTotalProgressBody;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentLessonDao_Impl implements AssignmentLessonDao {
  // The one database that every statement, query and transaction in this class is tied to; all
  // methods share it, so transactions they open use the same connection rules.
  private final RoomDatabase __db;

  // Built once and reused for each insertAll call; it compiles the INSERT once and rebinds all
  // fifteen values for every entity it writes.
  private final EntityInsertionAdapter<AssignmentLessonEntity> __insertionAdapterOfAssignmentLessonEntity;

  // A shared compiled statement is reused across calls: acquire hands it out and release returns
  // it for the next caller, so two calls never bind onto the same object at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Same acquire and release pattern as the delete statement, but it carries nine parameters that
  // are rebound on every updateLessonStats call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonStats;

  // Only builds the reusable statements; nothing runs against the database until a data method is
  // called.
  public AssignmentLessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentLessonEntity = new EntityInsertionAdapter<AssignmentLessonEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, AssignmentLessonEntity entity) {
        // Parameter positions 1 to 15 must follow the column list in createQuery exactly;
        // reordering a column there without moving its bind here would store values in the wrong
        // columns without any error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAssignmentId());
        // Nullable text is bound as SQL NULL, so a missing title is stored as NULL and read back
        // as null rather than as some placeholder string.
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
        // estimate is a boxed Integer, so the null check comes first; calling bindLong on a null
        // Integer would unbox it and throw NullPointerException.
        if (entity.getEstimate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getEstimate());
        }
        // The remaining fields are primitives and cannot be null, so they are bound directly; int
        // values widen to long for bindLong with no loss.
        statement.bindLong(8, entity.getLevelId());
        statement.bindLong(9, entity.getScore());
        statement.bindLong(10, entity.getProgress());
        statement.bindLong(11, entity.getStatus());
        statement.bindLong(12, entity.getQuestionsCount());
        statement.bindLong(13, entity.getCorrectAnswers());
        statement.bindLong(14, entity.getIncorrectAnswers());
        statement.bindLong(15, entity.getLapsTimeInSeconds());
      }

      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means an entity that clashes with an existing row on a unique or
        // primary key deletes that row and takes its place, so inserting the same lesson twice
        // updates it instead of failing. order is quoted with backticks because ORDER is an SQL
        // keyword.
        return "INSERT OR REPLACE INTO `AssignmentLessonEntity` (`id`,`assignmentId`,`title`,`icon`,`order`,`slug`,`estimate`,`levelId`,`score`,`progress`,`status`,`questionsCount`,`correctAnswers`,`incorrectAnswers`,`lapsTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the lessons of all assignments, not only one.
        final String _query = "DELETE FROM AssignmentLessonEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLessonStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven stat values come first and the two ids last; a row changes only when both id and
        // assignmentId match, and with no match the statement changes zero rows and raises no
        // error.
        final String _query = "UPDATE AssignmentLessonEntity SET questionsCount=?, correctAnswers=?, incorrectAnswers=?, progress=?, score=?, status=?, lapsTimeInSeconds=? WHERE id=? AND assignmentId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final AssignmentLessonEntity[] assignments,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the block runs inside a transaction; the block opens and
    // ends that transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // getSpan returns the currently active span or null; with no active span no child is
        // created and each later span call is skipped by its null check.
        ISpan parentSpan = Sentry.getSpan();
        ISpan _sentry_tx_span = null;
        if (parentSpan!= null) {
          _sentry_tx_span = parentSpan.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentLessonDao");
        }
        // All entities go in under one transaction, so a failure part way rolls back the whole
        // batch: with three entities and an error on the second, none of the three stays saved.
        __db.beginTransaction();
        try {
          // An empty array inserts nothing and the empty transaction still commits.
          __insertionAdapterOfAssignmentLessonEntity.insert(assignments);
          __db.setTransactionSuccessful();
          if (_sentry_tx_span!= null) {
            _sentry_tx_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _sentry_ex) {
          if (_sentry_tx_span!= null) {
            _sentry_tx_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_tx_span.setThrowable(_sentry_ex);
          }
          throw _sentry_ex;
        } finally {
          // endTransaction runs on both paths; it commits only when setTransactionSuccessful was
          // reached, otherwise it rolls back.
          __db.endTransaction();
          if (_sentry_tx_span != null) {
              _sentry_tx_span.finish();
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
        ISpan parentSpan = Sentry.getSpan();
        ISpan _sentry_tx_span = null;
        if (parentSpan!= null) {
          _sentry_tx_span = parentSpan.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentLessonDao");
        }
        // The statement is acquired before the transaction starts, so it is held for the whole
        // delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is not returned; the method yields Unit whether the table
          // held rows or was already empty.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tx_span!= null) {
            _sentry_tx_span.setStatus(SpanStatus.OK);
          }
        } catch (Exception _sentry_ex) {
          if (_sentry_tx_span!= null) {
            _sentry_tx_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_tx_span.setThrowable(_sentry_ex);
          }
          throw _sentry_ex;
        } finally {
          __db.endTransaction();
          if (_sentry_tx_span != null) {
              _sentry_tx_span.finish();
          }
        }
        // The shared statement is handed back only after a successful run
        __preparedStmtOfDeleteAll.release(_stmt);
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  // The signature takes lessonId and assignmentId first, but they bind to positions 8 and 9
  // because the WHERE clause comes after the SET list; lapsTime fills the lapsTimeInSeconds
  // column.
  @Override
  public Object updateLessonStats(final long lessonId, final long assignmentId, final int questionsCount,
      final int correctAnswers, final int incorrectAnswers, final int progress, final int score, final int status,
      final int lapsTime, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan _sentry_tx_span = null;
        if (parentSpan!= null) {
          _sentry_tx_span = parentSpan.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentLessonDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonStats.acquire();
        // Each int argument widens to long for bindLong; the position numbers must match the
        // placeholder order in the UPDATE text.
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
        _stmt.bindLong(_argIndex, lapsTime);
        _argIndex = 8;
        // lessonId goes to the id placeholder and assignmentId to the assignmentId placeholder, so
        // passing them swapped would match a different row or none.
        _stmt.bindLong(_argIndex, lessonId);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, assignmentId);
        __db.beginTransaction();
        try {
          // The affected-row count is dropped, so the caller cannot tell whether any lesson
          // matched the two ids.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tx_span!= null) {
            _sentry_tx_span.setStatus(SpanStatus.OK);
          }
        } catch (Exception _sentry_ex) {
          if (_sentry_tx_span!= null) {
            _sentry_tx_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_tx_span.setThrowable(_sentry_ex);
          }
          throw _sentry_ex;
        } finally {
          __db.endTransaction();
          if (_sentry_tx_span != null) {
              _sentry_tx_span.finish();
          }
        }
        // Returns the shared statement so the next updateLessonStats call can acquire and rebind
        // it.
        __preparedStmtOfUpdateLessonStats.release(_stmt);
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  // Returns all lessons of one assignment sorted by their order column, as a list that is empty,
  // never null, when none match.
  @Override
  public Object getLessonsByAssignId(final long assignId,
      Continuation<? super List<AssignmentLessonEntity>> continuation) {
    final String _sql = "SELECT * FROM AssignmentLessonEntity WHERE assignmentId=? ORDER BY `order` ASC";
    // Takes a pooled query object sized for one argument; it is released on both the success path
    // and the failure path below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignId);
    // The cancellation signal is handed to CoroutinesRoom.execute so the read is tied to the
    // calling coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentLessonEntity>>() {
      @Override
      public List<AssignmentLessonEntity> call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan _sentry_tx_span = null;
        if (parentSpan!= null) {
          _sentry_tx_span = parentSpan.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<AssignmentLessonEntity> _result;
        try {
          try {
            // Column indexes are looked up by name once, before the loop, so the column order that
            // SELECT * returns does not matter; a missing column throws here before any row is
            // read.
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
            // The list is sized to the row count up front; with zero rows the loop never runs and
            // an empty list is returned.
            _result = new ArrayList<AssignmentLessonEntity>(_cursor.getCount());
            // moveToNext walks rows in the ORDER BY order, so the list keeps ascending order
            // values.
            while (_cursor.moveToNext()) {
              final AssignmentLessonEntity _item;
              final long _item_id;
              _item_id = _cursor.getLong(_cursorIndexOfId);
              final long _item_assignmentId;
              _item_assignmentId = _cursor.getLong(_cursorIndexOfAssignmentId);
              final String _item_title;
              // Text columns are checked with isNull first so that a NULL in the database becomes
              // a Java null in the entity.
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _item_title = null;
              } else {
                _item_title = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _item_icon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _item_icon = null;
              } else {
                _item_icon = _cursor.getString(_cursorIndexOfIcon);
              }
              final int _item_order;
              _item_order = _cursor.getInt(_cursorIndexOfOrder);
              final String _item_slug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _item_slug = null;
              } else {
                _item_slug = _cursor.getString(_cursorIndexOfSlug);
              }
              // estimate stays an Integer so a NULL column comes back as null instead of being
              // turned into a number.
              final Integer _item_estimate;
              if (_cursor.isNull(_cursorIndexOfEstimate)) {
                _item_estimate = null;
              } else {
                _item_estimate = _cursor.getInt(_cursorIndexOfEstimate);
              }
              final long _item_levelId;
              _item_levelId = _cursor.getLong(_cursorIndexOfLevelId);
              final int _item_score;
              _item_score = _cursor.getInt(_cursorIndexOfScore);
              final int _item_progress;
              _item_progress = _cursor.getInt(_cursorIndexOfProgress);
              final int _item_status;
              _item_status = _cursor.getInt(_cursorIndexOfStatus);
              final int _item_questionsCount;
              _item_questionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
              final int _item_correctAnswers;
              _item_correctAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
              final int _item_incorrectAnswers;
              _item_incorrectAnswers = _cursor.getInt(_cursorIndexOfIncorrectAnswers);
              final int _item_lapsTimeInSeconds;
              _item_lapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
              // Constructor arguments follow the same fifteen-field order used when binding
              // inserts.
              _item = new AssignmentLessonEntity(_item_id,_item_assignmentId,_item_title,_item_icon,_item_order,_item_slug,_item_estimate,_item_levelId,_item_score,_item_progress,_item_status,_item_questionsCount,_item_correctAnswers,_item_incorrectAnswers,_item_lapsTimeInSeconds);
              _result.add(_item);
            }
          } catch (Exception _sentry_ex) {
            if (_sentry_tx_span!= null) {
              _sentry_tx_span.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_tx_span.setThrowable(_sentry_ex);
            }
            throw _sentry_ex;
          }
        } catch (Throwable _sentry_error) {
          // Clean up cursor, span and query before the failure propagates
          _cursor.close();
          if (_sentry_tx_span != null) {
              _sentry_tx_span.finish();
          }
          _statement.release();
          throw _sentry_error;
        }
        // On success the cursor is closed, the span finishes with OK status, and the pooled query
        // is released before the list is returned.
        _cursor.close(); if (_sentry_tx_span!= null) {
          _sentry_tx_span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Looks up one lesson by assignment id and lesson id together; the result is null when no row
  // matches.
  @Override
  public Object getLessonById(final long assignId, final long lessonId,
      Continuation<? super AssignmentLessonEntity> continuation) {
    // LIMIT 1 stops SQLite after the first match; both ids must match, so a lesson id under
    // another assignment yields no row.
    final String _sql = "SELECT * FROM AssignmentLessonEntity WHERE assignmentId =? AND id=? LIMIT 1";
    // Two arguments are bound: the assignment id at position 1 and the lesson id at position 2, in
    // the order the WHERE clause names them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentLessonEntity>() {
      @Override
      public AssignmentLessonEntity call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan _sentry_tx_span = null;
        if (parentSpan!= null) {
          _sentry_tx_span = parentSpan.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final AssignmentLessonEntity _result;
        try {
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
            // moveToFirst returns false on an empty result, which leads to the null result below
            // rather than an exception.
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
              _result = new AssignmentLessonEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds);
            } else {
              // A missing lesson is reported as null, so callers must check the result before
              // using it.
              _result = null;
            }
          } catch (Exception _sentry_ex) {
            if (_sentry_tx_span!= null) {
              _sentry_tx_span.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_tx_span.setThrowable(_sentry_ex);
            }
            throw _sentry_ex;
          }
        } catch (Throwable _sentry_error) {
          _cursor.close();
          if (_sentry_tx_span != null) {
              _sentry_tx_span.finish();
          }
          _statement.release();
          throw _sentry_error;
        }
        _cursor.close(); if (_sentry_tx_span!= null) {
          _sentry_tx_span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Sums progress and status over one assignment's lessons and counts them, in a single row that
  // becomes an AssignmentTotalProgressBody.
  @Override
  public Object getTotalAssignProgress(final long assignmentId,
      Continuation<? super AssignmentTotalProgressBody> continuation) {
    // Three lessons with progress 40, 100 and 0 and status 0, 1 and 0 give assignProgress 140,
    // finishedLessons 1 and lessonCount 3. finishedLessons equals the number of lessons with
    // status 1 only while status holds 0 or 1. An aggregate with no GROUP BY returns one row even
    // with no lessons, where both sums are NULL and the count is 0.
    final String _sql = "SELECT SUM(progress) AS assignProgress, SUM(status) AS finishedLessons, COUNT(id) AS lessonCount FROM AssignmentLessonEntity WHERE assignmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentTotalProgressBody>() {
      @Override
      public AssignmentTotalProgressBody call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan _sentry_tx_span = null;
        if (parentSpan!= null) {
          _sentry_tx_span = parentSpan.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final AssignmentTotalProgressBody _result;
        try {
          try {
            // Values are read by position 0, 1 and 2, not by column name, so they rely on the
            // SELECT listing the three aggregates in this order.
            if (_cursor.moveToFirst()) {
              final int _tmpAssignProgress;
              _tmpAssignProgress = _cursor.getInt(0);
              final int _tmpFinishedLessons;
              _tmpFinishedLessons = _cursor.getInt(1);
              final int _tmpLessonCount;
              _tmpLessonCount = _cursor.getInt(2);
              // Built from the three aggregates in select order: total progress, finished count,
              // lesson count.
              _result = new AssignmentTotalProgressBody(_tmpAssignProgress,_tmpFinishedLessons,_tmpLessonCount);
            } else {
              _result = null;
            }
          } catch (Exception _sentry_ex) {
            if (_sentry_tx_span!= null) {
              _sentry_tx_span.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_tx_span.setThrowable(_sentry_ex);
            }
            throw _sentry_ex;
          }
        } catch (Throwable _sentry_error) {
          _cursor.close();
          if (_sentry_tx_span != null) {
              _sentry_tx_span.finish();
          }
          _statement.release();
          throw _sentry_error;
        }
        // Same cleanup order as the other reads: close the cursor, finish the span as OK, release
        // the query, then return.
        _cursor.close(); if (_sentry_tx_span!= null) {
          _sentry_tx_span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // Finds the lesson a target row points to, only when the target and the lesson both belong to
  // the given assignment.
  @Override
  public Object getLessonByAssignAndTargetIds(final long assignId, final long targetId,
      Continuation<? super AssignmentLessonEntity> continuation) {
    // The join follows the target's lessonId to a lesson id; the query has no LIMIT, so when
    // several rows match, only the first one the cursor returns is used.
    final String _sql = "SELECT AL.* FROM AssignmentTargetEntity AS AT JOIN AssignmentLessonEntity AS AL ON AL.id=AT.lessonId WHERE AT.assignmentId=? AND AL.assignmentId=? AND AT.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignId);
    _argIndex = 2;
    // assignId is bound twice, once for the target's assignmentId and once for the lesson's, so
    // both rows must belong to the same assignment for a match.
    _statement.bindLong(_argIndex, assignId);
    _argIndex = 3;
    // targetId filters on the target table's own id, not on the lesson id.
    _statement.bindLong(_argIndex, targetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentLessonEntity>() {
      @Override
      public AssignmentLessonEntity call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan _sentry_tx_span = null;
        if (parentSpan!= null) {
          _sentry_tx_span = parentSpan.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentLessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final AssignmentLessonEntity _result;
        try {
          try {
            // AL.* returns only the lesson table's columns, so the names resolve just as they do
            // for a plain lesson query.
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
            // No matching target, or a target whose lesson belongs to another assignment, leaves
            // the cursor empty and gives a null result.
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
              _result = new AssignmentLessonEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds);
            } else {
              _result = null;
            }
          } catch (Exception _sentry_ex) {
            if (_sentry_tx_span!= null) {
              _sentry_tx_span.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_tx_span.setThrowable(_sentry_ex);
            }
            throw _sentry_ex;
          }
        } catch (Throwable _sentry_error) {
          _cursor.close();
          if (_sentry_tx_span != null) {
              _sentry_tx_span.finish();
          }
          _statement.release();
          throw _sentry_error;
        }
        _cursor.close(); if (_sentry_tx_span!= null) {
          _sentry_tx_span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, continuation);
  }

  // The entity columns are all primitives, boxed numbers or strings, so no type converters are
  // needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
