package com.bradevik.elvalio.lifemodule.smartdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.manager.YDBleManager;
import com.norbetro.ydbleapi.security.AESUtil;
import com.norbetro.ydbleapi.stack.BleCmdPostDeviceRet;
import com.norbetro.ydbleapi.stack.BleStack;
import com.peldeza.main.activity.StandInServerApp;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The BLE lock SDK as its helper drives it: signed in to the lock cloud (a stand-in on this
 * machine, set in the SDK's cloud_url setting), the lock added and matched, the door asked to open;
 * with no lock near, the scan times out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class OpenDoorByBluetoothHelperTest {
    private final List<String> results = new ArrayList<>();

    private final OpenDoorByBluetoothHelper.CallBack callBack = new OpenDoorByBluetoothHelper.CallBack() {
        @Override
        public void onSuccess(Object... params) {
            results.add("ok");
        }

        @Override
        public void onError(int errCode, String msg) {
            results.add(errCode + " " + msg);
        }
    };

    @Test
    public void doorIsNotOpenedWithNoLockNear() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        OpenDoorByBluetoothHelper helper = new OpenDoorByBluetoothHelper().getHelper();

        helper.initialize(app, "renter-lock-token", callBack);
        ModuleScreens.await(() -> !results.isEmpty());
        assertEquals("ok", results.remove(0));
        assertEquals(0, helper.addLock("lock-0001", "5F4E3D2C1B0A", "9301", "", "3.0"));
        helper.matchLock(callBack);
        ModuleScreens.await(() -> !results.isEmpty());
        assertEquals("ok", results.remove(0));

        // the key comes from the cloud, then the phone scans for the lock until the SDK gives up
        helper.openDoor(callBack);
        ModuleScreens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !results.isEmpty();
        });
        assertEquals("-1 连接超时", results.get(0));

        // the scan's lines in the SDK's log files, which it hands out, keep the renter's token out
        ModuleScreens.await(() -> logs().contains("mIsDirectConnect:"));
        assertFalse(logs().contains("access token:renter-lock-token"));
    }

    /** Signed in, the SDK reads the lock cloud's clock, the time it sets a lock's clock to after a history sync. */
    @Test
    public void serverTimeIsReadFromTheLockCloud() {
        Application app = RuntimeEnvironment.getApplication();
        OpenDoorByBluetoothHelper helper = new OpenDoorByBluetoothHelper().getHelper();
        helper.initialize(app, "renter-lock-token", callBack);
        ModuleScreens.await(() -> !results.isEmpty());
        assertEquals("ok", results.remove(0));

        long before = System.currentTimeMillis() / 1000L;
        new HttpMethod().getServerTime(app, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... answers) {
                results.add(answers[0] + " " + answers[1]);
            }

            @Override
            public void onNotify(String status) {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                results.add(errCode + " " + errMsg);
            }
        });
        ModuleScreens.await(() -> !results.isEmpty());
        String[] answer = results.get(0).split(" ");
        assertEquals("0", answer[0]);
        assertTrue(Long.parseLong(answer[1]) >= before);
    }

    /** The BLE key ids a lock reports are sent on to the lock cloud, which takes them. */
    @Test
    public void bleKeyIdsFromTheLockAreSynchronizedWithTheLockCloud() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OpenDoorByBluetoothHelper helper = new OpenDoorByBluetoothHelper().getHelper();
        helper.initialize(app, "renter-lock-token", callBack);
        ModuleScreens.await(() -> !results.isEmpty());
        assertEquals("ok", results.remove(0));

        YDBleManager manager = YDBleManager.getInstance();
        manager.bluetoothGatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("5F:4E:3D:2C:1B:0A"));
        manager.bleUuid = "0123456789abcdefghijklmnopqrstuv";
        manager.useNewProtocol = true;
        manager.userName = "0123456789ABCDEF";
        manager.userPassword = "random-from-lock";
        manager.generalCallback = new YDBleCallback.GeneralCallback() {
            @Override
            public void onSuccess(Object... answers) {
                results.add("ok");
            }

            @Override
            public void onError(int errCode, String errMsg) {
                results.add(errCode + " " + errMsg);
            }
        };
        // the lock's BLE key ids 3 and 7, as field 164 of its device data
        byte[] data = BleStack.encodeTlv(164, new byte[]{0x45, 0, 7, 0x46, 0, 4, 0, 3, 0, 7});
        byte[] mask = AESUtil.encryptEcb("0123456789ABCDEF", "random-from-lock".getBytes());
        for (int i = 0; i < data.length; i++) {
            data[i] ^= mask[i];
        }
        BleCmdPostDeviceRet reply = new BleCmdPostDeviceRet(1);
        reply.encryptData = data;

        manager.handleCommand(reply);

        ModuleScreens.await(() -> !results.isEmpty());
        assertEquals("ok", results.get(0));
    }

    private static String logs() {
        StringBuilder text = new StringBuilder();
        for (File file : YDBleManager.getInstance().getLogFiles()) {
            try {
                text.append(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }
}
