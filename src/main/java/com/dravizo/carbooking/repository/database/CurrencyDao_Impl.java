/*
 * Stores and reads currency rows, each a symbol and a code, in the currency table of a
 * RoomDatabase. saveCurrencyList writes a whole list in one transaction through a reusable
 * insertion adapter, so the rows land together or not at all, and getCurrencyList maps every row
 * of the table back to a CurrencyModel.
 */
package com.dravizo.carbooking.repository.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravizo.carbooking.model.CurrencyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrencyModel> __insertionAdapterOfCurrencyModel;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyModel = new EntityInsertionAdapter<CurrencyModel>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing one on a unique or primary
        // key overwrite it instead of aborting the batch.
        return "INSERT OR REPLACE INTO `currency` (`symbol`,`code`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CurrencyModel value) {
        // Symbol and code are bound with no null branch, so both must be non-null on every model
        // passed in; placeholders 1 and 2 follow the column order of the query above.
        stmt.bindString(1, value.getSymbol());
        stmt.bindString(2, value.getCode());
      }
    };
  }

  @Override
  public void saveCurrencyList(final List<CurrencyModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrencyModel.insert(list);
      // Marking success before endTransaction is what commits; if insert throws, this is skipped
      // and endTransaction rolls back every row of the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A plain query: it runs on the calling thread and returns an empty list for an empty table.
  @Override
  public List<CurrencyModel> getCurrencyList() {
    final String _sql = "SELECT * FROM currency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final List<CurrencyModel> _result = new ArrayList<CurrencyModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CurrencyModel _item = new CurrencyModel();
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, in finally, so it goes back to the
      // pool even when a column lookup throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
