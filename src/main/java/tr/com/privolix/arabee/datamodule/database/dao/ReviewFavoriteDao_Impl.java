/*
 * Implements the ReviewFavoriteDao interface on a Room database for the ReviewFavoriteEntity
 * table, whose rows carry text, translation, sound, level, review order, score, a favorite flag
 * and a sync-required flag. Every method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, so callers suspend until it finishes. Writes pass true as the
 * transaction flag and also open their own transaction around the statement. Fixed write
 * statements are built once in the constructor and shared; each call acquires one, binds it, runs
 * it and releases it. Reads acquire a pooled RoomSQLiteQuery, turn each cursor row into a new
 * entity and release the query afterward. Each callable opens a Sentry child span under the
 * caller's current span, when there is one, and finishes it when the work ends.
 */
package tr.com.privolix.arabee.datamodule.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

import tr.com.privolix.arabee.datamodule.database.entity.ReviewFavoriteEntity;

/**
 * Holds one insertion adapter and six shared statements, all tied to the database given to the
 * constructor, so an instance only ever works against that one database.
 */
@SuppressWarnings("unchecked")
public final class ReviewFavoriteDao_Impl implements ReviewFavoriteDao {
  /**
   * The database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT OR REPLACE for one entity at a time; insertAll hands it the whole list inside
   * a single transaction.
   */
  private final EntityInsertionAdapter<ReviewFavoriteEntity> __insertionAdapterOfReviewFavoriteEntity;

  /**
   * Shared statement with no placeholders that removes every row from ReviewFavoriteEntity, so
   * each call runs it without binding anything.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Shared statement that sets isFavorite for one id; placeholder 1 takes the flag as 0 or 1 and
   * placeholder 2 takes the id.
   */
  private final SharedSQLiteStatement __updateEntityFavStatement;

  /**
   * Shared statement that sets the score of one id; placeholder 1 is the score and placeholder 2
   * is the id.
   */
  private final SharedSQLiteStatement __updateEntityScoreStatement;

  /**
   * Unlike every other statement here, this one targets the ReviewEntity table and empties it
   * completely, leaving ReviewFavoriteEntity untouched.
   */
  private final SharedSQLiteStatement __deleteArchivedAllStatement;

  /**
   * Shared statement that sets isFavorite and inverts syncRequired for one id in a single UPDATE,
   * so both columns change together or not at all.
   */
  private final SharedSQLiteStatement __updateEntityFavRequiredSyncStatement;

  /**
   * Shared statement that clears syncRequired on every row of ReviewFavoriteEntity at once.
   */
  private final SharedSQLiteStatement __resetAllRequiredSyncStatement;

  /**
   * Only builds the adapter and the statement objects around their SQL text; it runs no query
   * itself, so the database can be passed in before it has been used.
   */
  public ReviewFavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewFavoriteEntity = new EntityInsertionAdapter<ReviewFavoriteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions used in bind below, from id at position 1
        // through syncRequired at position 9. OR REPLACE means that a new row clashing with an
        // existing row on a unique or primary key constraint deletes the old row first, so storing
        // an entity whose id already exists overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ReviewFavoriteEntity` (`id`,`text`,`translation`,`sound`,`levelId`,`reviewOrder`,`score`,`isFavorite`,`syncRequired`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Fills the nine placeholders for one entity; the adapter calls it once for each list
      // element and reuses the same statement every time.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReviewFavoriteEntity entity) {
        statement.bindLong(1, entity.getId());
        // Text, translation and sound may be null; a null goes in as SQL NULL through bindNull,
        // and the reads below turn SQL NULL back into null, so nulls survive the round trip.
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getTranslation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTranslation());
        }
        if (entity.getSound() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSound());
        }
        // levelId, reviewOrder and score are bound as integers; score is an int widened to long,
        // so no value is lost.
        statement.bindLong(5, entity.getLevelId());
        statement.bindLong(6, entity.getReviewOrder());
        statement.bindLong(7, entity.getScore());
        // SQLite has no boolean column type, so each flag is stored as 1 for true and 0 for false;
        // the reads treat any nonzero value as true.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getSyncRequired() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReviewFavoriteEntity";
        return _query;
      }
    };
    this.__updateEntityFavStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ReviewFavoriteEntity SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updateEntityScoreStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ReviewFavoriteEntity SET score = ? WHERE id = ?";
        return _query;
      }
    };
    this.__deleteArchivedAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReviewEntity";
        return _query;
      }
    };
    this.__updateEntityFavRequiredSyncStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // NOT syncRequired inverts the stored flag instead of setting it: a row holding 0 becomes
        // 1 and a row holding 1 becomes 0. Two calls for the same id therefore bring the sync flag
        // back to where it started, while isFavorite keeps whichever value was passed last.
        final String _query = "UPDATE ReviewFavoriteEntity SET isFavorite = ?, syncRequired = NOT syncRequired WHERE id=?";
        return _query;
      }
    };
    this.__resetAllRequiredSyncStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ReviewFavoriteEntity SET syncRequired = 0";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so if any insert throws, endTransaction runs without
   * setTransactionSuccessful and none of the rows are kept. An empty list opens and commits a
   * transaction with no inserts. Passing true tells CoroutinesRoom that the callable is
   * transactional work.
   */
  @Override
  public Object insertAll(final List<ReviewFavoriteEntity> reviews,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sentry.getSpan gives the span active for the caller; when there is none, no child is
        // created and the null checks below skip every span call.
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        // The transaction opens before the insert, and endTransaction sits in finally so that an
        // exception cannot leave the transaction open on this connection.
        __db.beginTransaction();
        try {
          // The adapter binds and runs its shared statement once for each element of the list.
          __insertionAdapterOfReviewFavoriteEntity.insert(reviews);
          // This line is reached only when every insert returned normally; endTransaction commits
          // only if it was called and rolls back otherwise.
          __db.setTransactionSuccessful();
          // The span is marked OK only on the success path; if an exception escapes, the span is
          // finished in finally with no status set.
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction before finishing the span lets the span's time include the
          // commit or rollback.
          __db.endTransaction();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
        }
      }
    }, continuation);
  }

  /**
   * Empties ReviewFavoriteEntity inside a transaction and returns Unit whether or not any rows
   * were present.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        // acquire hands out the shared statement object; the outer finally releases it even when
        // the transaction throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows returned here is discarded, so callers cannot tell an
            // empty table from a full one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_tmpSpan != null) {
              _tmpSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_tmpSpan != null) {
              _tmpSpan.finish();
            }
          }
        } finally {
          __deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets the favorite flag of the row with reviewId and leaves syncRequired alone. An id that
   * matches no row changes nothing and raises no error, because the affected count is ignored.
   */
  @Override
  public Object updateEntityFav(final long reviewId, final boolean isFavorite,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final SupportSQLiteStatement _stmt = __updateEntityFavStatement.acquire();
        // Binding happens before the transaction opens. Positions follow the order of the question
        // marks in the UPDATE text, for example reviewId 42 with isFavorite true binds 1 at
        // position 1 and 42 at position 2.
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reviewId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_tmpSpan != null) {
              _tmpSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            // The transaction ends in the inner finally and the statement is released in the outer
            // one, so on an exception the rollback happens before the shared statement is handed
            // back.
            __db.endTransaction();
            if (_tmpSpan != null) {
              _tmpSpan.finish();
            }
          }
        } finally {
          __updateEntityFavStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes score to the row with reviewId; for example reviewId 3 with score 7 binds 7 then 3. A
   * missing id is silently a no-op.
   */
  @Override
  public Object updateEntityScore(final long reviewId, final int score,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final SupportSQLiteStatement _stmt = __updateEntityScoreStatement.acquire();
        int _argIndex = 1;
        // The int score is widened to long for binding, so every int value is stored unchanged.
        _stmt.bindLong(_argIndex, score);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reviewId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_tmpSpan != null) {
              _tmpSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_tmpSpan != null) {
              _tmpSpan.finish();
            }
          }
        } finally {
          __updateEntityScoreStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the ReviewEntity table inside a transaction opened on this DAO's database; rows of
   * ReviewFavoriteEntity remain as they were.
   */
  @Override
  public Object deleteArchivedAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final SupportSQLiteStatement _stmt = __deleteArchivedAllStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            // With no WHERE clause, the statement removes every row of that table in one step.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_tmpSpan != null) {
              _tmpSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_tmpSpan != null) {
              _tmpSpan.finish();
            }
          }
        } finally {
          __deleteArchivedAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets the favorite flag and inverts the sync flag of one row in one statement. Calling it twice
   * for the same id with the same flag leaves syncRequired as it started, which is how a change
   * followed by its undo stops counting as pending.
   */
  @Override
  public Object updateEntityFavRequiredSync(final long reviewId, final boolean isFavorite,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final SupportSQLiteStatement _stmt = __updateEntityFavRequiredSyncStatement.acquire();
        int _argIndex = 1;
        // The flag goes into placeholder 1 as 0 or 1 and the id into placeholder 2, matching the
        // order of the question marks in the UPDATE text.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reviewId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_tmpSpan != null) {
              _tmpSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_tmpSpan != null) {
              _tmpSpan.finish();
            }
          }
        } finally {
          __updateEntityFavRequiredSyncStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears syncRequired on every row. Afterward getRequiredSyncIds returns an empty list until
   * updateEntityFavRequiredSync inverts a flag again or insertAll stores an entity whose flag is
   * set.
   */
  @Override
  public Object resetAllRequiredSync(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final SupportSQLiteStatement _stmt = __resetAllRequiredSyncStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            // Because the UPDATE has no WHERE clause, rows whose flag is already 0 are rewritten
            // with the same value.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_tmpSpan != null) {
              _tmpSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_tmpSpan != null) {
              _tmpSpan.finish();
            }
          }
        } finally {
          __resetAllRequiredSyncStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every row as an entity, highest reviewOrder first, or an empty list when the table is
   * empty. Passing false tells CoroutinesRoom that this read needs no transaction.
   */
  @Override
  public Object getAll(final Continuation<? super List<ReviewFavoriteEntity>> continuation) {
    final String _sql = "SELECT * FROM ReviewFavoriteEntity ORDER BY reviewOrder DESC";
    // Takes a query object for zero arguments from Room's shared pool; the callable's finally
    // hands it back with release, so it must not be touched after the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewFavoriteEntity>>() {
      @Override
      public List<ReviewFavoriteEntity> call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        // The false argument leaves the cursor uncopied, which is why it has to be closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, rather than once for
          // each row; getColumnIndexOrThrow throws if a column is missing, for example after a
          // column rename.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
          // The list is pre-sized to the cursor's row count so that adding rows does not make it
          // grow.
          final List<ReviewFavoriteEntity> _result = new ArrayList<ReviewFavoriteEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the loop runs once per row; with zero rows
          // it never runs and an empty list is returned rather than null.
          while (_cursor.moveToNext()) {
            final ReviewFavoriteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            // Checking isNull first keeps a SQL NULL as a Java null instead of reading it through
            // getString.
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero value reads as true, so a stored 2 would become true; the bind above
            // only ever writes 0 or 1.
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpSyncRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncRequired);
            _tmpSyncRequired = _tmp_1 != 0;
            // The argument order must match the entity constructor: id, text, translation, sound,
            // levelId, reviewOrder, score, isFavorite, syncRequired.
            _item = new ReviewFavoriteEntity(_tmpId,_tmpText,_tmpTranslation,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite,_tmpSyncRequired);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, so the pooled object is
          // not rebound while rows are still being read. Unlike the writes, a read sets no status
          // on its span and only finishes it.
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same mapping as getAll, capped at size rows. With reviewOrder values 9, 7, 4 and 2 and size 2,
   * the result holds the rows for 9 and 7. A size of 0 gives an empty list, and because SQLite
   * treats a negative LIMIT as no limit, a negative size returns every row.
   */
  @Override
  public Object getWithLimit(final int size,
      final Continuation<? super List<ReviewFavoriteEntity>> continuation) {
    final String _sql = "SELECT * FROM ReviewFavoriteEntity ORDER BY reviewOrder DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound on the calling thread before execute, so the query is complete by the
    // time the callable runs.
    _statement.bindLong(_argIndex, size);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewFavoriteEntity>>() {
      @Override
      public List<ReviewFavoriteEntity> call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
          final List<ReviewFavoriteEntity> _result = new ArrayList<ReviewFavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReviewFavoriteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpSyncRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncRequired);
            _tmpSyncRequired = _tmp_1 != 0;
            _item = new ReviewFavoriteEntity(_tmpId,_tmpText,_tmpTranslation,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite,_tmpSyncRequired);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the row with the highest reviewOrder, or null when the table is empty; if several rows
   * share that highest value, SQLite decides which one comes first.
   */
  @Override
  public Object getLastItem(final Continuation<? super ReviewFavoriteEntity> continuation) {
    final String _sql = "SELECT * FROM ReviewFavoriteEntity ORDER BY reviewOrder DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReviewFavoriteEntity>() {
      @Override
      public ReviewFavoriteEntity call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
          final ReviewFavoriteEntity _result;
          // moveToFirst fails only when the query produced no row, which happens only for an empty
          // table, and that case yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpSyncRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncRequired);
            _tmpSyncRequired = _tmp_1 != 0;
            // Only the first row is mapped, because the query's LIMIT 1 never returns more than
            // one.
            _result = new ReviewFavoriteEntity(_tmpId,_tmpText,_tmpTranslation,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite,_tmpSyncRequired);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns only rows whose isFavorite equals 1, highest reviewOrder first. Since bind writes the
   * flag only as 0 or 1, this matches every favorite stored through this class.
   */
  @Override
  public Object getFavReviews(final Continuation<? super List<ReviewFavoriteEntity>> continuation) {
    final String _sql = "SELECT * FROM ReviewFavoriteEntity where isFavorite = 1 ORDER BY reviewOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewFavoriteEntity>>() {
      @Override
      public List<ReviewFavoriteEntity> call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
          final List<ReviewFavoriteEntity> _result = new ArrayList<ReviewFavoriteEntity>(_cursor.getCount());
          // Each matching row becomes a new entity; when there are no favorites, the loop does not
          // run and the list stays empty.
          while (_cursor.moveToNext()) {
            final ReviewFavoriteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpSyncRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncRequired);
            _tmpSyncRequired = _tmp_1 != 0;
            _item = new ReviewFavoriteEntity(_tmpId,_tmpText,_tmpTranslation,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite,_tmpSyncRequired);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Favorites only, highest reviewOrder first, at most size rows. With favorites at reviewOrder 8,
   * 5 and 1 and size 2, the result holds the rows for 8 and 5; a negative size, as in
   * getWithLimit, means no limit.
   */
  @Override
  public Object getFavReviewsWithLimit(final int size,
      final Continuation<? super List<ReviewFavoriteEntity>> continuation) {
    final String _sql = "SELECT * FROM ReviewFavoriteEntity where isFavorite = 1 ORDER BY reviewOrder DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the LIMIT, so the limit always goes into position 1.
    _statement.bindLong(_argIndex, size);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewFavoriteEntity>>() {
      @Override
      public List<ReviewFavoriteEntity> call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
          final List<ReviewFavoriteEntity> _result = new ArrayList<ReviewFavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReviewFavoriteEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpSyncRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncRequired);
            _tmpSyncRequired = _tmp_1 != 0;
            _item = new ReviewFavoriteEntity(_tmpId,_tmpText,_tmpTranslation,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite,_tmpSyncRequired);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the stored rows whose id appears in ids, sorted by reviewOrder rather than by their
   * order in the list. Ids with no row are skipped, and an id listed twice still yields its row
   * only once, since IN tests membership.
   */
  @Override
  public Object getAllIds(final List<Long> ids,
      final Continuation<? super List<ReviewFavoriteEntity>> continuation) {
    // The SQL is built at run time because the number of placeholders depends on the list length.
    // For example, ids 4, 9 and 12 give IN (?,?,?) with 4, 9 and 12 bound at positions 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ReviewFavoriteEntity WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY reviewOrder DESC");
    final String _sql = _stringBuilder.toString();
    // The zero counts the placeholders outside the IN list, of which this query has none, so the
    // argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed into bindLong, so the list must not contain null; positions start at 1
    // and go up by one per element.
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReviewFavoriteEntity>>() {
      @Override
      public List<ReviewFavoriteEntity> call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final int _cursorIndexOfReviewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewOrder");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
          final List<ReviewFavoriteEntity> _result = new ArrayList<ReviewFavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // This variable is named _item_1 because _item is already taken by the loop variable
            // in the enclosing method.
            final ReviewFavoriteEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpSyncRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncRequired);
            _tmpSyncRequired = _tmp_1 != 0;
            _item_1 = new ReviewFavoriteEntity(_tmpId,_tmpText,_tmpTranslation,_tmpSound,_tmpLevelId,_tmpReviewOrder,_tmpScore,_tmpIsFavorite,_tmpSyncRequired);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows whose id is not null; an empty table gives 0.
   */
  @Override
  public Object getReviewCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(id) FROM ReviewFavoriteEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query with no GROUP BY returns one row, and if the cursor ever had none,
          // the fallback still reports 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is read by position because the query selects only the single count
            // expression.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the ids of rows whose syncRequired is exactly 1, in no guaranteed order since the
   * query has no ORDER BY. For example, after updateEntityFavRequiredSync inverts id 5 from 0 to
   * 1, id 5 appears here until resetAllRequiredSync or a second inversion clears it.
   */
  @Override
  public Object getRequiredSyncIds(final Continuation<? super List<Long>> continuation) {
    final String _sql = "SELECT id FROM ReviewFavoriteEntity WHERE syncRequired=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _tmpParentSpan = Sentry.getSpan();
        final ISpan _tmpSpan = _tmpParentSpan != null ? _tmpParentSpan.startChild("db.sql.room", "tr.com.privolix.arabee.datamodule.database.dao.ReviewFavoriteDao") : null;

        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Position 0 is the only selected column, and the long is boxed into a Long for the
            // result list.
            _item = _cursor.getLong(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that this DAO needs no TypeConverter classes, because every column maps straight onto
   * a long, a String or an int-backed boolean.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
