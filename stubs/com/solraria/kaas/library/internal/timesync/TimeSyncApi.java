// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.timesync;

import com.solraria.kaas.ble.internal.connection.rabbit.TransferService;
import com.solraria.kaas.core.VirtualKeyPrivate;

import io.reactivex.Single;

import java.net.URI;

/** Keeps the clock of the vehicle in time. */
public interface TimeSyncApi {
    URI TIME_PATH = URI.create("time/status");
    URI RTC_SYNC_PATH = URI.create("time/rtc");
    URI ECU_MESSAGE_PATH = URI.create("se/post");

    Single<SyncResult> checkSync(TransferService transfer, VirtualKeyPrivate key);

    void startSync(TransferService transfer, VirtualKeyPrivate key);

    void stopSync();
}
