package com.solraria.kaas.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.solraria.kaas.ble.VirtualVehicle;
import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.library.exception.ble.KaaSBleAuthenticationException;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.CommandResult;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.RevokeVirtualKeyRequest;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.SessionRequest;
import com.solraria.kaas.library.external.SessionResponse;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.external.VirtualKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandIns;
import standin.kaas.KaasStandIn;

/** The KAAS jobs against the KAAS backend stand-in and the virtual vehicles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KaasJobsTest {
    private String clientDeviceId;

    @Before
    public void openSession() throws Exception {
        StandIns.start(0);
        Application app = RuntimeEnvironment.getApplication();
        BluetoothManager bluetooth = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(bluetooth.getAdapter()).setEnabled(true);
        KAAS.shared.init(new KAAS.Config(app).allowRooted().allowRunOnSimulator().allowDebugMode());
        SessionRequest request = KAAS.shared.createSessionRequestToken().sync();
        String[] granted = KaasStandIn.createSession(request.getToken());
        clientDeviceId = granted[0];
        assertTrue(KAAS.shared.openSession(SessionResponse.with(granted[1])).sync().isSuccessful());
        assertTrue(KAAS.shared.isSessionOpened());
    }

    @After
    public void clear() throws Exception {
        KAAS.shared.clear();
    }

    /** Syncs the keys, selects the one of the vehicle, scans and connects. */
    private VirtualKey connect(String vehicleId) {
        String keyId = KaasStandIn.issueVirtualKey(clientDeviceId, vehicleId);
        VirtualKey key = null;
        for (VirtualKey k : KAAS.shared.getVirtualKeys().sync()) {
            if (k.getId().equals(keyId)) key = k;
        }
        assertEquals(vehicleId, key.getVehicleId());
        KAAS.shared.selectVirtualKey(new SelectVirtualKeyRequest(key)).sync();
        assertTrue(KAAS.shared.scan(5).sync().isVisible());
        assertTrue(KAAS.shared.connect().sync().isSuccessful());
        assertTrue(KAAS.shared.isConnected().sync());
        return key;
    }

    @Test
    public void connectAndDisconnect() {
        connect("VH-101");
        assertTrue(KAAS.shared.disconnect().sync());
        assertFalse(KAAS.shared.isConnected().sync());
        try {
            KAAS.shared.sendCommand(Command.UNLOCK).sync();
            fail("A command went out with no connection");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof BleException);
        }
    }

    @Test
    public void unlock() {
        connect("VH-101");
        assertEquals(CommandResult.SUCCESS, KAAS.shared.sendCommand(Command.UNLOCK).sync());
        assertFalse(VirtualVehicle.find("VH-101").isDoorsLocked());
        VehicleDataResponse data = KAAS.shared.getVehicleData(DataItem.ALL_DATA_SET).sync();
        assertEquals(VehicleDataResponse.DoorLockState.UNLOCKED, data.getDoorsLockStatus().getOneDoor());
    }

    @Test
    public void lock() {
        connect("VH-102");
        KAAS.shared.sendCommand(Command.UNLOCK).sync();
        assertEquals(CommandResult.SUCCESS, KAAS.shared.sendCommand(Command.LOCK).sync());
        assertTrue(VirtualVehicle.find("VH-102").isDoorsLocked());
    }

    @Test
    public void engineOnAndOff() {
        connect("VH-102");
        assertEquals(CommandResult.SUCCESS, KAAS.shared.sendCommand(Command.DISABLE_IMMOBILIZER).sync());
        assertFalse(VirtualVehicle.find("VH-102").isImmobilized());
        assertEquals(1, (int) KAAS.shared.getVehicleData(DataItem.ALL_DATA_SET).sync().getIgnitionStatus().getValue());
        assertEquals(CommandResult.SUCCESS, KAAS.shared.sendCommand(Command.ENABLE_IMMOBILIZER).sync());
        assertTrue(VirtualVehicle.find("VH-102").isImmobilized());
    }

    @Test
    public void revokedKeyIsRefused() {
        VirtualKey key = connect("VH-103");
        KAAS.shared.sendCommand(Command.LOCK).sync();
        assertEquals(RevokeVirtualKeyResult.OK, KAAS.shared.revokeVirtualKey(new RevokeVirtualKeyRequest(key)).sync());
        assertEquals(CommandResult.VK_REVOKED_ERROR, KAAS.shared.sendCommand(Command.UNLOCK).sync());
        assertTrue(VirtualVehicle.find("VH-103").isDoorsLocked());
        assertTrue(KAAS.shared.getVirtualKeys().sync().isEmpty());
        KAAS.shared.selectVirtualKey(new SelectVirtualKeyRequest(key)).sync();
        try {
            KAAS.shared.connect().sync();
            fail("The vehicle took a revoked key");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof KaaSBleAuthenticationException);
        }
    }
}
