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

import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.util.AesUtil;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * The BLE GATT and LE scan APIs used here need API 18.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {
    /**
     * These status codes are static, so every instance shares them. -1 means no code has been
     * recorded yet.
     */
    public static int lastErrorCode = -1;
    public static int lastStatusCode = -1;
    public static int lastEventCode = -1;
    /**
     * Static as well: setting it in one call changes it for every instance.
     */
    public static int connectMode = 1;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;
    public static final int CODE_110 = 110;
    public static final int MAX_RETRY_COUNT = 6;
    public static int connectTimeout = 30000;

    // 通信过程中的变量
    public String userName;
    public String userPassword;
    public String lockKey;
    public String deviceName;
    public String encryptKey;
    public byte[] commandData;
    public boolean directConnect;
    public int otaOffset;
    public String bleMac;
    public int fpOperation;
    public boolean isConnected;
    public String lockSn;
    public BleKeyInfo bleKeyInfo;
    // 指纹操作
    public int fingerPrintIndex;
    public int fingerPrintCount;
    public String lockName;
    public FingerPrintInfo fingerPrintInfo;
    public int templateOffset;
    public int templateLength;
    public BluetoothGattService uartService;
    public int sendOffset; // 发送到的起始位置
    public LockerInfo lockerInfo;
    public String pendingMac;
    public boolean useNewProtocol;
    public String logTag = "YDBleManager";

    // BLE 设备
    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;
    public Context context = null;

    // command callback
    public YDBleCallback.BindLockCallback bindLockCallback = null; // 锁配置回调
    public YDBleCallback.GeneralCallback generalCallback = null; // 基本回调函数
    public YDBleCallback.HistoryCallback historyCallback = null; // 历史记录回调
    public YDBleCallback.GeneralCallback lockCallback = null; // 锁的回调
    public YDBleCallback.GeneralCallback commonCallback = null; // 通用回调
    public YDBleCallback.OtaCallback otaCallback = null; // 固件升级回调
    public YDBleCallback.OperateFpCallback operateFpCallback = null; // 操作成员指纹回调
    public YDBleCallback.OtaCallback extraOtaCallback = null;

    // 重连参数
    public int retryCount = 0; // 重试的次数
    public Timer timer = null;
    public TimerTask timerTask = null;
    public int actionMode = 0; // 当前操作模式

    // 扫描设备
    public BluetoothDevice bluetoothDevice = null;
    public boolean isScanning = false; // 是否正在扫面
    public List<ScanDeviceInfo> scanDeviceList = new ArrayList<>(); // 蓝牙扫面结果

    public String deviceId = "";
    public String bleUuid = "";
    public String transKey = "";
    public int bindState = 0;

    // 指纹列表
    public ArrayList<Integer> fingerprintIds = new ArrayList<>();
    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();

    public LockPasswordInfo currentPassword = null;
    public long timestamp = 0L;
    public String lockSecret = "";
    public String otaFileName = "";
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public long lastActionTime = 0L;
    public boolean isGattConnected = false; // 是否连接上
    public int packetCount = 0;
    public int packetIndex = 0;
    public int packetLength = 0;

    @TargetApi(18)
    public void sendFingerPrintTemplateToLock(BluetoothGatt mCurGatt) {
        MyLogger.getLogger(logTag).info("发送sendFingerPrintTemplateToLockCommand");
        if (mCurGatt == null) {
            return;
        }

        if (useNewProtocol) {
            commandData = BleStack.buildFingerPrintCommand(userName, userPassword, 49, fingerPrintInfo);
        }

        MyLogger.getLogger(logTag).info("sendFingerPrintTemplateToLockCommand mData:" + DingTextUtils.toHexString(commandData));

        // Returns silently if the lock does not expose the UART service or its write
        // characteristic, so nothing is sent and no callback is called.
        uartService = mCurGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("sendFingerPrintTemplateToLockCommand get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("sendFingerPrintTemplateToLockCommand get mUartROCharatoristic null");
            return;
        }
        // No-response writes, so the chunking in sendData is not paced by GATT write
        // acknowledgements.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        // sendData resumes from sendOffset, so it must be cleared before a new command.
        sendOffset = 0;
        sendData(mCurGatt);
    }

    /**
     * Connects to the lock, or reuses an open connection, to run fingerprint action 24 and report
     * through the given callback.
     */
    public void updateFingerprintToLock(Context context, String mac, String bleUuid,
                                        String lockKey, int type, FingerPrintInfo fingerPrintInfo,
                                        YDBleCallback.OperateFpCallback callback) {
        MyLogger.getLogger(logTag).info("updateFingerprint2Lock------------");
        // Cleared at the start of every entry point so the next exchange does not reuse the
        // session state of an earlier one.
        BleStack.currentSession = null;

        this.context = context;
        this.bleMac = mac;
        this.directConnect = true;
        this.bleUuid = bleUuid;
        this.lockKey = lockKey;
        connectMode = type;
        this.fingerPrintInfo = fingerPrintInfo;
        this.operateFpCallback = callback;

        //连接锁
        setActionMode(24);

        // Emptied so this operation does not report fingerprints left from an earlier one.
        fingerPrintList.clear();

        try {
            // An open connection is reused only if it goes to the same MAC. A link to a different
            // lock is dropped and a new scan is started.
            if (null != bluetoothGatt && isGattConnected) { // 直接连接上，不再扫描
                MyLogger.getLogger(logTag).info("addFingerprint2Lock start connect Gatt, mCurGatt has connected");
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        dispatchAction(24);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        // Cleared so the new scan is not tied to a MAC left by an earlier request.
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(logTag).info("addFingerprint2Lock start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            MyLogger.getLogger(logTag).info("addFingerprint2Lock get bluetoothdevice failed");
        }
    }

    /**
     * Only disconnects. The BluetoothGatt object is kept, and nothing happens when no link is up.
     */
    public void disconnectGatt() {
        if (bluetoothGatt != null && isGattConnected) {
            bluetoothGatt.disconnect();
        }
    }

    @TargetApi(18)
    public void sendFinishAddFingerPrintCommand(BluetoothGatt mCurGatt) {
        MyLogger.getLogger(logTag).info("发送sendFinishAddFingerPrintCommand");

        HashMap data = new HashMap<>();
        commandData = BleStack.buildCommand(userName, userPassword, 51, data);

        MyLogger.getLogger(logTag).info("sendFinishAddFingerPrintCommand mData:" + DingTextUtils.toHexString(commandData));

        uartService = mCurGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("sendFinishAddFingerPrintCommand get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("sendFinishAddFingerPrintCommand get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(mCurGatt);
    }


    /**
     * 升级固件
     */
    public void updateFirmware(Context context, String mac, final String type, String oemId, String fileName, YDBleCallback.OtaCallback otaCallback) {
        MyLogger.getLogger(logTag).info("entry into updateFirmware----------bleMac:" + mac);
        BleStack.currentSession = null;
        this.context = context;
        this.bleMac = mac;
        this.directConnect = true;
        // Arguments go into differently named fields: type into bleUuid and oemId into lockSecret.
        this.bleUuid = type;
        this.lockSecret = oemId;
        this.otaFileName = fileName;
        this.otaCallback = otaCallback;
        // Cleared so no callback from an earlier update receives events from this one.
        this.extraOtaCallback = null;

        setActionMode(13);

        try {
            if (null != bluetoothGatt && isGattConnected) {
                MyLogger.getLogger(logTag).info("entry into updateFirmware, connect device is:" + bleMac + ", mCurGatt is null");
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        dispatchAction(13);
                    } else {
                        // With the old protocol the OTA mode command is sent directly instead of
                        // being dispatched.
                        sendOtaMode();
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
                MyLogger.getLogger(logTag).info("entry into updateFirmware, device is:" + bleMac + ", mCurGatt is null");
            } else {
                MyLogger.getLogger(logTag).info("entry into updateFirmware, not connect device is:" + bleMac + ", mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException exception) {
            MyLogger.getLogger(logTag).info("get bluetooth device failed");
        }
    }

    /**
     * 发送具体的命令
     */
    public int doSendReq() {
        MyLogger.getLogger(logTag).info("doSendReq mActionMode:" + actionMode);
        switch (actionMode) {
            case 1:
                MyLogger.getLogger(logTag).info("门锁已配置过 mBleKeyUsed:" + bindState + ", mIsUseNewProtocol:" + useNewProtocol);
                if (bindState == 1) {
                    if (useNewProtocol) {
                        dispatchAction(1);
                        return 0;
                    }
                    // Old protocol on an unbound key: the bytes are built here and sent by the
                    // shared path below. A null result is only logged.
                    commandData = BleStack.buildBleKeyCommand(bleKeyInfo, -255, 1);
                    if (commandData == null) {
                        MyLogger.getLogger(logTag).error("sendData data" + commandData);
                    }
                } else if (bindState == 2) {
                    // 门锁已经配置过
                    if (useNewProtocol) {
                        dispatchAction(1);
                    } else {
                        MyLogger.getLogger(logTag).info("bleKey token:" + (bleKeyInfo.getToken() == null ? "null" : "***"));
                        sendBleKeyCommand(bluetoothGatt, bleKeyInfo, bleUuid, transKey);
                    }
                    // An already bound key is handled entirely here and skips the shared send
                    // path.
                    return 0;
                }
                break;
            case 2:
                commandData = BleStack.buildOpenCommand();
                break;
            case 3:
                MyLogger.getLogger(logTag).info("YD_BLE_MODE_MANAGER_PWD_UPLOAD");
                if (useNewProtocol) {
                    dispatchAction(3);
                } else {
                    sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                }
                return 0;
            case 4:
                if (useNewProtocol) {
                    dispatchAction(4);
                } else {
                    sendPasswordCommand(bluetoothGatt, currentPassword, bleUuid, transKey);
                }
                return 0;
            case 5:
                if (useNewProtocol) {
                    dispatchAction(5);
                } else {
                    MyLogger.getLogger(logTag).info("mCurTranskey = " + (TextUtils.isEmpty(transKey) ? "" : "***"));
                    sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                }
                return 0;
            case 6:
                // 服务器没有历史记录时间时从 2001-01-01 开始读取
                long mHisTime = (timestamp == 0L) ? DingUtils.dateToSeconds("20010101", "yyyymmdd") : timestamp / 1000L;
                MyLogger.getLogger(logTag).info("服务器最新历史记录时间 mHistoryLatestTime is: " + timestamp);
                if (useNewProtocol) {
                    dispatchAction(6);
                } else {
                    sendWithTransKey(1, mHisTime);
                }
                return 0;
            case 7:
                MyLogger.getLogger(logTag).info("构建配置请求");
                commandData = BleStack.buildConfigRequest(1);
                break;
            case 10:
                commandData = BleStack.buildDeleteFingerPrintsCommand(fingerprintIds, bleUuid, transKey);
                break;
            case 11:
                if (useNewProtocol) {
                    dispatchAction(11);
                } else {
                    sendLockAdminCommand(bluetoothGatt, bleUuid, transKey);
                }
                return 0;
            case 12:
                MyLogger.getLogger(logTag).info("开始暗绑");
                // The dark bind finishes asynchronously: this returns 0 at once and the command is
                // written later from onSuccess, using the manager's fields as they are at that
                // moment.
                HttpManager.getDarkBindState(deviceId, new HttpInterface.NetCallback<DarkBindStateResponseInfo>() {
                    @Override
                    public void onSuccess(DarkBindStateResponseInfo result) {
                        if (result != null) {
                            // Only an unbound lock proceeds. A bound lock reports an error to the
                            // bind callback, and a null result calls no callback at all.
                            if (!result.getBound()) {
                                String uuid = result.getUuid();
                                String tmpAccessToken = YDBleManager.this.encryptKey;
                                String accessToken = null;
                                try {
                                    // The stored encryptKey is decrypted with the server's uuid.
                                    // An empty result stops the bind with an error.
                                    accessToken = AesUtil.decrypt(uuid, tmpAccessToken);
                                    if (TextUtils.isEmpty(accessToken)) {
                                        YDBleManager.accessBindLockCallback(YDBleManager.this).onError(Constants.RESULT_FAILURE,
                                                "连接门锁失败，请稍候重试");
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The value is read as milliseconds and turned into seconds before
                                // it is split into fields. For example, 1500000000000 becomes
                                // 1500000000.
                                long bindTime = Long.parseLong(result.getPhone()) / 1000L;
                                HashMap token = new HashMap<>();
                                // Six one-byte fields from year to second. Each is cast to byte,
                                // so only its low eight bits are kept.
                                byte[] timeVal = new byte[]{
                                        (byte) (DingUtils.getYear(bindTime)), (byte) (DingUtils.getMonth(bindTime)),
                                        (byte) (DingUtils.getDay(bindTime)), (byte) (DingUtils.getHour(bindTime)),
                                        (byte) (DingUtils.getMinute(bindTime)), (byte) (DingUtils.getSecond(bindTime))
                                };
                                token.put(128, timeVal);
                                byte[] byteVal = BytesUtilsBE.stringToBytes(accessToken);
                                token.put(110, byteVal);

                                MyLogger.getLogger(YDBleManager.accessLogTag(YDBleManager.this))
                                        .info("token is: " + (TextUtils.isEmpty(accessToken) ? "" : "***"));
                                // The token map is packed as TLV, one entry per key, and becomes
                                // the command bytes for the shared sender.
                                YDBleManager.accessSetCommandData(YDBleManager.this, BleStack.buildTlvCommand(33, token));
                                YDBleManager manager = YDBleManager.this;
                                YDBleManager.accessSetUartService(manager, YDBleManager.accessGatt(manager)
                                        .getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")));
                                if (YDBleManager.accessUartService(YDBleManager.this) == null) {
                                    return;
                                }

                                YDBleManager manager1 = YDBleManager.this;
                                YDBleManager.accessSetWriteCharacteristic(manager1, YDBleManager.accessUartService(manager1)
                                        .getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")));
                                if (YDBleManager.accessWriteCharacteristic(YDBleManager.this) == null) {
                                    return;
                                }
                                YDBleManager.accessWriteCharacteristic(YDBleManager.this)
                                        .setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                                // Reset so the new command is sent from its first byte, not from
                                // where the previous transfer stopped.
                                YDBleManager.accessSetSendOffset(YDBleManager.this, 0);
                                YDBleManager manager2 = YDBleManager.this;
                                manager2.sendData(YDBleManager.accessGatt(manager2));

                                MyLogger.getLogger(YDBleManager.accessLogTag(YDBleManager.this)).info("暗绑命令已发送");
                            } else {
                                YDBleManager.accessBindLockCallback(YDBleManager.this).onError(Constants.RESULT_FAILURE,
                                        "连接门锁失败，请稍候重试");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // HTTP failures go to the general callback, not the bind callback.
                        YDBleManager.accessGeneralCallback(YDBleManager.this).onError(code, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        YDBleManager.accessGeneralCallback(YDBleManager.this).onError(code, message);
                    }
                });

                return 0;
            // Unlike most cases this breaks, so after the OTA mode request the shared path below
            // also runs.
            case 13:
                MyLogger.getLogger(logTag).info("开始发送打开ota模式命令");

                if (useNewProtocol) {
                    dispatchAction(13);
                } else {
                    sendOtaMode();
                }
                break;
            case 14:
                try {
                    // Any failure starting DFU is only printed; doSendReq still goes on to the
                    // shared path.
                    startDfuUpdate(bluetoothGatt.getDevice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                if (useNewProtocol) {
                    // Under the new protocol this case dispatches action 18, not 15.
                    dispatchAction(18);
                } else {
                    sendVersionRequestAfterOta();
                }
                return 0;
            case 18:
                if (useNewProtocol) {
                    dispatchAction(18);
                } else {
                    requestLongConnect();
                }
                return 0;
            case 19:
                if (useNewProtocol) {
                    dispatchAction(19);
                } else {
                    syncTimeFromServer();
                }
                return 0;
            case 20:
                if (useNewProtocol) {
                    dispatchAction(20);
                } else {
                    sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                }
                return 0;
            case 21:
                if (useNewProtocol) {
                    dispatchAction(21);
                }
                return 0;
            case 22:
                if (useNewProtocol) {
                    dispatchAction(22);
                }
                return 0;
            case 23:
                if (useNewProtocol) {
                    dispatchAction(23);
                }
                return 0;
            case 24:
                if (useNewProtocol) {
                    dispatchAction(24);
                }
                return 0;
            case 25:
                if (useNewProtocol) {
                    dispatchAction(25);
                }
                return 0;
            case 26:
                MyLogger.getLogger(logTag).info("mIsUseNewProtocol" + useNewProtocol);
                if (useNewProtocol) {
                    dispatchAction(26);
                }
                return 0;
            case 27:
                if (useNewProtocol) {
                    dispatchAction(27);
                }
                return 0;
            default:
                break;
        }

        // Shared send path for cases that built commandData. Writes go to the UART write
        // characteristic without waiting for a write response.
        BluetoothGattService mUartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        uartService = mUartService;
        if (mUartService == null) {
            return -1;
        }

        BluetoothGattCharacteristic mUartServiceWritecharacteristic = mUartService
                .getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        writeCharacteristic = mUartServiceWritecharacteristic;
        if (mUartServiceWritecharacteristic == null) {
            return -1;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        // Reset so sendData starts from byte 0 of the newly built command.
        sendOffset = 0;

        sendData(bluetoothGatt);

        return 0;
    }

    @TargetApi(18)
    public void sendGetFingerPrintListFromLock(BluetoothGatt mCurGatt) {
        MyLogger.getLogger(logTag).info("sendGetFingerPrintListFromLock-----------");
        if (mCurGatt == null) {
            return;
        }

        if (useNewProtocol) {
            HashMap data = new HashMap<>();
            commandData = BleStack.buildCommand(userName, userPassword, 32, data);
        }

        uartService = mCurGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(mCurGatt);
    }

    /**
     * 调用 Ota 升级
     */
    public final void updateOtaFile(BluetoothDevice bluetoothDevice) {

        MyLogger.getLogger(logTag).info("已经进入OTA模式，开始传输");
        setActionMode(14);
        try {
            MyLogger.getLogger(logTag).info("entry into updateOtaFile, device is:" + bluetoothDevice.toString());
            startDfuUpdate(bluetoothDevice);
        } catch (IllegalArgumentException exception) {
            MyLogger.getLogger(logTag).info("get bluetooth device failed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the fingerprint template and writes it to the lock.
     */
    public void downloadFingerprintTemplateToLock(Context context, String mac, String type, String oemId, FingerPrintInfo fpInfo,
                                                  final YDBleCallback.OperateFpCallback callback) {
        BleStack.currentSession = null;
        this.context = context;
        this.bleMac = mac;
        this.directConnect = true;
        this.bleUuid = type;
        this.lockKey = oemId;
        this.fingerPrintInfo = fpInfo;
        MyLogger.getLogger(logTag).debug("downloadFp :" + new Gson().toJson(fingerPrintInfo));
        this.operateFpCallback = callback;

        MyLogger.getLogger(logTag).info("downloadFingerprintTemplateToLock------------");

        setActionMode(23);

        HttpManager.downloadFingerPrintTemplate(this.context, deviceId, fingerPrintInfo.getFp_template_id(), new HttpInterface.NetCallback<String>() {
            // Runs after this method has returned, so it reads the manager's current fields, which
            // a later call may have replaced.
            @Override
            public void onSuccess(String filePath) {
                byte[] data = FileUtils.readFileBytes(filePath);
                // The template is sent from its start, and its length is the file's size in bytes.
                YDBleManager.accessSetTemplateOffset(YDBleManager.this, 0);
                YDBleManager.accessSetTemplateLength(YDBleManager.this, data.length);
                YDBleManager.accessFingerPrintInfo(YDBleManager.this)
                        .setTemplate_length(YDBleManager.accessTemplateLength(YDBleManager.this));
                YDBleManager.accessFingerPrintInfo(YDBleManager.this).setTemplate_data(FileUtils.readFileContent(filePath));
                YDBleManager.accessFingerPrintInfo(YDBleManager.this)
                        .setData_crc(YDBleManager.accessFingerPrintInfo(YDBleManager.this).getData_crc());
                try {
                    // Same reuse rule as the other entry points: the same MAC dispatches action 23
                    // directly, and any other state disconnects or scans.
                    if (YDBleManager.accessGatt(YDBleManager.this) != null
                            && YDBleManager.accessGattConnected(YDBleManager.this)) { // 直接连接上，不再扫描
                        MyLogger.getLogger(YDBleManager.accessLogTag(YDBleManager.this))
                                .info("downloadFingerprintTemplateToLock start connect Gatt, mCurGatt has connected");
                        if (TextUtils.equals(YDBleManager.accessBluetoothDevice(YDBleManager.this).getAddress(),
                                YDBleManager.accessBleMac(YDBleManager.this))) {
                            if (YDBleManager.accessUseNewProtocol(YDBleManager.this)) {
                                YDBleManager.accessDispatchAction(YDBleManager.this, 23);
                            }
                        } else {
                            if (YDBleManager.accessGatt(YDBleManager.this) != null) {
                                YDBleManager.accessGatt(YDBleManager.this).disconnect();
                                YDBleManager.accessSetPendingMac(YDBleManager.this, null);
                                YDBleManager.accessStartScanTask(YDBleManager.this);
                            }
                        }
                    } else {
                        MyLogger.getLogger(YDBleManager.accessLogTag(YDBleManager.this))
                                .info("downloadFingerprintTemplateToLock start connect Gatt, mCurGatt is null");
                        YDBleManager.accessSetPendingMac(YDBleManager.this, null);
                        YDBleManager.accessStartScanTask(YDBleManager.this);
                    }
                } catch (IllegalArgumentException exception) {
                    MyLogger.getLogger(YDBleManager.accessLogTag(YDBleManager.this))
                            .info("downloadFingerprintTemplateToLock get bluetoothdevice failed");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Both HTTP failure kinds become code 6034 with "code-message" text; for example,
                // code 500 and message "x" give "500-x".
                YDBleManager.accessOperateFpCallback(YDBleManager.this).onFailure(6034, code + "-" + message);
            }

            @Override
            public void onError(int code, String message) {
                YDBleManager.accessOperateFpCallback(YDBleManager.this).onFailure(6034, code + "-" + message);
            }
        });
    }

    @TargetApi(18)
    public void sendGetFingerPrintTemplateCommand(BluetoothGatt mCurGatt) {
        MyLogger.getLogger(logTag).info("发送sendGetFingerPrintTemplateCommand");
        if (mCurGatt == null) {
            return;
        }

        HashMap data = new HashMap<>();
        if (useNewProtocol) {
            commandData = BleStack.buildCommand(userName, userPassword, 47, data);
        }

        MyLogger.getLogger(logTag).info("sendGetFingerPrintTemplateCommand mData:" + DingTextUtils.toHexString(this.commandData));

        uartService = mCurGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("sendGetFingerPrintTemplateCommand get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("sendGetFingerPrintTemplateCommand get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
        sendData(mCurGatt);
    }

}
