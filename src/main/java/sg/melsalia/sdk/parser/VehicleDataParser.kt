/*
 * Converts two kinds of vehicle-data payload into the SDK's SlickVehicleData and derives an engine
 * state from the result. Each converter returns null for a null payload; otherwise it always
 * builds Location, Fuel, Mileage and BatteryVoltage objects, leaving their fields null where the
 * source lacks values. Both converters share the overloaded getDoorsLockState helpers, which
 * differ in how they treat a missing door state. The engine-state helper reads only engineRunning
 * from a converted SlickVehicleData.
 */
package sg.melsalia.sdk.parser

import com.solraria.kaas.library.external.VehicleDataResponse
import sg.melsalia.sdk.enums.DoorsLockState
import sg.melsalia.sdk.extensions.roundTo
import sg.melsalia.sdk.extensions.toTimestamp
import sg.melsalia.sdk.extra.EngineState
import sg.melsalia.sdk.keyprovider.repository.remote.response.VehicleData
import sg.melsalia.sdk.model.BatteryVoltage
import sg.melsalia.sdk.model.Fuel
import sg.melsalia.sdk.model.Location
import sg.melsalia.sdk.model.Mileage
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData
import sg.melsalia.sdk.utils.logger.SDKLogger

class VehicleDataParser {

    companion object {

        /**
         * Numeric readings pass through roundTo(1), and unit names come from each unit's name, so
         * a reading with a value but no unit keeps its level and gets a null levelType. The same
         * GPS time feeds both the top-level timestamp and the location timestamp.
         */
        fun parseVehicleDataResponseToSlick(vehicle: SlickVehicle, vehicleDataResponse: VehicleDataResponse?): SlickVehicleData? {
            if (vehicleDataResponse == null) return null
            SDKLogger.d("KC2", "VehicleDataResponse::$vehicleDataResponse")
            // engineRunning is true only when ignitionStatus.value equals 1; a missing status or
            // any other value, such as 0 or 2, gives false, never null.
            return SlickVehicleData(
                    vehicleId = vehicle.id,
                    doorsState = getDoorsLockState(vehicleDataResponse),
                    engineRunning = vehicleDataResponse.ignitionStatus?.value == 1,
                    timestamp = vehicleDataResponse.gpsLocation?.time?.millis,
                    lastKnownLocation = Location(
                            lat = vehicleDataResponse.gpsLocation?.latitude?.toDouble(),
                            lon = vehicleDataResponse.gpsLocation?.longitude?.toDouble(),
                            timestamp = vehicleDataResponse.gpsLocation.takeIf { it != null && it.time != null }?.time?.millis
                    ),
                    fuel = Fuel(
                            level = vehicleDataResponse.fuelLevel.takeIf { it != null && it.value != null }?.value?.roundTo(1),
                            levelType = vehicleDataResponse.fuelLevel.takeIf { it != null && it.unit != null }?.unit?.name
                    ),
                    mileage = Mileage(
                            mileage = vehicleDataResponse.odometer.takeIf { it != null && it.value != null }?.value?.roundTo(1),
                            mileageType = vehicleDataResponse.odometer.takeIf { it != null && it.unit != null }?.unit?.name
                    ),
                    batteryVoltage = BatteryVoltage(level = vehicleDataResponse.batteryVoltage?.takeIf { it.value != null }?.value?.roundTo(1),
                            levelType = vehicleDataResponse.batteryVoltage?.unit?.name)
            )
        }

        /**
         * vehicleId falls back to vehicle.id when the payload omits it. lastConnectionTime is
         * converted twice, once for the location and once for the record timestamp.
         */
        fun parseVehicleDataToSlick(vehicle: SlickVehicle, vehicleData: VehicleData?): SlickVehicleData? {
            if (vehicleData == null) return null
            SDKLogger.d("VehicleData::$vehicleData")
            return SlickVehicleData(
                    vehicleId = vehicleData.vehicleId ?: vehicle.id,
                    doorsState = getDoorsLockState(vehicleData.doorsLocked),
                    engineRunning = vehicleData.engineRunning,
                    lastKnownLocation = Location(
                            lat = vehicleData.latitude,
                            lon = vehicleData.longitude,
                            address = vehicleData.address,
                            timestamp = vehicleData.lastConnectionTime?.toTimestamp()
                    ),
                    fuel = Fuel(
                            level = vehicleData.fuelLevel,
                            levelType = vehicleData.fuelUnit
                    ),
                    mileage = Mileage(
                            mileage = vehicleData.mileage
                    ),
                    batteryVoltage = BatteryVoltage(
                            level = vehicleData.batteryVoltage
                    ),
                    timestamp = vehicleData.lastConnectionTime?.toTimestamp()
            )
        }

        /**
         * A null record gives UNKNOWN, but a record whose engineRunning is null gives OFF, the
         * same as false.
         */
        fun parseSlickVehicleDataToEngineState(vehicleData: SlickVehicleData?): EngineState {
            if (vehicleData == null) return EngineState.UNKNOWN
            SDKLogger.d("VehicleData::$vehicleData")
            return if (vehicleData.engineRunning == true) EngineState.ON
            else EngineState.OFF
        }

        /**
         * A null lock flag maps to UNLOCKED, so this path never yields NOT_AVAILABLE.
         */
        private fun getDoorsLockState(locked: Boolean?): DoorsLockState {
            return if (locked == true) DoorsLockState.LOCKED
            else DoorsLockState.UNLOCKED
        }

        private fun getDoorsLockState(vehicleDataResponse: VehicleDataResponse): DoorsLockState {
            // Only the oneDoor reading is consulted. A missing doorsLockStatus, a null oneDoor or
            // any enum value other than LOCKED or UNLOCKED all fall to NOT_AVAILABLE.
            return when(vehicleDataResponse.doorsLockStatus?.oneDoor) {
                VehicleDataResponse.DoorLockState.LOCKED ->  DoorsLockState.LOCKED
                VehicleDataResponse.DoorLockState.UNLOCKED ->  DoorsLockState.UNLOCKED
                else -> DoorsLockState.NOT_AVAILABLE
            }
        }

    }
}
