/*
 * Tells Room's automatic 2→3 migration that four Booking columns were renamed, so existing values
 * carry over into the new column names.
 */
package com.dravizo.carbooking.repository.database

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

@RenameColumn(tableName = "Booking", fromColumnName = "start_address", toColumnName = "pickup_address")
@RenameColumn(tableName = "Booking", fromColumnName = "end_address", toColumnName = "drop_address")
@RenameColumn(tableName = "Booking", fromColumnName = "start_insurance_express_check", toColumnName = "pickup_insurance_express")
@RenameColumn(tableName = "Booking", fromColumnName = "end_insurance_express_check", toColumnName = "drop_insurance_express")


class BookingAutoMigration  : AutoMigrationSpec {



}
