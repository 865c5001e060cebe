// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Request;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.CommandResult;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.platform.LocalStore;

import io.reactivex.Single;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class CommandSendInteractor extends Interactor {
    private final KaasBleClient bleClient;

    @Inject
    public CommandSendInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocalStore localStore, KaasBleClient bleClient, VirtualKeyManager virtualKeyManager, EventSource sessionEventSource, EventSource virtualKeyEventSource) {
        super(threadExecutor, postExecutionThread);
        this.bleClient = bleClient;
    }

    /** Sends the command to the connected vehicle. */
    public Single<CommandResult> send(Command command, int priority) {
        return schedule(Single.defer(() -> {
            KaasBleConnection connection = bleClient.getConnection();
            if (connection == null) return Single.<CommandResult>error(new BleException("Not connected to a vehicle"));
            Request request = new Request.Builder(URI.create("command"))
                    .post(new byte[]{(byte) command.getCode()})
                    .timeout(5, TimeUnit.SECONDS)
                    .build();
            return connection.getTransferService().send(request).map(response -> {
                switch (response.getErrorCode()) {
                    case SUCCESS: return CommandResult.SUCCESS;
                    case VK_REVOKED: return CommandResult.VK_REVOKED_ERROR;
                    default: return CommandResult.FAILED;
                }
            });
        }));
    }
}
