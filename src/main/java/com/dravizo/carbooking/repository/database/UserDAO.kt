/*
 * Room access to the User table, read as one observable row, saved with replace-on-conflict and
 * cleared with deleteUser.
 */
package com.dravizo.carbooking.repository.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravizo.carbooking.model.UserModel

@Dao
interface UserDAO {
    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM User")
    fun getUser(): LiveData<UserModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(user: UserModel)

    @Query("DELETE FROM User")
    fun deleteUser()
}
