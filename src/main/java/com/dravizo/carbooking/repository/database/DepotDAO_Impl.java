/*
 * Persists depot records in a table named depot of a RoomDatabase and serves them back as
 * observable lists. The constructor builds two reusable pieces, an insertion adapter for batch
 * writes and a shared delete statement, which save and removeAll each run inside their own
 * transaction. getDepotList and getDepot return LiveData whose Callable turns every cursor row
 * into a DepotModel; the invalidation tracker reruns that Callable when the depot table changes,
 * so observers see new data after save or removeAll. Nullable columns map to and from null
 * explicitly, and the workshop flag is stored as an integer.
 */
package com.dravizo.carbooking.repository.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravizo.carbooking.model.DepotModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepotDAO_Impl implements DepotDAO {
  private final RoomDatabase __db;

  // Built once per DAO and reused by each save call, which binds every model of the list in turn
  // to the same compiled insert.
  private final EntityInsertionAdapter<DepotModel> __insertionAdapterOfDepotModel;

  // Shared statement for the full-table delete; acquire and release in removeAll lend it out so
  // repeated calls reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public DepotDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepotModel = new EntityInsertionAdapter<DepotModel>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders follow this column order and bind fills them by the same positions;
        // INSERT OR REPLACE overwrites a row that clashes on a unique or primary key instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `depot` (`countryId`,`companyId`,`name`,`address`,`lat`,`lng`,`availableVehicleCount`,`workshop`,`id`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DepotModel value) {
        // Each nullable field gets an explicit bindNull branch, because unboxing a null Integer
        // for bindLong would throw a NullPointerException.
        if (value.getCountryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCountryId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCompanyId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLng());
        }
        if (value.getAvailableVehicleCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAvailableVehicleCount());
        }
        // The Boolean becomes 1 or 0 for the integer column and null stays null: true binds 1,
        // false binds 0, an unset flag binds NULL.
        final Integer _tmp_1 = value.getWorkshop() == null ? null : (value.getWorkshop() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Unlike the other fields, id is bound with no null branch, so every DepotModel saved
        // needs a non-null id.
        stmt.bindString(9, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM depot";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<DepotModel> depots) {
    // Throws if the caller is inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepotModel.insert(depots);
      // Without this flag endTransaction rolls back, so an exception on any one depot undoes the
      // whole list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // to the shared slot whether the delete succeeds, throws or fails to commit.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row; once committed, the change to depot makes the invalidation tracker
        // rerun live queries on that table.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DepotModel>> getDepotList() {
    final String _sql = "SELECT * FROM depot";
    // Acquired once here rather than inside call, because the LiveData reruns this same statement
    // on every invalidation of the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the depot table; false means each rerun of the Callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"depot"}, false, new Callable<List<DepotModel>>() {
      @Override
      public List<DepotModel> call() throws Exception {
        // Runs off the calling thread, on Room's query executor; each rerun opens a new cursor and
        // closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per query, not per row; a missing column throws
          // before any row is read.
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAvailableVehicleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availableVehicleCount");
          final int _cursorIndexOfWorkshop = CursorUtil.getColumnIndexOrThrow(_cursor, "workshop");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count, so an empty table gives an empty list, never null.
          final List<DepotModel> _result = new ArrayList<DepotModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DepotModel _item = new DepotModel();
            final Integer _tmpCountryId;
            // isNull is checked first because getInt returns 0 for NULL, which would turn a
            // missing country id into a real zero.
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            _item.setCountryId(_tmpCountryId);
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final Integer _tmpAvailableVehicleCount;
            if (_cursor.isNull(_cursorIndexOfAvailableVehicleCount)) {
              _tmpAvailableVehicleCount = null;
            } else {
              _tmpAvailableVehicleCount = _cursor.getInt(_cursorIndexOfAvailableVehicleCount);
            }
            _item.setAvailableVehicleCount(_tmpAvailableVehicleCount);
            final Boolean _tmpWorkshop;
            if (_cursor.isNull(_cursorIndexOfWorkshop)) {
              _tmpWorkshop = null;
            } else {
              // Any non-zero value reads back as true, so 1 gives true, 0 gives false and NULL
              // stays null, mirroring the 1 or 0 written by bind.
              _tmpWorkshop = _cursor.getInt(_cursorIndexOfWorkshop) != 0;
            }
            _item.setWorkshop(_tmpWorkshop);
            final String _tmpId;
            // id is read without an isNull check, matching its unconditional bind on insert.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement can't be released at the end of call, since later invalidations rerun it; it
      // returns to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The two coordinates are bound once, when the LiveData is built, and every rerun reuses those
  // bindings, so a different location needs a new call.
  @Override
  public LiveData<List<DepotModel>> getDepot(final String lat, final String lng) {
    final String _sql = "SELECT * FROM Depot WHERE latitude = ? AND longitude= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null coordinate is bound as SQL NULL rather than skipped, keeping both placeholders
    // filled; lat fills argument 1 and lng argument 2.
    if (lat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lat);
    }
    _argIndex = 2;
    if (lng == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lng);
    }
    // Same row mapping as getDepotList, observing the depot table so the result is recomputed
    // after save or removeAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"depot"}, false, new Callable<List<DepotModel>>() {
      @Override
      public List<DepotModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAvailableVehicleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "availableVehicleCount");
          final int _cursorIndexOfWorkshop = CursorUtil.getColumnIndexOrThrow(_cursor, "workshop");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DepotModel> _result = new ArrayList<DepotModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DepotModel _item = new DepotModel();
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            _item.setCountryId(_tmpCountryId);
            final Integer _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            }
            _item.setCompanyId(_tmpCompanyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final String _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final Integer _tmpAvailableVehicleCount;
            if (_cursor.isNull(_cursorIndexOfAvailableVehicleCount)) {
              _tmpAvailableVehicleCount = null;
            } else {
              _tmpAvailableVehicleCount = _cursor.getInt(_cursorIndexOfAvailableVehicleCount);
            }
            _item.setAvailableVehicleCount(_tmpAvailableVehicleCount);
            final Boolean _tmpWorkshop;
            if (_cursor.isNull(_cursorIndexOfWorkshop)) {
              _tmpWorkshop = null;
            } else {
              _tmpWorkshop = _cursor.getInt(_cursorIndexOfWorkshop) != 0;
            }
            _item.setWorkshop(_tmpWorkshop);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty: every column maps directly to a string, an integer or the 1/0 workshop
  // flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
