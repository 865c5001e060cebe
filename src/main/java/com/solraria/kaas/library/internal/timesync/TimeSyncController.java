/*
 * Checks and corrects a key's real-time clock through a TransferService. The code reads a one-byte
 * time status. If the status is not synchronised, it checks internet reachability, then reads RTC
 * sync data over the transfer. It sends that data to a repository to obtain an encoded message and
 * posts the decoded message back over the transfer. checkSync runs this once and returns the
 * outcome as a Single. startSync runs the same chain when a notification on the time resource
 * arrives and keeps the subscription in the cancel field. stopSync, or the next startSync,
 * disposes that subscription.
 */
package com.solraria.kaas.library.internal.timesync;

import android.content.Context;
import android.util.Base64;

import com.solraria.kaas.ble.internal.connection.rabbit.TransferService;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Notification;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.exception.NetworkConnectionException;
import com.solraria.kaas.core.repository.net.internet.InternetConnectionChecker;
import com.solraria.kaas.core.repository.net.internet.InternetConnectionState;
import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;
import com.solraria.kaas.library.config.ConfigStore;
import com.solraria.kaas.logging.Plop;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public final class TimeSyncController implements TimeSyncApi {

    private final Context context;

    private final RtcSyncRepository rtcSyncRepository;
    /**
     * Source of the BASE_URL setting, which selects the address used for the internet reachability
     * check.
     */
    private final ConfigStore rtcConfig;

    /**
     * Subscription of the chain started by startSync. It is null until the first startSync call
     * and is never reset to null afterwards.
     */
    private Disposable cancel;

    @Inject
    public TimeSyncController(
            final Context context,
            final RtcSyncRepository rtcSyncRepository, final ConfigStore rtcConfig) {
        this.rtcSyncRepository = rtcSyncRepository;
        this.rtcConfig = rtcConfig;
        this.context = context;
    }

    @Override
    public final Single<SyncResult> checkSync(final TransferService transfer, final VirtualKeyPrivate key) {
        final com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request request;
        // Only the RABBIT and RCK_2 module types are handled. Any other type throws synchronously
        // from checkSync, before a Single is returned, instead of being delivered as an error
        // signal.
        switch (key.getSharedDeviceModuleType()) {
            case RABBIT:
            case RCK_2:
                request = new com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request.Builder(TIME_PATH)
                        .get()
                        .build();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not available!!!");
        }
        // The filter turns an unsuccessful response into an empty Maybe, and toSingle turns that
        // into a NoSuchElementException. retryWhen therefore resubscribes to the send both on
        // transport errors and on rejected responses. The status comes from the first content
        // byte, so empty content fails with an ArrayIndexOutOfBoundsException.
        return transfer.send(request)
                .filter(it -> it.getErrorCode().isSuccessful()).toSingle()
                .compose(single -> single
                        .retryWhen(new RetryWithDelay(5))
                        .map(it -> SyncStatus.fromByte(it.getContent()[0]))
                        .doOnSuccess(it -> Plop.d("Time synchronization status is %s", it.name()))
                        .flatMap(status -> {
                            // A synchronised clock ends the chain with NOT_NEEDED and skips all
                            // network work.
                            if (status == SyncStatus.SYNCHRONISED) {
                                return Single.just(SyncResult.NOT_NEEDED);
                            } else {
                                // An empty or null configured URL falls back to the checker's
                                // default URL. The timeout always comes from the default spec,
                                // whichever URL is used.
                                String baseUrl = this.rtcConfig.getString(ConfigStore.Key.BASE_URL, "");
                                if (baseUrl == null || baseUrl.length() == 0) {
                                    baseUrl = InternetConnectionChecker.DEFAULT_SPEC.getUrl();
                                }
                                int timeout;
                                timeout = InternetConnectionChecker.DEFAULT_SPEC.getTimeout();
                                ConnectionSpec spec = new ConnectionSpec(baseUrl, timeout);
                                InternetConnectionChecker checker = new InternetConnectionChecker(context, spec);

                                // A new checker is built on each run, so a change to BASE_URL
                                // takes effect on the next check.
                                return checker.getInternetConnectionState()
                                        .doOnSuccess(it -> Plop.d("[Network connectivity] %s", it))
                                        .flatMap(internetConnectionState -> {
                                            if (internetConnectionState == InternetConnectionState.CONNECTED) {
                                                // The device's RTC data is Base64-encoded without
                                                // line breaks and sent to the repository together
                                                // with the shared device id. The returned message is
                                                // decoded and posted to ECU_MESSAGE_PATH. The
                                                // response to that post is not checked: any response
                                                // maps to DONE.
                                                return transfer
                                                        .send(new com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request.Builder(RTC_SYNC_PATH)
                                                                .get()
                                                                .build())
                                                        .filter(it -> it.getErrorCode().isSuccessful()).toSingle()
                                                        .retryWhen(new RetryWithDelay(5))
                                                        .map(it -> new RtcSyncJsonRequest.Builder(Base64.encodeToString(it.getContent(), Base64.NO_WRAP), key.getSharedDeviceId()).build())
                                                        .flatMap(rtcSyncRepository::getRtcSync)
                                                        .map(it -> {
                                                            Plop.v("Sending ecu message: %d", it.getEcuMessagePrivate().getSerialNumber());
                                                            return new com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request.Builder(ECU_MESSAGE_PATH).post(Base64.decode(it.getEcuMessagePrivate().getEncodedMessage(), Base64.DEFAULT)).build();
                                                        })
                                                        .flatMap(transfer::send)
                                                        .map(it -> SyncResult.DONE)
                                                        .onErrorResumeNext(exception -> {
                                                            // A NetworkConnectionException gives
                                                            // NEEDED_BUT_BAD_INTERNET_CONNECTION only when the
                                                            // status was NEEDED. Any other unsynchronised status
                                                            // yields NOT_NEEDED. Every other error is passed on
                                                            // to the outer handler.
                                                            if (exception instanceof NetworkConnectionException) {
                                                                if (status == SyncStatus.NEEDED)
                                                                    return Single.just(SyncResult.NEEDED_BUT_BAD_INTERNET_CONNECTION);
                                                                return Single.just(SyncResult.NOT_NEEDED);
                                                            }
                                                            return Single.error(exception);
                                                        });
                                            } else {
                                                // Any connectivity state other than CONNECTED is
                                                // treated as offline. A NEEDED status then gives
                                                // NEEDED_BUT_NO_INTERNET_CONNECTION, and any other
                                                // status gives NOT_NEEDED.
                                                if (status == SyncStatus.NEEDED) return Single.just(SyncResult.NEEDED_BUT_NO_INTERNET_CONNECTION);
                                                return Single.just(SyncResult.NOT_NEEDED);
                                            }
                                        });
                            }

                        })
                        .doOnSuccess(syncResult -> {
                            Plop.d("Time synchronization result is %s", syncResult.name());
                        })
                        .onErrorResumeNext(e -> {
                            // Logs every error that reaches this point. Only a TimeoutException is
                            // turned into NOT_NEEDED. Other errors, including the
                            // NoSuchElementException from rejected responses once retries stop,
                            // still reach the subscriber.
                            Plop.e("Time synchronization failed: %s", e.getLocalizedMessage());
                            if (e instanceof TimeoutException) {
                                return Single.just(SyncResult.NOT_NEEDED);
                            }
                            return Single.error(e);
                        }));
    }

    @Override
    public final void startSync(final TransferService transfer, final VirtualKeyPrivate key) {
        // Disposing the previous subscription first keeps at most one startSync chain from this
        // controller active at a time.
        if (cancel != null && !cancel.isDisposed()) cancel.dispose();

        // Waits for the first successful notification whose resource name matches TIME_PATH.
        // String.matches treats that text as a whole-string regular expression. If the stream ends
        // without a match, firstOrError signals a NoSuchElementException. From the status byte
        // onward, the chain mirrors checkSync. The subscriber ignores the result and logs any
        // final error with Plop.w.
        cancel = transfer.observeResource(new Notification.Builder(TIME_PATH.toString()).build())
                .filter(it -> it.getErrorCode().isSuccessful() && it.getResource().matches(TIME_PATH.toString())).firstOrError()
                .compose(single -> single.retryWhen(new RetryWithDelay(5))
                        .map(it -> SyncStatus.fromByte(it.getContent()[0]))
                        .doOnSuccess(it -> Plop.d("Time synchronization status is %s", it.name()))
                        .flatMap(status -> {
                            if (status == SyncStatus.SYNCHRONISED) {
                                return Single.just(SyncResult.NOT_NEEDED);
                            } else {
                                // Chooses the base URL with the same rules as checkSync: an empty
                                // setting falls back to the default.
                                String baseUrl = this.rtcConfig.getString(ConfigStore.Key.BASE_URL, "");
                                if (baseUrl == null || baseUrl.length() == 0) {
                                    baseUrl = InternetConnectionChecker.DEFAULT_SPEC.getUrl();
                                }
                                int timeout;
                                timeout = InternetConnectionChecker.DEFAULT_SPEC.getTimeout();
                                ConnectionSpec spec = new ConnectionSpec(baseUrl, timeout);
                                InternetConnectionChecker checker = new InternetConnectionChecker(context, spec);
                                return checker.getInternetConnectionState()
                                        .doOnSuccess(it -> Plop.d("[Network connectivity] %s", it))
                                        .flatMap(internetConnectionState -> {
                                            if (internetConnectionState == InternetConnectionState.CONNECTED) {
                                                return transfer
                                                        .send(new com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request.Builder(RTC_SYNC_PATH)
                                                                .get()
                                                                .build())
                                                        .filter(it -> it.getErrorCode().isSuccessful()).toSingle()
                                                        .retryWhen(new RetryWithDelay(5))
                                                        .map(it -> new RtcSyncJsonRequest.Builder(Base64.encodeToString(it.getContent(), Base64.NO_WRAP), key.getSharedDeviceId()).build())
                                                        .flatMap(rtcSyncRepository::getRtcSync)
                                                        .map(it -> {
                                                            Plop.v("Sending ecu message: %d", it.getEcuMessagePrivate().getSerialNumber());
                                                            return new com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request.Builder(ECU_MESSAGE_PATH).post(Base64.decode(it.getEcuMessagePrivate().getEncodedMessage(), Base64.DEFAULT)).build();
                                                        })
                                                        .flatMap(transfer::send)
                                                        .map(it -> SyncResult.DONE)
                                                        .onErrorResumeNext(exception -> {
                                                            // Maps a NetworkConnectionException the same way as
                                                            // in checkSync, depending on whether the status was
                                                            // NEEDED.
                                                            if (exception instanceof NetworkConnectionException) {
                                                                if (status == SyncStatus.NEEDED)
                                                                    return Single.just(SyncResult.NEEDED_BUT_BAD_INTERNET_CONNECTION);
                                                                return Single.just(SyncResult.NOT_NEEDED);
                                                            }
                                                            return Single.error(exception);
                                                        });
                                            } else {
                                                if (status == SyncStatus.NEEDED)
                                                    return Single.just(SyncResult.NEEDED_BUT_NO_INTERNET_CONNECTION);
                                                return Single.just(SyncResult.NOT_NEEDED);
                                            }

                                        });
                            }

                        })
                        .doOnSuccess(syncResult -> {
                            Plop.d("Time synchronization result is %s", syncResult.name());
                        })
                        .onErrorResumeNext(e -> {
                            // As in checkSync, a TimeoutException becomes NOT_NEEDED. Any other
                            // error goes on to the logging subscriber.
                            Plop.e("Time synchronization failed: %s", e.getLocalizedMessage());
                            if (e instanceof TimeoutException) {
                                return Single.just(SyncResult.NOT_NEEDED);
                            }
                            return Single.error(e);
                        }))
                .toFlowable()
                .subscribe(it -> {
                }, Plop::w);
    }

    @Override
    public final void stopSync() {
        // Does nothing before the first startSync call or when the subscription is already
        // disposed, so repeated calls have no further effect.
        if (cancel != null && !cancel.isDisposed()) cancel.dispose();
    }
}
