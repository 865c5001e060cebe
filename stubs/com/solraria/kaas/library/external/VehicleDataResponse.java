// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

import org.joda.time.DateTime;

/** Vehicle data read from the vehicle, item by item (null when the vehicle did not give it). */
public final class VehicleDataResponse {
    public enum DoorLockState {
        LOCKED,
        UNLOCKED
    }

    public static final class IgnitionStatus {
        private final Integer value;

        IgnitionStatus(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    public static final class GpsLocation {
        private final DateTime time;
        private final Double latitude;
        private final Double longitude;

        GpsLocation(DateTime time, Double latitude, Double longitude) {
            this.time = time;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public DateTime getTime() {
            return time;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }

    public static final class Measure {
        private final Double value;
        private final Unit unit;

        Measure(Double value, Unit unit) {
            this.value = value;
            this.unit = unit;
        }

        public Double getValue() {
            return value;
        }

        public Unit getUnit() {
            return unit;
        }
    }

    public static final class DoorsLockStatus {
        private final DoorLockState oneDoor;

        DoorsLockStatus(DoorLockState oneDoor) {
            this.oneDoor = oneDoor;
        }

        public DoorLockState getOneDoor() {
            return oneDoor;
        }
    }

    private final IgnitionStatus ignitionStatus;
    private final GpsLocation gpsLocation;
    private final Measure fuelLevel;
    private final Measure odometer;
    private final Measure batteryVoltage;
    private final DoorsLockStatus doorsLockStatus;

    public VehicleDataResponse(SynthesisResponse synthesis) {
        SynthesisObject ignition = synthesis.get(Item.IGNITION_STATUS, 0);
        ignitionStatus = ignition == null ? null : new IgnitionStatus(ignition.getValue().intValue());
        SynthesisObject latitude = synthesis.get(Item.GPS_LOCATION, 0);
        SynthesisObject longitude = synthesis.get(Item.GPS_LOCATION, 1);
        gpsLocation = latitude == null || longitude == null ? null
                : new GpsLocation(latitude.getTimestamp(), latitude.getValue(), longitude.getValue());
        fuelLevel = measure(synthesis.get(Item.FUEL_LEVEL, 0));
        odometer = measure(synthesis.get(Item.ODOMETER, 0));
        batteryVoltage = measure(synthesis.get(Item.BATTERY_VOLTAGE, 0));
        SynthesisObject doors = synthesis.get(Item.DOORS_LOCK_STATUS, 0);
        doorsLockStatus = doors == null ? null
                : new DoorsLockStatus(doors.getValue() == 1 ? DoorLockState.LOCKED : DoorLockState.UNLOCKED);
    }

    private static Measure measure(SynthesisObject object) {
        return object == null ? null : new Measure(object.getValue(), object.getUnit());
    }

    public IgnitionStatus getIgnitionStatus() {
        return ignitionStatus;
    }

    public GpsLocation getGpsLocation() {
        return gpsLocation;
    }

    public Measure getFuelLevel() {
        return fuelLevel;
    }

    public Measure getOdometer() {
        return odometer;
    }

    public Measure getBatteryVoltage() {
        return batteryVoltage;
    }

    public DoorsLockStatus getDoorsLockStatus() {
        return doorsLockStatus;
    }

    @Override
    public String toString() {
        return "VehicleDataResponse{ignition=" + (ignitionStatus == null ? null : ignitionStatus.value)
                + ", doors=" + (doorsLockStatus == null ? null : doorsLockStatus.oneDoor)
                + ", fuel=" + (fuelLevel == null ? null : fuelLevel.value)
                + ", odometer=" + (odometer == null ? null : odometer.value) + "}";
    }
}
