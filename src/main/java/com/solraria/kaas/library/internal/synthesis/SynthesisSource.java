/*
 * Reads vehicle data items over a BLE connection and converts them to the library's synthesis
 * types. Each method takes the VehicleDataService from the connection, which must be a
 * RabbitBleConnection. readSynthesis makes one request, either for the caller's items or for every
 * item found by discovery. discoverItems returns only the discovered ids, and observeSynthesis
 * turns caller options into a subscription and maps each update. Both read paths convert responses
 * the same way: per item id, each value keeps its error and value, and gains a millisecond
 * timestamp and a unit when present.
 */
package com.solraria.kaas.library.internal.synthesis;

import android.util.SparseArray;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.ble.internal.connection.rabbit.VehicleDataService;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request.GetVehicleDataRequest;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request.SubscribeVehicleDataRequest;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.request.SubscriptionOptions;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.response.VehicleDataItemResponse;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.SynthesisChangedOptions;
import com.solraria.kaas.library.external.SynthesisChangedRequest;
import com.solraria.kaas.library.external.SynthesisObject;
import com.solraria.kaas.library.external.SynthesisRequest;
import com.solraria.kaas.library.external.SynthesisResponse;
import com.solraria.kaas.library.external.Unit;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public final class SynthesisSource implements SynthesisDataSource {

    @Inject
    public SynthesisSource() {
    }

    @Override
    public final Single<SynthesisResponse> readSynthesis(KaasBleConnection connection, SynthesisRequest synthesisRequest) {
        // The cast throws ClassCastException for any other connection type.
        VehicleDataService vehicleDataService = ((RabbitBleConnection) connection).getVehicleDataService();
        // A null request triggers discovery first, so two exchanges happen; otherwise the listed
        // items go straight into a single request.
        return (synthesisRequest == null
                        // Without a request, every item the vehicle offers is requested
                        ? vehicleDataService.discoverVehicleData()
                        .map(vehicleDataResponse -> {
                            // Discovered ids are copied one by one into the request.
                            GetVehicleDataRequest getRequest = new GetVehicleDataRequest(3);
                            for (Long itemId : vehicleDataResponse.getItemList()) {
                                getRequest.addItem(itemId);
                            }
                            return getRequest;
                        })
                        : Single.just(new GetVehicleDataRequest(5, synthesisRequest.getItemList())))
                .flatMap(vehicleDataService::requestVehicleData)
                .map(rabbitSynthesisResponse -> {
                    SynthesisResponse kaasSynthesisResponse = new SynthesisResponse();
                    // The SparseArray is walked by index; keyAt gives the item id, which then
                    // looks up that item's list of values.
                    for (int i = 0; i < rabbitSynthesisResponse.getVehicleDataItems().size(); i++) {
                        int itemId = rabbitSynthesisResponse.getVehicleDataItems().keyAt(i);
                        List<VehicleDataItemResponse> items = rabbitSynthesisResponse.getVehicleDataItems().get(itemId);
                        List<SynthesisObject> kaasItems = new ArrayList<>();

                        for (VehicleDataItemResponse item : items) {
                            SynthesisObject kaasItem = new SynthesisObject();
                            kaasItem.setError(item.getError());
                            kaasItem.setValue(item.getValue());

                            // Timestamps arrive in seconds
                            if (item.getTimestamp() != null) {
                                // Seconds are scaled to the milliseconds DateTime expects; for
                                // example, a timestamp of 90 becomes 90000 ms after the epoch.
                                kaasItem.setTimestamp(new DateTime(item.getTimestamp() * 1000));
                            }
                            // A missing unit leaves the field unset instead of failing the
                            // conversion.
                            if (item.getUnit() != null) {
                                kaasItem.setUnit(Unit.valueOf(item.getUnit()));
                            }
                            kaasItems.add(kaasItem);
                        }
                        // All values of one id are added together under the matching Item.
                        kaasSynthesisResponse.addItem(Item.valueOf(itemId), kaasItems);
                    }
                    return kaasSynthesisResponse;
                });
    }

    @Override
    public final Single<List<Item>> discoverItems(KaasBleConnection connection) {

        // Discovery is a separate exchange from reading, and no values are fetched here.
        return ((RabbitBleConnection) connection).getVehicleDataService()
                .discoverVehicleData()
                .map(vehicleDataResponse -> {
                    List<Item> itemList = new ArrayList<>();
                    // Ids are converted in the order discovery returns them, and the list is empty
                    // if nothing is offered.
                    for (long itemId : vehicleDataResponse.getItemList()) {
                        itemList.add(Item.valueOf(itemId));
                    }

                    return itemList;
                });

    }

    @Override
    public final Flowable<SynthesisResponse> observeSynthesis(KaasBleConnection connection,
                                                              SynthesisChangedRequest synthesisChangedOptions) {

        VehicleDataService vehicleDataService = ((RabbitBleConnection) connection).getVehicleDataService();
        // Stays null when the caller gives no options, and is then passed on as it is.
        SubscribeVehicleDataRequest subscribeVehicleDataRequest = null;
        if (synthesisChangedOptions != null) {
            subscribeVehicleDataRequest = new SubscribeVehicleDataRequest();
            SparseArray<SynthesisChangedOptions> subscribeItems = synthesisChangedOptions.getItemSynthesisChanged();
            for (int i = 0; i < subscribeItems.size(); i++) {
                // keyAt returns an int, which is boxed here into Integer for the lookup and the
                // subscription key.
                Integer key = subscribeItems.keyAt(i);
                SynthesisChangedOptions options = subscribeItems.get(key);
                // Each item starts from an on-change option and then takes the caller's
                // thresholds, on-change flag and period.
                SubscriptionOptions subscriptionOptions = SubscriptionOptions.buildOnChangeOption();
                subscriptionOptions.setHighThreshold(options.getHighThreshold());
                subscriptionOptions.setLowThreshold(options.getLowThreshold());
                subscriptionOptions.setOnChange(options.getOnChange());
                subscriptionOptions.setPeriod(options.getPeriod());
                // Subscriptions are keyed by the same item id used in the options array.
                subscribeVehicleDataRequest.addItemSubscription(key, subscriptionOptions);
            }
        }

        return vehicleDataService
                .vehicleDataReceived(subscribeVehicleDataRequest)
                .map(rabbitSynthesisResponse -> {
                    SynthesisResponse kaasSynthesisResponse = new SynthesisResponse();
                    for (int i = 0; i < rabbitSynthesisResponse.getVehicleDataItems().size(); i++) {
                        int itemId = rabbitSynthesisResponse.getVehicleDataItems().keyAt(i);
                        List<VehicleDataItemResponse> items = rabbitSynthesisResponse.getVehicleDataItems().get(itemId);
                        List<SynthesisObject> kaasItems = new ArrayList<>();

                        for (VehicleDataItemResponse item : items) {
                            SynthesisObject kaasItem = new SynthesisObject();
                            kaasItem.setError(item.getError());
                            kaasItem.setValue(item.getValue());

                            // Timestamps arrive in seconds
                            if (item.getTimestamp() != null) {
                                // Same seconds-to-milliseconds scaling as in readSynthesis.
                                kaasItem.setTimestamp(new DateTime(item.getTimestamp() * 1000));
                            }
                            if (item.getUnit() != null) {
                                kaasItem.setUnit(Unit.valueOf(item.getUnit()));
                            }
                            kaasItems.add(kaasItem);
                        }
                        kaasSynthesisResponse.addItem(Item.valueOf(itemId), kaasItems);
                    }
                    return kaasSynthesisResponse;
                });
    }

}
