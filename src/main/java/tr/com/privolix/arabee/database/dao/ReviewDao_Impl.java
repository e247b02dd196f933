/*
 * Stores review rows in the ReviewEntity SQLite table through Room and turns them back into
 * ReviewEntity objects, with suspend-style inserts, deletes, field updates and ordered queries.
 * The constructor builds one insert adapter and three reusable statements against the shared
 * database handle. Write methods borrow those statements, bind arguments and run inside a
 * transaction, while read methods build a pooled query, walk a cursor and rebuild each entity
 * column by column. Each query and write method runs its work through CoroutinesRoom.execute and,
 * when a Sentry span is active, records it as a child span marked OK or INTERNAL_ERROR. The
 * translations list is stored as a single string, and a shared type converter handles it in both
 * directions.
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

import tr.com.privolix.arabee.database.entity.ReviewEntity;
import tr.com.privolix.arabee.database.room.GithubTypeConverters;

/**
 * Implements ReviewDao over one RoomDatabase. The SQL text, the bind indexes and the cursor column
 * names below must all agree with the ReviewEntity table layout, or reads throw at the column
 * lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl implements ReviewDao {
  // Database handle shared by every statement and query in this class. Transactions and query
  // execution all go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertAll call, so its SQL is compiled
  // against __db rather than per call.
  private final EntityInsertionAdapter<ReviewEntity> __insertionAdapterOfReviewEntity;

  // Reusable compiled delete statement. Each call acquires it and releases it when done; the
  // SharedSQLiteStatement handles reuse between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement whose two parameters are bound per call: the favorite flag at index 1 and
  // the row id at index 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntityFav;

  // Reusable statement whose two parameters are bound per call: the score at index 1 and the row
  // id at index 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntityScore;

  // Only builds the statement objects and the insert adapter. Their SQL is supplied through
  // createQuery, so no query runs during construction.
  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewEntity = new EntityInsertionAdapter<ReviewEntity>(__db) {
      @Override
      protected String createQuery() {
        // Under OR REPLACE, SQLite deletes an existing row that conflicts on a unique constraint
        // and inserts the new one, so the insert does not fail. The eight placeholders match bind
        // indexes 1 to 8 in column order.
        return "INSERT OR REPLACE INTO `ReviewEntity` (`id`,`text`,`translations`,`sound`,`levelId`,`reviewOrder`,`score`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ReviewEntity value) {
        // Bind indexes follow the column list above: 1 is id, 2 text, 3 translations, 4 sound, 5
        // levelId, 6 reviewOrder, 7 score and 8 isFavorite. Reordering either side silently writes
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Text, translations and sound can be null and are bound as SQL NULL. The numeric fields
        // are bound directly as longs.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final String _tmp;
        // The translations list is flattened to one string so it fits a text column. The read
        // paths pass that string back through stringToSomeObjectList.
        _tmp = GithubTypeConverters.INSTANCE.someObjectListToString(value.getTranslations());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getSound() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSound());
        }
        stmt.bindLong(5, value.getLevelId());
        stmt.bindLong(6, value.getReviewOrder());
        stmt.bindLong(7, value.getScore());
        final int _tmp_1;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. getFavReviews relies on this when it filters with isFavorite = 1.
        _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM ReviewEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntityFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the favorite flag of the row whose id matches. Other columns are left as
        // they are, and an id with no row changes nothing.
        final String _query = "UPDATE ReviewEntity SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntityScore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the score of the row whose id matches. An id with no row updates zero rows
        // and raises no error.
        final String _query = "UPDATE ReviewEntity SET score = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspend-style entry point: the Continuation is the Kotlin suspend parameter. The returned
  // Object is either Unit or the coroutine suspension marker, and the caller resumes once the
  // insert finishes.
  @Override
  public Object insertAll(final List<ReviewEntity> reviews,
      Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a write inside a transaction, on Room's
    // executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A child span is created only when a Sentry span is active on this thread. Otherwise
        // _databaseChildSpan stays null, and every later span call checks for null.
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        // All rows go into one transaction, so a failure on any row rolls back the whole batch.
        // For example, with three reviews, if the third throws, none are kept.
        __db.beginTransaction();
        try {
          // The adapter binds and runs its insert once for each element of the list. An empty list
          // runs no insert, and the transaction commits with nothing changed.
          __insertionAdapterOfReviewEntity.insert(reviews);
          // Marks the transaction to commit. Without this call, endTransaction in the finally
          // block would roll the inserts back.
          __db.setTransactionSuccessful();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception __exception) {
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _databaseChildSpan.setThrowable(__exception);
          }
          // The exception is rethrown after being recorded on the span, so the caller's coroutine
          // still fails with the original error.
          throw __exception;
        } finally {
          // Runs on both paths. It commits if setTransactionSuccessful was reached and rolls back
          // otherwise, then the span is closed.
          __db.endTransaction();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Clears the whole table in one transaction and returns Unit once the delete has committed.
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        // Borrows the shared compiled statement. It is handed back by release after the
        // transaction finishes, on the normal path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        final Unit _unit;
        try {
          // executeUpdateDelete returns the number of rows removed, but the count is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.OK);
          }
          _unit = Unit.INSTANCE;
        } catch (Exception __exception) {
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _databaseChildSpan.setThrowable(__exception);
          }
          throw __exception;
        } finally {
          __db.endTransaction();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
        }
        // Release comes after endTransaction, so the statement is free to reuse only once this
        // call has finished with it.
        __preparedStmtOfDeleteAll.release(_stmt);
        return _unit;
      }
    }, $completion);
  }

  // Sets the favorite flag of one review by id inside a write transaction and returns Unit.
  @Override
  public Object updateEntityFav(final long id, final boolean isFav,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntityFav.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Converts the flag to the same 1/0 encoding the insert adapter uses, so getFavReviews
        // sees rows updated here exactly like inserted ones.
        _tmp = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Arguments are bound before the transaction begins. Only the execution itself is inside
        // the transaction, where setTransactionSuccessful decides between commit and rollback.
        __db.beginTransaction();
        final Unit _unit;
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.OK);
          }
          _unit = Unit.INSTANCE;
        } catch (Exception __exception) {
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _databaseChildSpan.setThrowable(__exception);
          }
          throw __exception;
        } finally {
          __db.endTransaction();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
        }
        // Handing the statement back lets the next updateEntityFav call reuse it.
        __preparedStmtOfUpdateEntityFav.release(_stmt);
        return _unit;
      }
    }, $completion);
  }

  // Sets the score of one review by id inside a write transaction and returns Unit.
  @Override
  public Object updateEntityScore(final long id, final int score,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntityScore.acquire();
        int _argIndex = 1;
        // The int score is widened to long for binding, so any int value is stored unchanged. For
        // example, -3 stays -3.
        _stmt.bindLong(_argIndex, score);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        final Unit _unit;
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.OK);
          }
          _unit = Unit.INSTANCE;
        } catch (Exception __exception) {
          if (_databaseChildSpan != null) {
            _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _databaseChildSpan.setThrowable(__exception);
          }
          throw __exception;
        } finally {
          __db.endTransaction();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
        }
        __preparedStmtOfUpdateEntityScore.release(_stmt);
        return _unit;
      }
    }, $completion);
  }

  // Returns every review ordered by reviewOrder from highest to lowest. For example, stored orders
  // 1, 3 and 2 come back as 3, 2, 1. An empty table gives an empty list, not null.
  @Override
  public Object getAll(Continuation<? super List<ReviewEntity>> $completion) {
    final String _sql = "SELECT * FROM ReviewEntity ORDER BY reviewOrder DESC";
    // Takes a pooled query object sized for zero arguments. It goes back to the pool through
    // release on both the success and the error path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        // The false argument asks DBUtil not to copy the cursor, so rows are read straight from
        // the live cursor, which must be closed afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<ReviewEntity> _result;
        try {
          try {
            // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if
            // a column is missing, so a table that no longer matches this layout fails here rather
            // than returning wrong values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            // getCount sizes the list up front, so adding one entity per row does not need to grow
            // it.
            _result = new ArrayList<ReviewEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReviewEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpText;
              // Nullable text columns are checked with isNull first, so a NULL becomes a Java null
              // rather than whatever getString would return.
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final List<String> _tmpTranslations;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTranslations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTranslations);
              }
              // The converter receives null when the column is NULL, so how a missing translations
              // value is represented is decided by the converter.
              _tmpTranslations = GithubTypeConverters.INSTANCE.stringToSomeObjectList(_tmp);
              final String _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getString(_cursorIndexOfSound);
              }
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final long _tmpReviewOrder;
              _tmpReviewOrder = _cursor.getLong(_cursorIndexOfReviewOrder);
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              // Any nonzero integer reads as true. For example, a stored 1 gives true and a stored
              // 0 gives false.
              _tmpIsFavorite = _tmp_1 != 0;
              _item = new ReviewEntity(_tmpId,_tmpText,_tmpTranslations,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite);
              _result.add(_item);
            }
          } catch (Exception _exception) {
            // The inner catch only records the failure on the span. The outer catch then does the
            // cleanup that both kinds of failure need.
            if (_databaseChildSpan != null) {
              _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _databaseChildSpan.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          // On failure the cursor is closed, the span is finished and the statement is returned to
          // the pool before rethrowing, so nothing stays open.
          _cursor.close();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
          _statement.release();
          throw _throwable;
        }
        // On success the same cleanup runs in the same order, but the span is finished with an
        // explicit OK status.
        _cursor.close();
        if (_databaseChildSpan != null) {
          _databaseChildSpan.finish(SpanStatus.OK);
        }
        // After release the pooled query may be reused by another caller, so _statement must not
        // be touched after this point.
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Like getAll but stops after count rows, so the result holds the count highest reviewOrder
  // values. A count of 0 gives an empty list, and in SQLite a negative LIMIT means no limit.
  @Override
  public Object getWithLimit(final int count, Continuation<? super List<ReviewEntity>> $completion) {
    final String _sql = "SELECT * FROM ReviewEntity ORDER BY reviewOrder DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound when the method is called, before the query is scheduled on Room's
    // executor, so the callable sees the value passed in.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        // Reads the cursor the same way as getAll. Only the number of rows differs, because of the
        // bound LIMIT.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<ReviewEntity> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            // With a LIMIT, getCount is at most count, so the list is sized for the truncated
            // result.
            _result = new ArrayList<ReviewEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReviewEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final List<String> _tmpTranslations;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTranslations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTranslations);
              }
              _tmpTranslations = GithubTypeConverters.INSTANCE.stringToSomeObjectList(_tmp);
              final String _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getString(_cursorIndexOfSound);
              }
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final long _tmpReviewOrder;
              _tmpReviewOrder = _cursor.getLong(_cursorIndexOfReviewOrder);
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _item = new ReviewEntity(_tmpId,_tmpText,_tmpTranslations,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite);
              _result.add(_item);
            }
          } catch (Exception _exception) {
            if (_databaseChildSpan != null) {
              _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _databaseChildSpan.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          // Failure cleanup matches getAll: close the cursor, finish the span without a status
          // change, release the query, then rethrow.
          _cursor.close();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
          _statement.release();
          throw _throwable;
        }
        _cursor.close();
        if (_databaseChildSpan != null) {
          _databaseChildSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Returns the single review with the highest reviewOrder, or null when the table is empty. The
  // Continuation's nullable result carries that null back to the caller.
  @Override
  public Object getLastItem(Continuation<? super ReviewEntity> $completion) {
    // LIMIT 1 combined with descending order picks the top of the same order that getAll returns
    // first.
    final String _sql = "SELECT * FROM ReviewEntity ORDER BY reviewOrder DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReviewEntity>() {
      @Override
      public ReviewEntity call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final ReviewEntity _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            // Only the first row is read, through moveToFirst. With LIMIT 1 there is no second row
            // to ignore.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final List<String> _tmpTranslations;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTranslations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTranslations);
              }
              _tmpTranslations = GithubTypeConverters.INSTANCE.stringToSomeObjectList(_tmp);
              final String _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getString(_cursorIndexOfSound);
              }
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final long _tmpReviewOrder;
              _tmpReviewOrder = _cursor.getLong(_cursorIndexOfReviewOrder);
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _result = new ReviewEntity(_tmpId,_tmpText,_tmpTranslations,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite);
            } else {
              // An empty table leaves the cursor without a first row, and the method returns null
              // instead of throwing.
              _result = null;
            }
          } catch (Exception _exception) {
            if (_databaseChildSpan != null) {
              _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _databaseChildSpan.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          _cursor.close();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
          _statement.release();
          throw _throwable;
        }
        _cursor.close();
        if (_databaseChildSpan != null) {
          _databaseChildSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        // _result can be null here, on the empty-table branch only.
        return _result;
      }
    }, $completion);
  }

  // Returns only the reviews flagged as favorite, highest reviewOrder first. An empty list means
  // no row has the flag set to 1.
  @Override
  public Object getFavReviews(Continuation<? super List<ReviewEntity>> $completion) {
    // The filter matches only the exact value 1. Rows written by the insert adapter or
    // updateEntityFav store 1 or 0, so the filter selects exactly the favorites they wrote.
    final String _sql = "SELECT * FROM ReviewEntity where isFavorite = 1 ORDER BY reviewOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        // Cursor handling, entity rebuilding and cleanup follow the same pattern as getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<ReviewEntity> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            _result = new ArrayList<ReviewEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReviewEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final List<String> _tmpTranslations;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTranslations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTranslations);
              }
              _tmpTranslations = GithubTypeConverters.INSTANCE.stringToSomeObjectList(_tmp);
              final String _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getString(_cursorIndexOfSound);
              }
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final long _tmpReviewOrder;
              _tmpReviewOrder = _cursor.getLong(_cursorIndexOfReviewOrder);
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _item = new ReviewEntity(_tmpId,_tmpText,_tmpTranslations,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite);
              _result.add(_item);
            }
          } catch (Exception _exception) {
            if (_databaseChildSpan != null) {
              _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _databaseChildSpan.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          _cursor.close();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
          _statement.release();
          throw _throwable;
        }
        _cursor.close();
        if (_databaseChildSpan != null) {
          _databaseChildSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Favorites with a row cap: at most count favorite reviews, highest reviewOrder first. LIMIT
  // behaves as in getWithLimit for 0 and negative values.
  @Override
  public Object getFavReviewsWithLimit(final int count,
      Continuation<? super List<ReviewEntity>> $completion) {
    final String _sql = "SELECT * FROM ReviewEntity where isFavorite = 1 ORDER BY reviewOrder DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the LIMIT value. The isFavorite filter is part of the SQL text and
    // is not bound.
    _statement.bindLong(_argIndex, count);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        // Reading and cleanup follow the same pattern as getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<ReviewEntity> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            _result = new ArrayList<ReviewEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReviewEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final List<String> _tmpTranslations;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTranslations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTranslations);
              }
              _tmpTranslations = GithubTypeConverters.INSTANCE.stringToSomeObjectList(_tmp);
              final String _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getString(_cursorIndexOfSound);
              }
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final long _tmpReviewOrder;
              _tmpReviewOrder = _cursor.getLong(_cursorIndexOfReviewOrder);
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _item = new ReviewEntity(_tmpId,_tmpText,_tmpTranslations,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite);
              _result.add(_item);
            }
          } catch (Exception _exception) {
            if (_databaseChildSpan != null) {
              _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _databaseChildSpan.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          _cursor.close();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
          _statement.release();
          throw _throwable;
        }
        _cursor.close();
        if (_databaseChildSpan != null) {
          _databaseChildSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Returns the reviews whose id appears in ids, ordered by reviewOrder rather than by list order.
  // Ids with no matching row are simply absent from the result.
  @Override
  public Object getAllIds(final List<Long> ids, Continuation<? super List<ReviewEntity>> $completion) {
    // The SQL is built per call, because the number of placeholders in the IN list depends on
    // ids.size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ReviewEntity WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id. For example, ids [5, 9] give IN (?,?) with 5
    // bound at index 1 and 9 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY reviewOrder DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the IN list holds the only parameters, so
    // the pooled query is sized to match.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element is unboxed to long when bound, so the list must not contain null. A repeated id
    // binds twice but still matches its row only once under IN.
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        // From here the cursor is read and cleaned up as in getAll. The loop variable is named
        // _item_1 so it does not clash with the _item used in the binding loop above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<ReviewEntity> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "translations");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
            final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            _result = new ArrayList<ReviewEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ReviewEntity _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final List<String> _tmpTranslations;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTranslations)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTranslations);
              }
              _tmpTranslations = GithubTypeConverters.INSTANCE.stringToSomeObjectList(_tmp);
              final String _tmpSound;
              if (_cursor.isNull(_cursorIndexOfSound)) {
                _tmpSound = null;
              } else {
                _tmpSound = _cursor.getString(_cursorIndexOfSound);
              }
              final long _tmpLevelId;
              _tmpLevelId = _cursor.getLong(_cursorIndexOfLevelId);
              final long _tmpReviewOrder;
              _tmpReviewOrder = _cursor.getLong(_cursorIndexOfReviewOrder);
              final int _tmpScore;
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _item_1 = new ReviewEntity(_tmpId,_tmpText,_tmpTranslations,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite);
              _result.add(_item_1);
            }
          } catch (Exception _exception) {
            if (_databaseChildSpan != null) {
              _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _databaseChildSpan.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          _cursor.close();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
          _statement.release();
          throw _throwable;
        }
        _cursor.close();
        if (_databaseChildSpan != null) {
          _databaseChildSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Returns the number of reviews as an Integer, counting rows with a non-null id.
  @Override
  public Object getReviewCount(Continuation<? super Integer> $completion) {
    // count(id) skips rows whose id is NULL, so it can differ from count(*) only if such rows
    // exist.
    final String _sql = "SELECT count(id) FROM ReviewEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _databaseSpan = Sentry.getSpan();
        ISpan _databaseChildSpan;
        if (_databaseSpan != null) {
          _databaseChildSpan = _databaseSpan.startChild("db", "tr.com.privolix.arabee.database.dao.ReviewDao");
        } else {
          _databaseChildSpan = null;
        }

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final Integer _result;
        try {
          try {
            // The aggregate result is the first column of the first row. For example, a table of
            // 12 rows yields 12.
            if (_cursor.moveToFirst()) {
              _result = _cursor.getInt(0);
            } else {
              // Covers a cursor with no row, in which case the count is reported as 0 rather than
              // null.
              _result = 0;
            }
          } catch (Exception _exception) {
            if (_databaseChildSpan != null) {
              _databaseChildSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _databaseChildSpan.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          _cursor.close();
          if (_databaseChildSpan != null) {
            _databaseChildSpan.finish();
          }
          _statement.release();
          throw _throwable;
        }
        _cursor.close();
        if (_databaseChildSpan != null) {
          _databaseChildSpan.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Returns an empty list, so no type converters are declared as required for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
