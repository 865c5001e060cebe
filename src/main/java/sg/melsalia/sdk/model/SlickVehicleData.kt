package sg.melsalia.sdk.model

import sg.melsalia.sdk.enums.DoorsLockState

/**
 * Class represents latest vehicle data
 *
 * @property vehicleId vehicle id
 * @property timestamp data timestamp
 * @property engineRunning boolean value if the engine is running
 * @property fuel [Fuel] level
 * @property mileage [Mileage] value
 * @property doorsState [DoorsLockState]
 * @property lastKnownLocation [Location]
 * @property batteryVoltage [BatteryVoltage]
 */
data class SlickVehicleData (
        val vehicleId: String = "",
        val timestamp: Long? = null,
        val engineRunning: Boolean? = null,
        val fuel: Fuel? = null,
        val mileage: Mileage? = null,
        val doorsState: DoorsLockState? = null,
        val lastKnownLocation: Location? = null,
        val batteryVoltage: BatteryVoltage? = null,
)
