/*
 * Implements OTAKeyDao on Room for the OTAKey table with one insert-or-replace, two deletes, a
 * single-key lookup and a count. The write statements are built once in the constructor and
 * reused. Each SharedSQLiteStatement is acquired and released per call, while the insertion
 * adapter binds each SlickOtaKey field to its column. Every method does its work through execute
 * and returns the value itself. Writes run inside a transaction that commits only when
 * setTransactionSuccessful is reached.
 */
package sg.melsalia.sdk.keyprovider.repository.local.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sg.melsalia.sdk.model.SlickOtaKey;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OTAKeyDao_Impl implements OTAKeyDao {
  // The database every statement and query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SlickOtaKey> __insertionAdapterOfSlickOtaKey;

  // Shared between calls, so each use acquires it and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeys;

  public OTAKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlickOtaKey = new EntityInsertionAdapter<SlickOtaKey>(__db) {
      @Override
      protected String createQuery() {
        // A row that clashes with a unique constraint replaces the existing row instead of
        // failing. The six placeholders follow the column order that bind uses.
        return "INSERT OR REPLACE INTO `OTAKey` (`id`,`otaId`,`vehicleId`,`otaExtId`,`beginDate`,`endDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SlickOtaKey value) {
        // Null fields are bound as SQL NULL, because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // otaId is a primitive long and is always bound as a number.
        stmt.bindLong(2, value.getOtaId());
        if (value.getVehicleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicleId());
        }
        if (value.getOtaExtId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOtaExtId());
        }
        if (value.getBeginDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBeginDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
      }
    };
    this.__preparedStmtOfDeleteKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null vehicleId binds NULL, and vehicleId = NULL is never true in SQL, so no row is
        // deleted.
        final String _query = "delete from OTAKey where vehicleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every key row is removed.
        final String _query = "delete from OTAKey";
        return _query;
      }
    };
  }

  // room-ktx (CoroutinesRoom) is not on the class path, so each suspend query runs on the
  // caller's thread and its value is returned at once: the suspend caller sees a call that
  // completed without suspending.
  private static <T> T execute(final Callable<T> callable) {
    // Runtime exceptions pass through unchanged. Checked ones such as SQL errors are wrapped in a
    // RuntimeException, so callers only see unchecked exceptions.
    try {
      return callable.call();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public Object insertOrUpdateKey(final SlickOtaKey otaKey, final Continuation<? super Long> $completion) {
    return execute(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertion throws, endTransaction runs without setTransactionSuccessful and the insert
        // is rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSlickOtaKey.insertAndReturnId(otaKey);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object deleteKey(final String vehicleId, final Continuation<? super Unit> $completion) {
    return execute(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKey.acquire();
        // The query has one placeholder, at index 1.
        int _argIndex = 1;
        if (vehicleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vehicleId);
        }
        // The release sits in the outer finally, so the shared statement goes back even when the
        // transaction throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteKey.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object deleteKeys(final Continuation<? super Unit> $completion) {
    return execute(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeys.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteKeys.release(_stmt);
        }
      }
    });
  }

  @Override
  public Object getKey(final String vehicleId, final Continuation<? super SlickOtaKey> $completion) {
    // With several keys for a vehicle, the one with the smallest beginDate comes back. beginDate
    // is compared as text, and SQLite sorts NULL before any value.
    final String _sql = "select * from OTAKey where vehicleId=? order by beginDate LIMIT 1";
    // Acquired outside the callable and released in its finally block, so each getKey call must
    // run the callable exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    return execute(new Callable<SlickOtaKey>() {
      @Override
      public SlickOtaKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOtaId = CursorUtil.getColumnIndexOrThrow(_cursor, "otaId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfOtaExtId = CursorUtil.getColumnIndexOrThrow(_cursor, "otaExtId");
          final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beginDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final SlickOtaKey _result;
          // With no matching row the result is null, which KeyRepository.getKey passes on as no
          // key stored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpOtaId;
            _tmpOtaId = _cursor.getLong(_cursorIndexOfOtaId);
            final String _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
            }
            final String _tmpOtaExtId;
            if (_cursor.isNull(_cursorIndexOfOtaExtId)) {
              _tmpOtaExtId = null;
            } else {
              _tmpOtaExtId = _cursor.getString(_cursorIndexOfOtaExtId);
            }
            final String _tmpBeginDate;
            if (_cursor.isNull(_cursorIndexOfBeginDate)) {
              _tmpBeginDate = null;
            } else {
              _tmpBeginDate = _cursor.getString(_cursorIndexOfBeginDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // Constructor arguments follow the table's column order.
            _result = new SlickOtaKey(_tmpId,_tmpOtaId,_tmpVehicleId,_tmpOtaExtId,_tmpBeginDate,_tmpEndDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled query are freed even when reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public Object getCount(final Continuation<? super Long> $completion) {
    // count(*) without GROUP BY always yields exactly one row, so an empty table returns 0 rather
    // than null.
    final String _sql = "select count(*) from OTAKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return execute(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  // Every column maps to a String or a long, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
