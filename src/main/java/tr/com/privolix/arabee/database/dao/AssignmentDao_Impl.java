/*
 * Stores assignment rows in an SQLite table through Room and reads them back, either as full
 * entities or as joined views that add the owning class's name. Each public method is a Kotlin
 * suspend function seen from Java: it wraps its SQL in a Callable and passes it to
 * CoroutinesRoom.execute with the caller's Continuation, so the database work runs off the calling
 * thread. Writes use reusable prepared statements held in fields and run inside an explicit
 * transaction. Reads acquire a new query on each call and release it after the cursor is closed.
 * Every callable opens a Sentry child span when a parent span is active, marks it OK or
 * INTERNAL_ERROR, and finishes it in a finally block.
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

import tr.com.privolix.arabee.database.entity.AssignmentEntity;
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentDto;
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentProgressDto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssignmentDao_Impl implements AssignmentDao {
  // Database that every query, transaction and prepared statement in this class runs against. The
  // same instance is handed to the insertion adapter and to both shared statements.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insertAll. One adapter serves every
  // insert call.
  private final EntityInsertionAdapter<AssignmentEntity> __insertionAdapterOfAssignmentEntity;

  // Reusable DELETE statement with no parameters. deleteAll acquires it and then releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE statement with three parameters: progress, finished count and id, in that
  // order. updateAssignmentStats acquires it, binds it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssignmentStats;

  // Only creates statement objects; no SQL runs here. Each createQuery supplies the text that is
  // used later when its statement is put to work.
  public AssignmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignmentEntity = new EntityInsertionAdapter<AssignmentEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique key is deleted
        // and the new row is written in its place, so writing an assignment again refreshes it
        // instead of failing. The twelve placeholders map by position to the column list, and bind
        // below must fill them in exactly this order.
        return "INSERT OR REPLACE INTO `AssignmentEntity` (`id`,`levelId`,`name`,`expiryDate`,`levelSlug`,`levelTitle`,`levelOrder`,`classId`,`lessonCount`,`progress`,`countDayForExpiryDate`,`lessonFinishedCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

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
        if (value.getLevelOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLevelOrder());
        }
        // Positions 8 to 12 are bound with bindLong without any null check, unlike the nullable
        // columns above.
        stmt.bindLong(8, value.getClassId());
        stmt.bindLong(9, value.getLessonCount());
        stmt.bindLong(10, value.getProgress());
        stmt.bindLong(11, value.getCountDayForExpiryDate());
        stmt.bindLong(12, value.getLessonFinishedCount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table, since there is no WHERE clause. Any row not inserted again
        // afterwards is gone.
        final String _query = "DELETE FROM AssignmentEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssignmentStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the two progress columns of the row with the given id. If no row has that
        // id, the statement affects nothing and no error is raised.
        final String _query = "UPDATE AssignmentEntity SET progress=?, lessonFinishedCount=? WHERE id=?";
        return _query;
      }
    };
  }

  // Inserts every given entity in one transaction, so either all of them are written or, if one
  // insert throws, none are. An empty array commits an empty transaction. The true argument to
  // execute marks the block as a transaction, so Room runs it as a write on its transaction
  // dispatcher.
  @Override
  public Object insertAll(final AssignmentEntity[] assignments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_span;
        // Sentry.getSpan returns the span active in the current scope, or null when there is none.
        // A child "db" span is started only when one exists, and every later span call is guarded
        // by the same null check.
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          // The child span's description is the DAO interface name, so every method in this class
          // reports under the same label.
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
        }
        // The begin, setTransactionSuccessful, endTransaction sequence makes all the inserts one
        // unit. endTransaction commits only if setTransactionSuccessful was reached; otherwise it
        // rolls back.
        __db.beginTransaction();
        try {
          // Inserting an array runs the bound statement once per element, all within the open
          // transaction.
          __insertionAdapterOfAssignmentEntity.insert(assignments);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
        } finally {
          // endTransaction runs before the span finishes, so the recorded span duration includes
          // the commit or rollback.
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Removes every assignment row inside a transaction. The shared DELETE statement is acquired
  // before the transaction opens and handed back after it ends.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_span;
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
        }
        // acquire hands out the prepared DELETE. It is paired with the release call after the try
        // block, so the next caller can reuse the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        final Unit _unit;
        try {
          // executeUpdateDelete returns the number of removed rows; that number is discarded here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
          }
          _unit = Unit.INSTANCE;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
        // Release follows the finally block, which is why the result is stored in _unit and
        // returned afterwards instead of from inside try.
        __preparedStmtOfDeleteAll.release(_stmt);
        return _unit;
      }
    }, $completion);
  }

  // Sets progress and lessonFinishedCount on the row whose id is assignmentId. For example,
  // updateAssignmentStats(42, 100, 8, ...) binds 100, 8 and 42 to the three placeholders. After
  // that, row 42 appears in getDoneAssignments because its progress is at least 100.
  @Override
  public Object updateAssignmentStats(final long assignmentId, final int assignProgress,
      final int finishedLessons, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_span;
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssignmentStats.acquire();
        // Argument indices follow the placeholder order in the UPDATE text, not this method's
        // parameter order: progress first, finished lessons second, id last. Swapping them would
        // write the id into progress and match rows by the wrong value.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, assignProgress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, finishedLessons);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, assignmentId);
        // All binding happens before the transaction starts; only executeUpdateDelete runs inside
        // it.
        __db.beginTransaction();
        final Unit _unit;
        try {
          // The count of affected rows is ignored, so a missing id completes normally with nothing
          // changed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
          }
          _unit = Unit.INSTANCE;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
        // Hands the UPDATE statement back for reuse once the transaction has ended.
        __preparedStmtOfUpdateAssignmentStats.release(_stmt);
        return _unit;
      }
    }, $completion);
  }

  // Returns the entity whose id equals assignmentId, or null when no row matches. The false
  // argument to execute marks this as a read outside a transaction.
  @Override
  public Object getAssignmentById(final long assignmentId,
      final Continuation<? super AssignmentEntity> $completion) {
    // The id is passed as a bound argument rather than written into the SQL, so the text stays the
    // same for every call and only the bound value changes.
    final String _sql = "SELECT * FROM AssignmentEntity WHERE id=?";
    // Acquires a query with one argument slot. It is released in the finally block inside the
    // callable, after the cursor is closed, so it stays valid until execute actually runs the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assignmentId);
    // Passed to execute so that cancelling the waiting coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AssignmentEntity>() {
      @Override
      public AssignmentEntity call() throws Exception {
        ISpan _sentry_span;
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
        }
        // The cursor is read directly. The finally block closes it whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before any row is read, so the mapping does
          // not depend on the column order that SELECT * returns. getColumnIndexOrThrow throws if
          // the table lacks one of these columns.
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
          final AssignmentEntity _result;
          // moveToFirst returns false for an empty result, which leads to the null return. Only
          // the first row is ever mapped.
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
            // levelOrder is read into an Integer so that a NULL stays null instead of becoming a
            // number. The four string columns above use the same isNull check.
            final Integer _tmpLevelOrder;
            if (_cursor.isNull(_cursorIndexOfLevelOrder)) {
              _tmpLevelOrder = null;
            } else {
              _tmpLevelOrder = _cursor.getInt(_cursorIndexOfLevelOrder);
            }
            // The last five columns are read with getLong or getInt into primitive locals with no
            // isNull check.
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
            // Values are passed in table column order, the same order the insertion adapter binds
            // them.
            _result = new AssignmentEntity(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount);
          } else {
            _result = null;
          }
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
        } finally {
          // Closing the cursor, finishing the span and releasing the query all happen in finally,
          // so they run on both success and failure.
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists assignments whose progress has reached 100 or more, each joined with its class to supply
  // className. The inner JOIN drops any assignment whose classId matches no ClassEntity row. A
  // NULL progress fails the >= test, so such rows are also left out.
  @Override
  public Object getDoneAssignments(final Continuation<? super List<AssignmentDto>> $completion) {
    // The alias className keeps the class's name column apart from AssignmentEntity.name. Without
    // it the result would hold two columns called name, and the lookup of "name" below could pick
    // the wrong one.
    final String _sql = "SELECT AssignmentEntity.*, ClassEntity.name AS className FROM AssignmentEntity JOIN ClassEntity ON AssignmentEntity.classId=ClassEntity.id WHERE AssignmentEntity.progress >= 100";
    // Has zero argument slots, since the query contains no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentDto>>() {
      @Override
      public List<AssignmentDto> call() throws Exception {
        ISpan _sentry_span;
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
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
          // className exists only in the joined result, so this is the one index that does not
          // come from the assignment table.
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
          // getCount is used only to presize the list. An empty result yields an empty list, never
          // null.
          final List<AssignmentDto> _result = new ArrayList<AssignmentDto>(_cursor.getCount());
          // moveToNext starts before the first row, so every matching row is visited exactly once.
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
            // Unlike getAssignmentById, the DTO keeps lessonCount, progress, countDayForExpiryDate
            // and lessonFinishedCount as Integer. Each gets an isNull check, so a NULL stays null.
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
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            // AssignmentDto takes className between classId and lessonCount, so its argument order
            // differs from the entity constructor. Keep both in step if columns are added.
            _item = new AssignmentDto(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpClassName,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount);
            _result.add(_item);
          }
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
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

  // Lists unfinished assignments that are not yet past their deadline: progress below 100 and
  // countDayForExpiryDate zero or more. For example, progress 80 with 3 days is included here.
  // Progress 80 with -2 days goes to getOverdueAssignments, and progress 100 with 3 days goes to
  // getDoneAssignments.
  @Override
  public Object getToDoAssignments(final Continuation<? super List<AssignmentDto>> $completion) {
    // Together with the done and overdue queries, this splits rows into three disjoint sets. A row
    // with NULL in progress or countDayForExpiryDate matches none of the three, because SQL
    // comparisons with NULL are never true.
    final String _sql = "SELECT AssignmentEntity.*, ClassEntity.name AS className FROM AssignmentEntity JOIN ClassEntity ON AssignmentEntity.classId=ClassEntity.id WHERE AssignmentEntity.progress < 100 AND AssignmentEntity.countDayForExpiryDate >= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentDto>>() {
      @Override
      public List<AssignmentDto> call() throws Exception {
        ISpan _sentry_span;
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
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
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            _item = new AssignmentDto(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpClassName,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount);
            _result.add(_item);
          }
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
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

  // Lists unfinished assignments whose countDayForExpiryDate is negative. For example, progress 40
  // with -1 days is returned here. With progress 100, the same row is returned by
  // getDoneAssignments instead, whatever its day count.
  @Override
  public Object getOverdueAssignments(final Continuation<? super List<AssignmentDto>> $completion) {
    // Only this WHERE clause differs from getToDoAssignments; the row mapping below is the same as
    // in the other two list queries.
    final String _sql = "SELECT AssignmentEntity.*, ClassEntity.name AS className FROM AssignmentEntity JOIN ClassEntity ON AssignmentEntity.classId=ClassEntity.id WHERE AssignmentEntity.progress < 100 AND AssignmentEntity.countDayForExpiryDate < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentDto>>() {
      @Override
      public List<AssignmentDto> call() throws Exception {
        ISpan _sentry_span;
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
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
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            _item = new AssignmentDto(_tmpId,_tmpLevelId,_tmpName,_tmpExpiryDate,_tmpLevelSlug,_tmpLevelTitle,_tmpLevelOrder,_tmpClassId,_tmpClassName,_tmpLessonCount,_tmpProgress,_tmpCountDayForExpiryDate,_tmpLessonFinishedCount);
            _result.add(_item);
          }
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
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

  // Returns id, progress and countDayForExpiryDate for every assignment row, with no join and no
  // filter. Rows whose class is missing are therefore included here even though the list queries
  // leave them out.
  @Override
  public Object getAssignmentProgress(
      final Continuation<? super List<AssignmentProgressDto>> $completion) {
    // Only three columns are selected, and the mapping below reads them by position 0, 1 and 2.
    // Reordering this select list would read the wrong columns without any error.
    final String _sql = "SELECT id, progress, countDayForExpiryDate FROM AssignmentEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssignmentProgressDto>>() {
      @Override
      public List<AssignmentProgressDto> call() throws Exception {
        ISpan _sentry_span;
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "tr.com.privolix.arabee.database.dao.AssignmentDao");
        } else {
          _sentry_span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized from the row count, like the other list queries; an empty table gives an
          // empty list.
          final List<AssignmentProgressDto> _result = new ArrayList<AssignmentProgressDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignmentProgressDto _item;
            final long _tmpId;
            // id is read as a primitive long with no null check. progress and the day count become
            // nullable Integers.
            _tmpId = _cursor.getLong(0);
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
            // For example, a row (7, 60, -3) becomes AssignmentProgressDto(7, 60, -3).
            _item = new AssignmentProgressDto(_tmpId,_tmpProgress,_tmpCountDayForExpiryDate);
            _result.add(_item);
          }
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _sentry_throwable) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_sentry_throwable);
          }
          throw _sentry_throwable;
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

  // Every mapped column is a plain long, int or string, so this DAO needs no type converters and
  // reports an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
