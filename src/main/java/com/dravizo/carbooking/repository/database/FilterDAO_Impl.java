/*
 * Keeps a list of Option rows in the SQLite table filter through Room and hands them back as live
 * data. Writes run in transactions, and the insert uses INSERT OR REPLACE, so a row that collides
 * with an existing key replaces the old one instead of failing. delete clears the whole table.
 * getFilter returns LiveData that runs the SELECT again each time Room's invalidation tracker
 * reports a write to the filter table.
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

import com.dravizo.carbooking.model.Option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDAO_Impl extends FilterDAO {
  // The database every statement runs on; its begin, success and end calls bracket each write
  // below.
  private final RoomDatabase __db;

  // Binds each Option to the seven placeholders in the column order of the INSERT.
  private final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  // One compiled DELETE that is handed out by acquire and must come back through release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FilterDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `filter` (`name`,`entryValue`,`display`,`parentName`,`selected`,`notApplied`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Option value) {
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getEntryValue());
        stmt.bindString(3, value.getDisplay());
        stmt.bindString(4, value.getParentName());
        // Booleans are stored as 1 or 0, and getFilter reads any nonzero value back as true.
        stmt.bindLong(5, value.getSelected() ? 1 : 0);
        stmt.bindLong(6, value.getNotApplied() ? 1 : 0);
        stmt.bindString(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filter";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<Option> filter) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so a failure partway through leaves none of it
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOption.insert(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the statement for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Runs the delete and the insert of the base class in one transaction.
  @Override
  public void insertAndDeleteInTransaction(final List<Option> optionList) {
    // Writes made by the inner call join this transaction and commit only if it returns normally;
    // an exception skips setTransactionSuccessful, so endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      super.insertAndDeleteInTransaction(optionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Option>> getFilter() {
    final String _sql = "SELECT * FROM filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; call() runs again on each change to the
    // filter table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"filter"}, false, new Callable<List<Option>>() {
      @Override
      public List<Option> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per run; a missing column throws rather than reading the
          // wrong one.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEntryValue = CursorUtil.getColumnIndexOrThrow(_cursor, "entryValue");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfNotApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "notApplied");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty table gives an empty list, not null.
          final List<Option> _result = new ArrayList<Option>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpEntryValue;
            _tmpEntryValue = _cursor.getInt(_cursorIndexOfEntryValue);
            final String _tmpDisplay;
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            final String _tmpParentName;
            _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            // Four fields go through the constructor and the other three through setters
            // afterwards.
            final Option _item = new Option(_tmpName, _tmpEntryValue, _tmpDisplay, _tmpParentName);
            final boolean _tmpSelected;
            _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpNotApplied;
            _tmpNotApplied = _cursor.getInt(_cursorIndexOfNotApplied) != 0;
            _item.setNotApplied(_tmpNotApplied);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when this callable is collected, because the
        // LiveData may run it any number of times.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a string, int or boolean, so no type converters are needed.
    return Collections.emptyList();
  }
}
