package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import com.norbetro.ydbleapi.util.SPUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

/**
 * 蓝牙管理类。
 */
@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {
    public String logTag = "YDBleManager";


    public static final int MSG_STATE_READY = 100;
    public static final int MSG_STATE_ERROR = 101;
    public BluetoothManager bluetoothManager = null;
    public BluetoothGatt bluetoothGatt = null;
    public Context context = null;
    public YDBleCallback.BindLockCallback bindLockCallback = null;
    public YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    public YDBleCallback.HistoryCallback historyCallback = null;
    public YDBleCallback.GeneralCallback generalCallback = null;
    public YDBleCallback.OtaCallback otaCallback = null;
    public Timer timer = null;
    public boolean isScanning = false;
    public String deviceId = "";
    public String bleUuid = "";
    public String transKey = "";
    public ArrayList<Integer> fingerprintIds = new ArrayList<>();
    public ArrayList<OpenDoorHistoryInfo> openDoorHistoryList = new ArrayList<>();
    /**
     * Milliseconds, as set from the server sequence. Zero means no earlier sync.
     */
    public long timestamp = 0L;
    public FingerPrintInfo fingerPrintInfo;
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public BluetoothGattService uartService;
    public boolean isConnecting = false;
    public boolean isConnected;
    public String bleMac;
    public byte[] commandData;
    public long historyStartTime = 0L;
    public int historyCondition = 0;
    public int historyPage = 0;

    public String userName;
    public String userPassword;

    public String deviceName;
    public OTAInfo otaInfo;
    public int fpTemplateTotalLength;
    public int fingerPrintState = 0;
    public int fpTemplateOffset;

    public int otaOffset;
    public boolean useNewProtocol;

    public int masterOtaCount = 0;
    public int connectTimeout = 0;
    public static int defaultConnectTimeout = 30000;
    public String phoneNumber;
    public boolean directConnect;
    public int otaTotalLength;
    public int sendOffset;
    public String deviceToken = "";
    /**
     * Shared by every instance of this class.
     */
    public static HttpMethod httpMethod = new HttpMethod();

    /**
     * Stores the history query, clears earlier records and sets the action mode before the server
     * request, so the connection logic that runs afterwards sees them. The server request uses the
     * deviceId field, not the bleUuid argument.
     */
    public void getOpenDoorHistoryFromServer(final Context context, final String bleMac, String bleUuid, long historyStartTime, int condition, int page, final YDBleCallback.HistoryCallback callback) {
        this.context = context;
        this.bleMac = bleMac;
        directConnect = true;
        this.bleUuid = bleUuid;
        this.historyStartTime = historyStartTime;
        this.historyCondition = condition;
        this.historyPage = page;
        MyLogger.getLogger(logTag).log("getOpenDoorHistoryFromServer mCurTranskey is: " + this.transKey);
        this.openDoorHistoryList.clear();
        this.historyCallback = callback;
        setActionMode(6);
        HttpManager.getOpenDoorHistory(deviceId, new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {
            @Override
            public void onSuccess(SyncOpenDoorHistoryInfo syncOpenDoorHistoryInfo) {
                // The server sequence becomes the start time for the lock sync. It is in
                // milliseconds and is divided by 1000 before being sent to the lock.
                YDBleManager.setTimestamp(YDBleManager.this, syncOpenDoorHistoryInfo.getSequence());

                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                        .log("\u4ece\u670d\u52a1\u5668\u4e0a\u53d6\u5f97\u7684\u5386\u53f2\u8bb0\u5f55\u65f6\u95f4\u6233\u662f\uff1a"
                        + syncOpenDoorHistoryInfo.getSequence());

                try {
                    if (YDBleManager.getCurrentGatt(YDBleManager.this) != null && YDBleManager.isGattConnected(YDBleManager.this)) {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).log("start connect Gatt, mCurGatt has connected");

                        // An open link is reused only if it goes to the same lock. A link to a
                        // different lock is closed and the connection is started again.
                        if (TextUtils.equals(YDBleManager.getCurrentDevice(YDBleManager.this).getAddress(),
                                YDBleManager.getDeviceAddress(YDBleManager.this))) {
                            if (YDBleManager.isV3Protocol(YDBleManager.this)) {
                                YDBleManager.continueWithCommand(YDBleManager.this, 6);
                            } else {
                                // The older protocol takes the sync time in seconds.
                                YDBleManager.dispatchSyncStep(YDBleManager.this, 2, YDBleManager.getTimestamp(YDBleManager.this) / 1000L);
                            }
                        } else if (YDBleManager.getCurrentGatt(YDBleManager.this) != null) {
                            YDBleManager.getCurrentGatt(YDBleManager.this).disconnect();

                            // Clears the direct-connect address before reconnecting.
                            YDBleManager.setDirectConnectAddress(YDBleManager.this, null);
                            YDBleManager.restartConnect(YDBleManager.this);
                        }
                    } else {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).log("start connect Gatt, mCurGatt is null");

                        YDBleManager.setDirectConnectAddress(YDBleManager.this, null);
                        YDBleManager.restartConnect(YDBleManager.this);
                    }
                } catch (IllegalArgumentException ex){
                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).log("get bluetoothdevice failed");
                }
            }

            // Only onError reaches the caller. onFailure returns without calling it.
            @Override
            public void onFailure(int code, String error) {
            }

            @Override
            public void onError(int code, String error) {
                callback.onFailure(code, error);
            }
        });
    }

    /**
     * Sends one block of the fingerprint template starting at fpTemplateOffset and advances the
     * offset by the block length. splitLen must be above zero. For example, with 1000 bytes and
     * splitLen 240, blocks of 240 go at offsets 0, 240, 480 and 720, then a final 40 bytes at 960.
     */
    public final void sendSingleFPTemplateData(int splitLen) {
        int remainFpTemplateLength = fpTemplateTotalLength - fpTemplateOffset;

        MyLogger.getLogger(logTag).log("sendSingleFPTemplateData mFpTemplateTotalLength:" + fpTemplateTotalLength
                + ", mFpTemplateOffset:" + fpTemplateOffset
                + ", condition:" + remainFpTemplateLength
        );

        // Once the offset reaches the total, nothing is sent and no further block is scheduled, so
        // the chain of delayed messages ends here.
        if (remainFpTemplateLength > 0)
        {
            int N = remainFpTemplateLength / splitLen;
            if (N > 0)
            {
                byte[] sendBuf = new byte[splitLen];
                System.arraycopy(fingerPrintInfo.getTemplate_data(), fpTemplateOffset, sendBuf, 0, splitLen);
                sendFingerPrintTemplateOriginalToLock(bluetoothGatt, fpTemplateOffset, splitLen, sendBuf);
                fpTemplateOffset += splitLen;
            }
            else if (N == 0)
            {
                byte[] sendBuf = new byte[remainFpTemplateLength];
                System.arraycopy(fingerPrintInfo.getTemplate_data(), fpTemplateOffset, sendBuf, 0, remainFpTemplateLength);
                sendFingerPrintTemplateOriginalToLock(bluetoothGatt, fpTemplateOffset, remainFpTemplateLength, sendBuf);
                fpTemplateOffset += remainFpTemplateLength;
            }

            // schedule the next template block
            handler.sendEmptyMessageDelayed(108, 300L);
        }
    }

    /**
     * 直接从服务器读取开门记录
     * @param context 上下文
     * @param deviceId 设备ID
     * @param timestamp 时间戳
     * @param condition 条件
     * @param page 页
     * @param callback 返回值
     */
    public void getOpenDoorHistoryFromServerWithoutUpdate(final Context context, String deviceId, final long timestamp, final int condition, final int page, final YDBleCallback.HistoryCallback callback) {
        // The device id is kept in bleUuid. The result goes to the stored historyCallback, so a
        // later call that replaces it also redirects this reply.
        this.context = context;
        this.bleUuid = deviceId;
        this.historyStartTime = timestamp;
        this.historyCondition = condition;
        this.historyPage = page;
        this.historyCallback = callback;

        httpMethod.getOpenDoorHistory(context, deviceId, timestamp, condition, page, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... args) {
                // A status of 0 means args[1] holds the record list. Any other status produces no
                // callback.
                if (((Integer) args[0]).intValue() == 0) {
                    List tempHistoryList = (List) args[1];
                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                            .log("getOpenDoorHistoryFromServerWithoutUpdate \u8bfb\u53d6\u5230\u7684\u5386\u53f2\u8bb0\u5f55\u6761\u6570\uff1a"
                            + tempHistoryList.size());
                    YDBleManager.getHistoryCallback(YDBleManager.this).onSuccess(tempHistoryList);
                }
            }

            @Override
            public void onNotify(String notification) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                YDBleManager.getHistoryCallback(YDBleManager.this).onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * Sends at most one OTA block and, unlike the fingerprint sender, schedules nothing; each next
     * block needs another call.
     */
    public final void sendSingleMasterControlOtaData(int splitLen) {
        int total = otaTotalLength;
        int offset = otaOffset;
        int remainMasterControlOtaLength = total - offset;
        // Progress is measured before this block is sent, so it reports bytes already sent. For
        // example, offset 512 of 2048 gives 25. A call after the last block reports 100 and sends
        // nothing. total must not be zero, and offset * 100 must fit in an int.
        int progress = offset * 100 / total;
        otaCallback.onProgress(progress);

        MyLogger.getLogger(logTag).log("sendSingleMasterControlOtaData mMasterControlOtaTotalLength:" + otaTotalLength
                + ", mMasterControlOtaOffset:" + otaOffset
                + ", condition:" + remainMasterControlOtaLength
                + ", singleLength = " + splitLen
        );

        if (remainMasterControlOtaLength > 0)
        {
            int N = remainMasterControlOtaLength / splitLen;
            if (N > 0)
            {
                byte[] sendBuf = new byte[splitLen];
                System.arraycopy(otaInfo.getData(), otaOffset, sendBuf, 0, splitLen);
                sendMasterControlOtaOriginalToLockCommand(bluetoothGatt, otaOffset, splitLen, sendBuf);
                otaOffset += splitLen;
            }
            else if (N == 0)
            {
                byte[] sendBuf = new byte[remainMasterControlOtaLength];
                System.arraycopy(otaInfo.getData(), otaOffset, sendBuf, 0, remainMasterControlOtaLength);
                sendMasterControlOtaOriginalToLockCommand(bluetoothGatt, otaOffset, remainMasterControlOtaLength, sendBuf);
                otaOffset += remainMasterControlOtaLength;
            }
        }
    }

    public void startPwdOperation(final Context context, String deviceId, YDBleCallback.OperatePwdCallback callback) {
        this.context = context;
        this.bleUuid = deviceId;
        this.operatePwdCallback = callback;
        // Marked as connecting before the server upload starts.
        isConnecting = true;

        updatePasswordsToServer(context, deviceId, callback);
    }

    public final void sendVersionRequestAfterOta()
    {
        // Empties the shared receive buffer so the version reply starts from an empty buffer.
        BleStack.receiveBuffer = null;

        MyLogger.getLogger(logTag).log("\u53d1\u9001 OTA\u5b8c\u540e\u5411\u9501\u8bf7\u6c42\u7248\u672c\u53f7 \u547d\u4ee4");

        Map<Integer, byte[]> values = new HashMap<>();

        // The new protocol authenticates with user name and password. The old one uses the device
        // uuid and transport key.
        if (useNewProtocol) {
            commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 6, values);
        }
        else {
            commandData = BleStack.buildMapCommandWithHeader(bleUuid, transKey, 6, values);
        }

        // getService returns null until services have been discovered on this link, so every
        // sender checks for null before writing.
        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

        if (uartService == null)
        {
            MyLogger.getLogger(logTag).log("get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));

        if (writeCharacteristic == null)
        {
            MyLogger.getLogger(logTag).log("get mUartROCharatoristic null");
            return;
        }

        // Writes go out without a per-packet acknowledgement. sendOffset is reset so sendData
        // starts at the first byte of commandData.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

        sendData(bluetoothGatt);
    }

    public void getPwdListFromServer(Context context, String deviceId, final YDBleCallback.OperatePwdCallback callback) {
        MyLogger.getLogger(logTag).log("\u5f00\u59cb\u4ece\u670d\u52a1\u5668\u8bfb\u53d6\u5bc6\u7801\u5217\u8868");

        httpMethod.getPasswords(context, deviceId, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... args) {
                // A non-zero status produces no callback.
                if (((Integer) args[0]).intValue() == 0) {
                    List pwdInfoList = (List) args[1];
                    callback.onSuccess(pwdInfoList);
                }
            }

            @Override
            public void onNotify(String notification) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 将时间戳发往锁
     * @param gatt BluetoothGatt
     * @param deviceId 设备ID
     * @param transKey transKey
     * @param timestamp 时间戳
     */
    public void sendHistoryTimeCommand(BluetoothGatt gatt, String deviceId, String transKey, long timestamp) {
        // Records collected before are dropped so that only this sync's records are kept.
        this.openDoorHistoryList.clear();

        Map<Integer, byte[]> values = new HashMap<>();
        byte[] historyTimeByte = new byte[6];

        // The cast keeps only the low 8 bits of each date field.
        historyTimeByte[0] = (byte) DingUtils.getYear(timestamp);
        historyTimeByte[1] = (byte) DingUtils.getMonth(timestamp);
        historyTimeByte[2] = (byte) DingUtils.getDay(timestamp);
        historyTimeByte[3] = (byte) DingUtils.getHour(timestamp);
        historyTimeByte[4] = (byte) DingUtils.getMinute(timestamp);
        historyTimeByte[5] = (byte) DingUtils.getSecond(timestamp);

        // The six date bytes are sent as value 128 of the command map.
        values.put(128, historyTimeByte);

        if (useNewProtocol) {
            commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 34, values);
        }
        else {
            commandData = BleStack.buildMapCommandWithHeader(deviceId, transKey, 34, values);
        }

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

        if (uartService == null)
        {
            MyLogger.getLogger(logTag).log("get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));

        if (writeCharacteristic == null)
        {
            return;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

        sendData(gatt);
    }

    /**
     * Cached after the first non-empty read. While the stored value is empty, every call reads
     * preferences again.
     */
    public String getPhoneNumber() {
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = (String) SPUtil.getInstance(context).get("phone_number", "");
        }

        return phoneNumber;
    }

    public final void sendUnlockCommand(BluetoothGatt gatt, BleKeyInfo bleKeyInfo, int state, int alert) {
        MyLogger.getLogger("111").log("unlock blekey:" + bleKeyInfo.getToken());

        if (useNewProtocol) {
            commandData = BleStack.buildUnlockCommandWithChallenge(bleKeyInfo, userPassword, state, alert);
        }
        else {
            commandData = BleStack.buildUnlockCommand(bleKeyInfo, state, alert);
        }

        // No command could be built, so nothing is sent and the previous send state is left as it
        // was.
        if (commandData == null) {
            return;
        }

        // With a null gatt, the uartService found by the previous command is reused.
        if (gatt != null) {
            uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        }

        if (uartService == null)
        {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));

        if (writeCharacteristic == null)
        {
            return;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

        sendData(gatt);
    }

    public final void sendDeleteIdsCommand(BluetoothGatt gatt) {
        // Always built with the device uuid and transport key, whatever useNewProtocol is.
        commandData = BleStack.buildDeleteIdsCommand(fingerprintIds, bleUuid, transKey);

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

        if (uartService == null)
        {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));

        if (writeCharacteristic == null)
        {
            return;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

        sendData(gatt);
    }

    public void sendUpdateFpCommand(BluetoothGatt gatt, FingerPrintInfo fingerPrintInfo, int type) {
        MyLogger.getLogger(logTag).log("sendUpdateFpCommand pwdId: " + fingerPrintInfo.getId() + " type:" + type);

        // The command is rebuilt only for the new protocol. Otherwise commandData still holds
        // whatever was built last.
        if (useNewProtocol) {
            commandData = BleStack.buildUpdateFpCommand(userName, userPassword, fingerPrintInfo, type);
        }

        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

        if (uartService == null)
        {
            MyLogger.getLogger(logTag).log("sendUpdateFpCommand get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));

        if (writeCharacteristic == null)
        {
            MyLogger.getLogger(logTag).log("sendUpdateFpCommand get mUartROCharatoristic null");
            return;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

        sendData(gatt);
    }

    /**
     * Never returns null. A null token becomes an empty string.
     */
    public String getDeviceToken(){
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = "";
        }

        return deviceToken;
    }

    public final void requestLatestHistoryTime() {
        // 服务器返回的上一次同步锁历史记录的时间戳
        long timestamp = this.timestamp == 0L ? DingUtils.parseDate("20010101", "yyyymmdd") : this.timestamp / 1000L;
        MyLogger.getLogger(logTag).log("\u670d\u52a1\u5668\u6700\u65b0\u5386\u53f2\u8bb0\u5f55\u65f6\u95f4 mHistoryLatestTime is: " + this.timestamp);

        if (useNewProtocol) {
            dispatchAction(6);
        }
        else {
            sendWithTransKey(1, timestamp);
        }
    }
}
