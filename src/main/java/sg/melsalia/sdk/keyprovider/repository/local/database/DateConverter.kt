/*
 * Lets Room store Date columns as epoch-millisecond Long values and convert them back, passing
 * null through both ways.
 */
package sg.melsalia.sdk.keyprovider.repository.local.database

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
