/*
 * Resets the vehicle to locks-enabled with an unknown lock state after one second.
 */
package com.dravizo.carbooking.view.fragment

import com.dravizo.carbooking.viewmodel.VehicleConnectionStatus
import com.dravizo.carbooking.viewmodel.VehicleLockStatus
import kotlinx.coroutines.delay

internal suspend fun BookingActiveStateFragment.resetVehicleStatusAfterDelay()
{
	// Cancelling the coroutine during this wait skips both resets.
	delay(1000)
	slickVM.setVehicleConnectionStatus(VehicleConnectionStatus.LOCKS_ENABLED)
	slickVM.setVehicleLockStatus(VehicleLockStatus.UNKNOWN)
}
