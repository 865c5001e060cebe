/*
 * Room access to the Filter table of options, with a transactional method that swaps the whole
 * stored option list in one step.
 */
package com.dravizo.carbooking.repository.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.dravizo.carbooking.model.Option

@Dao
abstract class FilterDAO {
    @Query("SELECT * FROM Filter")
    abstract fun getFilter(): LiveData<List<Option>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(filter: List<Option>)

    @Query("DELETE FROM Filter")
    abstract fun delete()

    @Transaction
    open fun insertAndDeleteInTransaction(optionList: List<Option>) {
        // Deleting first ensures that old options missing from the new list do not survive.
        delete()
        save(optionList)
    }
}
