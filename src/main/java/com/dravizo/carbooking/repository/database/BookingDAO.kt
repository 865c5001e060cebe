/*
 * Room access to the Booking table, read as a single observable booking, saved with
 * replace-on-conflict and cleared with deleteBooking.
 */
package com.dravizo.carbooking.repository.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravizo.carbooking.model.BookingModel

@Dao
interface BookingDAO {
    /**
     * Emits one row: the first row if several exist, and null while the table is empty.
     */
    @Query("SELECT * FROM Booking")
    fun getBooking(): LiveData<BookingModel>

    @Query("DELETE FROM Booking")
    fun deleteBooking()

    /**
     * REPLACE overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(booking: BookingModel)
}
