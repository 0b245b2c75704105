package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.CommandDataInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import com.norbetro.ydbleapi.util.SPUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

/**
 * 应用调用的蓝牙接口
 */

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {

    public static YDBleManager instance = null;

    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;
    public Context mContext = null;

    public YDBleCallback.BindLockCallback bindLockCallback = null;// 绑定门锁回调
    public YDBleCallback.GeneralCallback generalCallback = null;// 通用回调
    public YDBleCallback.OperatePwdCallback operatePwdCallback = null;// 操作密码回调
    public YDBleCallback.HistoryCallback historyCallback = null;// 上报历史记录回调
    public YDBleCallback.GeneralCallback lockCallback = null;
    public YDBleCallback.GeneralCallback unlockCallback = null;
    public YDBleCallback.GeneralCallback addCallback = null;
    public YDBleCallback.OperateFpCallback operateFpCallback = null;

    public Timer timer = null;
    public int actionMode = MODE_NONE;// 动作
    public BluetoothDevice bluetoothDevice = null;
    public String curDealType;
    /**
     * Default connection timeout of 8000 ms; it is static, so it is shared by every instance.
     */
    public static int connectTimeoutMillis = 8000; //默认8秒

    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 1;

    public static final int STATUS_BUSY = 1;
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_ERROR = 2;

    public boolean isScanning = false;// 是否正在扫描
    public List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();
    public List<CommandDataInfo> commandDataList = new ArrayList<>();

    public List<Integer> ble_add_keyid_list = new ArrayList<>();

    public String deviceId = "";// 锁的设备号
    public String bleUuid = "";
    public String bleMac;// 设备地址
    public String lockKey;// 用于与蓝牙交互的KEY
    /**
     * Set when a specific MAC must be connected from the scan; cleared once that connect starts,
     * so later scans fall back to normal selection.
     */
    public String pendingMac;// 需要直连的蓝牙MAC，连接后清空
    public String transKey = ""; //通信key
    public int bindState = 0;// 绑定状态
    public String accessToken;// 访问令牌
    public String deviceToken;
    public String lastError = "";
    public String lastResult = "";

    public ArrayList<Integer> fingerprintIds = new ArrayList<>();
    public ArrayList<OpenDoorHistoryInfo> openDoorHistoryList = new ArrayList<>();// 存储开门记录
    public ArrayList<WarnHistoryInfo> warnHistoryList = new ArrayList<>();// 存储报警记录
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<>();// 存储锁关联的密码列表
    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();//存储指纹列表
    public BleKeyInfo bleKeyInfo;
    public LockerInfo lockerInfo;//门锁信息
    public BluetoothDevice connectingDevice = null;

    public int lastStatus;
    public static DeviceInfoManager deviceInfoManager;
    public String logTag = "YDBleManager";

    public byte[] commandData;
    public boolean useNewProtocol;

    public boolean commandSent = false;

    public static int syncedCount;
    public int retryTimes = 0;
    public int pendingCount = 0;

    public int sendOffset;
    public byte[] responseData;
    public BluetoothGattService uartService; //UART服务
    public BluetoothGattCharacteristic writeCharacteristic = null; //写特征

    public boolean isGattConnected = false;

    public boolean hasPendingCommand;
    public boolean bonded = false;

    public int errorCount = 0;

    public OTAInfo otaInfo;

    public boolean directConnect;// 是否直连
    public boolean isScanBluetoothDevice;

    public boolean isFpTemplateReady = false;

    public int masterOtaCount = 0;

    public int fpCount = 0;

    public static int pwdId;
    public static int historyBatchCount = -1;

    public int history_upload_seq_id;
    public int history_filter_count;

    public static int addBlekeySeqId = -1;

    public static HttpMethod httpMethod = new HttpMethod();

    /**
     * The timer is cancelled and set to null because a cancelled java.util.Timer cannot schedule
     * again, so the next scan must create a new one.
     */
    public final void stopScan2() {
        MyLogger.getLogger(logTag).info("-----------------停止扫描任务------------------");
        if (null != timer) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        mHandler.removeMessages(100);
        mHandler.removeMessages(101);
    }

    /**
     * Decides what to connect to after scan results arrive. A pending MAC takes priority over
     * directConnect and over picking by signal strength.
     */
    public final void checkScanResult2() {
        MyLogger.getLogger(logTag).debug("checkScanResult()---------needDirectConnectAddress:" + pendingMac);
        if (null != pendingMac && !pendingMac.isEmpty()) {
            // Returns without stopping the scan, so scanning continues until the pending MAC is
            // seen.
            if (!containsTargetDevice())
                return;//没有发现当前蓝牙，跳过等待继续搜索
            stopScan2();
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(pendingMac);
            // Closes any earlier GATT before connecting so only one client is held open for the
            // new device.
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
            bluetoothGatt = connectDevice(device);
            MyLogger.getLogger(logTag).info("连接需bond设备");
            // Cleared only after the connect call, so the pending-MAC path runs once per scan.
            pendingMac = null;
            return;
        }
        MyLogger.getLogger(logTag).debug("checkScanResult()---------mIsScanBluetoothDevice:" + isScanBluetoothDevice);
        if (directConnect) {
            if (connectingDevice != null) {
                stopScan2();
                // Connects 50 ms after the scan stops instead of in the same step.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothGatt = connectDevice(connectingDevice);
                    }
                }, 50);
            }
        } else {
            // When the target is not fixed, the strongest device found so far is used; with none
            // the scan keeps running.
            BluetoothDevice maxRssiDevice = getMaxRssiDevice();
            if (null != maxRssiDevice) {
                stopScan2();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothGatt =   connectDevice(maxRssiDevice);
                    }
                }, 50);

            } else {
                MyLogger.getLogger(logTag).debug("not found device");
            }
        }
    }

    /**
     * 新指纹协议，发送结束指令
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void sendCancelAddFingerPrintCommand(BluetoothGatt gatt) {
        MyLogger.getLogger(logTag).debug("发送sendCancelAddFingerPrintCommand");

        HashMap<Integer, Object> itemList = new HashMap<>();
        // Command type 30 with an empty item map; only the owner credentials are sent.
        commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 30, itemList);

        MyLogger.getLogger(logTag).debug("sendCancelAddFingerPrintCommand mData:" + DingTextUtils.bytesToHexString(commandData));
        // 6e400001-... is the Nordic UART service and 6e400002-... is its write characteristic;
        // every command in this class goes through this pair.
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == uartService) {
            MyLogger.getLogger(logTag).debug("sendCancelAddFingerPrintCommand get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == writeCharacteristic) {
            MyLogger.getLogger(logTag).debug("sendCancelAddFingerPrintCommand get mUartROCharatoristic null");
            return;
        }
        // Writes without response, so each chunk is sent without waiting for a GATT write
        // acknowledgement.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(gatt);
    }

    /**
     * 新同步指纹列表协议
     */
    public void syncFingerprintList(Context context, String address, String deviceId, String key, YDBleCallback.OperateFpCallback callback) {
        // Clears the shared receive buffer and the cached fingerprint list before a new sync, so
        // results only come from this run.
        BleStack.receiveBuffer = null;
        mContext = context;
        bleMac = address;// 设备地址
        directConnect = true;
        bleUuid = deviceId;
        lockKey = key;
        operateFpCallback = callback;
        MyLogger.getLogger(logTag).debug("syncFingerprintList------------");
        setActionMode(25);
        fingerPrintList.clear();// 清除以前的数据
        try {
            if (bluetoothGatt != null && isGattConnected) {
                MyLogger.getLogger(logTag).debug("syncFingerprintList start connect Gatt, mCurGatt has connected");

                // Reuses the open connection only when it is to the requested address; otherwise
                // it disconnects and scans again for bleMac.
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        dispatchAction(25);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(logTag).debug("syncFingerprintList start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).debug("syncFingerprintList get bluetoothdevice failed");
        }
    }


    public void sendChallengeCodeCommand(BluetoothGatt gatt) {
        // Clears the shared receive buffer so bytes from an earlier exchange are not joined to
        // this response.
        BleStack.receiveBuffer = null;
        HashMap<Integer, Object> itemMap = new HashMap<>();
        MyLogger.getLogger(logTag).debug("sendChallengeCodeCommand------------");
        // Command type 39 with an empty item map, built by the signed V2 builder and not by the
        // owner-credential builders.
        commandData = BleStack.buildSignedMapCommandV2(itemMap, 39);
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == uartService) {
            MyLogger.getLogger(logTag).debug("get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == writeCharacteristic) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(gatt);
    }


    /**
     * Tells the server that history upload finished and then reports to historyCallback, which
     * must be set. The cached open-door list is returned on success, and both failure paths report
     * the same message.
     */
    public final void uploadOpenDoorHistory() {
        MyLogger.getLogger(logTag).debug("上传开门历史记录成功,通知服务器上传历史记录结束");
        HttpManager.syncOpenDoorHistory(deviceId, System.currentTimeMillis(), new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {

            @Override
            public void onSuccess(SyncOpenDoorHistoryInfo syncOpenDoorHistoryInfo) {
                MyLogger.getLogger(logTag).debug("upload history completed");
                historyCallback.onSuccess(openDoorHistoryList);// 通知调用窗口上传成功
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                MyLogger.getLogger(logTag).debug("upload history: inform server failed");
                historyCallback.onError(code, "更新历史失败");
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyLogger.getLogger(logTag).debug("upload history: inform server failed");
                historyCallback.onError(code, "更新历史失败");
            }
        });
    }

    /**
     * Returns null without touching state when Bluetooth is off or the device is null. Otherwise
     * it records the device so later address checks compare against it, and stores the new GATT in
     * bluetoothGatt as well as returning it.
     */
    public BluetoothGatt connectDevice(BluetoothDevice device) {
        MyLogger.getLogger(logTag).debug("-------------开始连接--------------");
        if (!isBluetoothEnabled()) {
            return null;
        }
        if (device == null) {
            return null;
        }
        bluetoothDevice = device;

        // autoConnect is false, so Android makes one direct connection attempt instead of waiting
        // in the background for the device.
        bluetoothGatt = device.connectGatt(mContext, false, new MyBluetoothGattCallback());
        return bluetoothGatt;

    }

    /**
     * Writes one chunk of at most 20 bytes per call and advances sendOffset, so the caller must
     * call again until commandData becomes null. A 45-byte command goes out as 20, 20 and 5 bytes;
     * a command of exactly 20 bytes goes out in one chunk. Returns -1 when there is nothing to
     * send or a write fails.
     */
    public int sendData(BluetoothGatt gatt) {
        responseData = null;
        if (commandData == null) {
            return -1;
        }

        MyLogger.getLogger(logTag).info("sendData - data:" + DingTextUtils.bytesToHexString(commandData) + "    offset" + sendOffset);
        int restLength = commandData.length - sendOffset;
        byte[] data;
        // Uses "greater than 20" rather than "at least 20", so a remainder of exactly 20 bytes is
        // treated as the last chunk and clears the command state.
        if (restLength - 20 > 0) { //大于20字节的数据分包发送
            MyLogger.getLogger(logTag).info("data rest length >20");
            data = new byte[20];
            System.arraycopy(commandData, sendOffset, data, 0, 20);
            sendOffset += 20;
        } else {
            MyLogger.getLogger(logTag).info("data rest length <=20");
            data = new byte[restLength];
            System.arraycopy(commandData, sendOffset, data, 0, restLength);
            // Clearing commandData and resetting sendOffset marks the command as fully sent; a
            // later call then returns -1 instead of resending.
            commandData = null;
            sendOffset = 0;
        }
        MyLogger.getLogger(logTag).debug("send data every is: " + BytesUtilsBE.toHexString(data));
        boolean ret = writeCharacteristic.setValue(data);// 设置数据到特征上
        if (!ret) {
            MyLogger.getLogger(logTag).debug("uart WR charactoristic setValue error");
            return -1;
        }
        // With a null gatt the value is only stored on the characteristic, nothing is written, and
        // the call still returns 0.
        if (gatt != null) {
            ret = gatt.writeCharacteristic(writeCharacteristic);
            if (!ret) {
                return -1;
            }
        } else {
            if (!ret)
                return -1;
        }

        return 0;
    }

    /**
     * 使用交互key写数据
     */
    public final void sendWithTransKey(int actionMode, long timestamp) {
        // Only a null key triggers a server fetch; actionMode and timestamp are passed along so
        // the fetch has what it needs to send the command afterwards.
        if (null != transKey) {
            sendHistoryTimeCommand(bluetoothGatt, bleUuid, transKey, timestamp);
        } else {
            // 如果mCurTranskey为空，则从服务器读取mCurTranskey
            MyLogger.getLogger(logTag).debug("mCurTranskey为空，从服务器读取mCurTranskey");
            fetchTransKeyFromServer(mContext, bleUuid, actionMode, timestamp);
        }
    }

    /**
     * Always starts a fresh scan, even when a GATT connection is already open.
     */
    public void connectLock(Context context, String deviceAddress, YDBleCallback.GeneralCallback callback) {
        mContext = context;
        bleMac = deviceAddress;// 设备地址
        directConnect = true;
        unlockCallback = callback;
        setActionMode(17);
        pendingMac = null;
        startScanTask();
    }


    /**
     * Builds a delete-password command for pwdId and queues it for chunked sending; the cipher and
     * access token are used only by the old protocol.
     */
    public final void sendRequest(BluetoothGatt gatt, String cipher, int pwdId, String accessToken) {
        HashMap<Integer, Object> itemList = new HashMap<>();
        if (useNewProtocol) {
            commandData = BleStack.buildDeletePasswordCommandV2(pwdId, userName, userPassword);
        } else {
            commandData = BleStack.buildDeletePasswordCommand(pwdId, cipher, accessToken);
        }
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == uartService)
            return;
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == writeCharacteristic)
            return;
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(gatt);
    }

    /**
     * Reuses the current connection only when it is to deviceAddress. On the old protocol it gets
     * the time from the server first; a different address forces a disconnect and a new scan.
     */
    public void syncServerTime(Context context, String deviceAddress, String deviceId, YDBleCallback.GeneralCallback callback) {
        mContext = context;
        bleMac = deviceAddress;// 设备地址
        directConnect = true;
        bleUuid = deviceId;
        addCallback = callback;
        setActionMode(19);
        try {
            MyLogger.getLogger(logTag).debug("entry into syncServerTimeToLock, mCurGatt:" + bluetoothGatt + "， mIsConnect：" + isGattConnected);
            if (bluetoothGatt != null && isGattConnected) {
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        dispatchAction(19);
                    } else {
                        syncTimeFromServer();
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).debug("get bluetooth device failed");
        }
    }

    /**
     * Clears the token both in memory and in saved preferences, so it is not loaded again later.
     */
    public void clearAccessToken(Context context) {
        accessToken = null;
        SPUtil.getInstance(context).remove("access_token");
    }

    /**
     * Only the new protocol rebuilds commandData here, from lastStatus; otherwise whatever
     * commandData already holds is sent, or nothing if it is null.
     */
    public void sendMasterControlOta() {
        if (useNewProtocol) {
            commandData = BleStack.buildBleKeyIdCommand(lastStatus, userName, userPassword);
        }

        // Uses the bluetoothGatt field rather than a parameter, so a connection must already be
        // stored there.
        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == uartService) {
            MyLogger.getLogger(logTag).debug("get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == writeCharacteristic) {
            MyLogger.getLogger(logTag).debug("get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        MyLogger.getLogger(logTag).info("sendMasterControlOtaCommand - sendData");
        sendData(bluetoothGatt);
    }

    /**
     * The result comes from the server call unbindSlave and is passed to the callback given here;
     * notify events are ignored.
     */
    public void fetchLockerInfo(Context context, String deviceId, String key, YDBleCallback.GeneralCallback callback) {
        mContext = context;
        bleUuid = deviceId;
        lockKey = key;
        generalCallback = callback;
        httpMethod.unbindSlave(context, deviceId, key, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... results) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String errorMsg) {
                callback.onError(code, errorMsg);
            }

            @Override
            public void onNotify(String errorMsg) {

            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void sendDeleteFingerPrint(BluetoothGatt gatt, int fingerPrintId) {
        MyLogger.getLogger(logTag).debug("发送sendDeleteFingerPrintCommand");
        // Only the new protocol builds the command; otherwise the current commandData is sent as
        // it is.
        if (useNewProtocol) {
            commandData = BleStack.buildDeleteFingerprintCommand(fingerPrintId, userName, userPassword);
        }

        MyLogger.getLogger(logTag).debug("sendDeleteFingerPrintCommand mData:" + DingTextUtils.bytesToHexString(commandData));
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == uartService) {
            MyLogger.getLogger(logTag).debug("sendDeleteFingerPrintCommand get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == writeCharacteristic) {
            MyLogger.getLogger(logTag).debug("sendDeleteFingerPrintCommand get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(gatt);
    }

    /**
     * 批量添加/下发指纹
     */
    public void connectAndSendFingerprints(Context context, String bleUuid, ArrayList<Integer> fpIds, YDBleCallback.GeneralCallback callback) {
        mContext = context;
        this.bleUuid = bleUuid;
        fingerprintIds = fpIds;
        generalCallback = callback;
        setActionMode(10);
        deviceInfoManager = DeviceInfoManager.getInstance(mContext);
        // The address comes from DeviceInfoManager for bleUuid and the current lockKey, not from a
        // scan.
        String deviceAddress = deviceInfoManager.getAddress(bleUuid, lockKey);
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which the
            // catch below turns into a log line.
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);// 根据传递过来的地址处理连接
            // When already connected, the command is sent at once; otherwise this connects
            // directly without scanning.
            if (bluetoothGatt != null && isGattConnected) {
                sendDeleteIdsCommand(bluetoothGatt);

            } else {
                bluetoothGatt = bluetoothDevice.connectGatt(mContext, false, new MyBluetoothGattCallback());
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).debug("get bluetoothdevice failed");
        }
    }

    /**
     * 添加/删除/查询 临时密码
     */
    public void operatePassword(Context context, String deviceId, int id, boolean isBonded, YDBleCallback.OperatePwdCallback callback) {
        mContext = context;
        bleUuid = deviceId;
        pwdId = id;
        MyLogger.getLogger(logTag).debug("pwdId:" + pwdId);
        bonded = isBonded;
        operatePwdCallback = callback;
        // The list is cleared so results from a previous lock are not mixed into this operation.
        if (null != lockPasswordList)
            lockPasswordList.clear();// 清除以前的数据
        setActionMode(5);
        try {
            if (bluetoothGatt != null && isGattConnected) {// 如果已经连接过的设备
                MyLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");

                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {    // 如果直接连接的地址为当前设备，则发送透传数据
                    if (useNewProtocol) {
                        dispatchAction(5);
                    } else {
                        MyLogger.getLogger(logTag).debug("mCurTranskey set: " + (transKey != null));
                        sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                    }
                } else { // 连接地址不一致
                    if (bluetoothGatt != null) {  // 直接断开之前的连接
                        // Unlike the other entry points, this also closes the old GATT before
                        // scanning, which releases it fully instead of only dropping the link.
                        bluetoothGatt.disconnect();
                        bluetoothGatt.close();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {// 如果未连接过的设备
                MyLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).debug("get bluetoothdevice failed");
        }
    }

    public void sendLockTime(BluetoothGatt gatt, String deviceId, String kwd, long timeStamp) {
        // historyBatchCount is static and is reset to -1 with the cleared history list, so
        // counting starts over for each time command.
        historyBatchCount = -1; // 类变量 重置为-1
        openDoorHistoryList.clear();// 清除以前的数据
        HashMap<Integer, Object> itemList = new HashMap<>();
        // Six bytes, in order year, month, day, hour, minute, second, each cut to one byte; they
        // are sent under item key 128 in command type 23.
        byte bValue[] = new byte[6];
        bValue[0] = (byte) DingUtils.getYear(timeStamp);
        bValue[1] = (byte) DingUtils.getMonth(timeStamp);
        bValue[2] = (byte) DingUtils.getDay(timeStamp);
        bValue[3] = (byte) DingUtils.getHour(timeStamp);
        bValue[4] = (byte) DingUtils.getMinute(timeStamp);
        bValue[5] = (byte) DingUtils.getSecond(timeStamp);
        itemList.put(128, bValue);
        // The new protocol authenticates with the user name and password; the old one uses the
        // device id and the given key.
        if (useNewProtocol) {
            commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 23, itemList);
        } else {
            commandData = BleStack.buildMapCommandWithHeader(deviceId, kwd, 23, itemList);
        }

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == uartService)
            return;
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (null == writeCharacteristic)
            return;
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(gatt);
    }

    public String userName;
    public String userPassword;
}
