package com.dravizo.carbooking.repository.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CurrencyModel
import com.dravizo.carbooking.model.DepotModel
import com.dravizo.carbooking.model.NotificationModel
import com.dravizo.carbooking.model.Option
import com.dravizo.carbooking.model.UserModel

/**
 * Raising the version needs a matching migration. Going from 5 to 6 uses BookingAutoMigration as
 * the callback of AppDatabase_AutoMigration_5_6_Impl.
 */
@Database(entities = [DepotModel::class, UserModel::class, BookingModel::class,
    CurrencyModel::class, NotificationModel::class, Option::class], version = 6,
    autoMigrations = [AutoMigration(from = 5, to = 6, spec = BookingAutoMigration::class)])
abstract class AppDatabase : RoomDatabase() {
    abstract fun getBookingDao(): BookingDAO
    abstract fun getUserDAO(): UserDAO
    abstract fun getFilterDao(): FilterDAO
    abstract fun getCurrencyDao(): CurrencyDao
    abstract fun getDepotDAO(): DepotDAO
}
