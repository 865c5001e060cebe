// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.ErrorCode;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Response;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.response.VehicleDataItemResponse;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A virtual vehicle of the fleet. Its doors and immobiliser change with the commands it accepts
 * from a connected key. The KAAS backend tells it which keys it issued and which it revoked; a
 * revoked key is refused.
 */
public final class VirtualVehicle {
    /** The vehicles (their KAAS ids, the app's otaExtId). */
    private static final Map<String, VirtualVehicle> FLEET = new ConcurrentHashMap<>();

    static {
        for (String id : new String[]{"VH-101", "VH-102", "VH-103"}) {
            FLEET.put(id, new VirtualVehicle(id));
        }
    }

    /** Item ids, as {@code com.solraria.kaas.library.external.Item} numbers them. */
    static final int IGNITION = 1, GPS = 2, FUEL = 3, ODOMETER = 4, BATTERY = 5, DOORS = 6;

    private static final String COMMAND_PATH = "command";

    private final String id;
    private final Set<String> issuedKeys = ConcurrentHashMap.newKeySet();
    private final Set<String> revokedKeys = ConcurrentHashMap.newKeySet();
    private final BehaviorProcessor<Long> changes = BehaviorProcessor.createDefault(0L);
    private boolean doorsLocked = true;
    private boolean immobilized = true;
    private final double fuelLevel;
    private final double odometer;
    private final double latitude;
    private final double longitude;

    private VirtualVehicle(String id) {
        this.id = id;
        int n = Math.abs(id.hashCode() % 10);
        this.fuelLevel = 60 + n * 3;
        this.odometer = 12000 + n * 1000;
        this.latitude = 1.30 + n * 0.01;
        this.longitude = 103.80 + n * 0.01;
    }

    public static VirtualVehicle find(String id) {
        return id == null ? null : FLEET.get(id);
    }

    public String getId() {
        return id;
    }

    /** The KAAS backend issued this key for the vehicle (again, if it was revoked). */
    public void acceptKey(String keyId) {
        revokedKeys.remove(keyId);
        issuedKeys.add(keyId);
    }

    /** The KAAS backend revoked this key. */
    public void revokeKey(String keyId) {
        revokedKeys.add(keyId);
    }

    public boolean accepts(String keyId) {
        return issuedKeys.contains(keyId) && !revokedKeys.contains(keyId);
    }

    public synchronized boolean isDoorsLocked() {
        return doorsLocked;
    }

    public synchronized boolean isImmobilized() {
        return immobilized;
    }

    public double getFuelLevel() {
        return fuelLevel;
    }

    public double getOdometer() {
        return odometer;
    }

    public double getBatteryVoltage() {
        return 12.6;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Answers a request of the transfer service sent with the given key. */
    public Response handle(String keyId, Request request) {
        String resource = request.getUri().toString();
        if (!COMMAND_PATH.equals(resource) || request.getBody() == null || request.getBody().length != 1) {
            return new Response(resource, ErrorCode.NOT_FOUND, new byte[0]);
        }
        if (revokedKeys.contains(keyId)) {
            return new Response(resource, ErrorCode.VK_REVOKED, new byte[0]);
        }
        if (!issuedKeys.contains(keyId)) {
            return new Response(resource, ErrorCode.UNAUTHORIZED, new byte[0]);
        }
        synchronized (this) {
            switch (request.getBody()[0]) {
                case 1: doorsLocked = true; break;
                case 2: doorsLocked = false; break;
                case 3: doorsLocked = false; immobilized = false; break;
                case 4: immobilized = false; break;
                case 5: immobilized = true; break;
                default: return new Response(resource, ErrorCode.BAD_REQUEST, new byte[0]);
            }
        }
        changes.onNext(changes.getValue() + 1);
        return new Response(resource, ErrorCode.SUCCESS, new byte[0]);
    }

    public List<Long> itemIds() {
        return Arrays.asList((long) IGNITION, (long) GPS, (long) FUEL, (long) ODOMETER, (long) BATTERY, (long) DOORS);
    }

    /** The values of one item, now. */
    public synchronized List<VehicleDataItemResponse> read(long item) {
        long now = System.currentTimeMillis() / 1000;
        switch ((int) item) {
            case IGNITION: return Collections.singletonList(new VehicleDataItemResponse(null, immobilized ? 0d : 1d, now, "NONE"));
            case GPS: return Arrays.asList(new VehicleDataItemResponse(null, latitude, now, "DEGREE"),
                    new VehicleDataItemResponse(null, longitude, now, "DEGREE"));
            case FUEL: return Collections.singletonList(new VehicleDataItemResponse(null, fuelLevel, now, "PERCENT"));
            case ODOMETER: return Collections.singletonList(new VehicleDataItemResponse(null, odometer, now, "KILOMETER"));
            case BATTERY: return Collections.singletonList(new VehicleDataItemResponse(null, getBatteryVoltage(), now, "VOLT"));
            case DOORS: return Collections.singletonList(new VehicleDataItemResponse(null, doorsLocked ? 1d : 0d, now, "NONE"));
            default: return Collections.singletonList(new VehicleDataItemResponse(1, null, now, null));
        }
    }

    /** Emits now and after each accepted command. */
    public Flowable<Long> changes() {
        return changes;
    }
}
