/*
 * Room's implementation of BookingDAO over one booking table in which each booking is a single row
 * of 140 columns. The row holds the booking's own fields first, then the start depot, end depot,
 * car (with its vehicle detail, parking lot and price model), company and promotion, each
 * flattened under a name prefix. save writes a whole BookingModel with INSERT OR REPLACE inside a
 * transaction, and deleteBooking empties the table. getBooking returns a LiveData that reads the
 * first row again whenever the table changes, as both of those writes do. The column order in the
 * insert query, the placeholder numbers in bind and the column names read back must stay in step.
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

import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.model.CarModel;
import com.dravizo.carbooking.model.CompanyModel;
import com.dravizo.carbooking.model.DefectModel;
import com.dravizo.carbooking.model.DepotModel;
import com.dravizo.carbooking.model.InvoiceModel;
import com.dravizo.carbooking.model.ParkingLotModel;
import com.dravizo.carbooking.model.PaymentModel;
import com.dravizo.carbooking.model.PriceModel;
import com.dravizo.carbooking.model.PromoCodeModel;
import com.dravizo.carbooking.model.VehicleDetailModel;
import com.dravizo.carbooking.model.base.DataConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDAO_Impl implements BookingDAO {
  // Owns the transactions, the statement pool and the invalidation tracker; the constructor hands
  // it to both statement holders so that they compile against the same database, and getBooking
  // registers its LiveData with the same tracker.
  private final RoomDatabase __db;

  // Dates, payments, defects and invoices are stored through this converter, as in UserDAO_Impl.
  private final DataConverter dataConverter = new DataConverter();

  // Built once in the constructor and reused by every save: each insert takes the statement
  // compiled from createQuery, fills all 140 placeholders through bind and runs it once for the
  // one booking passed in.
  private final EntityInsertionAdapter<BookingModel> __insertionAdapterOfBookingModel;

  // Holds the compiled DELETE. deleteBooking must release what it acquires, so that later calls
  // can reuse the same compiled statement instead of building a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBooking;

  public BookingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingModel = new EntityInsertionAdapter<BookingModel>(__db) {
      @Override
      protected String createQuery() {
        // Columns and placeholders line up one to one: position n in this list is placeholder n in
        // bind, e.g. bookingNumber is 1, id is 38, startDepot_countryId is 40 and promotion_type
        // is 140. OR REPLACE deletes a row that clashes on a unique key, such as the primary key,
        // and inserts the new one, so saving the same booking again overwrites its row instead of
        // failing. A new field needs a column here, a bind at the same position and a read in
        // getBooking.
        return "INSERT OR REPLACE INTO `booking` (`bookingNumber`,`vehicleId`,`startDepotId`,`acceptedAt`,`bookedAt`,`duration`,`promotionAmount`,`promotionCode`,`promoType`,`pricePlanBaseAmount`,`carDrivenDistance`,`status`,`lastUpdated`,`extraDistance`,`baseFreeDistance`,`additionalCostForExtraDistance`,`taxAmount`,`totalAmount`,`nextRetry`,`durationCost`,`currency`,`endAt`,`expireAt`,`unlockedAt`,`expiryTime`,`connectionStatus`,`lockStatus`,`engineStatus`,`startFuelLevel`,`endFuelLevel`,`validPromo`,`invalidPromoReason`,`paymentModels`,`defects`,`invoices`,`currencySymbol`,`electricVehicleBooking`,`id`,`type`,`startDepot_countryId`,`startDepot_companyId`,`startDepot_name`,`startDepot_address`,`startDepot_lat`,`startDepot_lng`,`startDepot_availableVehicleCount`,`startDepot_workshop`,`startDepot_id`,`startDepot_type`,`endDepot_countryId`,`endDepot_companyId`,`endDepot_name`,`endDepot_address`,`endDepot_lat`,`endDepot_lng`,`endDepot_availableVehicleCount`,`endDepot_workshop`,`endDepot_id`,`endDepot_type`,`car_currentDepotId`,`car_parkingLotId`,`car_carPlateNumber`,`car_companyId`,`car_oddEvenIndicator`,`car_otaId`,`car_otaClientId`,`car_vin`,`car_csmId`,`car_imei`,`car_vehicleImagePath`,`car_status`,`car_slickVehicleId`,`car_otaExtId`,`car_hardwareType`,`car_basePrice`,`car_optionalPriceOne`,`car_optionalPriceTwo`,`car_extraPrice`,`car_fuelLevel`,`car_batteryLevel`,`car_electricVehicle`,`car_id`,`car_type`,`car_vehicleDetail_vehicleId`,`car_vehicleDetail_manufacturer`,`car_vehicleDetail_model`,`car_vehicleDetail_year`,`car_vehicleDetail_startKey`,`car_vehicleDetail_vehicleType`,`car_vehicleDetail_engineType`,`car_vehicleDetail_vehicleTypeId`,`car_vehicleDetail_headCount`,`car_vehicleDetail_transmissionType`,`car_vehicleDetail_id`,`car_vehicleDetail_type`,`car_parkingLot_depotId`,`car_parkingLot_name`,`car_parkingLot_active`,`car_parkingLot_createdAt`,`car_parkingLot_updatedAt`,`car_parkingLot_id`,`car_parkingLot_type`,`car_priceModel_id`,`car_priceModel_base_amount`,`car_priceModel_base_km`,`car_priceModel_base_duration_mins`,`car_priceModel_amount_per_day`,`car_priceModel_amount_per_week`,`car_priceModel_cost_per_extra_km`,`car_priceModel_cost_per_extra_hour`,`car_priceModel_currency_code`,`car_priceModel_currency_symbol`,`car_priceModel_extra_duration_mins`,`car_priceModel_free_distance_per_extra_duration_km`,`company_code`,`company_name`,`company_id`,`company_type`,`promotion_code`,`promotion_titleEn`,`promotion_titleBahasa`,`promotion_descriptionEn`,`promotion_discountAmount`,`promotion_descriptionBahasa`,`promotion_effectiveAt`,`promotion_expiresAt`,`promotion_usageCount`,`promotion_promoType`,`promotion_dayOfWeek`,`promotion_maxValue`,`promotion_currencyCode`,`promotion_vehicleGroup`,`promotion_image`,`promotion_termsConditions`,`promotion_termsConditionsBahasa`,`promotion_currencySymbol`,`promotion_isPromoValid`,`promotion_invalidPromoReason`,`promotion_id`,`promotion_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookingModel value) {
        // Nullable fields all follow one shape: NULL when the getter returns null, otherwise the
        // typed bind. A booking with no number binds NULL at 1, and getBooking reads that back as
        // a null bookingNumber rather than as empty text.
        if (value.getBookingNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingNumber());
        }
        if (value.getVehicleId() == null) {
          stmt.bindNull(2);
        } else {
          // Integer values are widened to long for bindLong; getBooking reads them back with
          // getInt, which holds every value since each one started as an Integer.
          stmt.bindLong(2, value.getVehicleId());
        }
        if (value.getStartDepotId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartDepotId());
        }
        if (value.getAcceptedAt() == null) {
          stmt.bindNull(4);
        } else {
          // Timestamps such as acceptedAt and bookedAt stay as the text the model holds; only
          // lastUpdated goes through the date converter and is stored as a number.
          stmt.bindString(4, value.getAcceptedAt());
        }
        if (value.getBookedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookedAt());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDuration());
        }
        if (value.getPromotionAmount() == null) {
          stmt.bindNull(7);
        } else {
          // Money amounts like promotionAmount are text columns, so the exact text goes in and
          // comes out, with no rounding on either side.
          stmt.bindString(7, value.getPromotionAmount());
        }
        if (value.getPromotionCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPromotionCode());
        }
        if (value.getPromoType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPromoType());
        }
        // pricePlanBaseAmount and carDrivenDistance are text columns as well, even though they
        // hold an amount and a distance.
        if (value.getPricePlanBaseAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPricePlanBaseAmount());
        }
        if (value.getCarDrivenDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCarDrivenDistance());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        // No null branch: fromDateToLong takes a non-null Date and stores its epoch millis, e.g.
        // Date(1500) binds 1500, so lastUpdated must be set before the booking is saved.
        stmt.bindLong(13, dataConverter.fromDateToLong(value.getLastUpdated()));
        // Columns 14 to 18 are bound without a null branch, unlike the columns around them, so
        // each of these five amounts must hold text when the booking is saved.
        stmt.bindString(14, value.getExtraDistance());
        stmt.bindString(15, value.getBaseFreeDistance());
        stmt.bindString(16, value.getAdditionalCostForExtraDistance());
        stmt.bindString(17, value.getTaxAmount());
        stmt.bindString(18, value.getTotalAmount());
        if (value.getNextRetry() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNextRetry());
        }
        // durationCost at 20 and currency at 21 also skip the null branch, while nextRetry between
        // them at 19 keeps it.
        stmt.bindString(20, value.getDurationCost());
        stmt.bindString(21, value.getCurrency());
        if (value.getEndAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEndAt());
        }
        if (value.getExpireAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getExpireAt());
        }
        if (value.getUnlockedAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUnlockedAt());
        }
        // expiryTime is an Integer stored as a number, unlike the text timestamps endAt, expireAt
        // and unlockedAt bound just before it at 22 to 24.
        if (value.getExpiryTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getExpiryTime());
        }
        // connectionStatus, lockStatus and engineStatus are stored as raw integers at 26 to 28;
        // this class gives their values no meaning and passes them through unchanged.
        if (value.getConnectionStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getConnectionStatus());
        }
        if (value.getLockStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getLockStatus());
        }
        if (value.getEngineStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getEngineStatus());
        }
        if (value.getStartFuelLevel() == null) {
          stmt.bindNull(29);
        } else {
          // Fuel levels are Doubles bound with bindDouble, so a level such as 42.5 keeps its
          // fraction on the way in and out.
          stmt.bindDouble(29, value.getStartFuelLevel());
        }
        if (value.getEndFuelLevel() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getEndFuelLevel());
        }
        // A nullable Boolean becomes one of three stored values: null binds NULL, true binds 1 and
        // false binds 0. getBooking turns any non-zero value back into true.
        final Integer _tmp_1 = value.getValidPromo() == null ? null : (value.getValidPromo() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_1);
        }
        // This invalidPromoReason at 32 belongs to the booking itself; the embedded promotion has
        // its own at 138, and the two are stored and read separately.
        if (value.getInvalidPromoReason() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getInvalidPromoReason());
        }
        // The three lists go through DataConverter as JSON text with no null branch, so each list
        // must be present; an empty list stores [] and reads back as an empty list.
        stmt.bindString(33, dataConverter.fromPaymentListToString(value.getPaymentModels()));
        stmt.bindString(34, dataConverter.fromDefectListToString(value.getDefects()));
        stmt.bindString(35, dataConverter.fromInvoiceListToString(value.getInvoices()));
        stmt.bindString(36, value.getCurrencySymbol());
        // electricVehicleBooking at 37 uses the same 1, 0 or NULL encoding as validPromo at 31,
        // while currencySymbol just before it has no null branch.
        final Integer _tmp_2 = value.getElectricVehicleBooking() == null ? null : (value.getElectricVehicleBooking() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_2);
        }
        // The booking id is bound unconditionally, as BaseModel declares it non-null, whereas type
        // at 39 may be NULL.
        stmt.bindString(38, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getType());
        }
        // The start depot is flattened into columns 40 to 49 under the startDepot_ prefix; the
        // local variable holds the embedded object once so that each of its fields is read from
        // the same instance.
        final DepotModel _tmpStartDepotModel166 = value.getStartDepotModel();
        if (_tmpStartDepotModel166 != null) {
          if (_tmpStartDepotModel166.getCountryId() == null) {
            stmt.bindNull(40);
          } else {
            // Country and company ids on the depot are Integers and are stored as numbers, unlike
            // the depot's coordinates further down.
            stmt.bindLong(40, _tmpStartDepotModel166.getCountryId());
          }
          if (_tmpStartDepotModel166.getCompanyId() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _tmpStartDepotModel166.getCompanyId());
          }
          if (_tmpStartDepotModel166.getName() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpStartDepotModel166.getName());
          }
          if (_tmpStartDepotModel166.getAddress() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpStartDepotModel166.getAddress());
          }
          if (_tmpStartDepotModel166.getLat() == null) {
            stmt.bindNull(44);
          } else {
            // Depot coordinates are bound with bindString, not bindDouble, so they are stored
            // exactly as the text the model holds.
            stmt.bindString(44, _tmpStartDepotModel166.getLat());
          }
          if (_tmpStartDepotModel166.getLng() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpStartDepotModel166.getLng());
          }
          // availableVehicleCount is stored as whatever count the model carried at save time;
          // nothing here refreshes it afterwards.
          if (_tmpStartDepotModel166.getAvailableVehicleCount() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindLong(46, _tmpStartDepotModel166.getAvailableVehicleCount());
          }
          final Integer _tmp_3 = _tmpStartDepotModel166.getWorkshop() == null ? null : (_tmpStartDepotModel166.getWorkshop() ? 1 : 0);
          if (_tmp_3 == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmp_3);
          }
          // The depot id at 48 has no null branch, so a saved depot always leaves startDepot_id
          // non-NULL; that alone lets getBooking rebuild the depot even when every other depot
          // field was null.
          stmt.bindString(48, _tmpStartDepotModel166.getId());
          if (_tmpStartDepotModel166.getType() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpStartDepotModel166.getType());
          }
        } else {
          // With no start depot, all ten columns 40 to 49 get NULL, which is exactly the pattern
          // getBooking tests for to return a null start depot.
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // The end depot repeats the start depot's layout one block later, at columns 50 to 59
        // under the endDepot_ prefix, with its id at 58.
        final DepotModel _tmpEndDepotModel227 = value.getEndDepotModel();
        if (_tmpEndDepotModel227 != null) {
          if (_tmpEndDepotModel227.getCountryId() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpEndDepotModel227.getCountryId());
          }
          if (_tmpEndDepotModel227.getCompanyId() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindLong(51, _tmpEndDepotModel227.getCompanyId());
          }
          if (_tmpEndDepotModel227.getName() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpEndDepotModel227.getName());
          }
          if (_tmpEndDepotModel227.getAddress() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpEndDepotModel227.getAddress());
          }
          if (_tmpEndDepotModel227.getLat() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpEndDepotModel227.getLat());
          }
          if (_tmpEndDepotModel227.getLng() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpEndDepotModel227.getLng());
          }
          if (_tmpEndDepotModel227.getAvailableVehicleCount() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmpEndDepotModel227.getAvailableVehicleCount());
          }
          final Integer _tmp_4 = _tmpEndDepotModel227.getWorkshop() == null ? null : (_tmpEndDepotModel227.getWorkshop() ? 1 : 0);
          if (_tmp_4 == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmp_4);
          }
          // As with the start depot, the end depot id at 58 has no null branch, so a saved end
          // depot always leaves endDepot_id non-NULL.
          stmt.bindString(58, _tmpEndDepotModel227.getId());
          if (_tmpEndDepotModel227.getType() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpEndDepotModel227.getType());
          }
        } else {
          // Ten NULLs from 50 to 59 mark a missing end depot and match the all-NULL test used when
          // reading it back.
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
        // The car spans columns 60 to 114: its own fields at 60 to 83, then its vehicle detail at
        // 84 to 95, parking lot at 96 to 102 and price model at 103 to 114, all nested under the
        // car_ prefix.
        final CarModel _tmpCarModel288 = value.getCarModel();
        if (_tmpCarModel288 != null) {
          if (_tmpCarModel288.getCurrentDepotId() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpCarModel288.getCurrentDepotId());
          }
          if (_tmpCarModel288.getParkingLotId() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmpCarModel288.getParkingLotId());
          }
          // The plate number is plain text at 62; the odd-even indicator at 64 is text as well and
          // is not interpreted here.
          if (_tmpCarModel288.getCarPlateNumber() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpCarModel288.getCarPlateNumber());
          }
          if (_tmpCarModel288.getCompanyId() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmpCarModel288.getCompanyId());
          }
          if (_tmpCarModel288.getOddEvenIndicator() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCarModel288.getOddEvenIndicator());
          }
          // otaId is a primitive long, so it is always bound; every saved car therefore has a
          // non-NULL car_otaId, which guarantees the car is rebuilt on read.
          stmt.bindLong(65, _tmpCarModel288.getOtaId());
          if (_tmpCarModel288.getOtaClientId() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCarModel288.getOtaClientId());
          }
          if (_tmpCarModel288.getVin() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpCarModel288.getVin());
          }
          if (_tmpCarModel288.getCsmId() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpCarModel288.getCsmId());
          }
          if (_tmpCarModel288.getImei() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpCarModel288.getImei());
          }
          if (_tmpCarModel288.getVehicleImagePath() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpCarModel288.getVehicleImagePath());
          }
          if (_tmpCarModel288.getStatus() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpCarModel288.getStatus());
          }
          if (_tmpCarModel288.getSlickVehicleId() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmpCarModel288.getSlickVehicleId());
          }
          if (_tmpCarModel288.getOtaExtId() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpCarModel288.getOtaExtId());
          }
          if (_tmpCarModel288.getHardwareType() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpCarModel288.getHardwareType());
          }
          // Car prices at 75 to 78 are Doubles bound with bindDouble, unlike the text amounts
          // stored on the booking itself.
          if (_tmpCarModel288.getBasePrice() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindDouble(75, _tmpCarModel288.getBasePrice());
          }
          if (_tmpCarModel288.getOptionalPriceOne() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindDouble(76, _tmpCarModel288.getOptionalPriceOne());
          }
          if (_tmpCarModel288.getOptionalPriceTwo() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindDouble(77, _tmpCarModel288.getOptionalPriceTwo());
          }
          if (_tmpCarModel288.getExtraPrice() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindDouble(78, _tmpCarModel288.getExtraPrice());
          }
          // Fuel and battery levels on the car are Integers at 79 and 80, while the booking's own
          // start and end fuel levels at 29 and 30 are Doubles.
          if (_tmpCarModel288.getFuelLevel() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindLong(79, _tmpCarModel288.getFuelLevel());
          }
          if (_tmpCarModel288.getBatteryLevel() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindLong(80, _tmpCarModel288.getBatteryLevel());
          }
          final Integer _tmp_5 = _tmpCarModel288.getElectricVehicle() == null ? null : (_tmpCarModel288.getElectricVehicle() ? 1 : 0);
          if (_tmp_5 == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindLong(81, _tmp_5);
          }
          // The car id at 82 is bound without a null branch, as are the ids of each nested object
          // below it.
          stmt.bindString(82, _tmpCarModel288.getId());
          if (_tmpCarModel288.getType() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindString(83, _tmpCarModel288.getType());
          }
          // Vehicle detail fills columns 84 to 95 under car_vehicleDetail_; it is bound only
          // inside the car branch, so a booking with no car also stores no detail.
          final VehicleDetailModel _tmpDetail403 = _tmpCarModel288.getDetail();
          if (_tmpDetail403 != null) {
            if (_tmpDetail403.getVehicleId() == null) {
              stmt.bindNull(84);
            } else {
              stmt.bindLong(84, _tmpDetail403.getVehicleId());
            }
            if (_tmpDetail403.getManufacturer() == null) {
              stmt.bindNull(85);
            } else {
              stmt.bindString(85, _tmpDetail403.getManufacturer());
            }
            if (_tmpDetail403.getModel() == null) {
              stmt.bindNull(86);
            } else {
              stmt.bindString(86, _tmpDetail403.getModel());
            }
            // year at 87 is an Integer and is stored as a number, so it reads back as the same
            // whole value.
            if (_tmpDetail403.getYear() == null) {
              stmt.bindNull(87);
            } else {
              stmt.bindLong(87, _tmpDetail403.getYear());
            }
            if (_tmpDetail403.getStartKey() == null) {
              stmt.bindNull(88);
            } else {
              stmt.bindString(88, _tmpDetail403.getStartKey());
            }
            if (_tmpDetail403.getVehicleType() == null) {
              stmt.bindNull(89);
            } else {
              stmt.bindString(89, _tmpDetail403.getVehicleType());
            }
            if (_tmpDetail403.getEngineType() == null) {
              stmt.bindNull(90);
            } else {
              stmt.bindString(90, _tmpDetail403.getEngineType());
            }
            // vehicleTypeId at 91 is a number, stored apart from the vehicleType text at 89;
            // nothing here checks that the two agree.
            if (_tmpDetail403.getVehicleTypeId() == null) {
              stmt.bindNull(91);
            } else {
              stmt.bindLong(91, _tmpDetail403.getVehicleTypeId());
            }
            if (_tmpDetail403.getHeadCount() == null) {
              stmt.bindNull(92);
            } else {
              stmt.bindLong(92, _tmpDetail403.getHeadCount());
            }
            if (_tmpDetail403.getTransmissionType() == null) {
              stmt.bindNull(93);
            } else {
              stmt.bindString(93, _tmpDetail403.getTransmissionType());
            }
            // The detail id at 94 has no null branch, so a saved detail always leaves
            // car_vehicleDetail_id non-NULL.
            stmt.bindString(94, _tmpDetail403.getId());
            if (_tmpDetail403.getType() == null) {
              stmt.bindNull(95);
            } else {
              stmt.bindString(95, _tmpDetail403.getType());
            }
          } else {
            // A car without detail binds NULL at 84 to 95 while the car's own columns at 60 to 83
            // keep their values, so the car comes back with a null detail.
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
            stmt.bindNull(93);
            stmt.bindNull(94);
            stmt.bindNull(95);
          }
          // The parking lot fills columns 96 to 102 under car_parkingLot_, with its id at 101.
          final ParkingLotModel _tmpParkingLot475 = _tmpCarModel288.getParkingLot();
          if (_tmpParkingLot475 != null) {
            if (_tmpParkingLot475.getDepotId() == null) {
              stmt.bindNull(96);
            } else {
              stmt.bindLong(96, _tmpParkingLot475.getDepotId());
            }
            if (_tmpParkingLot475.getName() == null) {
              stmt.bindNull(97);
            } else {
              stmt.bindString(97, _tmpParkingLot475.getName());
            }
            // active follows the 1, 0 or NULL encoding; it is null when the server's isActive key
            // was absent, and then binds NULL.
            final Integer _tmp_6 = _tmpParkingLot475.getActive() == null ? null : (_tmpParkingLot475.getActive() ? 1 : 0);
            if (_tmp_6 == null) {
              stmt.bindNull(98);
            } else {
              stmt.bindLong(98, _tmp_6);
            }
            if (_tmpParkingLot475.getCreatedAt() == null) {
              stmt.bindNull(99);
            } else {
              stmt.bindString(99, _tmpParkingLot475.getCreatedAt());
            }
            if (_tmpParkingLot475.getUpdatedAt() == null) {
              stmt.bindNull(100);
            } else {
              stmt.bindString(100, _tmpParkingLot475.getUpdatedAt());
            }
            // The parking lot id at 101 is bound unconditionally, so a saved parking lot always
            // leaves that column non-NULL.
            stmt.bindString(101, _tmpParkingLot475.getId());
            if (_tmpParkingLot475.getType() == null) {
              stmt.bindNull(102);
            } else {
              stmt.bindString(102, _tmpParkingLot475.getType());
            }
          } else {
            stmt.bindNull(96);
            stmt.bindNull(97);
            stmt.bindNull(98);
            stmt.bindNull(99);
            stmt.bindNull(100);
            stmt.bindNull(101);
            stmt.bindNull(102);
          }
          // Every price model field, id included, is bound as text with no null branch at 103 to
          // 114, so a present price model must have all twelve values set when the booking is
          // saved.
          final PriceModel _tmpPriceModel518 = _tmpCarModel288.getPriceModel();
          if (_tmpPriceModel518 != null) {
            stmt.bindString(103, _tmpPriceModel518.getId());
            stmt.bindString(104, _tmpPriceModel518.getBase_amount());
            stmt.bindString(105, _tmpPriceModel518.getBase_km());
            stmt.bindString(106, _tmpPriceModel518.getBase_duration_mins());
            stmt.bindString(107, _tmpPriceModel518.getAmount_per_day());
            stmt.bindString(108, _tmpPriceModel518.getAmount_per_week());
            stmt.bindString(109, _tmpPriceModel518.getCost_per_extra_km());
            stmt.bindString(110, _tmpPriceModel518.getCost_per_extra_hour());
            stmt.bindString(111, _tmpPriceModel518.getCurrency_code());
            stmt.bindString(112, _tmpPriceModel518.getCurrency_symbol());
            stmt.bindString(113, _tmpPriceModel518.getExtra_duration_mins());
            stmt.bindString(114, _tmpPriceModel518.getFree_distance_per_extra_duration_km());
          } else {
            // A missing price model leaves 103 to 114 NULL, which getBooking reads back as a car
            // with no price model.
            stmt.bindNull(103);
            stmt.bindNull(104);
            stmt.bindNull(105);
            stmt.bindNull(106);
            stmt.bindNull(107);
            stmt.bindNull(108);
            stmt.bindNull(109);
            stmt.bindNull(110);
            stmt.bindNull(111);
            stmt.bindNull(112);
            stmt.bindNull(113);
            stmt.bindNull(114);
          }
        } else {
          // No car at all: every one of the 55 columns from 60 to 114 is NULL, including the
          // nested detail, parking lot and price model, so none of them can come back on read.
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
          stmt.bindNull(99);
          stmt.bindNull(100);
          stmt.bindNull(101);
          stmt.bindNull(102);
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
          stmt.bindNull(106);
          stmt.bindNull(107);
          stmt.bindNull(108);
          stmt.bindNull(109);
          stmt.bindNull(110);
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
        }
        // The company takes columns 115 to 118 under company_; its id at 117 is bound
        // unconditionally, so a saved company always has a non-NULL company_id.
        final CompanyModel _tmpCompany603 = value.getCompany();
        if (_tmpCompany603 != null) {
          if (_tmpCompany603.getCode() == null) {
            stmt.bindNull(115);
          } else {
            stmt.bindString(115, _tmpCompany603.getCode());
          }
          if (_tmpCompany603.getName() == null) {
            stmt.bindNull(116);
          } else {
            stmt.bindString(116, _tmpCompany603.getName());
          }
          stmt.bindString(117, _tmpCompany603.getId());
          if (_tmpCompany603.getType() == null) {
            stmt.bindNull(118);
          } else {
            stmt.bindString(118, _tmpCompany603.getType());
          }
        } else {
          stmt.bindNull(115);
          stmt.bindNull(116);
          stmt.bindNull(117);
          stmt.bindNull(118);
        }
        final PromoCodeModel _tmpPromotion627 = value.getPromotion();
        if (_tmpPromotion627 != null) {
          // promotion_code at 119 is the embedded promotion's code and is stored separately from
          // the booking's own promotionCode at 8.
          if (_tmpPromotion627.getCode() == null) {
            stmt.bindNull(119);
          } else {
            stmt.bindString(119, _tmpPromotion627.getCode());
          }
          if (_tmpPromotion627.getTitleEn() == null) {
            stmt.bindNull(120);
          } else {
            // The English and Bahasa titles, descriptions and terms each get their own column, and
            // each one may be NULL on its own.
            stmt.bindString(120, _tmpPromotion627.getTitleEn());
          }
          if (_tmpPromotion627.getTitleBahasa() == null) {
            stmt.bindNull(121);
          } else {
            stmt.bindString(121, _tmpPromotion627.getTitleBahasa());
          }
          if (_tmpPromotion627.getDescriptionEn() == null) {
            stmt.bindNull(122);
          } else {
            stmt.bindString(122, _tmpPromotion627.getDescriptionEn());
          }
          if (_tmpPromotion627.getDiscountAmount() == null) {
            stmt.bindNull(123);
          } else {
            stmt.bindString(123, _tmpPromotion627.getDiscountAmount());
          }
          if (_tmpPromotion627.getDescriptionBahasa() == null) {
            stmt.bindNull(124);
          } else {
            stmt.bindString(124, _tmpPromotion627.getDescriptionBahasa());
          }
          if (_tmpPromotion627.getEffectiveAt() == null) {
            stmt.bindNull(125);
          } else {
            stmt.bindString(125, _tmpPromotion627.getEffectiveAt());
          }
          if (_tmpPromotion627.getExpiresAt() == null) {
            stmt.bindNull(126);
          } else {
            stmt.bindString(126, _tmpPromotion627.getExpiresAt());
          }
          // usageCount, promoType and dayOfWeek are primitive ints and are always bound; a
          // promotion that was never used stores 0, and a saved promotion never leaves these three
          // columns NULL.
          stmt.bindLong(127, _tmpPromotion627.getUsageCount());
          stmt.bindLong(128, _tmpPromotion627.getPromoType());
          stmt.bindLong(129, _tmpPromotion627.getDayOfWeek());
          if (_tmpPromotion627.getMaxValue() == null) {
            stmt.bindNull(130);
          } else {
            stmt.bindString(130, _tmpPromotion627.getMaxValue());
          }
          if (_tmpPromotion627.getCurrencyCode() == null) {
            stmt.bindNull(131);
          } else {
            stmt.bindString(131, _tmpPromotion627.getCurrencyCode());
          }
          if (_tmpPromotion627.getVehicleGroup() == null) {
            stmt.bindNull(132);
          } else {
            stmt.bindString(132, _tmpPromotion627.getVehicleGroup());
          }
          if (_tmpPromotion627.getImage() == null) {
            stmt.bindNull(133);
          } else {
            stmt.bindString(133, _tmpPromotion627.getImage());
          }
          if (_tmpPromotion627.getTermsConditions() == null) {
            stmt.bindNull(134);
          } else {
            stmt.bindString(134, _tmpPromotion627.getTermsConditions());
          }
          if (_tmpPromotion627.getTermsConditionsBahasa() == null) {
            stmt.bindNull(135);
          } else {
            stmt.bindString(135, _tmpPromotion627.getTermsConditionsBahasa());
          }
          // currencySymbol, invalidPromoReason and id at 136, 138 and 139 have no null branch;
          // isPromoValid at 137 is a plain boolean and is always stored as 1 or 0.
          stmt.bindString(136, _tmpPromotion627.getCurrencySymbol());
          stmt.bindLong(137, _tmpPromotion627.isPromoValid() ? 1 : 0);
          stmt.bindString(138, _tmpPromotion627.getInvalidPromoReason());
          stmt.bindString(139, _tmpPromotion627.getId());
          if (_tmpPromotion627.getType() == null) {
            stmt.bindNull(140);
          } else {
            stmt.bindString(140, _tmpPromotion627.getType());
          }
        } else {
          // Twenty-two NULLs from 119 to 140 mark a missing promotion, including the three int
          // columns that a present promotion always fills.
          stmt.bindNull(119);
          stmt.bindNull(120);
          stmt.bindNull(121);
          stmt.bindNull(122);
          stmt.bindNull(123);
          stmt.bindNull(124);
          stmt.bindNull(125);
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
          stmt.bindNull(135);
          stmt.bindNull(136);
          stmt.bindNull(137);
          stmt.bindNull(138);
          stmt.bindNull(139);
          stmt.bindNull(140);
        }
      }
    };
    // Compiled once and shared between calls; acquire hands out the statement for a single use and
    // release takes it back.
    this.__preparedStmtOfDeleteBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in booking is removed, not one booking in
        // particular.
        final String _query = "DELETE FROM booking";
        return _query;
      }
    };
  }

  @Override
  public void save(final BookingModel booking) {
    // Rejects this blocking call when it is made inside a suspending Room transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookingModel.insert(booking);
      // Reached only when insert returns normally; without this mark, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing when it was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBooking() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it returns to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBooking.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows that executeUpdateDelete returns is not used; zero rows
        // deleted is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBooking.release(_stmt);
    }
  }

  @Override
  public LiveData<BookingModel> getBooking() {
    // LIMIT 1 has no ORDER BY, so when several rows exist, which one comes back depends on
    // SQLite's scan order.
    final String _sql = "SELECT * FROM booking LIMIT 1";
    // The query takes no arguments, hence 0; the pooled statement is given back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the booking table, and false runs each read outside a transaction.
    // The same Callable and statement serve every re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<BookingModel>() {
      @Override
      public BookingModel call() throws Exception {
        // false asks for the cursor as it is, without first copying it into memory, and null means
        // the read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on every run. A column missing from the table makes
          // getColumnIndexOrThrow throw IllegalArgumentException, so these names must match the
          // insert query.
          final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingNumber");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfStartDepotId = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepotId");
          final int _cursorIndexOfAcceptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedAt");
          final int _cursorIndexOfBookedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookedAt");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPromotionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionAmount");
          final int _cursorIndexOfPromotionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCode");
          final int _cursorIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
          final int _cursorIndexOfPricePlanBaseAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePlanBaseAmount");
          final int _cursorIndexOfCarDrivenDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "carDrivenDistance");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Only the names matter here, not the order of the lookups; each name mirrors one column
          // of the insert query.
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfExtraDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "extraDistance");
          final int _cursorIndexOfBaseFreeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "baseFreeDistance");
          final int _cursorIndexOfAdditionalCostForExtraDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalCostForExtraDistance");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfNextRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRetry");
          final int _cursorIndexOfDurationCost = CursorUtil.getColumnIndexOrThrow(_cursor, "durationCost");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireAt");
          final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedAt");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionStatus");
          final int _cursorIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lockStatus");
          final int _cursorIndexOfEngineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStatus");
          final int _cursorIndexOfStartFuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "startFuelLevel");
          final int _cursorIndexOfEndFuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "endFuelLevel");
          final int _cursorIndexOfValidPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "validPromo");
          final int _cursorIndexOfInvalidPromoReason = CursorUtil.getColumnIndexOrThrow(_cursor, "invalidPromoReason");
          final int _cursorIndexOfPaymentModels = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentModels");
          final int _cursorIndexOfDefects = CursorUtil.getColumnIndexOrThrow(_cursor, "defects");
          final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfElectricVehicleBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "electricVehicleBooking");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Embedded columns carry their prefix, e.g. startDepot_name holds the start depot's name
          // field, and endDepot_name holds the end depot's.
          final int _cursorIndexOfStartDepot_countryId = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_countryId");
          final int _cursorIndexOfStartDepot_companyId = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_companyId");
          final int _cursorIndexOfStartDepot_name = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_name");
          final int _cursorIndexOfStartDepot_address = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_address");
          final int _cursorIndexOfStartDepot_lat = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_lat");
          final int _cursorIndexOfStartDepot_lng = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_lng");
          final int _cursorIndexOfStartDepot_availableVehicleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_availableVehicleCount");
          final int _cursorIndexOfStartDepot_workshop = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_workshop");
          final int _cursorIndexOfStartDepot_id = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_id");
          final int _cursorIndexOfStartDepot_type = CursorUtil.getColumnIndexOrThrow(_cursor, "startDepot_type");
          final int _cursorIndexOfEndDepot_countryId = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_countryId");
          final int _cursorIndexOfEndDepot_companyId = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_companyId");
          final int _cursorIndexOfEndDepot_name = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_name");
          final int _cursorIndexOfEndDepot_address = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_address");
          final int _cursorIndexOfEndDepot_lat = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_lat");
          final int _cursorIndexOfEndDepot_lng = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_lng");
          final int _cursorIndexOfEndDepot_availableVehicleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_availableVehicleCount");
          final int _cursorIndexOfEndDepot_workshop = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_workshop");
          final int _cursorIndexOfEndDepot_id = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_id");
          final int _cursorIndexOfEndDepot_type = CursorUtil.getColumnIndexOrThrow(_cursor, "endDepot_type");
          // Car columns continue through the nested car_vehicleDetail_, car_parkingLot_ and
          // car_priceModel_ names below, 55 names in all.
          final int _cursorIndexOfCar_currentDepotId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_currentDepotId");
          final int _cursorIndexOfCar_parkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLotId");
          final int _cursorIndexOfCar_carPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_carPlateNumber");
          final int _cursorIndexOfCar_companyId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_companyId");
          final int _cursorIndexOfCar_oddEvenIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "car_oddEvenIndicator");
          final int _cursorIndexOfCar_otaId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_otaId");
          final int _cursorIndexOfCar_otaClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_otaClientId");
          final int _cursorIndexOfCar_vin = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vin");
          final int _cursorIndexOfCar_csmId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_csmId");
          final int _cursorIndexOfCar_imei = CursorUtil.getColumnIndexOrThrow(_cursor, "car_imei");
          final int _cursorIndexOfCar_vehicleImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleImagePath");
          final int _cursorIndexOfCar_status = CursorUtil.getColumnIndexOrThrow(_cursor, "car_status");
          final int _cursorIndexOfCar_slickVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_slickVehicleId");
          final int _cursorIndexOfCar_otaExtId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_otaExtId");
          final int _cursorIndexOfCar_hardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_hardwareType");
          final int _cursorIndexOfCar_basePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "car_basePrice");
          final int _cursorIndexOfCar_optionalPriceOne = CursorUtil.getColumnIndexOrThrow(_cursor, "car_optionalPriceOne");
          final int _cursorIndexOfCar_optionalPriceTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "car_optionalPriceTwo");
          final int _cursorIndexOfCar_extraPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "car_extraPrice");
          final int _cursorIndexOfCar_fuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_fuelLevel");
          final int _cursorIndexOfCar_batteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_batteryLevel");
          final int _cursorIndexOfCar_electricVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "car_electricVehicle");
          final int _cursorIndexOfCar_id = CursorUtil.getColumnIndexOrThrow(_cursor, "car_id");
          final int _cursorIndexOfCar_type = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfCar_vehicleDetail_vehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_vehicleId");
          final int _cursorIndexOfCar_vehicleDetail_manufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_manufacturer");
          final int _cursorIndexOfCar_vehicleDetail_model = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_model");
          final int _cursorIndexOfCar_vehicleDetail_year = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_year");
          final int _cursorIndexOfCar_vehicleDetail_startKey = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_startKey");
          final int _cursorIndexOfCar_vehicleDetail_vehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_vehicleType");
          final int _cursorIndexOfCar_vehicleDetail_engineType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_engineType");
          final int _cursorIndexOfCar_vehicleDetail_vehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_vehicleTypeId");
          final int _cursorIndexOfCar_vehicleDetail_headCount = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_headCount");
          final int _cursorIndexOfCar_vehicleDetail_transmissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_transmissionType");
          final int _cursorIndexOfCar_vehicleDetail_id = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_id");
          final int _cursorIndexOfCar_vehicleDetail_type = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vehicleDetail_type");
          final int _cursorIndexOfCar_parkingLot_depotId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLot_depotId");
          final int _cursorIndexOfCar_parkingLot_name = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLot_name");
          final int _cursorIndexOfCar_parkingLot_active = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLot_active");
          final int _cursorIndexOfCar_parkingLot_createdAt = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLot_createdAt");
          final int _cursorIndexOfCar_parkingLot_updatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLot_updatedAt");
          final int _cursorIndexOfCar_parkingLot_id = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLot_id");
          final int _cursorIndexOfCar_parkingLot_type = CursorUtil.getColumnIndexOrThrow(_cursor, "car_parkingLot_type");
          final int _cursorIndexOfCar_priceModel_id = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_id");
          final int _cursorIndexOfCar_priceModel_base_amount = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_base_amount");
          final int _cursorIndexOfCar_priceModel_base_km = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_base_km");
          final int _cursorIndexOfCar_priceModel_base_duration_mins = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_base_duration_mins");
          final int _cursorIndexOfCar_priceModel_amount_per_day = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_amount_per_day");
          final int _cursorIndexOfCar_priceModel_amount_per_week = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_amount_per_week");
          final int _cursorIndexOfCar_priceModel_cost_per_extra_km = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_cost_per_extra_km");
          final int _cursorIndexOfCar_priceModel_cost_per_extra_hour = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_cost_per_extra_hour");
          final int _cursorIndexOfCar_priceModel_currency_code = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_currency_code");
          final int _cursorIndexOfCar_priceModel_currency_symbol = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_currency_symbol");
          final int _cursorIndexOfCar_priceModel_extra_duration_mins = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_extra_duration_mins");
          final int _cursorIndexOfCar_priceModel_free_distance_per_extra_duration_km = CursorUtil.getColumnIndexOrThrow(_cursor, "car_priceModel_free_distance_per_extra_duration_km");
          // The company and promotion names close the list; their counts, 4 and 22, must match the
          // ranges 115 to 118 and 119 to 140 used in bind.
          final int _cursorIndexOfCompany_code = CursorUtil.getColumnIndexOrThrow(_cursor, "company_code");
          final int _cursorIndexOfCompany_name = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompany_id = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompany_type = CursorUtil.getColumnIndexOrThrow(_cursor, "company_type");
          final int _cursorIndexOfPromotion_code = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_code");
          final int _cursorIndexOfPromotion_titleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_titleEn");
          final int _cursorIndexOfPromotion_titleBahasa = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_titleBahasa");
          final int _cursorIndexOfPromotion_descriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_descriptionEn");
          final int _cursorIndexOfPromotion_discountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_discountAmount");
          final int _cursorIndexOfPromotion_descriptionBahasa = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_descriptionBahasa");
          final int _cursorIndexOfPromotion_effectiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_effectiveAt");
          final int _cursorIndexOfPromotion_expiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_expiresAt");
          final int _cursorIndexOfPromotion_usageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_usageCount");
          final int _cursorIndexOfPromotion_promoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_promoType");
          final int _cursorIndexOfPromotion_dayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_dayOfWeek");
          final int _cursorIndexOfPromotion_maxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_maxValue");
          final int _cursorIndexOfPromotion_currencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_currencyCode");
          final int _cursorIndexOfPromotion_vehicleGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_vehicleGroup");
          final int _cursorIndexOfPromotion_image = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_image");
          final int _cursorIndexOfPromotion_termsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_termsConditions");
          final int _cursorIndexOfPromotion_termsConditionsBahasa = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_termsConditionsBahasa");
          final int _cursorIndexOfPromotion_currencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_currencySymbol");
          final int _cursorIndexOfPromotion_isPromoValid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_isPromoValid");
          final int _cursorIndexOfPromotion_invalidPromoReason = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_invalidPromoReason");
          final int _cursorIndexOfPromotion_id = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
          final int _cursorIndexOfPromotion_type = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_type");
          // Stays null when the table is empty; otherwise it is a new BookingModel filled field by
          // field through its setters.
          final BookingModel _result;
          // moveToFirst is false on an empty cursor, e.g. right after deleteBooking, and the
          // LiveData then emits null.
          if (_cursor.moveToFirst()) {
            _result = new BookingModel();
            final String _tmpBookingNumber;
            // Nullable columns are tested with isNull first, so a stored NULL becomes a Java null
            // rather than an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
              _tmpBookingNumber = null;
            } else {
              _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
            }
            _result.setBookingNumber(_tmpBookingNumber);
            final Integer _tmpVehicleId;
            if (_cursor.isNull(_cursorIndexOfVehicleId)) {
              _tmpVehicleId = null;
            } else {
              // getInt narrows the stored long; the values came from Integer in bind, so they fit.
              _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            }
            _result.setVehicleId(_tmpVehicleId);
            final Integer _tmpStartDepotId;
            if (_cursor.isNull(_cursorIndexOfStartDepotId)) {
              _tmpStartDepotId = null;
            } else {
              _tmpStartDepotId = _cursor.getInt(_cursorIndexOfStartDepotId);
            }
            _result.setStartDepotId(_tmpStartDepotId);
            final String _tmpAcceptedAt;
            if (_cursor.isNull(_cursorIndexOfAcceptedAt)) {
              _tmpAcceptedAt = null;
            } else {
              _tmpAcceptedAt = _cursor.getString(_cursorIndexOfAcceptedAt);
            }
            _result.setAcceptedAt(_tmpAcceptedAt);
            final String _tmpBookedAt;
            if (_cursor.isNull(_cursorIndexOfBookedAt)) {
              _tmpBookedAt = null;
            } else {
              _tmpBookedAt = _cursor.getString(_cursorIndexOfBookedAt);
            }
            _result.setBookedAt(_tmpBookedAt);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final String _tmpPromotionAmount;
            if (_cursor.isNull(_cursorIndexOfPromotionAmount)) {
              _tmpPromotionAmount = null;
            } else {
              _tmpPromotionAmount = _cursor.getString(_cursorIndexOfPromotionAmount);
            }
            _result.setPromotionAmount(_tmpPromotionAmount);
            final String _tmpPromotionCode;
            if (_cursor.isNull(_cursorIndexOfPromotionCode)) {
              _tmpPromotionCode = null;
            } else {
              _tmpPromotionCode = _cursor.getString(_cursorIndexOfPromotionCode);
            }
            _result.setPromotionCode(_tmpPromotionCode);
            final String _tmpPromoType;
            if (_cursor.isNull(_cursorIndexOfPromoType)) {
              _tmpPromoType = null;
            } else {
              _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
            }
            _result.setPromoType(_tmpPromoType);
            final String _tmpPricePlanBaseAmount;
            if (_cursor.isNull(_cursorIndexOfPricePlanBaseAmount)) {
              _tmpPricePlanBaseAmount = null;
            } else {
              _tmpPricePlanBaseAmount = _cursor.getString(_cursorIndexOfPricePlanBaseAmount);
            }
            _result.setPricePlanBaseAmount(_tmpPricePlanBaseAmount);
            final String _tmpCarDrivenDistance;
            if (_cursor.isNull(_cursorIndexOfCarDrivenDistance)) {
              _tmpCarDrivenDistance = null;
            } else {
              _tmpCarDrivenDistance = _cursor.getString(_cursorIndexOfCarDrivenDistance);
            }
            _result.setCarDrivenDistance(_tmpCarDrivenDistance);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final Date _tmpLastUpdated;
            // Read without an isNull test: the stored millis go back through fromLongToDate, e.g.
            // 1500 becomes Date(1500). A NULL would read as 0.
            _tmpLastUpdated = dataConverter.fromLongToDate(_cursor.getLong(_cursorIndexOfLastUpdated));
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpExtraDistance;
            // Columns that bind writes without a null branch are read without an isNull test; a
            // NULL here would come through getString as null.
            _tmpExtraDistance = _cursor.getString(_cursorIndexOfExtraDistance);
            _result.setExtraDistance(_tmpExtraDistance);
            final String _tmpBaseFreeDistance;
            _tmpBaseFreeDistance = _cursor.getString(_cursorIndexOfBaseFreeDistance);
            _result.setBaseFreeDistance(_tmpBaseFreeDistance);
            final String _tmpAdditionalCostForExtraDistance;
            _tmpAdditionalCostForExtraDistance = _cursor.getString(_cursorIndexOfAdditionalCostForExtraDistance);
            _result.setAdditionalCostForExtraDistance(_tmpAdditionalCostForExtraDistance);
            final String _tmpTaxAmount;
            _tmpTaxAmount = _cursor.getString(_cursorIndexOfTaxAmount);
            _result.setTaxAmount(_tmpTaxAmount);
            final String _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
            _result.setTotalAmount(_tmpTotalAmount);
            final String _tmpNextRetry;
            if (_cursor.isNull(_cursorIndexOfNextRetry)) {
              _tmpNextRetry = null;
            } else {
              _tmpNextRetry = _cursor.getString(_cursorIndexOfNextRetry);
            }
            _result.setNextRetry(_tmpNextRetry);
            final String _tmpDurationCost;
            _tmpDurationCost = _cursor.getString(_cursorIndexOfDurationCost);
            _result.setDurationCost(_tmpDurationCost);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            _result.setCurrency(_tmpCurrency);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _result.setEndAt(_tmpEndAt);
            final String _tmpExpireAt;
            if (_cursor.isNull(_cursorIndexOfExpireAt)) {
              _tmpExpireAt = null;
            } else {
              _tmpExpireAt = _cursor.getString(_cursorIndexOfExpireAt);
            }
            _result.setExpireAt(_tmpExpireAt);
            final String _tmpUnlockedAt;
            if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
              _tmpUnlockedAt = null;
            } else {
              _tmpUnlockedAt = _cursor.getString(_cursorIndexOfUnlockedAt);
            }
            _result.setUnlockedAt(_tmpUnlockedAt);
            final Integer _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getInt(_cursorIndexOfExpiryTime);
            }
            _result.setExpiryTime(_tmpExpiryTime);
            final Integer _tmpConnectionStatus;
            if (_cursor.isNull(_cursorIndexOfConnectionStatus)) {
              _tmpConnectionStatus = null;
            } else {
              _tmpConnectionStatus = _cursor.getInt(_cursorIndexOfConnectionStatus);
            }
            _result.setConnectionStatus(_tmpConnectionStatus);
            final Integer _tmpLockStatus;
            if (_cursor.isNull(_cursorIndexOfLockStatus)) {
              _tmpLockStatus = null;
            } else {
              _tmpLockStatus = _cursor.getInt(_cursorIndexOfLockStatus);
            }
            _result.setLockStatus(_tmpLockStatus);
            final Integer _tmpEngineStatus;
            if (_cursor.isNull(_cursorIndexOfEngineStatus)) {
              _tmpEngineStatus = null;
            } else {
              _tmpEngineStatus = _cursor.getInt(_cursorIndexOfEngineStatus);
            }
            _result.setEngineStatus(_tmpEngineStatus);
            final Double _tmpStartFuelLevel;
            if (_cursor.isNull(_cursorIndexOfStartFuelLevel)) {
              _tmpStartFuelLevel = null;
            } else {
              _tmpStartFuelLevel = _cursor.getDouble(_cursorIndexOfStartFuelLevel);
            }
            _result.setStartFuelLevel(_tmpStartFuelLevel);
            final Double _tmpEndFuelLevel;
            if (_cursor.isNull(_cursorIndexOfEndFuelLevel)) {
              _tmpEndFuelLevel = null;
            } else {
              _tmpEndFuelLevel = _cursor.getDouble(_cursorIndexOfEndFuelLevel);
            }
            _result.setEndFuelLevel(_tmpEndFuelLevel);
            final Boolean _tmpValidPromo;
            if (_cursor.isNull(_cursorIndexOfValidPromo)) {
              _tmpValidPromo = null;
            } else {
              // Any non-zero integer reads as true, so 1 gives true and 0 gives false, while NULL
              // stays null.
              _tmpValidPromo = _cursor.getInt(_cursorIndexOfValidPromo) != 0;
            }
            _result.setValidPromo(_tmpValidPromo);
            final String _tmpInvalidPromoReason;
            if (_cursor.isNull(_cursorIndexOfInvalidPromoReason)) {
              _tmpInvalidPromoReason = null;
            } else {
              _tmpInvalidPromoReason = _cursor.getString(_cursorIndexOfInvalidPromoReason);
            }
            _result.setInvalidPromoReason(_tmpInvalidPromoReason);
            final List<PaymentModel> _tmpPaymentModels;
            // The JSON text written by bind is parsed back into lists, so [] becomes an empty
            // list; the converter also turns a JSON null into an empty list.
            _tmpPaymentModels = dataConverter.fromStringToPaymentList(_cursor.getString(_cursorIndexOfPaymentModels));
            _result.setPaymentModels(_tmpPaymentModels);
            final List<DefectModel> _tmpDefects;
            _tmpDefects = dataConverter.fromStringToDefectList(_cursor.getString(_cursorIndexOfDefects));
            _result.setDefects(_tmpDefects);
            final List<InvoiceModel> _tmpInvoices;
            _tmpInvoices = dataConverter.fromStringToInvoiceList(_cursor.getString(_cursorIndexOfInvoices));
            _result.setInvoices(_tmpInvoices);
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _result.setCurrencySymbol(_tmpCurrencySymbol);
            final Boolean _tmpElectricVehicleBooking;
            if (_cursor.isNull(_cursorIndexOfElectricVehicleBooking)) {
              _tmpElectricVehicleBooking = null;
            } else {
              _tmpElectricVehicleBooking = _cursor.getInt(_cursorIndexOfElectricVehicleBooking) != 0;
            }
            _result.setElectricVehicleBooking(_tmpElectricVehicleBooking);
            final String _tmpId;
            // The id is read without an isNull test, which matches its unconditional bind.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final DepotModel _tmpStartDepotModel;
            // The depot is rebuilt only when at least one of its ten columns is non-NULL. Since
            // bind always writes startDepot_id for a present depot, a saved depot comes back, and
            // a missing one, which is all NULL, reads as null.
            if (! (_cursor.isNull(_cursorIndexOfStartDepot_countryId) && _cursor.isNull(_cursorIndexOfStartDepot_companyId) && _cursor.isNull(_cursorIndexOfStartDepot_name) && _cursor.isNull(_cursorIndexOfStartDepot_address) && _cursor.isNull(_cursorIndexOfStartDepot_lat) && _cursor.isNull(_cursorIndexOfStartDepot_lng) && _cursor.isNull(_cursorIndexOfStartDepot_availableVehicleCount) && _cursor.isNull(_cursorIndexOfStartDepot_workshop) && _cursor.isNull(_cursorIndexOfStartDepot_id) && _cursor.isNull(_cursorIndexOfStartDepot_type))) {
              _tmpStartDepotModel = new DepotModel();
              final Integer _tmpStartDepot_countryId;
              if (_cursor.isNull(_cursorIndexOfStartDepot_countryId)) {
                _tmpStartDepot_countryId = null;
              } else {
                _tmpStartDepot_countryId = _cursor.getInt(_cursorIndexOfStartDepot_countryId);
              }
              // Each rebuilt field is set even when it is null, so a depot saved with no countryId
              // comes back with a null countryId, not 0.
              _tmpStartDepotModel.setCountryId(_tmpStartDepot_countryId);
              final Integer _tmpStartDepot_companyId;
              if (_cursor.isNull(_cursorIndexOfStartDepot_companyId)) {
                _tmpStartDepot_companyId = null;
              } else {
                _tmpStartDepot_companyId = _cursor.getInt(_cursorIndexOfStartDepot_companyId);
              }
              _tmpStartDepotModel.setCompanyId(_tmpStartDepot_companyId);
              final String _tmpStartDepot_name;
              if (_cursor.isNull(_cursorIndexOfStartDepot_name)) {
                _tmpStartDepot_name = null;
              } else {
                _tmpStartDepot_name = _cursor.getString(_cursorIndexOfStartDepot_name);
              }
              _tmpStartDepotModel.setName(_tmpStartDepot_name);
              final String _tmpStartDepot_address;
              if (_cursor.isNull(_cursorIndexOfStartDepot_address)) {
                _tmpStartDepot_address = null;
              } else {
                _tmpStartDepot_address = _cursor.getString(_cursorIndexOfStartDepot_address);
              }
              _tmpStartDepotModel.setAddress(_tmpStartDepot_address);
              final String _tmpStartDepot_lat;
              if (_cursor.isNull(_cursorIndexOfStartDepot_lat)) {
                _tmpStartDepot_lat = null;
              } else {
                _tmpStartDepot_lat = _cursor.getString(_cursorIndexOfStartDepot_lat);
              }
              _tmpStartDepotModel.setLat(_tmpStartDepot_lat);
              final String _tmpStartDepot_lng;
              if (_cursor.isNull(_cursorIndexOfStartDepot_lng)) {
                _tmpStartDepot_lng = null;
              } else {
                _tmpStartDepot_lng = _cursor.getString(_cursorIndexOfStartDepot_lng);
              }
              _tmpStartDepotModel.setLng(_tmpStartDepot_lng);
              final Integer _tmpStartDepot_availableVehicleCount;
              if (_cursor.isNull(_cursorIndexOfStartDepot_availableVehicleCount)) {
                _tmpStartDepot_availableVehicleCount = null;
              } else {
                _tmpStartDepot_availableVehicleCount = _cursor.getInt(_cursorIndexOfStartDepot_availableVehicleCount);
              }
              _tmpStartDepotModel.setAvailableVehicleCount(_tmpStartDepot_availableVehicleCount);
              final Boolean _tmpStartDepot_workshop;
              if (_cursor.isNull(_cursorIndexOfStartDepot_workshop)) {
                _tmpStartDepot_workshop = null;
              } else {
                _tmpStartDepot_workshop = _cursor.getInt(_cursorIndexOfStartDepot_workshop) != 0;
              }
              _tmpStartDepotModel.setWorkshop(_tmpStartDepot_workshop);
              final String _tmpStartDepot_id;
              // The depot id is read without an isNull test, just like the booking id.
              _tmpStartDepot_id = _cursor.getString(_cursorIndexOfStartDepot_id);
              _tmpStartDepotModel.setId(_tmpStartDepot_id);
              final String _tmpStartDepot_type;
              if (_cursor.isNull(_cursorIndexOfStartDepot_type)) {
                _tmpStartDepot_type = null;
              } else {
                _tmpStartDepot_type = _cursor.getString(_cursorIndexOfStartDepot_type);
              }
              _tmpStartDepotModel.setType(_tmpStartDepot_type);
            } else {
              _tmpStartDepotModel = null;
            }
            // The start depot is set either way, so a booking that had no start depot reads back
            // with it null.
            _result.setStartDepotModel(_tmpStartDepotModel);
            final DepotModel _tmpEndDepotModel;
            // The end depot gets the same all-NULL test, over endDepot_countryId through
            // endDepot_type.
            if (! (_cursor.isNull(_cursorIndexOfEndDepot_countryId) && _cursor.isNull(_cursorIndexOfEndDepot_companyId) && _cursor.isNull(_cursorIndexOfEndDepot_name) && _cursor.isNull(_cursorIndexOfEndDepot_address) && _cursor.isNull(_cursorIndexOfEndDepot_lat) && _cursor.isNull(_cursorIndexOfEndDepot_lng) && _cursor.isNull(_cursorIndexOfEndDepot_availableVehicleCount) && _cursor.isNull(_cursorIndexOfEndDepot_workshop) && _cursor.isNull(_cursorIndexOfEndDepot_id) && _cursor.isNull(_cursorIndexOfEndDepot_type))) {
              _tmpEndDepotModel = new DepotModel();
              final Integer _tmpEndDepot_countryId;
              if (_cursor.isNull(_cursorIndexOfEndDepot_countryId)) {
                _tmpEndDepot_countryId = null;
              } else {
                _tmpEndDepot_countryId = _cursor.getInt(_cursorIndexOfEndDepot_countryId);
              }
              _tmpEndDepotModel.setCountryId(_tmpEndDepot_countryId);
              final Integer _tmpEndDepot_companyId;
              if (_cursor.isNull(_cursorIndexOfEndDepot_companyId)) {
                _tmpEndDepot_companyId = null;
              } else {
                _tmpEndDepot_companyId = _cursor.getInt(_cursorIndexOfEndDepot_companyId);
              }
              _tmpEndDepotModel.setCompanyId(_tmpEndDepot_companyId);
              final String _tmpEndDepot_name;
              if (_cursor.isNull(_cursorIndexOfEndDepot_name)) {
                _tmpEndDepot_name = null;
              } else {
                _tmpEndDepot_name = _cursor.getString(_cursorIndexOfEndDepot_name);
              }
              _tmpEndDepotModel.setName(_tmpEndDepot_name);
              final String _tmpEndDepot_address;
              if (_cursor.isNull(_cursorIndexOfEndDepot_address)) {
                _tmpEndDepot_address = null;
              } else {
                _tmpEndDepot_address = _cursor.getString(_cursorIndexOfEndDepot_address);
              }
              _tmpEndDepotModel.setAddress(_tmpEndDepot_address);
              final String _tmpEndDepot_lat;
              if (_cursor.isNull(_cursorIndexOfEndDepot_lat)) {
                _tmpEndDepot_lat = null;
              } else {
                _tmpEndDepot_lat = _cursor.getString(_cursorIndexOfEndDepot_lat);
              }
              _tmpEndDepotModel.setLat(_tmpEndDepot_lat);
              final String _tmpEndDepot_lng;
              if (_cursor.isNull(_cursorIndexOfEndDepot_lng)) {
                _tmpEndDepot_lng = null;
              } else {
                _tmpEndDepot_lng = _cursor.getString(_cursorIndexOfEndDepot_lng);
              }
              _tmpEndDepotModel.setLng(_tmpEndDepot_lng);
              final Integer _tmpEndDepot_availableVehicleCount;
              if (_cursor.isNull(_cursorIndexOfEndDepot_availableVehicleCount)) {
                _tmpEndDepot_availableVehicleCount = null;
              } else {
                _tmpEndDepot_availableVehicleCount = _cursor.getInt(_cursorIndexOfEndDepot_availableVehicleCount);
              }
              _tmpEndDepotModel.setAvailableVehicleCount(_tmpEndDepot_availableVehicleCount);
              final Boolean _tmpEndDepot_workshop;
              if (_cursor.isNull(_cursorIndexOfEndDepot_workshop)) {
                _tmpEndDepot_workshop = null;
              } else {
                _tmpEndDepot_workshop = _cursor.getInt(_cursorIndexOfEndDepot_workshop) != 0;
              }
              _tmpEndDepotModel.setWorkshop(_tmpEndDepot_workshop);
              final String _tmpEndDepot_id;
              _tmpEndDepot_id = _cursor.getString(_cursorIndexOfEndDepot_id);
              _tmpEndDepotModel.setId(_tmpEndDepot_id);
              final String _tmpEndDepot_type;
              if (_cursor.isNull(_cursorIndexOfEndDepot_type)) {
                _tmpEndDepot_type = null;
              } else {
                _tmpEndDepot_type = _cursor.getString(_cursorIndexOfEndDepot_type);
              }
              _tmpEndDepotModel.setType(_tmpEndDepot_type);
            } else {
              _tmpEndDepotModel = null;
            }
            _result.setEndDepotModel(_tmpEndDepotModel);
            final CarModel _tmpCarModel;
            // The car test spans all 55 car columns, nested ones included, so a car is rebuilt if
            // any of its own, detail, parking lot or price model columns holds a value; a saved
            // car always does, through car_otaId.
            if (! (_cursor.isNull(_cursorIndexOfCar_currentDepotId) && _cursor.isNull(_cursorIndexOfCar_parkingLotId) && _cursor.isNull(_cursorIndexOfCar_carPlateNumber) && _cursor.isNull(_cursorIndexOfCar_companyId) && _cursor.isNull(_cursorIndexOfCar_oddEvenIndicator) && _cursor.isNull(_cursorIndexOfCar_otaId) && _cursor.isNull(_cursorIndexOfCar_otaClientId) && _cursor.isNull(_cursorIndexOfCar_vin) && _cursor.isNull(_cursorIndexOfCar_csmId) && _cursor.isNull(_cursorIndexOfCar_imei) && _cursor.isNull(_cursorIndexOfCar_vehicleImagePath) && _cursor.isNull(_cursorIndexOfCar_status) && _cursor.isNull(_cursorIndexOfCar_slickVehicleId) && _cursor.isNull(_cursorIndexOfCar_otaExtId) && _cursor.isNull(_cursorIndexOfCar_hardwareType) && _cursor.isNull(_cursorIndexOfCar_basePrice) && _cursor.isNull(_cursorIndexOfCar_optionalPriceOne) && _cursor.isNull(_cursorIndexOfCar_optionalPriceTwo) && _cursor.isNull(_cursorIndexOfCar_extraPrice) && _cursor.isNull(_cursorIndexOfCar_fuelLevel) && _cursor.isNull(_cursorIndexOfCar_batteryLevel) && _cursor.isNull(_cursorIndexOfCar_electricVehicle) && _cursor.isNull(_cursorIndexOfCar_id) && _cursor.isNull(_cursorIndexOfCar_type) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleId) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_manufacturer) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_model) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_year) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_startKey) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleType) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_engineType) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleTypeId) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_headCount) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_transmissionType) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_id) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_type) && _cursor.isNull(_cursorIndexOfCar_parkingLot_depotId) && _cursor.isNull(_cursorIndexOfCar_parkingLot_name) && _cursor.isNull(_cursorIndexOfCar_parkingLot_active) && _cursor.isNull(_cursorIndexOfCar_parkingLot_createdAt) && _cursor.isNull(_cursorIndexOfCar_parkingLot_updatedAt) && _cursor.isNull(_cursorIndexOfCar_parkingLot_id) && _cursor.isNull(_cursorIndexOfCar_parkingLot_type) && _cursor.isNull(_cursorIndexOfCar_priceModel_id) && _cursor.isNull(_cursorIndexOfCar_priceModel_base_amount) && _cursor.isNull(_cursorIndexOfCar_priceModel_base_km) && _cursor.isNull(_cursorIndexOfCar_priceModel_base_duration_mins) && _cursor.isNull(_cursorIndexOfCar_priceModel_amount_per_day) && _cursor.isNull(_cursorIndexOfCar_priceModel_amount_per_week) && _cursor.isNull(_cursorIndexOfCar_priceModel_cost_per_extra_km) && _cursor.isNull(_cursorIndexOfCar_priceModel_cost_per_extra_hour) && _cursor.isNull(_cursorIndexOfCar_priceModel_currency_code) && _cursor.isNull(_cursorIndexOfCar_priceModel_currency_symbol) && _cursor.isNull(_cursorIndexOfCar_priceModel_extra_duration_mins) && _cursor.isNull(_cursorIndexOfCar_priceModel_free_distance_per_extra_duration_km))) {
              _tmpCarModel = new CarModel();
              final Integer _tmpCar_currentDepotId;
              if (_cursor.isNull(_cursorIndexOfCar_currentDepotId)) {
                _tmpCar_currentDepotId = null;
              } else {
                _tmpCar_currentDepotId = _cursor.getInt(_cursorIndexOfCar_currentDepotId);
              }
              _tmpCarModel.setCurrentDepotId(_tmpCar_currentDepotId);
              final Integer _tmpCar_parkingLotId;
              if (_cursor.isNull(_cursorIndexOfCar_parkingLotId)) {
                _tmpCar_parkingLotId = null;
              } else {
                _tmpCar_parkingLotId = _cursor.getInt(_cursorIndexOfCar_parkingLotId);
              }
              _tmpCarModel.setParkingLotId(_tmpCar_parkingLotId);
              final String _tmpCar_carPlateNumber;
              if (_cursor.isNull(_cursorIndexOfCar_carPlateNumber)) {
                _tmpCar_carPlateNumber = null;
              } else {
                _tmpCar_carPlateNumber = _cursor.getString(_cursorIndexOfCar_carPlateNumber);
              }
              _tmpCarModel.setCarPlateNumber(_tmpCar_carPlateNumber);
              final Integer _tmpCar_companyId;
              if (_cursor.isNull(_cursorIndexOfCar_companyId)) {
                _tmpCar_companyId = null;
              } else {
                _tmpCar_companyId = _cursor.getInt(_cursorIndexOfCar_companyId);
              }
              _tmpCarModel.setCompanyId(_tmpCar_companyId);
              final String _tmpCar_oddEvenIndicator;
              if (_cursor.isNull(_cursorIndexOfCar_oddEvenIndicator)) {
                _tmpCar_oddEvenIndicator = null;
              } else {
                _tmpCar_oddEvenIndicator = _cursor.getString(_cursorIndexOfCar_oddEvenIndicator);
              }
              _tmpCarModel.setOddEvenIndicator(_tmpCar_oddEvenIndicator);
              final long _tmpCar_otaId;
              // otaId is a primitive read with getLong and no isNull test; in a rebuilt car, a
              // NULL here becomes 0.
              _tmpCar_otaId = _cursor.getLong(_cursorIndexOfCar_otaId);
              _tmpCarModel.setOtaId(_tmpCar_otaId);
              final String _tmpCar_otaClientId;
              if (_cursor.isNull(_cursorIndexOfCar_otaClientId)) {
                _tmpCar_otaClientId = null;
              } else {
                _tmpCar_otaClientId = _cursor.getString(_cursorIndexOfCar_otaClientId);
              }
              _tmpCarModel.setOtaClientId(_tmpCar_otaClientId);
              final String _tmpCar_vin;
              if (_cursor.isNull(_cursorIndexOfCar_vin)) {
                _tmpCar_vin = null;
              } else {
                _tmpCar_vin = _cursor.getString(_cursorIndexOfCar_vin);
              }
              _tmpCarModel.setVin(_tmpCar_vin);
              final String _tmpCar_csmId;
              if (_cursor.isNull(_cursorIndexOfCar_csmId)) {
                _tmpCar_csmId = null;
              } else {
                _tmpCar_csmId = _cursor.getString(_cursorIndexOfCar_csmId);
              }
              _tmpCarModel.setCsmId(_tmpCar_csmId);
              final String _tmpCar_imei;
              if (_cursor.isNull(_cursorIndexOfCar_imei)) {
                _tmpCar_imei = null;
              } else {
                _tmpCar_imei = _cursor.getString(_cursorIndexOfCar_imei);
              }
              _tmpCarModel.setImei(_tmpCar_imei);
              final String _tmpCar_vehicleImagePath;
              if (_cursor.isNull(_cursorIndexOfCar_vehicleImagePath)) {
                _tmpCar_vehicleImagePath = null;
              } else {
                _tmpCar_vehicleImagePath = _cursor.getString(_cursorIndexOfCar_vehicleImagePath);
              }
              _tmpCarModel.setVehicleImagePath(_tmpCar_vehicleImagePath);
              final String _tmpCar_status;
              if (_cursor.isNull(_cursorIndexOfCar_status)) {
                _tmpCar_status = null;
              } else {
                _tmpCar_status = _cursor.getString(_cursorIndexOfCar_status);
              }
              _tmpCarModel.setStatus(_tmpCar_status);
              final String _tmpCar_slickVehicleId;
              if (_cursor.isNull(_cursorIndexOfCar_slickVehicleId)) {
                _tmpCar_slickVehicleId = null;
              } else {
                _tmpCar_slickVehicleId = _cursor.getString(_cursorIndexOfCar_slickVehicleId);
              }
              _tmpCarModel.setSlickVehicleId(_tmpCar_slickVehicleId);
              final String _tmpCar_otaExtId;
              if (_cursor.isNull(_cursorIndexOfCar_otaExtId)) {
                _tmpCar_otaExtId = null;
              } else {
                _tmpCar_otaExtId = _cursor.getString(_cursorIndexOfCar_otaExtId);
              }
              _tmpCarModel.setOtaExtId(_tmpCar_otaExtId);
              final String _tmpCar_hardwareType;
              if (_cursor.isNull(_cursorIndexOfCar_hardwareType)) {
                _tmpCar_hardwareType = null;
              } else {
                _tmpCar_hardwareType = _cursor.getString(_cursorIndexOfCar_hardwareType);
              }
              _tmpCarModel.setHardwareType(_tmpCar_hardwareType);
              final Double _tmpCar_basePrice;
              if (_cursor.isNull(_cursorIndexOfCar_basePrice)) {
                _tmpCar_basePrice = null;
              } else {
                // Prices read back with getDouble, so a stored 12.5 stays 12.5.
                _tmpCar_basePrice = _cursor.getDouble(_cursorIndexOfCar_basePrice);
              }
              _tmpCarModel.setBasePrice(_tmpCar_basePrice);
              final Double _tmpCar_optionalPriceOne;
              if (_cursor.isNull(_cursorIndexOfCar_optionalPriceOne)) {
                _tmpCar_optionalPriceOne = null;
              } else {
                _tmpCar_optionalPriceOne = _cursor.getDouble(_cursorIndexOfCar_optionalPriceOne);
              }
              _tmpCarModel.setOptionalPriceOne(_tmpCar_optionalPriceOne);
              final Double _tmpCar_optionalPriceTwo;
              if (_cursor.isNull(_cursorIndexOfCar_optionalPriceTwo)) {
                _tmpCar_optionalPriceTwo = null;
              } else {
                _tmpCar_optionalPriceTwo = _cursor.getDouble(_cursorIndexOfCar_optionalPriceTwo);
              }
              _tmpCarModel.setOptionalPriceTwo(_tmpCar_optionalPriceTwo);
              final Double _tmpCar_extraPrice;
              if (_cursor.isNull(_cursorIndexOfCar_extraPrice)) {
                _tmpCar_extraPrice = null;
              } else {
                _tmpCar_extraPrice = _cursor.getDouble(_cursorIndexOfCar_extraPrice);
              }
              _tmpCarModel.setExtraPrice(_tmpCar_extraPrice);
              final Integer _tmpCar_fuelLevel;
              if (_cursor.isNull(_cursorIndexOfCar_fuelLevel)) {
                _tmpCar_fuelLevel = null;
              } else {
                _tmpCar_fuelLevel = _cursor.getInt(_cursorIndexOfCar_fuelLevel);
              }
              _tmpCarModel.setFuelLevel(_tmpCar_fuelLevel);
              final Integer _tmpCar_batteryLevel;
              if (_cursor.isNull(_cursorIndexOfCar_batteryLevel)) {
                _tmpCar_batteryLevel = null;
              } else {
                _tmpCar_batteryLevel = _cursor.getInt(_cursorIndexOfCar_batteryLevel);
              }
              _tmpCarModel.setBatteryLevel(_tmpCar_batteryLevel);
              final Boolean _tmpCar_electricVehicle;
              if (_cursor.isNull(_cursorIndexOfCar_electricVehicle)) {
                _tmpCar_electricVehicle = null;
              } else {
                // Non-zero reads as true and NULL as null, the same as the booking's own Booleans.
                _tmpCar_electricVehicle = _cursor.getInt(_cursorIndexOfCar_electricVehicle) != 0;
              }
              _tmpCarModel.setElectricVehicle(_tmpCar_electricVehicle);
              final String _tmpCar_id;
              _tmpCar_id = _cursor.getString(_cursorIndexOfCar_id);
              _tmpCarModel.setId(_tmpCar_id);
              final String _tmpCar_type;
              if (_cursor.isNull(_cursorIndexOfCar_type)) {
                _tmpCar_type = null;
              } else {
                _tmpCar_type = _cursor.getString(_cursorIndexOfCar_type);
              }
              _tmpCarModel.setType(_tmpCar_type);
              final VehicleDetailModel _tmpCar_detail;
              // Inside a rebuilt car, the detail gets its own all-NULL test over its twelve
              // columns, so a car saved without detail comes back with a null detail.
              if (! (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleId) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_manufacturer) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_model) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_year) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_startKey) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleType) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_engineType) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleTypeId) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_headCount) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_transmissionType) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_id) && _cursor.isNull(_cursorIndexOfCar_vehicleDetail_type))) {
                _tmpCar_detail = new VehicleDetailModel();
                final Integer _tmpCar_vehicleDetail_vehicleId;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleId)) {
                  _tmpCar_vehicleDetail_vehicleId = null;
                } else {
                  _tmpCar_vehicleDetail_vehicleId = _cursor.getInt(_cursorIndexOfCar_vehicleDetail_vehicleId);
                }
                _tmpCar_detail.setVehicleId(_tmpCar_vehicleDetail_vehicleId);
                final String _tmpCar_vehicleDetail_manufacturer;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_manufacturer)) {
                  _tmpCar_vehicleDetail_manufacturer = null;
                } else {
                  _tmpCar_vehicleDetail_manufacturer = _cursor.getString(_cursorIndexOfCar_vehicleDetail_manufacturer);
                }
                _tmpCar_detail.setManufacturer(_tmpCar_vehicleDetail_manufacturer);
                final String _tmpCar_vehicleDetail_model;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_model)) {
                  _tmpCar_vehicleDetail_model = null;
                } else {
                  _tmpCar_vehicleDetail_model = _cursor.getString(_cursorIndexOfCar_vehicleDetail_model);
                }
                _tmpCar_detail.setModel(_tmpCar_vehicleDetail_model);
                final Integer _tmpCar_vehicleDetail_year;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_year)) {
                  _tmpCar_vehicleDetail_year = null;
                } else {
                  _tmpCar_vehicleDetail_year = _cursor.getInt(_cursorIndexOfCar_vehicleDetail_year);
                }
                _tmpCar_detail.setYear(_tmpCar_vehicleDetail_year);
                final String _tmpCar_vehicleDetail_startKey;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_startKey)) {
                  _tmpCar_vehicleDetail_startKey = null;
                } else {
                  _tmpCar_vehicleDetail_startKey = _cursor.getString(_cursorIndexOfCar_vehicleDetail_startKey);
                }
                _tmpCar_detail.setStartKey(_tmpCar_vehicleDetail_startKey);
                final String _tmpCar_vehicleDetail_vehicleType;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleType)) {
                  _tmpCar_vehicleDetail_vehicleType = null;
                } else {
                  _tmpCar_vehicleDetail_vehicleType = _cursor.getString(_cursorIndexOfCar_vehicleDetail_vehicleType);
                }
                _tmpCar_detail.setVehicleType(_tmpCar_vehicleDetail_vehicleType);
                final String _tmpCar_vehicleDetail_engineType;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_engineType)) {
                  _tmpCar_vehicleDetail_engineType = null;
                } else {
                  _tmpCar_vehicleDetail_engineType = _cursor.getString(_cursorIndexOfCar_vehicleDetail_engineType);
                }
                _tmpCar_detail.setEngineType(_tmpCar_vehicleDetail_engineType);
                final Integer _tmpCar_vehicleDetail_vehicleTypeId;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_vehicleTypeId)) {
                  _tmpCar_vehicleDetail_vehicleTypeId = null;
                } else {
                  _tmpCar_vehicleDetail_vehicleTypeId = _cursor.getInt(_cursorIndexOfCar_vehicleDetail_vehicleTypeId);
                }
                _tmpCar_detail.setVehicleTypeId(_tmpCar_vehicleDetail_vehicleTypeId);
                final Integer _tmpCar_vehicleDetail_headCount;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_headCount)) {
                  _tmpCar_vehicleDetail_headCount = null;
                } else {
                  _tmpCar_vehicleDetail_headCount = _cursor.getInt(_cursorIndexOfCar_vehicleDetail_headCount);
                }
                _tmpCar_detail.setHeadCount(_tmpCar_vehicleDetail_headCount);
                final String _tmpCar_vehicleDetail_transmissionType;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_transmissionType)) {
                  _tmpCar_vehicleDetail_transmissionType = null;
                } else {
                  _tmpCar_vehicleDetail_transmissionType = _cursor.getString(_cursorIndexOfCar_vehicleDetail_transmissionType);
                }
                _tmpCar_detail.setTransmissionType(_tmpCar_vehicleDetail_transmissionType);
                final String _tmpCar_vehicleDetail_id;
                // The detail id is read without an isNull test, which matches its bind.
                _tmpCar_vehicleDetail_id = _cursor.getString(_cursorIndexOfCar_vehicleDetail_id);
                _tmpCar_detail.setId(_tmpCar_vehicleDetail_id);
                final String _tmpCar_vehicleDetail_type;
                if (_cursor.isNull(_cursorIndexOfCar_vehicleDetail_type)) {
                  _tmpCar_vehicleDetail_type = null;
                } else {
                  _tmpCar_vehicleDetail_type = _cursor.getString(_cursorIndexOfCar_vehicleDetail_type);
                }
                _tmpCar_detail.setType(_tmpCar_vehicleDetail_type);
              } else {
                _tmpCar_detail = null;
              }
              // The detail is set on the car, not on the booking, which keeps the nesting that
              // bind flattened.
              _tmpCarModel.setDetail(_tmpCar_detail);
              final ParkingLotModel _tmpCar_parkingLot;
              // The parking lot gets the same kind of test, over its seven columns.
              if (! (_cursor.isNull(_cursorIndexOfCar_parkingLot_depotId) && _cursor.isNull(_cursorIndexOfCar_parkingLot_name) && _cursor.isNull(_cursorIndexOfCar_parkingLot_active) && _cursor.isNull(_cursorIndexOfCar_parkingLot_createdAt) && _cursor.isNull(_cursorIndexOfCar_parkingLot_updatedAt) && _cursor.isNull(_cursorIndexOfCar_parkingLot_id) && _cursor.isNull(_cursorIndexOfCar_parkingLot_type))) {
                _tmpCar_parkingLot = new ParkingLotModel();
                final Integer _tmpCar_parkingLot_depotId;
                if (_cursor.isNull(_cursorIndexOfCar_parkingLot_depotId)) {
                  _tmpCar_parkingLot_depotId = null;
                } else {
                  _tmpCar_parkingLot_depotId = _cursor.getInt(_cursorIndexOfCar_parkingLot_depotId);
                }
                _tmpCar_parkingLot.setDepotId(_tmpCar_parkingLot_depotId);
                final String _tmpCar_parkingLot_name;
                if (_cursor.isNull(_cursorIndexOfCar_parkingLot_name)) {
                  _tmpCar_parkingLot_name = null;
                } else {
                  _tmpCar_parkingLot_name = _cursor.getString(_cursorIndexOfCar_parkingLot_name);
                }
                _tmpCar_parkingLot.setName(_tmpCar_parkingLot_name);
                final Boolean _tmpCar_parkingLot_active;
                if (_cursor.isNull(_cursorIndexOfCar_parkingLot_active)) {
                  _tmpCar_parkingLot_active = null;
                } else {
                  // 1 reads as true, 0 as false and NULL as null, so an unknown active state
                  // survives the round trip.
                  _tmpCar_parkingLot_active = _cursor.getInt(_cursorIndexOfCar_parkingLot_active) != 0;
                }
                _tmpCar_parkingLot.setActive(_tmpCar_parkingLot_active);
                final String _tmpCar_parkingLot_createdAt;
                if (_cursor.isNull(_cursorIndexOfCar_parkingLot_createdAt)) {
                  _tmpCar_parkingLot_createdAt = null;
                } else {
                  _tmpCar_parkingLot_createdAt = _cursor.getString(_cursorIndexOfCar_parkingLot_createdAt);
                }
                _tmpCar_parkingLot.setCreatedAt(_tmpCar_parkingLot_createdAt);
                final String _tmpCar_parkingLot_updatedAt;
                if (_cursor.isNull(_cursorIndexOfCar_parkingLot_updatedAt)) {
                  _tmpCar_parkingLot_updatedAt = null;
                } else {
                  _tmpCar_parkingLot_updatedAt = _cursor.getString(_cursorIndexOfCar_parkingLot_updatedAt);
                }
                _tmpCar_parkingLot.setUpdatedAt(_tmpCar_parkingLot_updatedAt);
                final String _tmpCar_parkingLot_id;
                _tmpCar_parkingLot_id = _cursor.getString(_cursorIndexOfCar_parkingLot_id);
                _tmpCar_parkingLot.setId(_tmpCar_parkingLot_id);
                final String _tmpCar_parkingLot_type;
                if (_cursor.isNull(_cursorIndexOfCar_parkingLot_type)) {
                  _tmpCar_parkingLot_type = null;
                } else {
                  _tmpCar_parkingLot_type = _cursor.getString(_cursorIndexOfCar_parkingLot_type);
                }
                _tmpCar_parkingLot.setType(_tmpCar_parkingLot_type);
              } else {
                _tmpCar_parkingLot = null;
              }
              // Set on the car either way, so a car saved without a parking lot reads back with it
              // null.
              _tmpCarModel.setParkingLot(_tmpCar_parkingLot);
              final PriceModel _tmpCar_priceModel;
              // The price model test covers its twelve columns.
              if (! (_cursor.isNull(_cursorIndexOfCar_priceModel_id) && _cursor.isNull(_cursorIndexOfCar_priceModel_base_amount) && _cursor.isNull(_cursorIndexOfCar_priceModel_base_km) && _cursor.isNull(_cursorIndexOfCar_priceModel_base_duration_mins) && _cursor.isNull(_cursorIndexOfCar_priceModel_amount_per_day) && _cursor.isNull(_cursorIndexOfCar_priceModel_amount_per_week) && _cursor.isNull(_cursorIndexOfCar_priceModel_cost_per_extra_km) && _cursor.isNull(_cursorIndexOfCar_priceModel_cost_per_extra_hour) && _cursor.isNull(_cursorIndexOfCar_priceModel_currency_code) && _cursor.isNull(_cursorIndexOfCar_priceModel_currency_symbol) && _cursor.isNull(_cursorIndexOfCar_priceModel_extra_duration_mins) && _cursor.isNull(_cursorIndexOfCar_priceModel_free_distance_per_extra_duration_km))) {
                _tmpCar_priceModel = new PriceModel();
                final String _tmpCar_priceModel_id;
                // All price fields are read with no isNull test, matching their unconditional
                // binds; each one is text.
                _tmpCar_priceModel_id = _cursor.getString(_cursorIndexOfCar_priceModel_id);
                _tmpCar_priceModel.setId(_tmpCar_priceModel_id);
                final String _tmpCar_priceModel_base_amount;
                _tmpCar_priceModel_base_amount = _cursor.getString(_cursorIndexOfCar_priceModel_base_amount);
                _tmpCar_priceModel.setBase_amount(_tmpCar_priceModel_base_amount);
                final String _tmpCar_priceModel_base_km;
                _tmpCar_priceModel_base_km = _cursor.getString(_cursorIndexOfCar_priceModel_base_km);
                _tmpCar_priceModel.setBase_km(_tmpCar_priceModel_base_km);
                final String _tmpCar_priceModel_base_duration_mins;
                _tmpCar_priceModel_base_duration_mins = _cursor.getString(_cursorIndexOfCar_priceModel_base_duration_mins);
                _tmpCar_priceModel.setBase_duration_mins(_tmpCar_priceModel_base_duration_mins);
                final String _tmpCar_priceModel_amount_per_day;
                _tmpCar_priceModel_amount_per_day = _cursor.getString(_cursorIndexOfCar_priceModel_amount_per_day);
                _tmpCar_priceModel.setAmount_per_day(_tmpCar_priceModel_amount_per_day);
                final String _tmpCar_priceModel_amount_per_week;
                _tmpCar_priceModel_amount_per_week = _cursor.getString(_cursorIndexOfCar_priceModel_amount_per_week);
                _tmpCar_priceModel.setAmount_per_week(_tmpCar_priceModel_amount_per_week);
                final String _tmpCar_priceModel_cost_per_extra_km;
                _tmpCar_priceModel_cost_per_extra_km = _cursor.getString(_cursorIndexOfCar_priceModel_cost_per_extra_km);
                _tmpCar_priceModel.setCost_per_extra_km(_tmpCar_priceModel_cost_per_extra_km);
                final String _tmpCar_priceModel_cost_per_extra_hour;
                _tmpCar_priceModel_cost_per_extra_hour = _cursor.getString(_cursorIndexOfCar_priceModel_cost_per_extra_hour);
                _tmpCar_priceModel.setCost_per_extra_hour(_tmpCar_priceModel_cost_per_extra_hour);
                final String _tmpCar_priceModel_currency_code;
                _tmpCar_priceModel_currency_code = _cursor.getString(_cursorIndexOfCar_priceModel_currency_code);
                _tmpCar_priceModel.setCurrency_code(_tmpCar_priceModel_currency_code);
                final String _tmpCar_priceModel_currency_symbol;
                _tmpCar_priceModel_currency_symbol = _cursor.getString(_cursorIndexOfCar_priceModel_currency_symbol);
                _tmpCar_priceModel.setCurrency_symbol(_tmpCar_priceModel_currency_symbol);
                final String _tmpCar_priceModel_extra_duration_mins;
                _tmpCar_priceModel_extra_duration_mins = _cursor.getString(_cursorIndexOfCar_priceModel_extra_duration_mins);
                _tmpCar_priceModel.setExtra_duration_mins(_tmpCar_priceModel_extra_duration_mins);
                final String _tmpCar_priceModel_free_distance_per_extra_duration_km;
                _tmpCar_priceModel_free_distance_per_extra_duration_km = _cursor.getString(_cursorIndexOfCar_priceModel_free_distance_per_extra_duration_km);
                _tmpCar_priceModel.setFree_distance_per_extra_duration_km(_tmpCar_priceModel_free_distance_per_extra_duration_km);
              } else {
                _tmpCar_priceModel = null;
              }
              _tmpCarModel.setPriceModel(_tmpCar_priceModel);
            } else {
              // A car that fails the test leaves the booking's car null, and with it any detail,
              // parking lot or price model.
              _tmpCarModel = null;
            }
            _result.setCarModel(_tmpCarModel);
            final CompanyModel _tmpCompany;
            // The company is rebuilt when any of its four columns is non-NULL; for a saved
            // company, its id column alone is enough.
            if (! (_cursor.isNull(_cursorIndexOfCompany_code) && _cursor.isNull(_cursorIndexOfCompany_name) && _cursor.isNull(_cursorIndexOfCompany_id) && _cursor.isNull(_cursorIndexOfCompany_type))) {
              _tmpCompany = new CompanyModel();
              final String _tmpCompany_code;
              if (_cursor.isNull(_cursorIndexOfCompany_code)) {
                _tmpCompany_code = null;
              } else {
                _tmpCompany_code = _cursor.getString(_cursorIndexOfCompany_code);
              }
              _tmpCompany.setCode(_tmpCompany_code);
              final String _tmpCompany_name;
              if (_cursor.isNull(_cursorIndexOfCompany_name)) {
                _tmpCompany_name = null;
              } else {
                _tmpCompany_name = _cursor.getString(_cursorIndexOfCompany_name);
              }
              _tmpCompany.setName(_tmpCompany_name);
              final String _tmpCompany_id;
              _tmpCompany_id = _cursor.getString(_cursorIndexOfCompany_id);
              _tmpCompany.setId(_tmpCompany_id);
              final String _tmpCompany_type;
              if (_cursor.isNull(_cursorIndexOfCompany_type)) {
                _tmpCompany_type = null;
              } else {
                _tmpCompany_type = _cursor.getString(_cursorIndexOfCompany_type);
              }
              _tmpCompany.setType(_tmpCompany_type);
            } else {
              _tmpCompany = null;
            }
            _result.setCompany(_tmpCompany);
            final PromoCodeModel _tmpPromotion;
            // The promotion test covers all 22 columns; a saved promotion always passes because of
            // its three int columns.
            if (! (_cursor.isNull(_cursorIndexOfPromotion_code) && _cursor.isNull(_cursorIndexOfPromotion_titleEn) && _cursor.isNull(_cursorIndexOfPromotion_titleBahasa) && _cursor.isNull(_cursorIndexOfPromotion_descriptionEn) && _cursor.isNull(_cursorIndexOfPromotion_discountAmount) && _cursor.isNull(_cursorIndexOfPromotion_descriptionBahasa) && _cursor.isNull(_cursorIndexOfPromotion_effectiveAt) && _cursor.isNull(_cursorIndexOfPromotion_expiresAt) && _cursor.isNull(_cursorIndexOfPromotion_usageCount) && _cursor.isNull(_cursorIndexOfPromotion_promoType) && _cursor.isNull(_cursorIndexOfPromotion_dayOfWeek) && _cursor.isNull(_cursorIndexOfPromotion_maxValue) && _cursor.isNull(_cursorIndexOfPromotion_currencyCode) && _cursor.isNull(_cursorIndexOfPromotion_vehicleGroup) && _cursor.isNull(_cursorIndexOfPromotion_image) && _cursor.isNull(_cursorIndexOfPromotion_termsConditions) && _cursor.isNull(_cursorIndexOfPromotion_termsConditionsBahasa) && _cursor.isNull(_cursorIndexOfPromotion_currencySymbol) && _cursor.isNull(_cursorIndexOfPromotion_isPromoValid) && _cursor.isNull(_cursorIndexOfPromotion_invalidPromoReason) && _cursor.isNull(_cursorIndexOfPromotion_id) && _cursor.isNull(_cursorIndexOfPromotion_type))) {
              _tmpPromotion = new PromoCodeModel();
              final String _tmpPromotion_code;
              if (_cursor.isNull(_cursorIndexOfPromotion_code)) {
                _tmpPromotion_code = null;
              } else {
                _tmpPromotion_code = _cursor.getString(_cursorIndexOfPromotion_code);
              }
              _tmpPromotion.setCode(_tmpPromotion_code);
              final String _tmpPromotion_titleEn;
              if (_cursor.isNull(_cursorIndexOfPromotion_titleEn)) {
                _tmpPromotion_titleEn = null;
              } else {
                _tmpPromotion_titleEn = _cursor.getString(_cursorIndexOfPromotion_titleEn);
              }
              _tmpPromotion.setTitleEn(_tmpPromotion_titleEn);
              final String _tmpPromotion_titleBahasa;
              if (_cursor.isNull(_cursorIndexOfPromotion_titleBahasa)) {
                _tmpPromotion_titleBahasa = null;
              } else {
                _tmpPromotion_titleBahasa = _cursor.getString(_cursorIndexOfPromotion_titleBahasa);
              }
              _tmpPromotion.setTitleBahasa(_tmpPromotion_titleBahasa);
              final String _tmpPromotion_descriptionEn;
              if (_cursor.isNull(_cursorIndexOfPromotion_descriptionEn)) {
                _tmpPromotion_descriptionEn = null;
              } else {
                _tmpPromotion_descriptionEn = _cursor.getString(_cursorIndexOfPromotion_descriptionEn);
              }
              _tmpPromotion.setDescriptionEn(_tmpPromotion_descriptionEn);
              final String _tmpPromotion_discountAmount;
              if (_cursor.isNull(_cursorIndexOfPromotion_discountAmount)) {
                _tmpPromotion_discountAmount = null;
              } else {
                _tmpPromotion_discountAmount = _cursor.getString(_cursorIndexOfPromotion_discountAmount);
              }
              _tmpPromotion.setDiscountAmount(_tmpPromotion_discountAmount);
              final String _tmpPromotion_descriptionBahasa;
              if (_cursor.isNull(_cursorIndexOfPromotion_descriptionBahasa)) {
                _tmpPromotion_descriptionBahasa = null;
              } else {
                _tmpPromotion_descriptionBahasa = _cursor.getString(_cursorIndexOfPromotion_descriptionBahasa);
              }
              _tmpPromotion.setDescriptionBahasa(_tmpPromotion_descriptionBahasa);
              final String _tmpPromotion_effectiveAt;
              if (_cursor.isNull(_cursorIndexOfPromotion_effectiveAt)) {
                _tmpPromotion_effectiveAt = null;
              } else {
                _tmpPromotion_effectiveAt = _cursor.getString(_cursorIndexOfPromotion_effectiveAt);
              }
              _tmpPromotion.setEffectiveAt(_tmpPromotion_effectiveAt);
              final String _tmpPromotion_expiresAt;
              if (_cursor.isNull(_cursorIndexOfPromotion_expiresAt)) {
                _tmpPromotion_expiresAt = null;
              } else {
                _tmpPromotion_expiresAt = _cursor.getString(_cursorIndexOfPromotion_expiresAt);
              }
              _tmpPromotion.setExpiresAt(_tmpPromotion_expiresAt);
              final int _tmpPromotion_usageCount;
              // These ints are read with no isNull test. The cursor returns 0 for a NULL, so a
              // rebuilt promotion's usageCount, promoType and dayOfWeek are 0 when nothing was
              // stored.
              _tmpPromotion_usageCount = _cursor.getInt(_cursorIndexOfPromotion_usageCount);
              _tmpPromotion.setUsageCount(_tmpPromotion_usageCount);
              final int _tmpPromotion_promoType;
              _tmpPromotion_promoType = _cursor.getInt(_cursorIndexOfPromotion_promoType);
              _tmpPromotion.setPromoType(_tmpPromotion_promoType);
              final int _tmpPromotion_dayOfWeek;
              _tmpPromotion_dayOfWeek = _cursor.getInt(_cursorIndexOfPromotion_dayOfWeek);
              _tmpPromotion.setDayOfWeek(_tmpPromotion_dayOfWeek);
              final String _tmpPromotion_maxValue;
              if (_cursor.isNull(_cursorIndexOfPromotion_maxValue)) {
                _tmpPromotion_maxValue = null;
              } else {
                _tmpPromotion_maxValue = _cursor.getString(_cursorIndexOfPromotion_maxValue);
              }
              _tmpPromotion.setMaxValue(_tmpPromotion_maxValue);
              final String _tmpPromotion_currencyCode;
              if (_cursor.isNull(_cursorIndexOfPromotion_currencyCode)) {
                _tmpPromotion_currencyCode = null;
              } else {
                _tmpPromotion_currencyCode = _cursor.getString(_cursorIndexOfPromotion_currencyCode);
              }
              _tmpPromotion.setCurrencyCode(_tmpPromotion_currencyCode);
              final String _tmpPromotion_vehicleGroup;
              if (_cursor.isNull(_cursorIndexOfPromotion_vehicleGroup)) {
                _tmpPromotion_vehicleGroup = null;
              } else {
                _tmpPromotion_vehicleGroup = _cursor.getString(_cursorIndexOfPromotion_vehicleGroup);
              }
              _tmpPromotion.setVehicleGroup(_tmpPromotion_vehicleGroup);
              final String _tmpPromotion_image;
              if (_cursor.isNull(_cursorIndexOfPromotion_image)) {
                _tmpPromotion_image = null;
              } else {
                _tmpPromotion_image = _cursor.getString(_cursorIndexOfPromotion_image);
              }
              _tmpPromotion.setImage(_tmpPromotion_image);
              final String _tmpPromotion_termsConditions;
              if (_cursor.isNull(_cursorIndexOfPromotion_termsConditions)) {
                _tmpPromotion_termsConditions = null;
              } else {
                _tmpPromotion_termsConditions = _cursor.getString(_cursorIndexOfPromotion_termsConditions);
              }
              _tmpPromotion.setTermsConditions(_tmpPromotion_termsConditions);
              final String _tmpPromotion_termsConditionsBahasa;
              if (_cursor.isNull(_cursorIndexOfPromotion_termsConditionsBahasa)) {
                _tmpPromotion_termsConditionsBahasa = null;
              } else {
                _tmpPromotion_termsConditionsBahasa = _cursor.getString(_cursorIndexOfPromotion_termsConditionsBahasa);
              }
              _tmpPromotion.setTermsConditionsBahasa(_tmpPromotion_termsConditionsBahasa);
              final String _tmpPromotion_currencySymbol;
              _tmpPromotion_currencySymbol = _cursor.getString(_cursorIndexOfPromotion_currencySymbol);
              _tmpPromotion.setCurrencySymbol(_tmpPromotion_currencySymbol);
              final boolean _tmpPromotion_isPromoValid;
              // isPromoValid is a primitive boolean: non-zero gives true, and 0 or NULL gives
              // false.
              _tmpPromotion_isPromoValid = _cursor.getInt(_cursorIndexOfPromotion_isPromoValid) != 0;
              _tmpPromotion.setPromoValid(_tmpPromotion_isPromoValid);
              final String _tmpPromotion_invalidPromoReason;
              // invalidPromoReason and id are read with no isNull test, which matches their binds.
              _tmpPromotion_invalidPromoReason = _cursor.getString(_cursorIndexOfPromotion_invalidPromoReason);
              _tmpPromotion.setInvalidPromoReason(_tmpPromotion_invalidPromoReason);
              final String _tmpPromotion_id;
              _tmpPromotion_id = _cursor.getString(_cursorIndexOfPromotion_id);
              _tmpPromotion.setId(_tmpPromotion_id);
              final String _tmpPromotion_type;
              if (_cursor.isNull(_cursorIndexOfPromotion_type)) {
                _tmpPromotion_type = null;
              } else {
                _tmpPromotion_type = _cursor.getString(_cursorIndexOfPromotion_type);
              }
              _tmpPromotion.setType(_tmpPromotion_type);
            } else {
              _tmpPromotion = null;
            }
            // The promotion is set on the booking either way, so a booking saved without a
            // promotion reads back with it null.
            _result.setPromotion(_tmpPromotion);
          } else {
            // With no row, the LiveData value is null, not an empty BookingModel.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when a setter or converter throws, so no
          // cursor stays open between invalidations.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected and gives the pooled query back; until then,
      // each re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No provided converters are needed, because the only converter, DataConverter, is created by
  // this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
