/*
 * Implements the Room database for the one OTAKey table. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops, opens and validates the schema, then hands it to the SQLite open
 * helper factory from the configuration. Each SQL statement goes through
 * SQLiteInstrumentation.execSQL when the database object is a framework SQLiteDatabase, and
 * through the SupportSQLiteDatabase's own execSQL otherwise. onOpen stores the opened database and
 * starts the invalidation tracker, which watches OTAKey. clearAllTables empties OTAKey in a
 * transaction, then checkpoints and vacuums. The DAO is created lazily once and then shared.
 */
package sg.melsalia.sdk.keyprovider.repository.local.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SlickSdkDatabase_Impl extends SlickSdkDatabase {
  // Volatile so the unlocked read in otaKeyDao$carbooking sees an instance that another thread has
  // fully published.
  private volatile OTAKeyDao _oTAKeyDao;

  // Schema version 2, the one migration_1_2 leads to. The hash written into room_master_table is
  // the first of the two passed to RoomOpenHelper below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        Object dbObj = db;
        // Both branches run the same SQL; only the route differs. A framework SQLiteDatabase is
        // cast and passed to SQLiteInstrumentation, and any other SupportSQLiteDatabase runs the
        // statement directly.
        final boolean isFrameworkDb = dbObj instanceof SQLiteDatabase;
        if (!isFrameworkDb) {
          // Column types, nullability and the primary key must match the TableInfo built in
          // onValidateSchema, or validation on open reports the difference.
          db.execSQL("CREATE TABLE IF NOT EXISTS `OTAKey` (`id` TEXT NOT NULL, `otaId` INTEGER NOT NULL, `vehicleId` TEXT, `otaExtId` TEXT, `beginDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `OTAKey` (`id` TEXT NOT NULL, `otaId` INTEGER NOT NULL, `vehicleId` TEXT, `otaExtId` TEXT, `beginDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))");
        }
        if (!isFrameworkDb) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!isFrameworkDb) {
          // INSERT OR REPLACE keeps a single row, id 42, holding the identity hash. RoomOpenHelper
          // compares that row with the hashes passed after the delegate, so a database whose
          // schema hash differs is detected.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ae4684fb8de0ed55b60801761dedea3')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ae4684fb8de0ed55b60801761dedea3')");
        }
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        Object dbObj = db;
        final boolean isFrameworkDb = dbObj instanceof SQLiteDatabase;
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `OTAKey`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `OTAKey`");
        }
        // mCallbacks is null when none were registered. Each registered callback hears of the
        // destructive migration only after OTAKey has been dropped.
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the invalidation tracker is initialised and before callbacks run, so both
        // work on this opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops FTS content sync triggers before any migration step runs; the schema here defines
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Each column mirrors the CREATE statement above. otaId has no default here, so the
      // DEFAULT 0 that migration_1_2 gives it does not fail the comparison.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsOTAKey = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, type, notNull, primary key position, default and origin. id is key
        // position 1 and every other column is 0, matching PRIMARY KEY(`id`).
        _columnsOTAKey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOTAKey.put("otaId", new TableInfo.Column("otaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOTAKey.put("vehicleId", new TableInfo.Column("vehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOTAKey.put("otaExtId", new TableInfo.Column("otaExtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOTAKey.put("beginDate", new TableInfo.Column("beginDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOTAKey.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOTAKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOTAKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOTAKey = new TableInfo("OTAKey", _columnsOTAKey, _foreignKeysOTAKey, _indicesOTAKey);
        // Reads the live table's columns, foreign keys and indices. Any mismatch returns false
        // with both descriptions, so the open fails instead of going on with a wrong schema.
        final TableInfo _existingOTAKey = TableInfo.read(db, "OTAKey");
        if (!_infoOTAKey.equals(_existingOTAKey)) {
          return new RoomOpenHelper.ValidationResult(false, "OTAKey(sg.melsalia.sdk.model.SlickOtaKey).\n"
                  + " Expected:\n" + _infoOTAKey + "\n"
                  + " Found:\n" + _existingOTAKey);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ae4684fb8de0ed55b60801761dedea3", "7ae4684fb8de0ed55b60801761dedea3");
    // The file is named by config.name; the factory chosen on the builder decides how that file is
    // opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the only table tracked for invalidation is
    // OTAKey.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OTAKey");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      Object _db_obj = _db;
      final boolean isFrameworkDb_OTAKey = _db_obj instanceof SQLiteDatabase;
      if (!isFrameworkDb_OTAKey) {
        _db.execSQL("DELETE FROM `OTAKey`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj,"DELETE FROM `OTAKey`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the DELETE throws, so the transaction always ends before the checkpoint.
      super.endTransaction();
      // A full WAL checkpoint copies the deletion into the main database file. The cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open, for example when clearAllTables is called from within runInTransaction.
      if (!_db.inTransaction()) {
        Object _db_obj2 = _db;
        final boolean isFrameworkDb = _db_obj2 instanceof SQLiteDatabase;
        if (!isFrameworkDb) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj2,"VACUUM");
        }
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the type converters it needs, so Room can check that each one was
    // supplied.
    _typeConvertersMap.put(OTAKeyDao.class, OTAKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so this set and the list in getAutoMigrations stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // otaKeyDao() is internal in Kotlin, so its JVM name carries the module name.
  @Override
  public OTAKeyDao otaKeyDao$carbooking() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two racing threads from each creating an OTAKeyDao_Impl.
    if (_oTAKeyDao != null) {
      return _oTAKeyDao;
    } else {
      synchronized(this) {
        if(_oTAKeyDao == null) {
          _oTAKeyDao = new OTAKeyDao_Impl(this);
        }
        return _oTAKeyDao;
      }
    }
  }
}
