/*
 * Collects command payloads read over the transfer service and uploads them through the
 * repository. Each notification from the transfer service triggers a GET request. Successful
 * response bodies are Base64-encoded and tagged with the shared device id. The results are batched
 * every ten seconds and sent in one repository call. A single pipeline lives in subscription:
 * observeEcuCommands replaces it and disposeObservation stops it.
 */
package com.solraria.kaas.library.internal.ecu;

import android.util.Base64;

import com.solraria.kaas.ble.internal.connection.rabbit.TransferService;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Notification;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request;
import com.solraria.kaas.core.EcuCommandPrivate;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.entity.ModuleType;
import com.solraria.kaas.logging.Plop;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class EcuCommandObserver {
    private final EcuCommandRepository repository;
    /**
     * Holds the one running pipeline so that it can be replaced or stopped.
     */
    private Disposable subscription;

    @Inject
    public EcuCommandObserver(EcuCommandRepository repository) {
        this.repository = repository;
    }

    public final void observeEcuCommands(TransferService transferService, VirtualKeyPrivate virtualKey) {
        // Calling again disposes the previous pipeline first, so only one observation runs per
        // observer.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = transferService.observeResource(new Notification.Builder("se\\/get\\/[1-9]+").build())
                .map(notification -> {
                    URI resource;
                    // Only RCK_2 modules are queried with the notified resource path
                    if (virtualKey.getSharedDeviceModuleType() == ModuleType.RCK_2) {
                        resource = URI.create(notification.getResource());
                    } else {
                        // Other module types ignore the notified path and always query the fixed
                        // se/get resource.
                        resource = URI.create("se/get");
                    }

                    return new Request.Builder(resource)
                            .get()
                            .timeout(5, TimeUnit.SECONDS)
                            .build();
                })
                .flatMap(request -> transferService.send(request)
                        .toFlowable()
                        .onErrorResumeNext(e -> {
                            // A failed or timed-out send is logged and dropped, so one lost
                            // response doesn't end the whole observation.
                            Plop.w(e);
                            return Flowable.empty();
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .filter(response -> response.getErrorCode().isSuccessful())
                .map(response -> {
                    EcuCommandPrivate ecuCommandPrivate = new EcuCommandPrivate();
                    ecuCommandPrivate.setSharedDeviceId(virtualKey.getSharedDeviceId());
                    // NO_WRAP keeps the encoded command on one line without newline characters.
                    ecuCommandPrivate.setEncodedCommand(Base64.encodeToString(response.getContent(), Base64.NO_WRAP));

                    return ecuCommandPrivate;
                })
                .buffer(10, TimeUnit.SECONDS)
                .flatMap(ecuCommandPrivates -> {
                    // Empty windows skip the upload and just emit true. A repository error travels
                    // to Plop::e and ends the subscription.
                    if (!ecuCommandPrivates.isEmpty()) {
                        Plop.d("Sending %d ecu commands to Keycore...", ecuCommandPrivates.size());
                        return repository.sendEcuCommands(ecuCommandPrivates)
                                .toFlowable()
                                .doOnNext(aBoolean -> {
                                    if (aBoolean) {
                                        Plop.i("Ecu commands was successfully sent to Keycore");
                                    } else {
                                        Plop.w("Ecu commands was not successfully sent to Keycore");
                                    }
                                });
                    }

                    return Flowable.just(true);
                })
                .subscribe(status -> {
                }, Plop::e);
    }

    public final void disposeObservation() {
        // Does nothing when no observation was started or when it was already disposed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
