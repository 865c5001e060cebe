/*
 * Backs a Room database of six entity tables (depot, user, booking, currency, userNotification,
 * filter) plus Room's own room_master_table. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and checks the schema, so the SQL strings in createAllTables and the expected
 * column maps in onValidateSchema have to describe the same tables. Each SQL statement goes
 * straight to the SupportSQLiteDatabase, or through SQLiteInstrumentation.execSQL when the object
 * is a framework SQLiteDatabase. Other methods register the tables for change tracking, wipe all
 * rows, and list converter and migration needs. They also lazily build one DAO per type behind
 * volatile fields and a lock on the database instance.
 */
package com.dravizo.carbooking.repository.database;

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
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and its getter fills it at most once. Because the field is
  // volatile, a DAO assigned inside the synchronized block is fully constructed when another
  // thread reads the field on the unlocked fast path.
  private volatile DepotDAO _depotDAO;

  // Lazily filled by getUserDAO with the same lock-guarded pattern as _depotDAO.
  private volatile UserDAO _userDAO;

  // Lazily filled by getBookingDao; the getter's name spells Dao while the field spells DAO.
  private volatile BookingDAO _bookingDAO;

  // Lazily filled by getCurrencyDao.
  private volatile CurrencyDao _currencyDao;

  // Lazily filled by getFilterDao.
  private volatile FilterDAO _filterDAO;

  // Builds the SupportSQLiteOpenHelper through which Room reaches the file. The RoomOpenHelper
  // callback wraps the delegate below together with two hash strings. The underlying helper sees
  // only that callback, so every create, upgrade and open event for the file ends up in the
  // delegate's methods.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with schema version 6. The library compares this with the version
    // stored in the file to choose between creating the tables, running migrations, or calling
    // dropAllTables then createAllTables when destructive fallback is allowed. The two strings
    // passed after the delegate are the identity hash and the legacy hash, which are checked
    // against room_master_table when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs for a brand-new file, and again after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so a table that is already present keeps its rows and
      // does not fail the call. The order of tables does not matter because none of them declares
      // a foreign key.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Framework databases are routed through the New Relic instrumentation wrapper
        Object dbObj = db;
        // The test runs once here, and its result picks the branch for all eight statements below,
        // since db is the same object throughout the method.
        final boolean isFrameworkDb = dbObj instanceof SQLiteDatabase;
        if (!isFrameworkDb) {
          // depot keys its rows by a TEXT id that is NOT NULL. Every other column is nullable and
          // has no default, which is what the depot map in onValidateSchema expects: notNull false
          // and key position 0 for every column except id.
          db.execSQL("CREATE TABLE IF NOT EXISTS `depot` (`countryId` INTEGER, `companyId` INTEGER, `name` TEXT, `address` TEXT, `lat` TEXT, `lng` TEXT, `availableVehicleCount` INTEGER, `workshop` INTEGER, `id` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
        } else {
          // The instrumented route passes exactly the same CREATE text as the direct call above
          // it. Any change to a schema string has to be made in both branches, or the two routes
          // would build different tables.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `depot` (`countryId` INTEGER, `companyId` INTEGER, `name` TEXT, `address` TEXT, `lat` TEXT, `lng` TEXT, `availableVehicleCount` INTEGER, `workshop` INTEGER, `id` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`id`))");
        }
        if (!isFrameworkDb) {
          // user has 46 columns. Apart from id, only securePinPresent, cardAttached and isMigrated
          // are NOT NULL, so a row missing any of those three is rejected by SQLite. The
          // userAddress_ and company_ columns store their groups inline in this one table.
          db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`email` TEXT, `firstName` TEXT, `lastName` TEXT, `dob` TEXT, `sex` TEXT, `workingState` TEXT, `taxNumber` TEXT, `mobileDeviceId` TEXT, `language` TEXT, `timezone` TEXT, `securePinPresent` INTEGER NOT NULL, `cardAttached` INTEGER NOT NULL, `idNumber` TEXT, `idCardFront` TEXT, `idCardBack` TEXT, `licenseNumber` TEXT, `licenseExpiryDate` TEXT, `licenseDocument1` TEXT, `licenseDocument2` TEXT, `licenseDocument3` TEXT, `profileImage` TEXT, `currentCompanyId` INTEGER, `currentCompanyName` TEXT, `status` TEXT, `documentVerifiedAt` TEXT, `documentStatus` TEXT, `userType` TEXT, `isMigrated` INTEGER NOT NULL, `id` TEXT NOT NULL, `type` TEXT, `userAddress_userId` TEXT, `userAddress_addressType` TEXT, `userAddress_countryId` TEXT, `userAddress_state` TEXT, `userAddress_address1` TEXT, `userAddress_zipCode` TEXT, `userAddress_countryName` TEXT, `userAddress_cityName` TEXT, `userAddress_cityId` TEXT, `userAddress_phoneNumber` TEXT, `userAddress_id` TEXT, `userAddress_type` TEXT, `company_code` TEXT, `company_name` TEXT, `company_id` TEXT, `company_type` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `user` (`email` TEXT, `firstName` TEXT, `lastName` TEXT, `dob` TEXT, `sex` TEXT, `workingState` TEXT, `taxNumber` TEXT, `mobileDeviceId` TEXT, `language` TEXT, `timezone` TEXT, `securePinPresent` INTEGER NOT NULL, `cardAttached` INTEGER NOT NULL, `idNumber` TEXT, `idCardFront` TEXT, `idCardBack` TEXT, `licenseNumber` TEXT, `licenseExpiryDate` TEXT, `licenseDocument1` TEXT, `licenseDocument2` TEXT, `licenseDocument3` TEXT, `profileImage` TEXT, `currentCompanyId` INTEGER, `currentCompanyName` TEXT, `status` TEXT, `documentVerifiedAt` TEXT, `documentStatus` TEXT, `userType` TEXT, `isMigrated` INTEGER NOT NULL, `id` TEXT NOT NULL, `type` TEXT, `userAddress_userId` TEXT, `userAddress_addressType` TEXT, `userAddress_countryId` TEXT, `userAddress_state` TEXT, `userAddress_address1` TEXT, `userAddress_zipCode` TEXT, `userAddress_countryName` TEXT, `userAddress_cityName` TEXT, `userAddress_cityId` TEXT, `userAddress_phoneNumber` TEXT, `userAddress_id` TEXT, `userAddress_type` TEXT, `company_code` TEXT, `company_name` TEXT, `company_id` TEXT, `company_type` TEXT, PRIMARY KEY(`id`))");
        }
        if (!isFrameworkDb) {
          // booking is the widest table, with 140 columns, matching the 140 puts in
          // onValidateSchema. The groups under startDepot_, endDepot_, car_ (which holds the
          // car_vehicleDetail_, car_parkingLot_ and car_priceModel_ groups), company_ and
          // promotion_ are stored inline. Fields such as totalAmount, taxAmount, paymentModels,
          // defects and invoices are TEXT NOT NULL, so an insert without them fails.
          db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`bookingNumber` TEXT, `vehicleId` INTEGER, `startDepotId` INTEGER, `acceptedAt` TEXT, `bookedAt` TEXT, `duration` INTEGER, `promotionAmount` TEXT, `promotionCode` TEXT, `promoType` TEXT, `pricePlanBaseAmount` TEXT, `carDrivenDistance` TEXT, `status` TEXT, `lastUpdated` INTEGER NOT NULL, `extraDistance` TEXT NOT NULL, `baseFreeDistance` TEXT NOT NULL, `additionalCostForExtraDistance` TEXT NOT NULL, `taxAmount` TEXT NOT NULL, `totalAmount` TEXT NOT NULL, `nextRetry` TEXT, `durationCost` TEXT NOT NULL, `currency` TEXT NOT NULL, `endAt` TEXT, `expireAt` TEXT, `unlockedAt` TEXT, `expiryTime` INTEGER, `connectionStatus` INTEGER, `lockStatus` INTEGER, `engineStatus` INTEGER, `startFuelLevel` REAL, `endFuelLevel` REAL, `validPromo` INTEGER, `invalidPromoReason` TEXT, `paymentModels` TEXT NOT NULL, `defects` TEXT NOT NULL, `invoices` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `electricVehicleBooking` INTEGER, `id` TEXT NOT NULL, `type` TEXT, `startDepot_countryId` INTEGER, `startDepot_companyId` INTEGER, `startDepot_name` TEXT, `startDepot_address` TEXT, `startDepot_lat` TEXT, `startDepot_lng` TEXT, `startDepot_availableVehicleCount` INTEGER, `startDepot_workshop` INTEGER, `startDepot_id` TEXT, `startDepot_type` TEXT, `endDepot_countryId` INTEGER, `endDepot_companyId` INTEGER, `endDepot_name` TEXT, `endDepot_address` TEXT, `endDepot_lat` TEXT, `endDepot_lng` TEXT, `endDepot_availableVehicleCount` INTEGER, `endDepot_workshop` INTEGER, `endDepot_id` TEXT, `endDepot_type` TEXT, `car_currentDepotId` INTEGER, `car_parkingLotId` INTEGER, `car_carPlateNumber` TEXT, `car_companyId` INTEGER, `car_oddEvenIndicator` TEXT, `car_otaId` INTEGER, `car_otaClientId` TEXT, `car_vin` TEXT, `car_csmId` TEXT, `car_imei` TEXT, `car_vehicleImagePath` TEXT, `car_status` TEXT, `car_slickVehicleId` TEXT, `car_otaExtId` TEXT, `car_hardwareType` TEXT, `car_basePrice` REAL, `car_optionalPriceOne` REAL, `car_optionalPriceTwo` REAL, `car_extraPrice` REAL, `car_fuelLevel` INTEGER, `car_batteryLevel` INTEGER, `car_electricVehicle` INTEGER, `car_id` TEXT, `car_type` TEXT, `car_vehicleDetail_vehicleId` INTEGER, `car_vehicleDetail_manufacturer` TEXT, `car_vehicleDetail_model` TEXT, `car_vehicleDetail_year` INTEGER, `car_vehicleDetail_startKey` TEXT, `car_vehicleDetail_vehicleType` TEXT, `car_vehicleDetail_engineType` TEXT, `car_vehicleDetail_vehicleTypeId` INTEGER, `car_vehicleDetail_headCount` INTEGER, `car_vehicleDetail_transmissionType` TEXT, `car_vehicleDetail_id` TEXT, `car_vehicleDetail_type` TEXT, `car_parkingLot_depotId` INTEGER, `car_parkingLot_name` TEXT, `car_parkingLot_active` INTEGER, `car_parkingLot_createdAt` TEXT, `car_parkingLot_updatedAt` TEXT, `car_parkingLot_id` TEXT, `car_parkingLot_type` TEXT, `car_priceModel_id` TEXT, `car_priceModel_base_amount` TEXT, `car_priceModel_base_km` TEXT, `car_priceModel_base_duration_mins` TEXT, `car_priceModel_amount_per_day` TEXT, `car_priceModel_amount_per_week` TEXT, `car_priceModel_cost_per_extra_km` TEXT, `car_priceModel_cost_per_extra_hour` TEXT, `car_priceModel_currency_code` TEXT, `car_priceModel_currency_symbol` TEXT, `car_priceModel_extra_duration_mins` TEXT, `car_priceModel_free_distance_per_extra_duration_km` TEXT, `company_code` TEXT, `company_name` TEXT, `company_id` TEXT, `company_type` TEXT, `promotion_code` TEXT, `promotion_titleEn` TEXT, `promotion_titleBahasa` TEXT, `promotion_descriptionEn` TEXT, `promotion_discountAmount` TEXT, `promotion_descriptionBahasa` TEXT, `promotion_effectiveAt` TEXT, `promotion_expiresAt` TEXT, `promotion_usageCount` INTEGER, `promotion_promoType` INTEGER, `promotion_dayOfWeek` INTEGER, `promotion_maxValue` TEXT, `promotion_currencyCode` TEXT, `promotion_vehicleGroup` TEXT, `promotion_image` TEXT, `promotion_termsConditions` TEXT, `promotion_termsConditionsBahasa` TEXT, `promotion_currencySymbol` TEXT, `promotion_isPromoValid` INTEGER, `promotion_invalidPromoReason` TEXT, `promotion_id` TEXT, `promotion_type` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `booking` (`bookingNumber` TEXT, `vehicleId` INTEGER, `startDepotId` INTEGER, `acceptedAt` TEXT, `bookedAt` TEXT, `duration` INTEGER, `promotionAmount` TEXT, `promotionCode` TEXT, `promoType` TEXT, `pricePlanBaseAmount` TEXT, `carDrivenDistance` TEXT, `status` TEXT, `lastUpdated` INTEGER NOT NULL, `extraDistance` TEXT NOT NULL, `baseFreeDistance` TEXT NOT NULL, `additionalCostForExtraDistance` TEXT NOT NULL, `taxAmount` TEXT NOT NULL, `totalAmount` TEXT NOT NULL, `nextRetry` TEXT, `durationCost` TEXT NOT NULL, `currency` TEXT NOT NULL, `endAt` TEXT, `expireAt` TEXT, `unlockedAt` TEXT, `expiryTime` INTEGER, `connectionStatus` INTEGER, `lockStatus` INTEGER, `engineStatus` INTEGER, `startFuelLevel` REAL, `endFuelLevel` REAL, `validPromo` INTEGER, `invalidPromoReason` TEXT, `paymentModels` TEXT NOT NULL, `defects` TEXT NOT NULL, `invoices` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `electricVehicleBooking` INTEGER, `id` TEXT NOT NULL, `type` TEXT, `startDepot_countryId` INTEGER, `startDepot_companyId` INTEGER, `startDepot_name` TEXT, `startDepot_address` TEXT, `startDepot_lat` TEXT, `startDepot_lng` TEXT, `startDepot_availableVehicleCount` INTEGER, `startDepot_workshop` INTEGER, `startDepot_id` TEXT, `startDepot_type` TEXT, `endDepot_countryId` INTEGER, `endDepot_companyId` INTEGER, `endDepot_name` TEXT, `endDepot_address` TEXT, `endDepot_lat` TEXT, `endDepot_lng` TEXT, `endDepot_availableVehicleCount` INTEGER, `endDepot_workshop` INTEGER, `endDepot_id` TEXT, `endDepot_type` TEXT, `car_currentDepotId` INTEGER, `car_parkingLotId` INTEGER, `car_carPlateNumber` TEXT, `car_companyId` INTEGER, `car_oddEvenIndicator` TEXT, `car_otaId` INTEGER, `car_otaClientId` TEXT, `car_vin` TEXT, `car_csmId` TEXT, `car_imei` TEXT, `car_vehicleImagePath` TEXT, `car_status` TEXT, `car_slickVehicleId` TEXT, `car_otaExtId` TEXT, `car_hardwareType` TEXT, `car_basePrice` REAL, `car_optionalPriceOne` REAL, `car_optionalPriceTwo` REAL, `car_extraPrice` REAL, `car_fuelLevel` INTEGER, `car_batteryLevel` INTEGER, `car_electricVehicle` INTEGER, `car_id` TEXT, `car_type` TEXT, `car_vehicleDetail_vehicleId` INTEGER, `car_vehicleDetail_manufacturer` TEXT, `car_vehicleDetail_model` TEXT, `car_vehicleDetail_year` INTEGER, `car_vehicleDetail_startKey` TEXT, `car_vehicleDetail_vehicleType` TEXT, `car_vehicleDetail_engineType` TEXT, `car_vehicleDetail_vehicleTypeId` INTEGER, `car_vehicleDetail_headCount` INTEGER, `car_vehicleDetail_transmissionType` TEXT, `car_vehicleDetail_id` TEXT, `car_vehicleDetail_type` TEXT, `car_parkingLot_depotId` INTEGER, `car_parkingLot_name` TEXT, `car_parkingLot_active` INTEGER, `car_parkingLot_createdAt` TEXT, `car_parkingLot_updatedAt` TEXT, `car_parkingLot_id` TEXT, `car_parkingLot_type` TEXT, `car_priceModel_id` TEXT, `car_priceModel_base_amount` TEXT, `car_priceModel_base_km` TEXT, `car_priceModel_base_duration_mins` TEXT, `car_priceModel_amount_per_day` TEXT, `car_priceModel_amount_per_week` TEXT, `car_priceModel_cost_per_extra_km` TEXT, `car_priceModel_cost_per_extra_hour` TEXT, `car_priceModel_currency_code` TEXT, `car_priceModel_currency_symbol` TEXT, `car_priceModel_extra_duration_mins` TEXT, `car_priceModel_free_distance_per_extra_duration_km` TEXT, `company_code` TEXT, `company_name` TEXT, `company_id` TEXT, `company_type` TEXT, `promotion_code` TEXT, `promotion_titleEn` TEXT, `promotion_titleBahasa` TEXT, `promotion_descriptionEn` TEXT, `promotion_discountAmount` TEXT, `promotion_descriptionBahasa` TEXT, `promotion_effectiveAt` TEXT, `promotion_expiresAt` TEXT, `promotion_usageCount` INTEGER, `promotion_promoType` INTEGER, `promotion_dayOfWeek` INTEGER, `promotion_maxValue` TEXT, `promotion_currencyCode` TEXT, `promotion_vehicleGroup` TEXT, `promotion_image` TEXT, `promotion_termsConditions` TEXT, `promotion_termsConditionsBahasa` TEXT, `promotion_currencySymbol` TEXT, `promotion_isPromoValid` INTEGER, `promotion_invalidPromoReason` TEXT, `promotion_id` TEXT, `promotion_type` TEXT, PRIMARY KEY(`id`))");
        }
        if (!isFrameworkDb) {
          // currency is the one table not keyed by id. code is the primary key, so two rows cannot
          // share a code, and both of its columns are NOT NULL.
          db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`symbol` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `currency` (`symbol` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        }
        if (!isFrameworkDb) {
          // userNotification repeats the user columns under a user_ prefix, but here they are all
          // nullable. This includes user_securePinPresent, user_cardAttached and user_isMigrated,
          // whose counterparts are NOT NULL in user. Only isRead and id are required.
          db.execSQL("CREATE TABLE IF NOT EXISTS `userNotification` (`userId` INTEGER, `bookingId` TEXT, `title` TEXT, `message` TEXT, `isRead` INTEGER NOT NULL, `details` TEXT, `createdTime` TEXT, `id` TEXT NOT NULL, `type` TEXT, `user_email` TEXT, `user_firstName` TEXT, `user_lastName` TEXT, `user_dob` TEXT, `user_sex` TEXT, `user_workingState` TEXT, `user_taxNumber` TEXT, `user_mobileDeviceId` TEXT, `user_language` TEXT, `user_timezone` TEXT, `user_securePinPresent` INTEGER, `user_cardAttached` INTEGER, `user_idNumber` TEXT, `user_idCardFront` TEXT, `user_idCardBack` TEXT, `user_licenseNumber` TEXT, `user_licenseExpiryDate` TEXT, `user_licenseDocument1` TEXT, `user_licenseDocument2` TEXT, `user_licenseDocument3` TEXT, `user_profileImage` TEXT, `user_currentCompanyId` INTEGER, `user_currentCompanyName` TEXT, `user_status` TEXT, `user_documentVerifiedAt` TEXT, `user_documentStatus` TEXT, `user_userType` TEXT, `user_isMigrated` INTEGER, `user_id` TEXT, `user_type` TEXT, `user_userAddress_userId` TEXT, `user_userAddress_addressType` TEXT, `user_userAddress_countryId` TEXT, `user_userAddress_state` TEXT, `user_userAddress_address1` TEXT, `user_userAddress_zipCode` TEXT, `user_userAddress_countryName` TEXT, `user_userAddress_cityName` TEXT, `user_userAddress_cityId` TEXT, `user_userAddress_phoneNumber` TEXT, `user_userAddress_id` TEXT, `user_userAddress_type` TEXT, `user_company_code` TEXT, `user_company_name` TEXT, `user_company_id` TEXT, `user_company_type` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `userNotification` (`userId` INTEGER, `bookingId` TEXT, `title` TEXT, `message` TEXT, `isRead` INTEGER NOT NULL, `details` TEXT, `createdTime` TEXT, `id` TEXT NOT NULL, `type` TEXT, `user_email` TEXT, `user_firstName` TEXT, `user_lastName` TEXT, `user_dob` TEXT, `user_sex` TEXT, `user_workingState` TEXT, `user_taxNumber` TEXT, `user_mobileDeviceId` TEXT, `user_language` TEXT, `user_timezone` TEXT, `user_securePinPresent` INTEGER, `user_cardAttached` INTEGER, `user_idNumber` TEXT, `user_idCardFront` TEXT, `user_idCardBack` TEXT, `user_licenseNumber` TEXT, `user_licenseExpiryDate` TEXT, `user_licenseDocument1` TEXT, `user_licenseDocument2` TEXT, `user_licenseDocument3` TEXT, `user_profileImage` TEXT, `user_currentCompanyId` INTEGER, `user_currentCompanyName` TEXT, `user_status` TEXT, `user_documentVerifiedAt` TEXT, `user_documentStatus` TEXT, `user_userType` TEXT, `user_isMigrated` INTEGER, `user_id` TEXT, `user_type` TEXT, `user_userAddress_userId` TEXT, `user_userAddress_addressType` TEXT, `user_userAddress_countryId` TEXT, `user_userAddress_state` TEXT, `user_userAddress_address1` TEXT, `user_userAddress_zipCode` TEXT, `user_userAddress_countryName` TEXT, `user_userAddress_cityName` TEXT, `user_userAddress_cityId` TEXT, `user_userAddress_phoneNumber` TEXT, `user_userAddress_id` TEXT, `user_userAddress_type` TEXT, `user_company_code` TEXT, `user_company_name` TEXT, `user_company_id` TEXT, `user_company_type` TEXT, PRIMARY KEY(`id`))");
        }
        if (!isFrameworkDb) {
          // Unlike the other entity tables, every filter column is NOT NULL. Each row must carry
          // name, entryValue, display, parentName, selected, notApplied and id.
          db.execSQL("CREATE TABLE IF NOT EXISTS `filter` (`name` TEXT NOT NULL, `entryValue` INTEGER NOT NULL, `display` TEXT NOT NULL, `parentName` TEXT NOT NULL, `selected` INTEGER NOT NULL, `notApplied` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `filter` (`name` TEXT NOT NULL, `entryValue` INTEGER NOT NULL, `display` TEXT NOT NULL, `parentName` TEXT NOT NULL, `selected` INTEGER NOT NULL, `notApplied` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!isFrameworkDb) {
          // room_master_table is created here but is not in dropAllTables, clearAllTables or the
          // invalidation tracker's list, so it outlives both a destructive drop and a wipe of the
          // app's rows.
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!isFrameworkDb) {
          // INSERT OR REPLACE on the fixed key 42 keeps a single row, overwriting an earlier hash
          // instead of adding a second one. The stored string equals the first string passed to
          // RoomOpenHelper below. On open, the library compares the two and rejects a file whose
          // stored hash differs.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c00d4a23d4d0c963148917ae003a04b6')");
        } else {
          // This is the same hash statement on the instrumented route, and it has to stay
          // identical to the direct one above.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c00d4a23d4d0c963148917ae003a04b6')");
        }
      }

      // Drops the six entity tables and leaves room_master_table in place; IF EXISTS skips any
      // table that is already gone instead of raising an error. Nothing is recreated here: the
      // library calls createAllTables afterwards, which also rewrites the hash row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        Object dbObj = db;
        final boolean isFrameworkDb = dbObj instanceof SQLiteDatabase;
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `depot`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `depot`");
        }
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `user`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `user`");
        }
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `booking`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `booking`");
        }
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `currency`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `currency`");
        }
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `userNotification`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `userNotification`");
        }
        if (!isFrameworkDb) {
          db.execSQL("DROP TABLE IF EXISTS `filter`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `filter`");
        }
        // User callbacks hear about the destructive migration only after all six drops have run,
        // so they see a schema with no entity tables. The null check covers a database built
        // without any callbacks list.
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables for a new file. It creates nothing itself and forwards to each
      // registered callback in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the file is opened, after the library's identity-hash check has passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialised and before any callback runs.
        // Anything they trigger through this database object therefore already has a connection to
        // use.
        mDatabase = db;
        // Sets up change tracking on this connection for the six tables listed in
        // createInvalidationTracker, so observers can learn when a write touches one of them.
        internalInitInvalidationTracker(db);
        // Callbacks run last, so a callback that queries or writes finds the tracker already in
        // place.
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step. DBUtil.dropFtsSyncTriggers removes triggers that carry
      // Room's FTS content-sync naming. This class declares no full-text tables, as the empty
      // shadow-table map in createInvalidationTracker shows.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, so no extra work runs once migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each of the six tables in the file against the shape the app expects. Tables are
      // checked one at a time in a fixed order, and the first mismatch returns at once, so a
      // report names a single table even when several differ. For each table, an expected
      // TableInfo is built from a column map and compared with TableInfo.read on the live file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map's capacity equals the column count, 10 here. Each entry is
        // TableInfo.Column(name, type, notNull, primaryKeyPosition, default value, origin), and
        // position 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDepot = new HashMap<String, TableInfo.Column>(10);
        // Nullable columns such as countryId pass false, 0 and a null default. This matches the
        // bare column definitions in createAllTables, which carry no NOT NULL and no DEFAULT.
        _columnsDepot.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("availableVehicleCount", new TableInfo.Column("availableVehicleCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("workshop", new TableInfo.Column("workshop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is depot's only NOT NULL column and its first and only key column (notNull true,
        // position 1). This agrees with id TEXT NOT NULL and PRIMARY KEY(id) in the CREATE
        // statement.
        _columnsDepot.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepot.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the depot table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepot = new HashSet<TableInfo.Index>(0);
        // The expected TableInfo carries the real table name, and TableInfo.read below is given
        // the same name. A misspelt name would read back a table with no columns and fail the
        // comparison.
        final TableInfo _infoDepot = new TableInfo("depot", _columnsDepot, _foreignKeysDepot, _indicesDepot);
        // TableInfo.read takes the actual columns, keys and indices of depot from the open file,
        // so the check is against what is on disk rather than against the CREATE string.
        final TableInfo _existingDepot = TableInfo.read(db, "depot");
        // Example: if the file's depot table lacks the type column, 9 columns are read back
        // against the expected 10. equals is false, the method returns here, and the later tables
        // are not checked.
        if (!_infoDepot.equals(_existingDepot)) {
          // The failure message gives the table name, the model class in parentheses, then the
          // expected and found descriptions. The library raises this as an error while opening, so
          // this is the first place to look when a schema change has no matching migration.
          return new RoomOpenHelper.ValidationResult(false, "depot(com.dravizo.carbooking.model.DepotModel).\n"
                  + " Expected:\n" + _infoDepot + "\n"
                  + " Found:\n" + _existingDepot);
        }
        // user has 46 expected columns. When a field is added or renamed, this map and the CREATE
        // user string have to change together, because a difference in name, type or nullability
        // fails validation.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(46);
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workingState", new TableInfo.Column("workingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("taxNumber", new TableInfo.Column("taxNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobileDeviceId", new TableInfo.Column("mobileDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // securePinPresent, cardAttached and isMigrated are user's three non-key NOT NULL columns,
        // matching their NOT NULL markers in the CREATE statement.
        _columnsUser.put("securePinPresent", new TableInfo.Column("securePinPresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cardAttached", new TableInfo.Column("cardAttached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idNumber", new TableInfo.Column("idNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idCardFront", new TableInfo.Column("idCardFront", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("idCardBack", new TableInfo.Column("idCardBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("licenseExpiryDate", new TableInfo.Column("licenseExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("licenseDocument1", new TableInfo.Column("licenseDocument1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("licenseDocument2", new TableInfo.Column("licenseDocument2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("licenseDocument3", new TableInfo.Column("licenseDocument3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("currentCompanyId", new TableInfo.Column("currentCompanyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("currentCompanyName", new TableInfo.Column("currentCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("documentVerifiedAt", new TableInfo.Column("documentVerifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("documentStatus", new TableInfo.Column("documentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isMigrated", new TableInfo.Column("isMigrated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the same key shape as every table except currency: a TEXT id at key position 1.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_userId", new TableInfo.Column("userAddress_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_addressType", new TableInfo.Column("userAddress_addressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_countryId", new TableInfo.Column("userAddress_countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_state", new TableInfo.Column("userAddress_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_address1", new TableInfo.Column("userAddress_address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_zipCode", new TableInfo.Column("userAddress_zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_countryName", new TableInfo.Column("userAddress_countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_cityName", new TableInfo.Column("userAddress_cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_cityId", new TableInfo.Column("userAddress_cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_phoneNumber", new TableInfo.Column("userAddress_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_id", new TableInfo.Column("userAddress_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAddress_type", new TableInfo.Column("userAddress_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company_code", new TableInfo.Column("company_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company_type", new TableInfo.Column("company_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // Built the same way as depot's, from the 46-column map with no foreign keys or indices.
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reached only after the depot check has passed.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.dravizo.carbooking.model.UserModel).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // booking has 140 expected columns, one put each from bookingNumber to promotion_type. The
        // map is keyed by name, so a duplicated put would replace the earlier entry and leave 139
        // distinct columns, which would then not match the 140 in the file.
        final HashMap<String, TableInfo.Column> _columnsBooking = new HashMap<String, TableInfo.Column>(140);
        _columnsBooking.put("bookingNumber", new TableInfo.Column("bookingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepotId", new TableInfo.Column("startDepotId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("acceptedAt", new TableInfo.Column("acceptedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("bookedAt", new TableInfo.Column("bookedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotionAmount", new TableInfo.Column("promotionAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotionCode", new TableInfo.Column("promotionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promoType", new TableInfo.Column("promoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("pricePlanBaseAmount", new TableInfo.Column("pricePlanBaseAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("carDrivenDistance", new TableInfo.Column("carDrivenDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastUpdated is INTEGER NOT NULL while most other INTEGER booking columns are nullable,
        // so every insert has to supply it.
        _columnsBooking.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The columns flagged true from here on are booking's NOT NULL TEXT columns:
        // extraDistance, baseFreeDistance, additionalCostForExtraDistance, taxAmount, totalAmount,
        // durationCost, currency, paymentModels, defects, invoices and currencySymbol. nextRetry,
        // which sits among them, stays nullable.
        _columnsBooking.put("extraDistance", new TableInfo.Column("extraDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("baseFreeDistance", new TableInfo.Column("baseFreeDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("additionalCostForExtraDistance", new TableInfo.Column("additionalCostForExtraDistance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("taxAmount", new TableInfo.Column("taxAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("totalAmount", new TableInfo.Column("totalAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("nextRetry", new TableInfo.Column("nextRetry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("durationCost", new TableInfo.Column("durationCost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endAt", new TableInfo.Column("endAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("expireAt", new TableInfo.Column("expireAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("unlockedAt", new TableInfo.Column("unlockedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("connectionStatus", new TableInfo.Column("connectionStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("lockStatus", new TableInfo.Column("lockStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("engineStatus", new TableInfo.Column("engineStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // startFuelLevel and endFuelLevel are the first REAL columns. The type string decides the
        // column's affinity, and a different affinity counts as a different column in the
        // comparison.
        _columnsBooking.put("startFuelLevel", new TableInfo.Column("startFuelLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endFuelLevel", new TableInfo.Column("endFuelLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("validPromo", new TableInfo.Column("validPromo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("invalidPromoReason", new TableInfo.Column("invalidPromoReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("paymentModels", new TableInfo.Column("paymentModels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("defects", new TableInfo.Column("defects", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("invoices", new TableInfo.Column("invoices", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("electricVehicleBooking", new TableInfo.Column("electricVehicleBooking", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id remains the only key column. startDepot_id, endDepot_id, car_id and the other
        // prefixed id columns are ordinary nullable TEXT columns at position 0.
        _columnsBooking.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The startDepot_ and endDepot_ groups repeat depot's ten columns under a prefix. Unlike
        // depot.id, their id columns are nullable, so a booking row can hold no end depot at all.
        _columnsBooking.put("startDepot_countryId", new TableInfo.Column("startDepot_countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_companyId", new TableInfo.Column("startDepot_companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_name", new TableInfo.Column("startDepot_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_address", new TableInfo.Column("startDepot_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_lat", new TableInfo.Column("startDepot_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_lng", new TableInfo.Column("startDepot_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_availableVehicleCount", new TableInfo.Column("startDepot_availableVehicleCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_workshop", new TableInfo.Column("startDepot_workshop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_id", new TableInfo.Column("startDepot_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("startDepot_type", new TableInfo.Column("startDepot_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_countryId", new TableInfo.Column("endDepot_countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_companyId", new TableInfo.Column("endDepot_companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_name", new TableInfo.Column("endDepot_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_address", new TableInfo.Column("endDepot_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_lat", new TableInfo.Column("endDepot_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_lng", new TableInfo.Column("endDepot_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_availableVehicleCount", new TableInfo.Column("endDepot_availableVehicleCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_workshop", new TableInfo.Column("endDepot_workshop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_id", new TableInfo.Column("endDepot_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("endDepot_type", new TableInfo.Column("endDepot_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The car_ group starts here. Its nested prefixes car_vehicleDetail_, car_parkingLot_ and
        // car_priceModel_ follow below, ending at
        // car_priceModel_free_distance_per_extra_duration_km.
        _columnsBooking.put("car_currentDepotId", new TableInfo.Column("car_currentDepotId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLotId", new TableInfo.Column("car_parkingLotId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_carPlateNumber", new TableInfo.Column("car_carPlateNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_companyId", new TableInfo.Column("car_companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_oddEvenIndicator", new TableInfo.Column("car_oddEvenIndicator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_otaId", new TableInfo.Column("car_otaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_otaClientId", new TableInfo.Column("car_otaClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vin", new TableInfo.Column("car_vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_csmId", new TableInfo.Column("car_csmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_imei", new TableInfo.Column("car_imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleImagePath", new TableInfo.Column("car_vehicleImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_status", new TableInfo.Column("car_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_slickVehicleId", new TableInfo.Column("car_slickVehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_otaExtId", new TableInfo.Column("car_otaExtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_hardwareType", new TableInfo.Column("car_hardwareType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // car_basePrice through car_extraPrice are REAL, while the car_priceModel_ amounts further
        // down are TEXT. The two sets of prices are therefore stored with different affinities.
        _columnsBooking.put("car_basePrice", new TableInfo.Column("car_basePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_optionalPriceOne", new TableInfo.Column("car_optionalPriceOne", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_optionalPriceTwo", new TableInfo.Column("car_optionalPriceTwo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_extraPrice", new TableInfo.Column("car_extraPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_fuelLevel", new TableInfo.Column("car_fuelLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_batteryLevel", new TableInfo.Column("car_batteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_electricVehicle", new TableInfo.Column("car_electricVehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_id", new TableInfo.Column("car_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_type", new TableInfo.Column("car_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_vehicleId", new TableInfo.Column("car_vehicleDetail_vehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_manufacturer", new TableInfo.Column("car_vehicleDetail_manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_model", new TableInfo.Column("car_vehicleDetail_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_year", new TableInfo.Column("car_vehicleDetail_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_startKey", new TableInfo.Column("car_vehicleDetail_startKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_vehicleType", new TableInfo.Column("car_vehicleDetail_vehicleType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_engineType", new TableInfo.Column("car_vehicleDetail_engineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_vehicleTypeId", new TableInfo.Column("car_vehicleDetail_vehicleTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_headCount", new TableInfo.Column("car_vehicleDetail_headCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_transmissionType", new TableInfo.Column("car_vehicleDetail_transmissionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_id", new TableInfo.Column("car_vehicleDetail_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_vehicleDetail_type", new TableInfo.Column("car_vehicleDetail_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLot_depotId", new TableInfo.Column("car_parkingLot_depotId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLot_name", new TableInfo.Column("car_parkingLot_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLot_active", new TableInfo.Column("car_parkingLot_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLot_createdAt", new TableInfo.Column("car_parkingLot_createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLot_updatedAt", new TableInfo.Column("car_parkingLot_updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLot_id", new TableInfo.Column("car_parkingLot_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_parkingLot_type", new TableInfo.Column("car_parkingLot_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // After the prefix, the car_priceModel_ column names use underscores, as in
        // car_priceModel_base_amount. They must match the CREATE string character for character.
        _columnsBooking.put("car_priceModel_id", new TableInfo.Column("car_priceModel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_base_amount", new TableInfo.Column("car_priceModel_base_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_base_km", new TableInfo.Column("car_priceModel_base_km", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_base_duration_mins", new TableInfo.Column("car_priceModel_base_duration_mins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_amount_per_day", new TableInfo.Column("car_priceModel_amount_per_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_amount_per_week", new TableInfo.Column("car_priceModel_amount_per_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_cost_per_extra_km", new TableInfo.Column("car_priceModel_cost_per_extra_km", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_cost_per_extra_hour", new TableInfo.Column("car_priceModel_cost_per_extra_hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_currency_code", new TableInfo.Column("car_priceModel_currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_currency_symbol", new TableInfo.Column("car_priceModel_currency_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_extra_duration_mins", new TableInfo.Column("car_priceModel_extra_duration_mins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("car_priceModel_free_distance_per_extra_duration_km", new TableInfo.Column("car_priceModel_free_distance_per_extra_duration_km", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("company_code", new TableInfo.Column("company_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("company_type", new TableInfo.Column("company_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The promotion_ columns close the booking map. promotion_promoType is INTEGER while the
        // top-level promoType is TEXT, so these are separate columns with different affinities.
        _columnsBooking.put("promotion_code", new TableInfo.Column("promotion_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_titleEn", new TableInfo.Column("promotion_titleEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_titleBahasa", new TableInfo.Column("promotion_titleBahasa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_descriptionEn", new TableInfo.Column("promotion_descriptionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_discountAmount", new TableInfo.Column("promotion_discountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_descriptionBahasa", new TableInfo.Column("promotion_descriptionBahasa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_effectiveAt", new TableInfo.Column("promotion_effectiveAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_expiresAt", new TableInfo.Column("promotion_expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_usageCount", new TableInfo.Column("promotion_usageCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_promoType", new TableInfo.Column("promotion_promoType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_dayOfWeek", new TableInfo.Column("promotion_dayOfWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_maxValue", new TableInfo.Column("promotion_maxValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_currencyCode", new TableInfo.Column("promotion_currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_vehicleGroup", new TableInfo.Column("promotion_vehicleGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_image", new TableInfo.Column("promotion_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_termsConditions", new TableInfo.Column("promotion_termsConditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_termsConditionsBahasa", new TableInfo.Column("promotion_termsConditionsBahasa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_currencySymbol", new TableInfo.Column("promotion_currencySymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_isPromoValid", new TableInfo.Column("promotion_isPromoValid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_invalidPromoReason", new TableInfo.Column("promotion_invalidPromoReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_id", new TableInfo.Column("promotion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("promotion_type", new TableInfo.Column("promotion_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooking = new HashSet<TableInfo.Index>(0);
        // This comparison is the largest of the six, with 140 columns on each side.
        final TableInfo _infoBooking = new TableInfo("booking", _columnsBooking, _foreignKeysBooking, _indicesBooking);
        final TableInfo _existingBooking = TableInfo.read(db, "booking");
        // Reached only when depot and user have both matched.
        if (!_infoBooking.equals(_existingBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "booking(com.dravizo.carbooking.model.BookingModel).\n"
                  + " Expected:\n" + _infoBooking + "\n"
                  + " Found:\n" + _existingBooking);
        }
        // currency is the smallest table, with 2 columns that are both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(2);
        _columnsCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // code sits at key position 1 and takes the place of an id key, matching PRIMARY KEY(code)
        // in createAllTables.
        _columnsCurrency.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(db, "currency");
        if (!_infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.dravizo.carbooking.model.CurrencyModel).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        // userNotification has 55 expected columns: 9 of its own, then 46 copies of the user
        // columns under the user_ prefix.
        final HashMap<String, TableInfo.Column> _columnsUserNotification = new HashMap<String, TableInfo.Column>(55);
        _columnsUserNotification.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("bookingId", new TableInfo.Column("bookingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_firstName", new TableInfo.Column("user_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_lastName", new TableInfo.Column("user_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_dob", new TableInfo.Column("user_dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_sex", new TableInfo.Column("user_sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_workingState", new TableInfo.Column("user_workingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_taxNumber", new TableInfo.Column("user_taxNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_mobileDeviceId", new TableInfo.Column("user_mobileDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_language", new TableInfo.Column("user_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_timezone", new TableInfo.Column("user_timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In the copied user block every column is nullable, including user_securePinPresent here
        // and user_cardAttached and user_isMigrated below, even though their counterparts in user
        // are NOT NULL.
        _columnsUserNotification.put("user_securePinPresent", new TableInfo.Column("user_securePinPresent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_cardAttached", new TableInfo.Column("user_cardAttached", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_idNumber", new TableInfo.Column("user_idNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_idCardFront", new TableInfo.Column("user_idCardFront", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_idCardBack", new TableInfo.Column("user_idCardBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_licenseNumber", new TableInfo.Column("user_licenseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_licenseExpiryDate", new TableInfo.Column("user_licenseExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_licenseDocument1", new TableInfo.Column("user_licenseDocument1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_licenseDocument2", new TableInfo.Column("user_licenseDocument2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_licenseDocument3", new TableInfo.Column("user_licenseDocument3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_profileImage", new TableInfo.Column("user_profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_currentCompanyId", new TableInfo.Column("user_currentCompanyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_currentCompanyName", new TableInfo.Column("user_currentCompanyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_status", new TableInfo.Column("user_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_documentVerifiedAt", new TableInfo.Column("user_documentVerifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_documentStatus", new TableInfo.Column("user_documentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userType", new TableInfo.Column("user_userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_isMigrated", new TableInfo.Column("user_isMigrated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id is a plain nullable column; the notification's own id above is the key.
        _columnsUserNotification.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_userId", new TableInfo.Column("user_userAddress_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_addressType", new TableInfo.Column("user_userAddress_addressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_countryId", new TableInfo.Column("user_userAddress_countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_state", new TableInfo.Column("user_userAddress_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_address1", new TableInfo.Column("user_userAddress_address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_zipCode", new TableInfo.Column("user_userAddress_zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_countryName", new TableInfo.Column("user_userAddress_countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_cityName", new TableInfo.Column("user_userAddress_cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_cityId", new TableInfo.Column("user_userAddress_cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_phoneNumber", new TableInfo.Column("user_userAddress_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_id", new TableInfo.Column("user_userAddress_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_userAddress_type", new TableInfo.Column("user_userAddress_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_company_code", new TableInfo.Column("user_company_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_company_name", new TableInfo.Column("user_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_company_id", new TableInfo.Column("user_company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserNotification.put("user_company_type", new TableInfo.Column("user_company_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNotification = new TableInfo("userNotification", _columnsUserNotification, _foreignKeysUserNotification, _indicesUserNotification);
        final TableInfo _existingUserNotification = TableInfo.read(db, "userNotification");
        if (!_infoUserNotification.equals(_existingUserNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "userNotification(com.dravizo.carbooking.model.NotificationModel).\n"
                  + " Expected:\n" + _infoUserNotification + "\n"
                  + " Found:\n" + _existingUserNotification);
        }
        // filter has 7 expected columns, every one flagged NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFilter = new HashMap<String, TableInfo.Column>(7);
        _columnsFilter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("entryValue", new TableInfo.Column("entryValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("parentName", new TableInfo.Column("parentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilter.put("notApplied", new TableInfo.Column("notApplied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in the other id-keyed tables, id is the single key column at position 1.
        _columnsFilter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilter = new TableInfo("filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
        final TableInfo _existingFilter = TableInfo.read(db, "filter");
        // filter is the last table checked, so a mismatch here means the five tables before it all
        // matched.
        if (!_infoFilter.equals(_existingFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "filter(com.dravizo.carbooking.model.Option).\n"
                  + " Expected:\n" + _infoFilter + "\n"
                  + " Found:\n" + _existingFilter);
        }
        // Reached only after all six comparisons have matched; the null message means there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c00d4a23d4d0c963148917ae003a04b6", "a2885005658239eebe0b0cb8a25b3c74");
    // The configuration passes the context, the file name from the Room configuration and the
    // RoomOpenHelper callback to the factory. A null name asks for an in-memory database, and the
    // callback ties the file's lifecycle to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from whichever factory the database builder was configured with, so the
    // underlying SQLite binding depends on that factory and not on this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned unopened. The file is created, upgraded or validated only when a
    // database is first requested from it.
    return _helper;
  }

  // Builds the tracker that records which tables a write touched. Both maps are empty: no table
  // has a shadow table, and no views are declared.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These six names match the tables made in createAllTables, and observers can only watch names
    // on this list. room_master_table is not on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "depot","user","booking","currency","userNotification","filter");
  }

  // Deletes every row from all six tables in one transaction, then compacts the file. The tables
  // themselves and room_master_table remain, so the schema and the stored hash are untouched.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes and VACUUM are blocking disk work.
    super.assertNotMainThread();
    // If this is the first access, opening the database for writing can itself create or migrate
    // the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Beginning through the database rather than on _db lets the invalidation tracker sync
      // first. The matching endTransaction can then notify observers of the six tables once the
      // deletes commit.
      super.beginTransaction();
      Object _db_obj    = _db;
      // Each delete repeats the framework-type test on the same _db, so all six take the same
      // route. If any DELETE throws, setTransactionSuccessful is skipped and the transaction rolls
      // back, leaving every table as it was.
      final boolean isFrameworkDb_depot = _db_obj instanceof SQLiteDatabase;
      if (!isFrameworkDb_depot) {
        _db.execSQL("DELETE FROM `depot`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj,"DELETE FROM `depot`");
      }
      Object _db_obj2 = _db;
      final boolean isFrameworkDb_user = _db_obj2 instanceof SQLiteDatabase;
      if (!isFrameworkDb_user) {
        _db.execSQL("DELETE FROM `user`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj2,"DELETE FROM `user`");
      }
      Object _db_obj3 = _db;
      final boolean isFrameworkDb_booking = _db_obj3 instanceof SQLiteDatabase;
      if (!isFrameworkDb_booking) {
        _db.execSQL("DELETE FROM `booking`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj3,"DELETE FROM `booking`");
      }
      Object _db_obj4 = _db;
      final boolean isFrameworkDb_currency = _db_obj4 instanceof SQLiteDatabase;
      if (!isFrameworkDb_currency) {
        _db.execSQL("DELETE FROM `currency`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj4,"DELETE FROM `currency`");
      }
      Object _db_obj5 = _db;
      final boolean isFrameworkDb_userNotification = _db_obj5 instanceof SQLiteDatabase;
      if (!isFrameworkDb_userNotification) {
        _db.execSQL("DELETE FROM `userNotification`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj5,"DELETE FROM `userNotification`");
      }
      Object _db_obj6 = _db;
      final boolean isFrameworkDb_filter = _db_obj6 instanceof SQLiteDatabase;
      if (!isFrameworkDb_filter) {
        _db.execSQL("DELETE FROM `filter`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj6,"DELETE FROM `filter`");
      }
      // Success is marked only after all six deletes have run; without this call, endTransaction
      // would roll back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it on both success and failure. On failure, the
      // exception still propagates once the finally block has run.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies pending log pages into the main file before
      // VACUUM rebuilds it. The returned cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. If clearAllTables was called within an
      // outer transaction, that transaction is still open here and the compaction is skipped.
      if (!_db.inTransaction()) {
        Object _db_obj2 = _db;
        final boolean isFrameworkDb = _db_obj2 instanceof SQLiteDatabase;
        if (!isFrameworkDb) {
          // VACUUM rebuilds the file, so the space freed by the deletes is given back instead of
          // being kept as free pages.
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db_obj2,"VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports through its static
  // getRequiredConverters. The library checks the converters supplied to the builder against this
  // map.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Five entries, one for each DAO getter below.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DepotDAO.class, DepotDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingDAO.class, BookingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterDAO.class, FilterDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, since no AutoMigrationSpec class is required and the builder need not
  // supply any spec instances.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies the auto-migrations the library can run while upgrading the file. The spec map
  // parameter is not read, because no specs are required.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Adds the single auto-migration, AppDatabase_AutoMigration_5_6_Impl, building a new instance
    // on each call; its steps are defined in that class.
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns an existing DAO without locking, and
  // only callers that find the field null enter the synchronized block.
  @Override
  public DepotDAO getDepotDAO() {
    if (_depotDAO != null) {
      return _depotDAO;
    } else {
      // The lock is the database object itself, so all five getters share one monitor. While one
      // DAO is being built, first calls to the other getters wait.
      synchronized(this) {
        // The second check is needed because another thread may have created the DAO between the
        // unlocked read and taking the lock. Without it, a second instance could be built and
        // overwrite the first.
        if(_depotDAO == null) {
          // The DAO receives this database, and its queries run through it.
          _depotDAO = new DepotDAO_Impl(this);
        }
        // Returning inside the lock reads the field just set or already present, so every caller
        // gets the same instance from then on.
        return _depotDAO;
      }
    }
  }

  // Same double-checked pattern as getDepotDAO, backed by _userDAO.
  @Override
  public UserDAO getUserDAO() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  // Same double-checked pattern, backed by _bookingDAO.
  @Override
  public BookingDAO getBookingDao() {
    if (_bookingDAO != null) {
      return _bookingDAO;
    } else {
      synchronized(this) {
        if(_bookingDAO == null) {
          _bookingDAO = new BookingDAO_Impl(this);
        }
        return _bookingDAO;
      }
    }
  }

  // Same double-checked pattern, backed by _currencyDao.
  @Override
  public CurrencyDao getCurrencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  // Same double-checked pattern, backed by _filterDAO.
  @Override
  public FilterDAO getFilterDao() {
    if (_filterDAO != null) {
      return _filterDAO;
    } else {
      synchronized(this) {
        if(_filterDAO == null) {
          _filterDAO = new FilterDAO_Impl(this);
        }
        return _filterDAO;
      }
    }
  }
}
