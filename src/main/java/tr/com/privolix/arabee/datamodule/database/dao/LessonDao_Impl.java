/*
 * Implements LessonDao on Room. It writes and reads rows of the LessonEntity and LessonSavedEntity
 * tables, plus one join with TargetEntity, and turns cursor rows back into entities or count
 * records. Each method wraps its work in a Callable passed to CoroutinesRoom.execute, so the
 * caller suspends while SQLite runs the work off the calling thread. Writes pass true and also
 * open an explicit transaction; reads pass false and a cancellation signal. Statements with fixed
 * SQL are built once in the constructor and reused through acquire and release. Each call opens a
 * child Sentry span when a span is current, and finishes it once the work ends.
 */
package tr.com.privolix.arabee.datamodule.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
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

import tr.com.privolix.arabee.datamodule.database.entity.LessonEntity;
import tr.com.privolix.arabee.datamodule.database.entity.LessonSavedEntity;
import tr.com.privolix.arabee.datamodule.dto.syllabus.common.LevelLessonPassedCountDto;

/**
 * Every member works against the one RoomDatabase given to the constructor. The adapters and
 * shared statements are created once per instance and reused on every call.
 * SharedSQLiteStatement.acquire hands out its cached compiled statement while that is free and
 * compiles a fresh one otherwise, so calls running at the same time do not overwrite each other's
 * bindings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonDao_Impl implements LessonDao {
  // Database used by every query and transaction here. The constructor also hands it to each
  // adapter and shared statement, so they all compile against the same database.
  private final RoomDatabase __db;

  // Writes whole LessonEntity rows with INSERT OR REPLACE. Within this class only insertAll uses
  // it.
  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;

  // Shared statement that clears LessonEntity. It has no bind arguments, so acquire and release
  // are all deleteAll needs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared UPDATE for the seven progress and stat columns of one lesson. It has eight
  // placeholders, filled by updateLessonStats.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonStats;

  // Shared UPDATE for reviseLessonStatus alone. It takes the value and then the lesson id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReviseLessonStatus;

  // Shared statement that clears LessonSavedEntity. It does not affect LessonEntity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLessonSaved;

  // Shared UPDATE that sets passedStatus on exactly the row whose id matches.
  private final SharedSQLiteStatement __preparedStmtOfSetLessonPassedStatuesValue;

  // Shared UPDATE that sets passedStatus on a range of rows picked by order. See its SQL for how
  // the range is chosen.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePassedStatusForLessonsBefore;

  // Pairs a plain insert with an update for LessonSavedEntity. Room tries the insert first and
  // runs the update when the insert fails on a uniqueness conflict.
  private final EntityUpsertionAdapter<LessonSavedEntity> __upsertionAdapterOfLessonSavedEntity;

  // Only builds the adapter and statement objects. Each createQuery string is compiled later, when
  // its statement is first acquired, so constructing this DAO runs no SQL.
  public LessonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes the bind indexes below: index 1 is id and index 20 is
        // passedStatus. OR REPLACE deletes a row that conflicts on a uniqueness constraint and
        // writes the incoming one instead. Every stored column, local progress and passedStatus
        // included, then takes the new entity's value.
        return "INSERT OR REPLACE INTO `LessonEntity` (`id`,`title`,`icon`,`order`,`slug`,`estimate`,`levelId`,`score`,`progress`,`status`,`questionsCount`,`correctAnswers`,`incorrectAnswers`,`lapsTimeInSeconds`,`isRevise`,`reviseLessonStatus`,`orderLabel`,`deactivateIcon`,`version`,`passedStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonEntity entity) {
        // Each position must match the column list in createQuery. Adding a column means adding it
        // there, adding a placeholder, and renumbering every later bind.
        statement.bindLong(1, entity.getId());
        // Nullable text columns bind SQL NULL explicitly, because the platform's bindString throws
        // on a null value. The same check guards icon, slug and deactivateIcon.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIcon());
        }
        statement.bindLong(4, entity.getOrder());
        if (entity.getSlug() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSlug());
        }
        statement.bindLong(6, entity.getEstimate());
        statement.bindLong(7, entity.getLevelId());
        statement.bindLong(8, entity.getScore());
        statement.bindLong(9, entity.getProgress());
        statement.bindLong(10, entity.getStatus());
        statement.bindLong(11, entity.getQuestionsCount());
        statement.bindLong(12, entity.getCorrectAnswers());
        statement.bindLong(13, entity.getIncorrectAnswers());
        statement.bindLong(14, entity.getLapsTimeInSeconds());
        // SQLite has no boolean type, so isRevise is stored as 1 or 0. The readers below turn any
        // nonzero value back into true.
        final int _tmp = entity.isRevise() ? 1 : 0;
        statement.bindLong(15, _tmp);
        statement.bindLong(16, entity.getReviseLessonStatus());
        statement.bindLong(17, entity.getOrderLabel());
        if (entity.getDeactivateIcon() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDeactivateIcon());
        }
        // version and passedStatus are bound as plain integers with no null check, because their
        // getters return primitives.
        statement.bindLong(19, entity.getVersion());
        statement.bindLong(20, entity.getPassedStatus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every lesson row goes. Saved-lesson rows need the separate
        // deleteAllLessonSaved call.
        final String _query = "DELETE FROM LessonEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLessonStats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 7 are the SET values in this order, and 8 is the id in the WHERE
        // clause. Title, order, passedStatus and the other columns keep their stored values.
        final String _query = "UPDATE LessonEntity SET questionsCount=?, correctAnswers=?, incorrectAnswers=?, progress=?, score=?, status=?, lapsTimeInSeconds=? WHERE id=?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReviseLessonStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The value comes first and the id second. An id with no row updates nothing and raises no
        // error.
        final String _query = "UPDATE LessonEntity SET reviseLessonStatus=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLessonSaved = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every saved-lesson row. LessonEntity rows stay.
        final String _query = "DELETE FROM LessonSavedEntity";
        return _query;
      }
    };
    this.__preparedStmtOfSetLessonPassedStatuesValue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only the row whose id matches. Compare the next statement, which updates a whole
        // range by order.
        final String _query = "UPDATE LessonEntity SET passedStatus=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassedStatusForLessonsBefore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery looks up the given lesson's order, and every row whose order is at most
        // that value is updated, the given lesson included. For example, if lesson 7 has order 4,
        // rows with order 1, 2, 3 and 4 get the new value. The comparison uses order alone, with
        // no levelId filter. If the id has no row, the subquery yields NULL, the comparison is
        // never true, and nothing changes.
        final String _query = "\n"
                + "        UPDATE LessonEntity \n"
                + "        SET passedStatus = ? \n"
                + "        WHERE `order` <= (\n"
                + "            SELECT `order` FROM LessonEntity WHERE id = ?\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    // Insert half of the upsert. It is a plain INSERT without OR REPLACE, so an existing id raises
    // the constraint error that makes Room fall back to the update half.
    this.__upsertionAdapterOfLessonSavedEntity = new EntityUpsertionAdapter<LessonSavedEntity>(new EntityInsertionAdapter<LessonSavedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only two columns, id and version, are stored per saved lesson. They bind at indexes 1
        // and 2.
        return "INSERT INTO `LessonSavedEntity` (`id`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonSavedEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVersion());
      }
    }, new EntityDeletionOrUpdateAdapter<LessonSavedEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update rewrites both columns of the row that has the same id.
        return "UPDATE `LessonSavedEntity` SET `id` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonSavedEntity entity) {
        // The id is bound twice: once at index 1 as the new SET value and again at index 3 for the
        // WHERE match. Because both come from the same entity, the key stays the same.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getId());
      }
    });
  }

  // Stores the whole array in one transaction. If any element fails, the transaction rolls back
  // and none of them is stored. An empty array runs no inserts and commits nothing.
  @Override
  public Object insertAll(final LessonEntity[] lessons, final Continuation<? super Unit> $cont) {
    // Passing true makes Room run the Callable on its transaction executor. The returned Object is
    // the suspend result that Kotlin callers see as Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the Sentry span current on this thread. With no current span, _localParent stays
        // null and every span call below is skipped.
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          // The child span is labelled as a Room SQL operation, so the timing appears under the
          // caller's span.
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        // An explicit transaction inside the Room call. endTransaction in the finally rolls back
        // unless setTransactionSuccessful ran.
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per element, reusing one compiled statement for
          // the whole array.
          __insertionAdapterOfLessonEntity.insert(lessons);
          __db.setTransactionSuccessful();
          Unit _unit;
          if (_localParent != null) {
            // OK status is set only on the success path. If the insert throws, the span is
            // finished with no status set here.
            _localParent.setStatus(SpanStatus.OK);
          }

          _unit = Unit.INSTANCE;
          return _unit;
        } finally {
          // Runs on both paths: it commits when marked successful and rolls back otherwise. The
          // span finishes after the transaction closes, so its duration includes the commit.
          __db.endTransaction();
          if (_localParent != null) {
            _localParent.finish();
          }

        }
      }
    }, $cont);
  }

  // Removes every LessonEntity row inside one transaction. Saved-lesson rows and any TargetEntity
  // rows are not touched by this call.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same span handling as the other writes: a child span is created only when Sentry has a
        // current span.
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        // The statement is acquired before the transaction and released in the outer finally. It
        // returns to the shared slot whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, but that number is not
            // passed on. Callers only receive Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            Unit _unit;
            if (_localParent != null) {
              _localParent.setStatus(SpanStatus.OK);
            }

            _unit = Unit.INSTANCE;
            return _unit;
          } finally {
            // The inner finally closes the transaction and the span first. The outer finally then
            // releases the statement, so the release happens after the commit or rollback.
            __db.endTransaction();
            if (_localParent != null) {
              _localParent.finish();
            }

          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $cont);
  }

  // Overwrites the seven stat columns of one lesson. questionsCount through lapsTime fill
  // placeholders 1 to 7 in the order of the SQL, lessonId fills 8, and lapsTime lands in the
  // lapsTimeInSeconds column.
  @Override
  public Object updateLessonStats(final long lessonId, final int questionsCount,
      final int correctAnswers, final int incorrectAnswers, final int progress, final int score,
      final int status, final int lapsTime, final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonStats.acquire();
        // Binding happens on the acquired statement before the transaction opens. The indexes
        // follow the SET order in the SQL, so reordering that SQL means reordering these binds.
        // The int values are widened to long for bindLong.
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
        // lessonId is bound last because the WHERE clause comes after all the SET assignments.
        _stmt.bindLong(_argIndex, lessonId);
        try {
          __db.beginTransaction();
          try {
            // An unknown lessonId matches no row, so nothing changes and no error reaches the
            // caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            Unit _unit;
            if (_localParent != null) {
              _localParent.setStatus(SpanStatus.OK);
            }

            _unit = Unit.INSTANCE;
            return _unit;
          } finally {
            __db.endTransaction();
            if (_localParent != null) {
              _localParent.finish();
            }

          }
        } finally {
          // Gives the statement back even if binding succeeded but execution failed, so the next
          // call can reuse it.
          __preparedStmtOfUpdateLessonStats.release(_stmt);
        }
      }
    }, $cont);
  }

  // Sets reviseLessonStatus for one lesson in its own transaction. All other columns keep their
  // values.
  @Override
  public Object updateReviseLessonStatus(final long lessonId, final int reviseLessonStatus,
      final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReviseLessonStatus.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the new status and 2 is the lesson id, matching the SET ... WHERE order
        // in the shared SQL.
        _stmt.bindLong(_argIndex, reviseLessonStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lessonId);
        try {
          __db.beginTransaction();
          try {
            // Changes at most the rows whose id equals lessonId. A missing id is not reported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            Unit _unit;
            if (_localParent != null) {
              _localParent.setStatus(SpanStatus.OK);
            }

            _unit = Unit.INSTANCE;
            return _unit;
          } finally {
            __db.endTransaction();
            if (_localParent != null) {
              _localParent.finish();
            }

          }
        } finally {
          // The release is paired with the acquire above, so the shared statement is not held
          // after this call returns.
          __preparedStmtOfUpdateReviseLessonStatus.release(_stmt);
        }
      }
    }, $cont);
  }

  // Empties LessonSavedEntity in one transaction. LessonEntity rows stay, so afterwards
  // getSavedLessonsByLevelId returns empty lists while getAllByLevelId still returns lessons.
  @Override
  public Object deleteAllLessonSaved(final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        // No arguments are bound: the DELETE has no placeholders, so the acquired statement runs
        // as is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLessonSaved.acquire();
        try {
          __db.beginTransaction();
          try {
            // The delete runs inside the transaction so it commits as a unit. If it throws,
            // endTransaction rolls it back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            Unit _unit;
            if (_localParent != null) {
              _localParent.setStatus(SpanStatus.OK);
            }

            _unit = Unit.INSTANCE;
            return _unit;
          } finally {
            __db.endTransaction();
            if (_localParent != null) {
              _localParent.finish();
            }

          }
        } finally {
          __preparedStmtOfDeleteAllLessonSaved.release(_stmt);
        }
      }
    }, $cont);
  }

  // Writes passedStatusValue to one lesson only. updatePassedStatusForLessonsBefore is the variant
  // that also writes every lesson with a lower or equal order.
  @Override
  public Object setLessonPassedStatuesValue(final long lessonId, final int passedStatusValue,
      final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLessonPassedStatuesValue.acquire();
        int _argIndex = 1;
        // The status value goes to placeholder 1 and the lesson id to placeholder 2, matching SET
        // passedStatus=? WHERE id=?.
        _stmt.bindLong(_argIndex, passedStatusValue);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lessonId);
        try {
          __db.beginTransaction();
          try {
            // Affects only rows with that id. An unknown id leaves the table as it was.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            Unit _unit;
            if (_localParent != null) {
              _localParent.setStatus(SpanStatus.OK);
            }

            _unit = Unit.INSTANCE;
            return _unit;
          } finally {
            __db.endTransaction();
            if (_localParent != null) {
              _localParent.finish();
            }

          }
        } finally {
          __preparedStmtOfSetLessonPassedStatuesValue.release(_stmt);
        }
      }
    }, $cont);
  }

  // Applies passedStatusValue to the given lesson and every row whose order is not greater, in a
  // single UPDATE. The whole range changes together or, on failure, rolls back together.
  @Override
  public Object updatePassedStatusForLessonsBefore(final long lessonId,
      final int passedStatusValue, final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassedStatusForLessonsBefore.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the SET value and placeholder 2 is the id used by the subquery.
        // Swapping them would look up a lesson by the status value.
        _stmt.bindLong(_argIndex, passedStatusValue);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lessonId);
        try {
          __db.beginTransaction();
          try {
            // The subquery and the update run as one statement, so the order they compare against
            // is read in the same step as the write.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            Unit _unit;
            if (_localParent != null) {
              _localParent.setStatus(SpanStatus.OK);
            }

            _unit = Unit.INSTANCE;
            return _unit;
          } finally {
            __db.endTransaction();
            if (_localParent != null) {
              _localParent.finish();
            }

          }
        } finally {
          __preparedStmtOfUpdatePassedStatusForLessonsBefore.release(_stmt);
        }
      }
    }, $cont);
  }

  // Inserts or updates each LessonSavedEntity by id in one transaction. An existing id gets its
  // version replaced, and a new id gets a new row.
  @Override
  public Object upsertLessonSaved(final LessonSavedEntity[] lessonSavedEntity,
      final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        __db.beginTransaction();
        try {
          // Room handles the elements one by one: it tries the insert, then the update on a
          // uniqueness conflict. If the same id appears twice in the array, the later element's
          // version is the one left stored.
          __upsertionAdapterOfLessonSavedEntity.upsert(lessonSavedEntity);
          __db.setTransactionSuccessful();
          Unit _unit;
          if (_localParent != null) {
            _localParent.setStatus(SpanStatus.OK);
          }

          _unit = Unit.INSTANCE;
          return _unit;
        } finally {
          __db.endTransaction();
          if (_localParent != null) {
            _localParent.finish();
          }

        }
      }
    }, $cont);
  }

  // Returns every lesson of one level, sorted by order ascending. An unknown level yields an empty
  // list, not null.
  @Override
  public Object getAllByLevelId(final long levelId,
      final Continuation<? super List<LessonEntity>> $cont) {
    final String _sql = "SELECT * FROM LessonEntity WHERE levelId=? ORDER BY `order` ASC";
    // Pooled query object sized for one argument. It is bound here, before the Callable runs, and
    // released in the Callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, levelId);
    // This signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false makes this a plain read that does not run on the transaction executor. The
    // signal is handed to Room along with the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      @NonNull
      public List<LessonEntity> call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        // Runs the bound query. The cursor is closed in the finally block whether mapping succeeds
        // or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, not once per row. A column
          // missing from the SELECT * result throws IllegalArgumentException, so the table and the
          // LessonEntity mapping must stay in step.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfIsRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevise");
          final int _cursorIndexOfReviseLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviseLessonStatus");
          final int _cursorIndexOfOrderLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLabel");
          final int _cursorIndexOfDeactivateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivateIcon");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfPassedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passedStatus");
          // getCount sizes the list up front. The loop adds one entity per row in cursor order,
          // which the ORDER BY makes lesson order.
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null rather than being read as a string.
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
            // Integer columns are read with getInt, and only id and levelId are read as long,
            // matching the entity's field types.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final int _tmpEstimate;
            _tmpEstimate = _cursor.getInt(_cursorIndexOfEstimate);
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
            final boolean _tmpIsRevise;
            final int _tmp;
            // A stored 0 reads as false. Any other integer, not just 1, reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsRevise);
            _tmpIsRevise = _tmp != 0;
            final int _tmpReviseLessonStatus;
            _tmpReviseLessonStatus = _cursor.getInt(_cursorIndexOfReviseLessonStatus);
            final int _tmpOrderLabel;
            _tmpOrderLabel = _cursor.getInt(_cursorIndexOfOrderLabel);
            final String _tmpDeactivateIcon;
            if (_cursor.isNull(_cursorIndexOfDeactivateIcon)) {
              _tmpDeactivateIcon = null;
            } else {
              _tmpDeactivateIcon = _cursor.getString(_cursorIndexOfDeactivateIcon);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final int _tmpPassedStatus;
            _tmpPassedStatus = _cursor.getInt(_cursorIndexOfPassedStatus);
            // The constructor call is positional. The twenty values must stay in the order that
            // LessonEntity's constructor declares them.
            _item = new LessonEntity(_tmpId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds,_tmpIsRevise,_tmpReviseLessonStatus,_tmpOrderLabel,_tmpDeactivateIcon,_tmpVersion,_tmpPassedStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor, finishing the span and releasing the pooled query all happen on
          // success and on error. Reads never set an OK status on the span.
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Looks up one lesson by id. The result is null when no row matches.
  @Override
  public Object getLessonById(final long lessonId,
      final Continuation<? super LessonEntity> $cont) {
    // LIMIT 1 stops after the first match, so at most one row reaches the mapping code.
    final String _sql = "SELECT * FROM LessonEntity WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    // The signal is created per call, so cancelling one lookup does not affect another.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonEntity>() {
      @Override
      @Nullable
      public LessonEntity call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfIsRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevise");
          final int _cursorIndexOfReviseLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviseLessonStatus");
          final int _cursorIndexOfOrderLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLabel");
          final int _cursorIndexOfDeactivateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivateIcon");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfPassedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passedStatus");
          final LessonEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below
          // instead of reading columns.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final int _tmpEstimate;
            _tmpEstimate = _cursor.getInt(_cursorIndexOfEstimate);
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
            final boolean _tmpIsRevise;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRevise);
            _tmpIsRevise = _tmp != 0;
            final int _tmpReviseLessonStatus;
            _tmpReviseLessonStatus = _cursor.getInt(_cursorIndexOfReviseLessonStatus);
            final int _tmpOrderLabel;
            _tmpOrderLabel = _cursor.getInt(_cursorIndexOfOrderLabel);
            final String _tmpDeactivateIcon;
            if (_cursor.isNull(_cursorIndexOfDeactivateIcon)) {
              _tmpDeactivateIcon = null;
            } else {
              _tmpDeactivateIcon = _cursor.getString(_cursorIndexOfDeactivateIcon);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final int _tmpPassedStatus;
            _tmpPassedStatus = _cursor.getInt(_cursorIndexOfPassedStatus);
            // Same field order as the list query. Any change to LessonEntity's constructor has to
            // be made in every mapping block in this class.
            _result = new LessonEntity(_tmpId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds,_tmpIsRevise,_tmpReviseLessonStatus,_tmpOrderLabel,_tmpDeactivateIcon,_tmpVersion,_tmpPassedStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          // The pooled query goes back for reuse only after the cursor is closed.
          _statement.release();
        }
      }
    }, $cont);
  }

  // Sums the progress column over one level's lessons. For example, three lessons with progress
  // 40, 60 and 0 give 100.
  @Override
  public Object getTotalProgressByLevelId(final long levelId,
      final Continuation<? super Integer> $cont) {
    // This aggregate has no GROUP BY, so the cursor holds exactly one row with one column.
    final String _sql = "SELECT sum(progress) FROM LessonEntity WHERE levelId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, levelId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The 0 fallback applies only if the cursor has no row. A single aggregate row is the
          // usual case.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is read by position because the result has a single column with no name the
            // code looks up. The sum is read as an int.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Finds the lesson a target belongs to by joining TargetEntity.lessonId to LessonEntity.id. The
  // result is null when the target id is unknown or its lessonId matches no lesson row.
  @Override
  public Object getLessonByTargetId(final long targetId,
      final Continuation<? super LessonEntity> $cont) {
    // Selecting l.* limits the columns to LessonEntity's, so the name lookups below find the
    // lesson's id and never the target's id column.
    final String _sql = "SELECT l.* FROM TargetEntity AS t JOIN LessonEntity AS l ON t.lessonId=l.id WHERE t.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value is the target's id, not a lesson id. It filters on t.id.
    _statement.bindLong(_argIndex, targetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonEntity>() {
      @Override
      @Nullable
      public LessonEntity call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfIsRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevise");
          final int _cursorIndexOfReviseLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviseLessonStatus");
          final int _cursorIndexOfOrderLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLabel");
          final int _cursorIndexOfDeactivateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivateIcon");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfPassedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passedStatus");
          final LessonEntity _result;
          // When the join finds nothing, the cursor is empty and the method returns null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final int _tmpEstimate;
            _tmpEstimate = _cursor.getInt(_cursorIndexOfEstimate);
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
            final boolean _tmpIsRevise;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRevise);
            _tmpIsRevise = _tmp != 0;
            final int _tmpReviseLessonStatus;
            _tmpReviseLessonStatus = _cursor.getInt(_cursorIndexOfReviseLessonStatus);
            final int _tmpOrderLabel;
            _tmpOrderLabel = _cursor.getInt(_cursorIndexOfOrderLabel);
            final String _tmpDeactivateIcon;
            if (_cursor.isNull(_cursorIndexOfDeactivateIcon)) {
              _tmpDeactivateIcon = null;
            } else {
              _tmpDeactivateIcon = _cursor.getString(_cursorIndexOfDeactivateIcon);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final int _tmpPassedStatus;
            _tmpPassedStatus = _cursor.getInt(_cursorIndexOfPassedStatus);
            _result = new LessonEntity(_tmpId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds,_tmpIsRevise,_tmpReviseLessonStatus,_tmpOrderLabel,_tmpDeactivateIcon,_tmpVersion,_tmpPassedStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Reads every saved-lesson row as an id and version pair. There is no ORDER BY, so row order is
  // whatever SQLite returns.
  @Override
  public Object getAllSavedLessons(
      final Continuation<? super List<LessonSavedEntity>> $cont) {
    final String _sql = "SELECT * FROM LessonSavedEntity";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonSavedEntity>>() {
      @Override
      @NonNull
      public List<LessonSavedEntity> call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          // An empty table yields an empty list. The loop body simply never runs.
          final List<LessonSavedEntity> _result = new ArrayList<LessonSavedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonSavedEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            // Only id and version are read, matching the two columns that the insert adapter
            // writes.
            _item = new LessonSavedEntity(_tmpId,_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Returns the saved rows of one level's lessons, ordered by the lessons' order. Saved rows whose
  // id matches no LessonEntity row are dropped by the inner join.
  @Override
  public Object getSavedLessonsByLevelId(final long levelId,
      final Continuation<? super List<LessonSavedEntity>> $cont) {
    // The join matches a saved row's id against a lesson id, so savedLess.id doubles as the lesson
    // key. Selecting savedLess.* keeps the id and version lookups below from reaching
    // LessonEntity's columns of the same names.
    final String _sql = "SELECT savedLess.* FROM LessonEntity AS less JOIN LessonSavedEntity AS savedLess  ON less.id=savedLess.id WHERE less.levelId=? ORDER BY less.`order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the level is bound. The ordering comes from the joined lesson rows, not from the saved
    // table.
    _statement.bindLong(_argIndex, levelId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonSavedEntity>>() {
      @Override
      @NonNull
      public List<LessonSavedEntity> call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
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
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Returns the lesson whose order is exactly one more than the given lesson's order. The result
  // is null when no row has that order or lessonId is unknown.
  @Override
  public Object getNextLessonByCurrentId(final long lessonId,
      final Continuation<? super LessonEntity> $cont) {
    // The derived table holds the current lesson's order, and the join keeps rows whose order
    // equals it plus 1. For instance, current order 4 selects the row with order 5. With a gap,
    // such as 4 followed by 6, nothing matches and the result is null. The match uses order alone,
    // not levelId.
    final String _sql = "\n"
            + "        SELECT LessonEntity.*\n"
            + "        FROM LessonEntity\n"
            + "        JOIN (SELECT `order` AS oldOrder FROM LessonEntity WHERE id=?) AS oldLessonOrder\n"
            + "        ON LessonEntity.`order` = oldLessonOrder.oldOrder + 1;\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the current lesson's id is bound. The next lesson is found through the join, not by id
    // arithmetic.
    _statement.bindLong(_argIndex, lessonId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonEntity>() {
      @Override
      @Nullable
      public LessonEntity call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
          final int _cursorIndexOfIsRevise = CursorUtil.getColumnIndexOrThrow(_cursor, "isRevise");
          final int _cursorIndexOfReviseLessonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reviseLessonStatus");
          final int _cursorIndexOfOrderLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "orderLabel");
          final int _cursorIndexOfDeactivateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivateIcon");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfPassedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passedStatus");
          final LessonEntity _result;
          // If several rows share the next order, moveToFirst takes whichever one SQLite returns
          // first.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final int _tmpEstimate;
            _tmpEstimate = _cursor.getInt(_cursorIndexOfEstimate);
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
            final boolean _tmpIsRevise;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRevise);
            _tmpIsRevise = _tmp != 0;
            final int _tmpReviseLessonStatus;
            _tmpReviseLessonStatus = _cursor.getInt(_cursorIndexOfReviseLessonStatus);
            final int _tmpOrderLabel;
            _tmpOrderLabel = _cursor.getInt(_cursorIndexOfOrderLabel);
            final String _tmpDeactivateIcon;
            if (_cursor.isNull(_cursorIndexOfDeactivateIcon)) {
              _tmpDeactivateIcon = null;
            } else {
              _tmpDeactivateIcon = _cursor.getString(_cursorIndexOfDeactivateIcon);
            }
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final int _tmpPassedStatus;
            _tmpPassedStatus = _cursor.getInt(_cursorIndexOfPassedStatus);
            _result = new LessonEntity(_tmpId,_tmpTitle,_tmpIcon,_tmpOrder,_tmpSlug,_tmpEstimate,_tmpLevelId,_tmpScore,_tmpProgress,_tmpStatus,_tmpQuestionsCount,_tmpCorrectAnswers,_tmpIncorrectAnswers,_tmpLapsTimeInSeconds,_tmpIsRevise,_tmpReviseLessonStatus,_tmpOrderLabel,_tmpDeactivateIcon,_tmpVersion,_tmpPassedStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Builds one count record for a level: how many of its lessons have the given passedStatus, and
  // how many lessons the level has in total.
  @Override
  public Object getPassedCountLessonsByLevelId(final long levelId, final int passedStatusValue,
      final Continuation<? super LevelLessonPassedCountDto> $cont) {
    // levelId is bound twice, at index 1 for the subquery and at index 2 for the outer WHERE, with
    // the status at index 3. For example, a level with 8 lessons, 3 of them at the given status,
    // yields passedCount 3 and allCount 8.
    final String _sql = "\n"
            + "        SELECT levelId, count(id) AS passedCount, \n"
            + "        (SELECT count(id) FROM LessonEntity WHERE levelId=?) AS allCount\n"
            + "        FROM LessonEntity WHERE levelId=? AND passedStatus=?\n"
            + "    ";
    // Three placeholders, bound in the order they appear in the SQL text, which is why levelId
    // repeats.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, levelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, levelId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, passedStatusValue);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LevelLessonPassedCountDto>() {
      @Override
      @Nullable
      public LevelLessonPassedCountDto call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LevelLessonPassedCountDto _result;
          // The outer query aggregates without GROUP BY, so SQLite returns one row even when no
          // lesson matches. passedCount is then 0.
          if (_cursor.moveToFirst()) {
            final long _tmpLevelId;
            // Columns are read by position: 0 is levelId, 1 is passedCount and 2 is allCount,
            // matching the SELECT list and the order of the constructor arguments.
            _tmpLevelId = _cursor.getLong(0);
            final int _tmpPassedCount;
            _tmpPassedCount = _cursor.getInt(1);
            final int _tmpAllCount;
            _tmpAllCount = _cursor.getInt(2);
            _result = new LevelLessonPassedCountDto(_tmpLevelId,_tmpPassedCount,_tmpAllCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Returns one count record for each level that has at least one lesson at the given
  // passedStatus. Levels with none are left out, not reported with 0.
  @Override
  public Object getAllPassedCountLessons(final int passedStatusValue,
      final Continuation<? super List<LevelLessonPassedCountDto>> $cont) {
    // The derived table counts all lessons per level. The outer query filters by passedStatus,
    // groups by level and joins each group to its total. For example, level 2 with 5 lessons, 3 of
    // them passed, gives levelId 2, passedCount 3, allCount 5. A level with no passed rows is
    // filtered out before grouping.
    final String _sql = "\n"
            + "        SELECT levelId, count(id) AS passedCount, less.allCount\n"
            + "        FROM LessonEntity \n"
            + "        JOIN (SELECT levelId AS innerLevelId, count(id) AS allCount FROM LessonEntity  GROUP BY levelId) AS less \n"
            + "        ON levelId = less.innerLevelId\n"
            + "        WHERE passedStatus=?\n"
            + "        GROUP BY levelId\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the status is a parameter. Every level in the table is considered.
    _statement.bindLong(_argIndex, passedStatusValue);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LevelLessonPassedCountDto>>() {
      @Override
      @NonNull
      public List<LevelLessonPassedCountDto> call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One record per grouped row. No ORDER BY is given, so the order of levels is whatever
          // SQLite produces.
          final List<LevelLessonPassedCountDto> _result = new ArrayList<LevelLessonPassedCountDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LevelLessonPassedCountDto _item;
            final long _tmpLevelId;
            // Read by position, in the SELECT order levelId, passedCount, allCount.
            _tmpLevelId = _cursor.getLong(0);
            final int _tmpPassedCount;
            _tmpPassedCount = _cursor.getInt(1);
            final int _tmpAllCount;
            _tmpAllCount = _cursor.getInt(2);
            _item = new LevelLessonPassedCountDto(_tmpLevelId,_tmpPassedCount,_tmpAllCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Counts lessons whose status column equals 1, across all levels. The 1 is fixed in the SQL, not
  // a parameter.
  @Override
  public Object getTotalFinishedLessons(final Continuation<? super Integer> $cont) {
    final String _sql = "SELECT COUNT(*) FROM LessonEntity WHERE status=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the result is the count itself, and 0 when no
          // lesson matches.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_localParent != null) {
            _localParent.finish();
          }

          _statement.release();
        }
      }
    }, $cont);
  }

  // Deletes the saved rows whose ids are in the list, in one transaction. Ids with no row are
  // ignored without error.
  @Override
  public Object deleteLessonSavedByIds(final List<Long> ids,
      final Continuation<? super Unit> $cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _currentLocalParent = Sentry.getSpan();
        ISpan _localParent = _currentLocalParent;
        if (_currentLocalParent != null) {
          _localParent = _currentLocalParent.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.LessonDao");
        }
        // The SQL is built on each call because the number of placeholders depends on the list
        // size. For three ids it becomes DELETE FROM LessonSavedEntity WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM LessonSavedEntity WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly rather than through a shared statement, because the text changes with
        // the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed into _item, so a null element throws NullPointerException before
        // the transaction starts. Binding starts at index 1 and moves up one per id, in list
        // order.
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // A single statement removes all listed rows, so they are deleted together or, if it
          // throws, rolled back together.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          Unit _unit;
          if (_localParent != null) {
            _localParent.setStatus(SpanStatus.OK);
          }

          _unit = Unit.INSTANCE;
          return _unit;
        } finally {
          __db.endTransaction();
          if (_localParent != null) {
            _localParent.finish();
          }

        }
      }
    }, $cont);
  }

  // Tells Room this DAO needs no type converters: every column shown here maps directly to a
  // primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
