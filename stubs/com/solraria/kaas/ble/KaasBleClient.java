// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.solraria.kaas.ble.exception.BleAuthenticationException;
import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.library.external.BleConnectionState;
import com.solraria.kaas.library.external.BluetoothState;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;

import java.util.concurrent.TimeUnit;

/** The phone's BLE radio: finds the virtual vehicles of the fleet and opens a link to one. */
public final class KaasBleClient {
    private final Context context;
    private final BehaviorProcessor<BleConnectionState> connectionState =
            BehaviorProcessor.createDefault(BleConnectionState.DISCONNECTED);
    private volatile RabbitBleConnection connection;

    public KaasBleClient(Context context) {
        this.context = context;
    }

    public BluetoothState getBluetoothState() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) return BluetoothState.UNAVAILABLE;
        return adapter.isEnabled() ? BluetoothState.ON : BluetoothState.OFF;
    }

    private void checkBluetooth() {
        BluetoothState state = getBluetoothState();
        if (state == BluetoothState.UNAVAILABLE) throw new BleScanException(BleScanException.BLUETOOTH_NOT_AVAILABLE);
        if (state == BluetoothState.OFF) throw new BleScanException(BleScanException.BLUETOOTH_DISABLED);
    }

    /** True as soon as the vehicle advertises, false when the scan ran its time without it. */
    public Single<Boolean> scan(String vehicleId, long duration, TimeUnit unit) {
        return Single.defer(() -> {
            checkBluetooth();
            return VirtualVehicle.find(vehicleId) != null ? Single.just(true) : Single.timer(duration, unit).map(t -> false);
        });
    }

    /** Connects and authenticates with the virtual key; the vehicle refuses a key it does not accept. */
    public Single<KaasBleConnection> connect(String vehicleId, String keyId, long timeout, TimeUnit unit) {
        return Single.defer(() -> {
            checkBluetooth();
            VirtualVehicle vehicle = VirtualVehicle.find(vehicleId);
            if (vehicle == null) {
                return Single.<KaasBleConnection>error(new BleException("Vehicle " + vehicleId + " not in range"));
            }
            if (!vehicle.accepts(keyId)) {
                return Single.<KaasBleConnection>error(new BleAuthenticationException("Vehicle " + vehicleId + " refused key " + keyId));
            }
            connection = new RabbitBleConnection(vehicle, keyId);
            connectionState.onNext(BleConnectionState.CONNECTED);
            return Single.<KaasBleConnection>just(connection);
        }).timeout(timeout, unit);
    }

    public Single<Boolean> disconnect() {
        return Single.fromCallable(() -> {
            connection = null;
            connectionState.onNext(BleConnectionState.DISCONNECTED);
            return true;
        });
    }

    public boolean isConnected() {
        return connection != null;
    }

    /** The open link, or null. */
    public KaasBleConnection getConnection() {
        return connection;
    }

    public Flowable<BleConnectionState> observeConnectionState() {
        return connectionState.distinctUntilChanged();
    }
}
