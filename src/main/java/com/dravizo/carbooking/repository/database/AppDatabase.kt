/*
 * Room database holding the booking, user, filter option, currency and depot tables. It exposes
 * one DAO getter per table for the repository.
 */
package com.dravizo.carbooking.repository.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.CurrencyModel
import com.dravizo.carbooking.model.DepotModel
import com.dravizo.carbooking.model.Option
import com.dravizo.carbooking.model.UserModel

/**
 * The schema is at version 3. The 1→2 step is derived automatically from schema differences, while
 * 2→3 relies on BookingAutoMigration to declare column renames that Room cannot infer. Raising the
 * version requires another migration entry here.
 */
@Database(entities = [BookingModel::class, UserModel::class, Option::class,
    CurrencyModel::class, DepotModel::class], version = 3,
    autoMigrations = [AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3, spec = BookingAutoMigration::class)])
abstract class AppDatabase : RoomDatabase() {
    abstract fun getBookingDao(): BookingDAO
    abstract fun getUserDAO(): UserDAO
    abstract fun getFilterDao(): FilterDAO
    abstract fun getCurrencyDao(): CurrencyDao
    abstract fun getDepotDAO(): DepotDAO
}
