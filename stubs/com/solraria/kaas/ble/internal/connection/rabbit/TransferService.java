// Stand-in for the vehicle and its BLE link, a device that can't be had here: a virtual car.
package com.solraria.kaas.ble.internal.connection.rabbit;

import com.solraria.kaas.ble.VirtualVehicle;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Notification;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Response;

import io.reactivex.Flowable;
import io.reactivex.Single;

/** Request/response exchange with the vehicle over the link. */
public final class TransferService {
    private final VirtualVehicle vehicle;
    private final String keyId;

    TransferService(VirtualVehicle vehicle, String keyId) {
        this.vehicle = vehicle;
        this.keyId = keyId;
    }

    public Single<Response> send(Request request) {
        return Single.fromCallable(() -> vehicle.handle(keyId, request));
    }

    /** Resources the vehicle pushes: the virtual vehicle pushes none. */
    public Flowable<Response> observeResource(Notification notification) {
        return Flowable.never();
    }
}
