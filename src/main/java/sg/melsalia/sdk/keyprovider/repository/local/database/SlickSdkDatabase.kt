/*
 * Declares the Room database holding SlickOtaKey rows at schema version 2, using DateConverter for
 * Date fields and exposing the table through otaKeyDao. migration_1_2 moves a version 1 database
 * forward by rebuilding the OTAKey table.
 */
package sg.melsalia.sdk.keyprovider.repository.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import sg.melsalia.sdk.model.SlickOtaKey

@Database(
    entities = [SlickOtaKey::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(value = [DateConverter::class])
abstract class SlickSdkDatabase : RoomDatabase() {
    internal abstract fun otaKeyDao(): OTAKeyDao
    companion object {
        val migration_1_2 = object : Migration(1, 2) {
            // Builds the new table beside the old one, copies the rows, drops the old table and
            // renames the new one, in that order because the rename needs the OTAKey name to be
            // free. Only id, otaId, beginDate and endDate are copied, so vehicleId and otaExtId
            // are null in every migrated row.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new table
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS tempOTAKey " +
                            "(id TEXT NOT NULL, " +
                            "otaId INTEGER NOT NULL DEFAULT 0, " +
                            "vehicleId TEXT ," +
                            "otaExtId TEXT, " +
                            "beginDate TEXT, " +
                            "endDate TEXT, " +
                            "PRIMARY KEY(id))"
                )
                // Copy the data
                database.execSQL(
                    "INSERT INTO tempOTAKey (id, otaId, " +
                            "beginDate, endDate) SELECT id, otaId, beginDate, endDate FROM OTAKey"
                )
                // Remove the old table
                database.execSQL("DROP TABLE OTAKey")
                // Change the table name to the correct one
                database.execSQL("ALTER TABLE tempOTAKey RENAME TO OTAKey")
            }
        }
    }
}
