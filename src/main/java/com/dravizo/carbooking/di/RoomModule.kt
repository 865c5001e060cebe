/*
 * Provides the app's Room database, built lazily from CarBooking.db with schema migrations that
 * add columns to the booking table.
 */
package com.dravizo.carbooking.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dravizo.carbooking.repository.database.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule(application: Application) {
    /**
     * Lazy is needed because the migration fields below are initialised after this one, so an
     * eager initializer would read them as null; the build happens on the first provideDatabase
     * call.
     */
    private val database: AppDatabase by lazy {
        Room.databaseBuilder(application, AppDatabase::class.java, "CarBooking.db")
            .allowMainThreadQueries()
            .addMigrations(
                migration1To2,
                migration2To3,
                migration4To5
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Each migration only adds nullable columns, so existing booking rows keep their data and read
     * the new columns as null.
     */
    private val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE booking ADD COLUMN car_priceModel_extra_duration_mins TEXT")
            database.execSQL("ALTER TABLE booking ADD COLUMN car_priceModel_free_distance_per_extra_duration_km TEXT")
        }
    }

    private val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE booking ADD COLUMN startFuelLevel DOUBLE")
            database.execSQL("ALTER TABLE booking ADD COLUMN endFuelLevel DOUBLE")
        }
    }
    private val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE booking ADD COLUMN car_otaExtId TEXT")
            database.execSQL("ALTER TABLE booking ADD COLUMN car_hardwareType TEXT")

        }
    }

    @Provides
    @Singleton
    fun provideDatabase(): AppDatabase {
        return database
    }
}
