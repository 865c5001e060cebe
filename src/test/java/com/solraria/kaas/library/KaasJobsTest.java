/*
 * Runs the KAAS SDK against simulated servers and vehicles. Before each test, openSession turns on
 * the shadow Bluetooth adapter and initialises KAAS. It then has KaasStandIn grant a session for
 * the SDK's request token, and opens that session. One test issues a key for VH-103, uses it,
 * revokes it and checks that the command and a later connect are refused. The other checks that a
 * command after disconnect fails. Each sync() blocks for the result, and expected failures are
 * caught as RuntimeException with the SDK exception as the cause.
 */
package com.solraria.kaas.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.solraria.kaas.ble.VirtualVehicle;
import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.library.exception.AlreadyInitializedException;
import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.CommandResult;
import com.solraria.kaas.library.external.RevokeVirtualKeyRequest;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.SessionResponse;
import com.solraria.kaas.library.external.VirtualKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.dravizo.carbooking.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.kaas.KaasStandIn;

/**
 * The KAAS cases the SDK's job test does not reach: a key the KAAS backend revoked while connected,
 * and a command with no connection. KAAS keeps one state per JVM, so it is reused when a test
 * before this one initialised it.
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class KaasJobsTest {
    /**
     * Set by openSession from the first element KaasStandIn returns, and used to issue keys to
     * this device.
     */
    private String clientDeviceId;

    @Before
    public void openSession() throws Exception {
        com.dravizo.carbooking.AppDriver.INSTANCE.startServers();
        Application app = RuntimeEnvironment.getApplication();
        // The adapter is enabled before init and before any scan or connect.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        try {
            KAAS.shared.init(new KAAS.Config(app).allowRooted().allowRunOnSimulator().allowDebugMode());
        } catch (AlreadyInitializedException e) {
            // initialised by an earlier test in this JVM
        }
        // granted[0] is the client device id and granted[1] is the session response passed to
        // openSession.
        String[] granted = KaasStandIn.createSession(KAAS.shared.createSessionRequestToken().sync().getToken());
        clientDeviceId = granted[0];
        assertTrue(KAAS.shared.openSession(SessionResponse.with(granted[1])).sync().isSuccessful());
    }

    @Test
    public void keyRevokedByTheBackendIsRefused() {
        String keyId = KaasStandIn.issueVirtualKey(clientDeviceId, "VH-103");
        VirtualKey key = null;
        // Picks the issued key by id from the SDK's key list.
        for (VirtualKey k : KAAS.shared.getVirtualKeys().sync()) {
            if (k.getId().equals(keyId)) key = k;
        }
        KAAS.shared.selectVirtualKey(new SelectVirtualKeyRequest(key)).sync();
        assertTrue(KAAS.shared.scan(5).sync().isVisible());
        assertTrue(KAAS.shared.connect().sync().isSuccessful());
        assertEquals(CommandResult.SUCCESS, KAAS.shared.sendCommand(Command.LOCK).sync());

        // After the backend revokes the key, UNLOCK is refused with VK_REVOKED_ERROR, and the
        // doors stay locked from the earlier LOCK.
        assertEquals(RevokeVirtualKeyResult.OK, KAAS.shared.revokeVirtualKey(new RevokeVirtualKeyRequest(key)).sync());
        assertEquals(CommandResult.VK_REVOKED_ERROR, KAAS.shared.sendCommand(Command.UNLOCK).sync());
        assertTrue(VirtualVehicle.find("VH-103").isDoorsLocked());
        // Selecting the revoked key again and reconnecting must fail with an authentication error
        // from the vehicle.
        KAAS.shared.selectVirtualKey(new SelectVirtualKeyRequest(key)).sync();
        try {
            KAAS.shared.connect().sync();
            fail("The vehicle took a revoked key");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof KaaSBleAuthenticationException);
        }
    }

    @Test
    public void commandNeedsAConnection() {
        // The explicit disconnect clears any connection left by another test, since KAAS state is
        // shared across the JVM.
        assertTrue(KAAS.shared.disconnect().sync());
        try {
            KAAS.shared.sendCommand(Command.UNLOCK).sync();
            fail("A command went out with no connection");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof BleException);
        }
    }
}
