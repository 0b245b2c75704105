package com.norbetro.ydbleapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.manager.DeviceInfoManager;
import com.norbetro.ydbleapi.manager.YDBleManager;
import com.norbetro.ydbleapi.security.AESUtil;
import com.norbetro.ydbleapi.stack.BleCmdEncryptRet;
import com.norbetro.ydbleapi.stack.BleCmdPostDeviceRet;
import com.norbetro.ydbleapi.stack.BleCmdUnlockRet;
import com.norbetro.ydbleapi.stack.BleCommand;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.stack.CRC16;
import com.norbetro.ydbleapi.stack.StackL1;
import com.norbetro.ydbleapi.stack.StackL2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Opening a lock, at the BLE stack: the unlock command YDBleManager writes to the lock, and the
 * lock's answer as it arrives in notifications; a main-control upgrade's blocks, and the lock
 * addresses the SDK saves.
 */
@RunWith(RobolectricTestRunner.class)
public class BleStackTest {

    // the BLE key the lock cloud hands out: the lock knows the same token and secret
    private static final String LOCK_UUID = "0123456789abcdefghijklmnopqrstuv";
    private static final String TOKEN = "tokentokentokentokentokentoken01";
    private static final String AES_SECRET = "0123456789ABCDEF";

    @Before
    public void emptyReceiveBuffer() {
        BleStack.receiveBuffer = null;
    }

    @Test
    public void unlockCommandCarriesTheKeyTokenEncryptedForTheLock() throws Exception {
        BleKeyInfo key = new BleKeyInfo();
        key.setId(7);
        key.setUuid(LOCK_UUID);
        key.setToken(TOKEN);
        key.setAesSecret(AES_SECRET);

        byte[] frame = BleStack.buildUnlockCommand(key, -255, 1);

        // header: magic, payload length, CRC16 of the payload
        assertEquals(0xAB, frame[0] & 0xFF);
        byte[] payload = Arrays.copyOfRange(frame, 8, frame.length);
        assertEquals(payload.length, BytesUtilsBE.twoBytesToInt(frame[2], frame[3]));
        assertEquals(CRC16.calculate(payload), BytesUtilsBE.twoBytesToInt(frame[4], frame[5]));
        assertArrayEquals(payload, ((BleCommand) StackL1.parseMessage(frame)).payload);

        // the lock reads the fields after the two header bytes of the unlock command (0x04)
        assertEquals(0x04, payload[0]);
        HashMap<Integer, byte[]> fields = StackL2.parseParamMap(Arrays.copyOfRange(payload, 2, payload.length));
        assertArrayEquals(new byte[]{0, 7}, fields.get(5));
        assertArrayEquals(new byte[]{1}, fields.get(0xF4));
        // and gets the token back with the shared secret, the uuid and the command's time
        long time = BytesUtilsBE.bytesToIntBE(fields.get(3));
        byte[] mask = AESUtil.encryptEcb(AES_SECRET, (LOCK_UUID.substring(10) + time).getBytes());
        byte[] token = fields.get(4);
        for (int i = 0; i < token.length; i++) {
            token[i] ^= mask[i];
        }
        assertEquals(TOKEN, new String(token));
    }

    @Test
    public void keyTokenFromTheLockCloudIsDecrypted() throws Exception {
        // the cloud sends the token AES/ECB-encrypted with the transfer key, zero-padded, in Base64
        byte[] padded = Arrays.copyOf("token-of-key-0042".getBytes("UTF-8"), 32);
        String sent = java.util.Base64.getEncoder().encodeToString(AESUtil.encryptEcb(AES_SECRET, padded));

        assertEquals("token-of-key-0042", AESUtil.decrypt(sent, AES_SECRET));
    }

    @Test
    public void lockAnswerIsReassembledAndADamagedFrameIsSkipped() {
        // the lock's unlock result: command 0x04, field 0x01 = error code 0
        byte[] answer = lockFrame(new byte[]{0x04, 0x00, 0x01, 0x00, 0x01, 0x00});

        // two notifications make one frame
        assertNull(BleStack.parseReceivedData(Arrays.copyOfRange(answer, 0, 5)));
        BleCmdUnlockRet result = (BleCmdUnlockRet) BleStack.parseReceivedData(Arrays.copyOfRange(answer, 5, answer.length));
        assertEquals(0x04, result.cmdId);
        assertEquals(0, result.errorCode);

        // a frame whose CRC does not match is dropped up to the next frame header
        byte[] damaged = answer.clone();
        damaged[damaged.length - 1] = 0x01;
        assertNull(BleStack.parseReceivedData(damaged));
        BleStack.receiveBuffer = null;
        byte[] both = BytesUtilsBE.concatBytes(damaged, lockFrame(new byte[]{0x04, 0x00, 0x01, 0x00, 0x01, 0x05}));
        assertEquals(5, ((BleCmdUnlockRet) BleStack.parseReceivedData(both)).errorCode);
    }

    @Test
    public void passwordListFromTheLockIsRead() {
        // one record: id 7, the code 012345 sent as digit + 0x1e, in use, permanent
        byte[] record = {0x49, 0, 2, 0, 7, 0x4a, 0, 6, 0x1e, 0x1f, 0x20, 0x21, 0x22, 0x23,
                0x4b, 0, 1, 1, 0x4c, 0, 1, 0, 0x4f, 0, 4, 76, 0, 1, 1};
        ArrayList<LockPasswordInfo> passwords = StackL2.parsePasswordList(BleStack.encodeTlv(69, BleStack.encodeTlv(72, record)));

        assertEquals(1, passwords.size());
        assertEquals(7, passwords.get(0).getId());
    }

    @Test
    public void emptyPasswordListFromTheLockIsTakenAsNoPasswords() throws Exception {
        YDBleManager manager = new YDBleManager();
        manager.bluetoothGatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("5F:4E:3D:2C:1B:0A"));
        manager.bleUuid = LOCK_UUID;
        manager.useNewProtocol = true;
        manager.userName = AES_SECRET;
        manager.userPassword = "random-from-lock";
        // the lock's password list with no password in it, as field 71 of its device data
        byte[] data = BleStack.encodeTlv(71, new byte[0]);
        byte[] mask = AESUtil.encryptEcb(AES_SECRET, "random-from-lock".getBytes());
        for (int i = 0; i < data.length; i++) {
            data[i] ^= mask[i];
        }
        BleCmdPostDeviceRet reply = new BleCmdPostDeviceRet(1);
        reply.encryptData = data;

        manager.handleCommand(reply);

        assertEquals(0, manager.lockPasswordList.size());
    }

    /** A main-control upgrade sends the lock the blocks it asks for and reports its progress. */
    @Test
    public void mainControlUpgradeSendsTheFirstBlockTheLockAsksFor() throws Exception {
        YDBleManager manager = new YDBleManager();
        manager.bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("5F:4E:3D:2C:1B:0A");
        manager.bluetoothGatt = ShadowBluetoothGatt.newInstance(manager.bluetoothDevice);
        manager.isGattConnected = true;
        manager.useNewProtocol = true;
        manager.userName = AES_SECRET;
        manager.userPassword = "random-from-lock";
        File firmware = new File(RuntimeEnvironment.getApplication().getFilesDir(), "main-control.bin");
        Files.write(firmware.toPath(), new byte[64]);
        List<Integer> progress = new ArrayList<>();
        manager.upgradeMasterControl(RuntimeEnvironment.getApplication(), LOCK_UUID, "5F:4E:3D:2C:1B:0A", "1.0.2",
                firmware.getPath(), new YDBleCallback.OtaCallback() {
                    @Override
                    public void onSuccess(Object... params) {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onProgress(int value) {
                        progress.add(value);
                    }
                });

        // the lock asks for one block of 16 bytes: block length (57), block count (216), state (91)
        byte[] data = BytesUtilsBE.concatBytes(BleStack.encodeTlv(57, new byte[]{0, 16}),
                BleStack.encodeTlv(216, new byte[]{0, 1}), BleStack.encodeTlv(91, new byte[]{1}));
        byte[] mask = AESUtil.encryptEcb(AES_SECRET, "random-from-lock".getBytes());
        for (int i = 0; i < data.length; i++) {
            data[i] ^= mask[i % 16];
        }
        BleCmdEncryptRet reply = new BleCmdEncryptRet(145);
        reply.encryptData = data;
        manager.handleCommand(reply);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(0), progress);
        assertEquals(16, manager.otaOffset);
    }

    /** The lock addresses the SDK is given and saves are the ones it reads back. */
    @Test
    public void savedLockAddressesAreReadBack() {
        DeviceInfoManager devices = new DeviceInfoManager(RuntimeEnvironment.getApplication());
        devices.setUserId("yd-user-0001");
        HashMap<String, String> addresses = new HashMap<>();
        addresses.put(LOCK_UUID, "5F:4E:3D:2C:1B:0A");
        devices.setUuidAddressMap(addresses);

        devices.saveUuidAddressMap();

        assertEquals("5F:4E:3D:2C:1B:0A", devices.getAddressByUuid(LOCK_UUID.toUpperCase()));
        assertEquals(addresses, devices.getUuidAddressMap());
    }

    /** A frame as the lock sends it: magic 0xAB, flags, length, CRC16 of the payload, sequence. */
    private static byte[] lockFrame(byte[] payload) {
        byte[] header = {(byte) 0xAB, 0, 0, (byte) payload.length, 0, 0, 0, 0x12};
        int crc = CRC16.calculate(payload);
        header[4] = (byte) (crc >> 8);
        header[5] = (byte) crc;
        return BytesUtilsBE.concatBytes(header, payload);
    }
}
