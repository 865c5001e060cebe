/*
 * Stores one user profile as a row of the SQLite `user` table through Room, and reads it back as a
 * UserModel that the caller can observe. save flattens the nested address and company objects into
 * prefixed columns and turns image fields into strings with DataConverter. deleteUser empties the
 * table. getUser returns LiveData that runs the query again whenever Room reports a change to
 * `user`, and rebuilds the row into objects using the reverse conversions. All three methods share
 * the RoomDatabase passed to the constructor. The column order in the INSERT, the bind indices and
 * the column names read back must all stay in step with the table schema.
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

import com.dravizo.carbooking.model.CompanyModel;
import com.dravizo.carbooking.model.UserAddress;
import com.dravizo.carbooking.model.UserModel;
import com.dravizo.carbooking.model.base.DataConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  // The one database handle shared by the insert adapter, the delete statement and the LiveData
  // query. Each blocking method first asserts that it is not inside a suspending transaction.
  private final RoomDatabase __db;

  // Converts each image field into a string for storage and back when read. For an image to read
  // back as written, fromStringToServerImage must undo fromServerImageToString.
  private final DataConverter dataConverter = new DataConverter();

  // Built once in the constructor and reused for every save; its bind method fills the 46
  // placeholders from one UserModel.
  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  // A compiled DELETE that Room can reuse across calls; each deleteUser acquires it and hands it
  // back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Only builds the statement holders here; no SQL runs until save, deleteUser or getUser is
  // called.
  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder N binds the Nth column named in this list. Adding or moving a column means
        // changing the list, the placeholder count and every later bind index together. OR REPLACE
        // makes a save that conflicts with an existing row's key overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `user` (`email`,`firstName`,`lastName`,`dob`,`sex`,`workingState`,`taxNumber`,`mobileDeviceId`,`language`,`timezone`,`securePinPresent`,`cardAttached`,`idNumber`,`idCardFront`,`idCardBack`,`licenseNumber`,`licenseExpiryDate`,`licenseDocument1`,`licenseDocument2`,`licenseDocument3`,`profileImage`,`currentCompanyId`,`currentCompanyName`,`status`,`documentVerifiedAt`,`documentStatus`,`userType`,`isMigrated`,`id`,`type`,`userAddress_userId`,`userAddress_addressType`,`userAddress_countryId`,`userAddress_state`,`userAddress_address1`,`userAddress_zipCode`,`userAddress_countryName`,`userAddress_cityName`,`userAddress_cityId`,`userAddress_phoneNumber`,`userAddress_id`,`userAddress_type`,`company_code`,`company_name`,`company_id`,`company_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserModel value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getDob() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDob());
        }
        if (value.getSex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSex());
        }
        if (value.getWorkingState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorkingState());
        }
        if (value.getTaxNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaxNumber());
        }
        if (value.getMobileDeviceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileDeviceId());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimezone());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read side turns
        // any non-zero value back into true.
        final int _tmp;
        _tmp = value.getSecurePinPresent() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCardAttached() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getIdNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdNumber());
        }
        // Image objects are stored as the converter's string form. When the converter returns null
        // the column gets SQL NULL rather than a string.
        final String _tmp_2 = dataConverter.fromServerImageToString(value.getIdCardFront());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3 = dataConverter.fromServerImageToString(value.getIdCardBack());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        if (value.getLicenseNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLicenseNumber());
        }
        if (value.getLicenseExpiryDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLicenseExpiryDate());
        }
        final String _tmp_4 = dataConverter.fromServerImageToString(value.getLicenseDocument1());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final String _tmp_5 = dataConverter.fromServerImageToString(value.getLicenseDocument2());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        final String _tmp_6 = dataConverter.fromServerImageToString(value.getLicenseDocument3());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        final String _tmp_7 = dataConverter.fromServerImageToString(value.getProfileImage());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        // currentCompanyId is a boxed Integer, so it is bound as a long when present. For example,
        // 7 is stored as 7, and null is stored as NULL rather than 0.
        if (value.getCurrentCompanyId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCurrentCompanyId());
        }
        if (value.getCurrentCompanyName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCurrentCompanyName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getDocumentVerifiedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDocumentVerifiedAt());
        }
        if (value.getDocumentStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDocumentStatus());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserType());
        }
        // isMigrated uses the same 1/0 encoding as the other two boolean columns.
        final int _tmp_8;
        _tmp_8 = value.isMigrated() ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        // id has no null branch, unlike the fields around it, so a UserModel must carry a non-null
        // id before it is saved.
        stmt.bindString(29, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getType());
        }
        // Address fields go into columns 31–42 under the userAddress_ prefix, in the same order as
        // the read side expects them.
        final UserAddress _tmpUserAddress = value.getUserAddress();
        if (_tmpUserAddress != null) {
          if (_tmpUserAddress.getUserId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpUserAddress.getUserId());
          }
          if (_tmpUserAddress.getAddressType() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpUserAddress.getAddressType());
          }
          if (_tmpUserAddress.getCountryId() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUserAddress.getCountryId());
          }
          if (_tmpUserAddress.getState() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpUserAddress.getState());
          }
          if (_tmpUserAddress.getAddress1() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpUserAddress.getAddress1());
          }
          if (_tmpUserAddress.getZipCode() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpUserAddress.getZipCode());
          }
          if (_tmpUserAddress.getCountryName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpUserAddress.getCountryName());
          }
          if (_tmpUserAddress.getCityName() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUserAddress.getCityName());
          }
          if (_tmpUserAddress.getCityId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUserAddress.getCityId());
          }
          if (_tmpUserAddress.getPhoneNumber() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUserAddress.getPhoneNumber());
          }
          // The address id has no null branch, so a non-null address must have a non-null id.
          stmt.bindString(41, _tmpUserAddress.getId());
          if (_tmpUserAddress.getType() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUserAddress.getType());
          }
        } else {
          // A missing address writes NULL into all twelve address columns. The reader treats an
          // all-NULL group as no address, so a non-null address whose fields are all null also
          // reads back as null.
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // Company fields fill columns 43–46 under the company_ prefix, using the same null rules
        // as the address.
        final CompanyModel _tmpUserCompany = value.getUserCompany();
        if (_tmpUserCompany != null) {
          if (_tmpUserCompany.getCode() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpUserCompany.getCode());
          }
          if (_tmpUserCompany.getName() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpUserCompany.getName());
          }
          // The company id is bound without a null check, so a non-null company needs a non-null
          // id.
          stmt.bindString(45, _tmpUserCompany.getId());
          if (_tmpUserCompany.getType() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpUserCompany.getType());
          }
        } else {
          // A null company stores four NULLs, and getUser then sets userCompany back to null.
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    // SharedSQLiteStatement keeps the compiled DELETE so repeated deletes avoid compiling the SQL
    // again. Only one caller holds it at a time, between acquire and release.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in `user` is removed, whatever its id.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // The insert runs inside its own transaction. If insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so a partial row is never committed. Observers of
  // getUser are notified after a successful commit.
  @Override
  public void save(final UserModel user) {
    // Fails fast when called from inside a suspending transaction, which this blocking call must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserModel.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every user row inside one transaction and then returns the shared statement. The outer
  // finally releases the statement even if beginning the transaction or running the delete throws.
  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, but that count is ignored here.
        // Deleting from an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  // Returns a LiveData that emits the first row as a UserModel, or null when the table is empty.
  // The query runs off the calling thread each time the value is recomputed.
  @Override
  public LiveData<UserModel> getUser() {
    // LIMIT 1 has no ORDER BY, so which row is returned is only fixed while the table holds at
    // most one row.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Takes a pooled query object with zero bound arguments. It is kept for the lifetime of the
    // Callable and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the `user` table, with the query run outside a transaction (the false argument). Any
    // insert, replace or delete on `user` made through this database triggers a new read while the
    // LiveData has observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<UserModel>() {
      @Override
      public UserModel call() throws Exception {
        // Runs the query without copying the cursor into memory and without a cancellation signal.
        // The cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolving every column index up front makes a renamed or missing column throw here,
          // instead of reading the wrong column later.
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfWorkingState = CursorUtil.getColumnIndexOrThrow(_cursor, "workingState");
          final int _cursorIndexOfTaxNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "taxNumber");
          final int _cursorIndexOfMobileDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileDeviceId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfSecurePinPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "securePinPresent");
          final int _cursorIndexOfCardAttached = CursorUtil.getColumnIndexOrThrow(_cursor, "cardAttached");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "idNumber");
          final int _cursorIndexOfIdCardFront = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardFront");
          final int _cursorIndexOfIdCardBack = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardBack");
          final int _cursorIndexOfLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseNumber");
          final int _cursorIndexOfLicenseExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseExpiryDate");
          final int _cursorIndexOfLicenseDocument1 = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseDocument1");
          final int _cursorIndexOfLicenseDocument2 = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseDocument2");
          final int _cursorIndexOfLicenseDocument3 = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseDocument3");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfCurrentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompanyId");
          final int _cursorIndexOfCurrentCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompanyName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDocumentVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "documentVerifiedAt");
          final int _cursorIndexOfDocumentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "documentStatus");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfIsMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "isMigrated");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Embedded columns are looked up by their full prefixed names. The index variables drop
          // the prefix, and duplicates get _1 and _2 suffixes: _1 for address, _2 for company.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_userId");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_addressType");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_countryId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_state");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_address1");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_zipCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_countryName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_cityName");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_cityId");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_phoneNumber");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_id");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddress_type");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "company_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_type");
          final UserModel _result;
          // moveToFirst returns false on an empty result. In that case _result stays null, and the
          // LiveData emits null rather than an empty UserModel.
          if(_cursor.moveToFirst()) {
            _result = new UserModel();
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            _result.setDob(_tmpDob);
            final String _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getString(_cursorIndexOfSex);
            }
            _result.setSex(_tmpSex);
            final String _tmpWorkingState;
            if (_cursor.isNull(_cursorIndexOfWorkingState)) {
              _tmpWorkingState = null;
            } else {
              _tmpWorkingState = _cursor.getString(_cursorIndexOfWorkingState);
            }
            _result.setWorkingState(_tmpWorkingState);
            final String _tmpTaxNumber;
            if (_cursor.isNull(_cursorIndexOfTaxNumber)) {
              _tmpTaxNumber = null;
            } else {
              _tmpTaxNumber = _cursor.getString(_cursorIndexOfTaxNumber);
            }
            _result.setTaxNumber(_tmpTaxNumber);
            final String _tmpMobileDeviceId;
            if (_cursor.isNull(_cursorIndexOfMobileDeviceId)) {
              _tmpMobileDeviceId = null;
            } else {
              _tmpMobileDeviceId = _cursor.getString(_cursorIndexOfMobileDeviceId);
            }
            _result.setMobileDeviceId(_tmpMobileDeviceId);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            _result.setTimezone(_tmpTimezone);
            // Reads the stored integer back as a boolean: 0 gives false and any other value, such
            // as 1, gives true.
            final boolean _tmpSecurePinPresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSecurePinPresent);
            _tmpSecurePinPresent = _tmp != 0;
            _result.setSecurePinPresent(_tmpSecurePinPresent);
            final boolean _tmpCardAttached;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCardAttached);
            _tmpCardAttached = _tmp_1 != 0;
            _result.setCardAttached(_tmpCardAttached);
            final String _tmpIdNumber;
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
            }
            _result.setIdNumber(_tmpIdNumber);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIdCardFront)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdCardFront);
            }
            // Passes the stored string, or null for a NULL column, to the converter, which
            // rebuilds the image object that save turned into a string.
            _result.setIdCardFront(dataConverter.fromStringToServerImage(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIdCardBack)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdCardBack);
            }
            _result.setIdCardBack(dataConverter.fromStringToServerImage(_tmp_3));
            final String _tmpLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfLicenseNumber)) {
              _tmpLicenseNumber = null;
            } else {
              _tmpLicenseNumber = _cursor.getString(_cursorIndexOfLicenseNumber);
            }
            _result.setLicenseNumber(_tmpLicenseNumber);
            final String _tmpLicenseExpiryDate;
            if (_cursor.isNull(_cursorIndexOfLicenseExpiryDate)) {
              _tmpLicenseExpiryDate = null;
            } else {
              _tmpLicenseExpiryDate = _cursor.getString(_cursorIndexOfLicenseExpiryDate);
            }
            _result.setLicenseExpiryDate(_tmpLicenseExpiryDate);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLicenseDocument1)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLicenseDocument1);
            }
            _result.setLicenseDocument1(dataConverter.fromStringToServerImage(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLicenseDocument2)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLicenseDocument2);
            }
            _result.setLicenseDocument2(dataConverter.fromStringToServerImage(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLicenseDocument3)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLicenseDocument3);
            }
            _result.setLicenseDocument3(dataConverter.fromStringToServerImage(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProfileImage);
            }
            _result.setProfileImage(dataConverter.fromStringToServerImage(_tmp_7));
            // The nullable company id reads back through getInt only when the column is not NULL.
            // For example, a stored 7 gives Integer 7 and NULL gives null.
            final Integer _tmpCurrentCompanyId;
            if (_cursor.isNull(_cursorIndexOfCurrentCompanyId)) {
              _tmpCurrentCompanyId = null;
            } else {
              _tmpCurrentCompanyId = _cursor.getInt(_cursorIndexOfCurrentCompanyId);
            }
            _result.setCurrentCompanyId(_tmpCurrentCompanyId);
            final String _tmpCurrentCompanyName;
            if (_cursor.isNull(_cursorIndexOfCurrentCompanyName)) {
              _tmpCurrentCompanyName = null;
            } else {
              _tmpCurrentCompanyName = _cursor.getString(_cursorIndexOfCurrentCompanyName);
            }
            _result.setCurrentCompanyName(_tmpCurrentCompanyName);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpDocumentVerifiedAt;
            if (_cursor.isNull(_cursorIndexOfDocumentVerifiedAt)) {
              _tmpDocumentVerifiedAt = null;
            } else {
              _tmpDocumentVerifiedAt = _cursor.getString(_cursorIndexOfDocumentVerifiedAt);
            }
            _result.setDocumentVerifiedAt(_tmpDocumentVerifiedAt);
            final String _tmpDocumentStatus;
            if (_cursor.isNull(_cursorIndexOfDocumentStatus)) {
              _tmpDocumentStatus = null;
            } else {
              _tmpDocumentStatus = _cursor.getString(_cursorIndexOfDocumentStatus);
            }
            _result.setDocumentStatus(_tmpDocumentStatus);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
            final boolean _tmpIsMigrated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMigrated);
            _tmpIsMigrated = _tmp_8 != 0;
            // isMigrated is restored through setMigrated, mirroring the isMigrated getter used on
            // write.
            _result.setMigrated(_tmpIsMigrated);
            final String _tmpId;
            // id is read without an isNull check, matching the write side, which always binds a
            // string for it.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final UserAddress _tmpUserAddress;
            // Builds an address only if at least one of its twelve columns is non-NULL. For
            // example, a row with only userAddress_cityName set yields an address with just
            // cityName filled, while all twelve NULL yields a null address.
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfAddressType) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfAddress1) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType_1))) {
              _tmpUserAddress = new UserAddress();
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              _tmpUserAddress.setUserId(_tmpUserId);
              final String _tmpAddressType;
              if (_cursor.isNull(_cursorIndexOfAddressType)) {
                _tmpAddressType = null;
              } else {
                _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
              }
              _tmpUserAddress.setAddressType(_tmpAddressType);
              final String _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
              }
              _tmpUserAddress.setCountryId(_tmpCountryId);
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpUserAddress.setState(_tmpState);
              final String _tmpAddress1;
              if (_cursor.isNull(_cursorIndexOfAddress1)) {
                _tmpAddress1 = null;
              } else {
                _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
              }
              _tmpUserAddress.setAddress1(_tmpAddress1);
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              _tmpUserAddress.setZipCode(_tmpZipCode);
              final String _tmpCountryName;
              if (_cursor.isNull(_cursorIndexOfCountryName)) {
                _tmpCountryName = null;
              } else {
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
              }
              _tmpUserAddress.setCountryName(_tmpCountryName);
              final String _tmpCityName;
              if (_cursor.isNull(_cursorIndexOfCityName)) {
                _tmpCityName = null;
              } else {
                _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              }
              _tmpUserAddress.setCityName(_tmpCityName);
              final String _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
              }
              _tmpUserAddress.setCityId(_tmpCityId);
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              _tmpUserAddress.setPhoneNumber(_tmpPhoneNumber);
              final String _tmpId_1;
              // The address id is read without a null check. If only some other address column was
              // set, this id may come back null.
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpUserAddress.setId(_tmpId_1);
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
              }
              _tmpUserAddress.setType(_tmpType_1);
            } else {
              _tmpUserAddress = null;
            }
            // Attaches the address, or null when every address column was NULL.
            _result.setUserAddress(_tmpUserAddress);
            final CompanyModel _tmpUserCompany;
            // Same all-NULL test for the four company columns. If any one of code, name, id or
            // type is present, a CompanyModel is created.
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfType_2))) {
              _tmpUserCompany = new CompanyModel();
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _tmpUserCompany.setCode(_tmpCode);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpUserCompany.setName(_tmpName);
              final String _tmpId_2;
              // The company id is read directly, mirroring the unconditional bind on the write
              // side.
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              _tmpUserCompany.setId(_tmpId_2);
              final String _tmpType_2;
              if (_cursor.isNull(_cursorIndexOfType_2)) {
                _tmpType_2 = null;
              } else {
                _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
              }
              _tmpUserCompany.setType(_tmpType_2);
            } else {
              _tmpUserCompany = null;
            }
            // Attaches the company, or null when all four company columns were NULL.
            _result.setUserCompany(_tmpUserCompany);
          } else {
            _result = null;
          }
          // Returns the model rebuilt from the first row, or null when the table has no rows.
          return _result;
        } finally {
          // Closes the cursor on every path, including when a getColumnIndexOrThrow lookup or a
          // converter call throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this Callable is garbage collected, since the
      // LiveData may run it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no converter has to be supplied from outside; DataConverter is
  // created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
