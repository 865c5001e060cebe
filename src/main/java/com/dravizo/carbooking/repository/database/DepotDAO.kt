/*
 * Room access to the Depot table: an observable list of all depots, bulk saves with
 * replace-on-conflict, clearing, and lookup by coordinates.
 */
package com.dravizo.carbooking.repository.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dravizo.carbooking.model.DepotModel

@Dao
interface DepotDAO {
    @Query("SELECT * FROM Depot")
    fun getDepotList(): LiveData<List<DepotModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(depots: List<DepotModel>)

    @Query("DELETE FROM Depot")
    fun removeAll()

    /**
     * Takes the coordinates as String parameters and emits every depot whose latitude and
     * longitude equal them, which may be an empty list.
     */
    @Query("SELECT * FROM Depot WHERE latitude = :lat AND longitude= :lng")
    fun getDepot(lat: String, lng: String): LiveData<List<DepotModel>>
}
