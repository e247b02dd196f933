/*
 * Stores, updates and reads rows of the AssignmentTargetEntity table through Room, and each DAO
 * method hands its result to a Kotlin Continuation so it can be called from a coroutine. All four
 * writes run inside a database transaction. Inserts go through an insertion adapter that binds all
 * nineteen columns, while the delete and the two updates reuse compiled statements that are
 * acquired, bound, executed and released on each call. Reads bind their parameters to a pooled
 * query, map each cursor row into an AssignmentTargetEntity or, for the joined details lookup, a
 * TargetSyllabusDto, then close the cursor and release the query. Each database call opens a
 * Sentry child span when a span is active and finishes it in a finally block, so failed calls are
 * traced as well.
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

import tr.com.privolix.arabee.datamodule.database.entity.AssignmentTargetEntity;
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.TargetSyllabusDto;

/**
 * Implements AssignmentTargetDao against a single RoomDatabase. Apart from the adapter and the
 * reusable statements built in the constructor, the instance keeps no state between calls, so
 * every caller shares those objects and each call acquires and releases what it uses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentTargetDao_Impl implements AssignmentTargetDao {
  // The database that every method runs against. It supplies transactions, query execution and the
  // coroutine dispatch used by CoroutinesRoom.execute, and it also owns the adapter and statements
  // below.
  private final RoomDatabase __db;

  // Turns one AssignmentTargetEntity into an INSERT OR REPLACE row. insertAll passes it a whole
  // array in one call.
  private final EntityInsertionAdapter<AssignmentTargetEntity> __insertionAdapterOfAssignmentTargetEntity;

  // Reusable DELETE statement with no parameters. Acquired and released on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE with two placeholders: the new question count first, then the row id.
  private final SharedSQLiteStatement __preparedStmtOfSetTargetQstCount;

  // Reusable UPDATE with eight placeholders: six SET values followed by the id and assignmentId
  // filters.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTargetStats;

  // Builds the adapter and the three shared statements once per DAO instance. Their SQL text is
  // only supplied through createQuery, which the Room base classes call when a statement is
  // actually needed.
  public AssignmentTargetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentTargetEntity = new EntityInsertionAdapter<AssignmentTargetEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique constraint is replaced rather
        // than causing a failure, so inserting an entity a second time overwrites it. The column
        // list order fixes the placeholder positions that bind must use, so adding or moving a
        // column means renumbering every bind index below.
        return "INSERT OR REPLACE INTO `AssignmentTargetEntity` (`id`,`assignmentId`,`title`,`type`,`slug`,`order`,`icon`,`oneSignalData1`,`oneSignalData2`,`lapsTimeInSeconds`,`lessonId`,`levelId`,`questionsCount`,`status`,`unlocked`,`score`,`correctAnswers`,`incorrectAnswers`,`isBot`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AssignmentTargetEntity value) {
        // Each index matches the column list in createQuery: id is 1 and isBot is 19. The nullable
        // string fields are checked first and go through bindNull, because bindString does not
        // take null. The numeric fields are bound directly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAssignmentId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
        // Position 6 is the `order` column. The name is back-quoted in SQL because ORDER is a
        // keyword.
        stmt.bindLong(6, value.getOrder());
        if (value.getIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIcon());
        }
        if (value.getOneSignalData1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOneSignalData1());
        }
        if (value.getOneSignalData2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOneSignalData2());
        }
        // Positions 10 to 19 are all numeric. Any int getters are widened to long by bindLong, and
        // they come back through getInt in the read methods.
        stmt.bindLong(10, value.getLapsTimeInSeconds());
        stmt.bindLong(11, value.getLessonId());
        stmt.bindLong(12, value.getLevelId());
        stmt.bindLong(13, value.getQuestionsCount());
        stmt.bindLong(14, value.getStatus());
        stmt.bindLong(15, value.getUnlocked());
        stmt.bindLong(16, value.getScore());
        stmt.bindLong(17, value.getCorrectAnswers());
        stmt.bindLong(18, value.getIncorrectAnswers());
        // isBot is stored as an integer column and read back with getInt, not as a boolean.
        stmt.bindLong(19, value.isBot());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this clears every target row for every assignment, not just one.
        final String _query = "DELETE FROM AssignmentTargetEntity";
        return _query;
      }
    };
    this.__preparedStmtOfSetTargetQstCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on id alone, unlike the stats update, so any row carrying that id has its
        // questionsCount overwritten, whatever its assignment.
        final String _query = "UPDATE AssignmentTargetEntity SET questionsCount=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTargetStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SET values take positions 1 to 6 in the order written here, and the WHERE values take 7
        // and 8. updateTargetStats binds in exactly this order, so reordering the SQL would
        // silently write values into the wrong columns.
        final String _query = "UPDATE AssignmentTargetEntity SET questionsCount=?, correctAnswers=?, incorrectAnswers=?, score=?, status=?, lapsTimeInSeconds=? WHERE id=? AND assignmentId=?";
        return _query;
      }
    };
  }

  // Inserts or replaces every entity in the array within a single transaction. An empty array
  // inserts nothing and commits an empty transaction.
  @Override
  public Object insertAll(final AssignmentTargetEntity[] assignments,
      Continuation<? super Unit> $completion) {
    // The true argument asks Room to run the callable in its transaction context. The Continuation
    // resumes with Unit once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A child span is opened only when a Sentry span is already active. Otherwise _toFinish
        // stays null and every later span call is skipped.
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        // All the inserts share this one transaction, so an exception partway through the array
        // rolls back the rows already inserted in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssignmentTargetEntity.insert(assignments);
          // Marks the transaction for commit. If the insert throws, this line and the OK status
          // are skipped, endTransaction rolls back, and the span closes without a status.
          __db.setTransactionSuccessful();
          if (_toFinish != null) { _toFinish.setStatus(SpanStatus.OK); }
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure. It commits if setTransactionSuccessful was reached
          // and rolls back otherwise, then the span is finished.
          __db.endTransaction();
          if (_toFinish != null) { _toFinish.finish(); }
        }
      }
    }, $completion);
  }

  // Deletes every row of the table in one transaction and resumes with Unit.
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        // Takes the shared compiled DELETE statement. The outer finally returns it so later calls
        // can reuse it, even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_toFinish != null) { _toFinish.setStatus(SpanStatus.OK); }
            return Unit.INSTANCE;
          } finally {
            // The inner finally ends the transaction before the outer finally releases the
            // statement, so the statement is not handed back while its transaction is still open.
            __db.endTransaction();
            if (_toFinish != null) { _toFinish.finish(); }
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets questionsCount for the row or rows whose id equals targetId, inside a transaction. If no
  // row matches, nothing changes and no error is raised.
  @Override
  public Object setTargetQstCount(final long targetId, final int qstCount,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetTargetQstCount.acquire();
        int _argIndex = 1;
        // qstCount fills placeholder 1 (the SET value) and targetId fills placeholder 2 (the WHERE
        // id), matching the SQL order.
        _stmt.bindLong(_argIndex, qstCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, targetId);
        try {
          __db.beginTransaction();
          try {
            // The number of affected rows returned here is discarded, so callers cannot tell
            // whether any row was updated.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_toFinish != null) { _toFinish.setStatus(SpanStatus.OK); }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_toFinish != null) { _toFinish.finish(); }
          }
        } finally {
          __preparedStmtOfSetTargetQstCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overwrites the six progress columns of one target within one assignment. For example,
  // updateTargetStats(5, 9, 10, 7, 3, 70, 2, 120) sets questionsCount 10, correctAnswers 7,
  // incorrectAnswers 3, score 70, status 2 and lapsTimeInSeconds 120 on the row with id 5 and
  // assignmentId 9. If a row with id 5 belongs to another assignment, it is left untouched.
  @Override
  public Object updateTargetStats(final long targetId, final long assignmentId, final int questionCount,
      final int correctAns, final int incorrectAns, final int score, final int status,
      final int lapsTime, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTargetStats.acquire();
        int _argIndex = 1;
        // The binding order follows the SQL's SET list, not the parameter list. questionCount is
        // the third parameter but goes to placeholder 1.
        _stmt.bindLong(_argIndex, questionCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, correctAns);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, incorrectAns);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, score);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, lapsTime);
        _argIndex = 7;
        // The two filter values come last, at positions 7 and 8, matching WHERE id=? AND
        // assignmentId=?.
        _stmt.bindLong(_argIndex, targetId);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, assignmentId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so a call with no matching row completes normally
            // and changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_toFinish != null) { _toFinish.setStatus(SpanStatus.OK); }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_toFinish != null) { _toFinish.finish(); }
          }
        } finally {
          __preparedStmtOfUpdateTargetStats.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns all targets of one assignment, grouped by lesson and ordered within each lesson. An
  // assignment with no targets yields an empty list, not null.
  @Override
  public Object getAllByAssignId(final long assignId,
      Continuation<? super List<AssignmentTargetEntity>> $completion) {
    // Rows are sorted by lessonId first and then by `order`; both sorts are ascending, since ASC
    // is the default for lessonId. Example: rows with lesson/order pairs (2,1), (1,3), (1,1) come
    // back as (1,1), (1,3), (2,1).
    final String _sql = "SELECT * FROM AssignmentTargetEntity WHERE assignmentId=? ORDER BY lessonId, `order` ASC";
    // Takes a pooled query sized for one argument. It is released in the callable's finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignId);
    // The cancellation signal is handed to CoroutinesRoom.execute along with the non-transactional
    // flag false, because this call only reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentTargetEntity>>() {
      @Override
      public List<AssignmentTargetEntity> call() throws Exception {
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        // Runs the bound query directly against the database; the cursor is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and reused for every
          // row. getColumnIndexOrThrow fails fast if the table lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfOneSignalData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData1");
          final int _cursorIndexOfOneSignalData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData2");
          final int _cursorIndexOfLapsTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lapsTimeInSeconds");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfIncorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswers");
          final int _cursorIndexOfIsBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isBot");
          // Sized to the row count so the list does not grow while rows are added.
          final List<AssignmentTargetEntity> _result = new ArrayList<AssignmentTargetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentTargetEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAssignmentId;
            _tmpAssignmentId = _cursor.getLong(_cursorIndexOfAssignmentId);
            final String _tmpTitle;
            // Nullable text columns are tested with isNull before reading, so a NULL column
            // becomes a Java null. Numeric columns are read directly.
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
            final int _tmpLapsTimeInSeconds;
            _tmpLapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
            final long _tmpLessonId;
            _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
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
            final int _tmpIsBot;
            _tmpIsBot = _cursor.getInt(_cursorIndexOfIsBot);
            // The constructor arguments follow the same nineteen-column order as the insert, so
            // the entity's constructor signature must stay in step with both.
            _item = new AssignmentTargetEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpType,_tmpSlug,_tmpOrder,_tmpIcon,_tmpOneSignalData1,_tmpOneSignalData2,_tmpLapsTimeInSeconds,_tmpLessonId,_tmpLevelId,_tmpQuestionsCount,_tmpStatus,_tmpUnlocked,_tmpScore,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpIsBot);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the span finishes and the query is released, whether
          // mapping succeeded or threw.
          _cursor.close();
          if (_toFinish != null) { _toFinish.finish(); }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the targets matching both the assignment and the lesson. With no ORDER BY, SQL does
  // not fix the row order, so callers needing a sequence should use getTargetsByLessonId instead.
  @Override
  public Object getTargetsByAssignIdNLessonId(final long assignId, final long lessonId,
      Continuation<? super List<AssignmentTargetEntity>> $completion) {
    final String _sql = "SELECT * FROM AssignmentTargetEntity WHERE assignmentId=? AND lessonId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // assignId fills placeholder 1 and lessonId fills placeholder 2, matching the WHERE clause
    // order.
    _statement.bindLong(_argIndex, assignId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentTargetEntity>>() {
      @Override
      public List<AssignmentTargetEntity> call() throws Exception {
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfOneSignalData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData1");
          final int _cursorIndexOfOneSignalData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData2");
          final int _cursorIndexOfLapsTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lapsTimeInSeconds");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfIncorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswers");
          final int _cursorIndexOfIsBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isBot");
          // Same name-based mapping as getAllByAssignId. Only the filter and the ordering differ.
          final List<AssignmentTargetEntity> _result = new ArrayList<AssignmentTargetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentTargetEntity _item;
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
            final int _tmpLapsTimeInSeconds;
            _tmpLapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
            final long _tmpLessonId;
            _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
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
            final int _tmpIsBot;
            _tmpIsBot = _cursor.getInt(_cursorIndexOfIsBot);
            _item = new AssignmentTargetEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpType,_tmpSlug,_tmpOrder,_tmpIcon,_tmpOneSignalData1,_tmpOneSignalData2,_tmpLapsTimeInSeconds,_tmpLessonId,_tmpLevelId,_tmpQuestionsCount,_tmpStatus,_tmpUnlocked,_tmpScore,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpIsBot);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_toFinish != null) { _toFinish.finish(); }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same filter as getTargetsByAssignIdNLessonId, but the lesson id comes first in the parameter
  // list and the rows are sorted by `order` ascending.
  @Override
  public Object getTargetsByLessonId(final long lessonId, final long assignmentId,
      Continuation<? super List<AssignmentTargetEntity>> $completion) {
    final String _sql = "SELECT * FROM AssignmentTargetEntity WHERE lessonId=? AND assignmentId=? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // lessonId goes to placeholder 1 and assignmentId to placeholder 2, following this query's
    // WHERE order rather than the other query's. Swapping the arguments at a call site would match
    // the wrong rows without any error.
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assignmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentTargetEntity>>() {
      @Override
      public List<AssignmentTargetEntity> call() throws Exception {
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfOneSignalData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData1");
          final int _cursorIndexOfOneSignalData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSignalData2");
          final int _cursorIndexOfLapsTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "lapsTimeInSeconds");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfIncorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectAnswers");
          final int _cursorIndexOfIsBot = CursorUtil.getColumnIndexOrThrow(_cursor, "isBot");
          // The row mapping is identical to the other two list queries, so schema changes must be
          // made in all three loops.
          final List<AssignmentTargetEntity> _result = new ArrayList<AssignmentTargetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentTargetEntity _item;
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
            final int _tmpLapsTimeInSeconds;
            _tmpLapsTimeInSeconds = _cursor.getInt(_cursorIndexOfLapsTimeInSeconds);
            final long _tmpLessonId;
            _tmpLessonId = _cursor.getLong(_cursorIndexOfLessonId);
            final long _tmpLevelId;
            _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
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
            final int _tmpIsBot;
            _tmpIsBot = _cursor.getInt(_cursorIndexOfIsBot);
            _item = new AssignmentTargetEntity(_tmpId,_tmpAssignmentId,_tmpTitle,_tmpType,_tmpSlug,_tmpOrder,_tmpIcon,_tmpOneSignalData1,_tmpOneSignalData2,_tmpLapsTimeInSeconds,_tmpLessonId,_tmpLevelId,_tmpQuestionsCount,_tmpStatus,_tmpUnlocked,_tmpScore,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpIsBot);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_toFinish != null) { _toFinish.finish(); }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one target together with its lesson and assignment fields in a single joined query,
  // and resumes with null when no row matches.
  @Override
  public Object getAssignTargetDetails(final long targetId, final long assignmentId,
      Continuation<? super TargetSyllabusDto> $completion) {
    // The inner JOINs mean a target whose lessonId has no AssignmentLessonEntity row, or whose
    // assignmentId has no AssignmentEntity row, produces no result. In that case the method
    // returns null even if the target row itself exists. LIMIT 1 keeps at most one row.
    final String _sql = "SELECT \n"
            + "AT.id AS targetId,\n"
            + "AT.`order` AS targetOrder,\n"
            + "AT.slug AS targetSlug,\n"
            + "AL.id AS lessonId,\n"
            + "AL.`order` AS lessonOrder,\n"
            + "AL.title AS lessonTitle,\n"
            + "AL.slug AS lessonSlug,\n"
            + "A.levelId AS levelId,\n"
            + "A.levelOrder AS levelOrder,\n"
            + "A.levelTitle AS levelTitle,\n"
            + "A.levelSlug AS levelSlug,\n"
            + "A.id AS assignmentId\n"
            + "FROM AssignmentTargetEntity AS AT \n"
            + "JOIN AssignmentLessonEntity AS AL ON AT.lessonId=AL.id\n"
            + "JOIN AssignmentEntity AS A ON AT.assignmentId=A.id\n"
            + "WHERE AT.id=? AND AT.assignmentId=? \n"
            + "LIMIT 1";
    // Takes a pooled query sized for two arguments, targetId then assignmentId, in WHERE order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, targetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assignmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TargetSyllabusDto>() {
      @Override
      public TargetSyllabusDto call() throws Exception {
        final ISpan _currentSpan = Sentry.getSpan();
        ISpan _toFinish = null;
        if (_currentSpan != null) {
          _toFinish = _currentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.AssignmentTargetDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TargetSyllabusDto _result;
          // moveToFirst is false when the join produced no row, which sends control to the null
          // branch. Otherwise only the first row is read.
          if (_cursor.moveToFirst()) {
            final long _tmpTargetId;
            // Columns are read by position, 0 to 11, following the SELECT list order, not by name.
            // Adding or reordering a selected column requires shifting every index below.
            _tmpTargetId = _cursor.getLong(0);
            final Integer _tmpTargetOrder;
            // The order columns and A.id are read into boxed types so a NULL value stays null. The
            // three id columns at positions 0, 3 and 7 are read as primitive longs with no NULL
            // check.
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
            // Read as a nullable Long even though the WHERE clause already filters on
            // assignmentId, so the DTO field can carry null.
            final Long _tmpAssignmentId;
            if (_cursor.isNull(11)) {
              _tmpAssignmentId = null;
            } else {
              _tmpAssignmentId = _cursor.getLong(11);
            }
            _result = new TargetSyllabusDto(_tmpTargetId,_tmpTargetOrder,_tmpTargetSlug,_tmpLessonId,_tmpLessonOrder,_tmpLessonTitle,_tmpLessonSlug,_tmpLevelId,_tmpLevelOrder,_tmpLevelTitle,_tmpLevelSlug,_tmpAssignmentId);
          } else {
            // Callers must handle a null result when the target, its lesson or its assignment row
            // is missing.
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup order as the list queries: close the cursor, finish the span, then
          // release the pooled query.
          _cursor.close();
          if (_toFinish != null) { _toFinish.finish(); }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, because every column here maps to a primitive, a String or a boxed
  // number, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
