/*
 * Synchronous Room access to the Currency table; neither method returns LiveData, so both block
 * the calling thread.
 */
package com.dravizo.carbooking.repository.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravizo.carbooking.model.CurrencyModel

@Dao
interface CurrencyDao {
    @Query("SELECT * FROM Currency")
    fun getCurrencyList(): List<CurrencyModel>

    /**
     * Accepts a nullable list; REPLACE overwrites currencies that have matching primary keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCurrencyList(list: List<CurrencyModel>?)
}
