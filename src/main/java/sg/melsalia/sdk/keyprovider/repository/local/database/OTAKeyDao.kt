package sg.melsalia.sdk.keyprovider.repository.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sg.melsalia.sdk.model.SlickOtaKey

@Dao
interface OTAKeyDao {
    /**
     * Insert the [otaKey], replacing a stored key with the same id.
     *
     * @param otaKey [SlickOtaKey]
     * @return the row ID of the inserted Row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateKey(otaKey: SlickOtaKey): Long

    /**
     * Sorts ascending by beginDate and takes one row, so this returns the earliest-starting key
     * for the vehicle, or null when it has none.
     */
    @Query(value = "select * from OTAKey where vehicleId=:vehicleId order by beginDate LIMIT 1")
    suspend fun getKey(vehicleId: String):SlickOtaKey?


    /**
     * Delete the [SlickOtaKey] current vehicle
     *
     */
    @Query(value = "delete from OTAKey where vehicleId=:vehicleId")
    suspend fun deleteKey(vehicleId: String)

    /**
     * Delete all stored [SlickOtaKey]s
     *
     */
    @Query(value = "delete from OTAKey")
    suspend fun deleteKeys()

    /**
     * Counts keys across all vehicles.
     */
    @Query(value = "select count(*) from OTAKey")
    suspend fun getCount(): Long
}
