package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.FpTemplateResponse;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.TransSecretInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.util.AesUtil;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import com.norbetro.ydbleapi.util.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

/**
 * Connection and command state live in instance fields and are shared by every operation. Each
 * public entry point stores its callback and action mode, then either reuses the connected gatt or
 * disconnects and rescans.
 */
@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {
    /**
     * These status fields are static, so all instances share one value.
     */
    public static int lastResultCode = -1;
    public static int lastStatusCode = -1;
    public static int lastErrorCode = -1;
    public static int pwdId;
    public static int lastIndex = -1;
    public static int curDealType;
    public static YDPermission curPermission;
    public static int defaultMode = 1;
    public static DeviceInfoManager deviceInfoManager;
    public static final int STATE_IDLE = 0;
    /**
     * 30000 ms is 30 seconds.
     */
    public static int timeoutMillis = 30000;
    public static HttpMethod httpMethod = new HttpMethod();
    public String userName;
    public String userPassword;
    public String defaultLockKey;
    public String accessToken;
    public String encryptKey;
    public byte[] mCommandData;
    public boolean directConnect;
    public OTAInfo otaInfo;
    public int historyCount;
    public String bleMac;
    public int mOtaDataOffset;
    public boolean mIsMasterControlOtaResponse;
    public String lockName;
    public int fingerprintCrc;
    public String fingerprintFilePath;
    public FingerPrintInfo fingerPrintInfo;
    public BluetoothGattService mUartService;
    public int mOffset;
    public LockerInfo lockerInfo;
    public String pendingMac;
    public boolean useNewProtocol;
    public String logTag = "YDBleManager";
    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;
    public Context context = null;
    public YDBleCallback.BindLockCallback bindLockCallback = null;
    public YDBleCallback.GeneralCallback generalCallback = null;
    public YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    public YDBleCallback.HistoryCallback historyCallback = null;
    public YDBleCallback.GeneralCallback lockCallback = null;
    public YDBleCallback.OtaCallback otaCallback = null;
    public YDBleCallback.GeneralCallback commonCallback = null;
    public YDBleCallback.OperateFpCallback operateFpCallback = null;
    public YDBleCallback.OtaCallback otaCallback2 = null;
    public int retryCount = 0;
    public Timer timer = null;
    public BluetoothDevice bluetoothDevice = null;
    public boolean isScanning = false;
    public String lockKey = "";
    public String bleUuid = "";
    public String transKey = "";
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<>();
    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    public LockPasswordInfo currentPassword = null;
    public String otaFileName = "";
    public YDPermission permission = null;
    public long lastTimestamp = 0L;
    public BluetoothGattCharacteristic mUartROCharatoristic = null;
    public boolean isGattConnected = false;
    public int mMasterControlOtaCount = 0;
    public boolean isOtaMode = false;

    /**
     * 更新密码到锁端
     */
    public void updatePasswordToLock(Context context, String uuid, LockPasswordInfo passwordInfo, int dealType, YDBleCallback.OperatePwdCallback operatePwdCallback) {
        // The action mode is set before the protocol check and before any connection branch, so it
        // is set even when the call is rejected or has to scan.
        this.context = context;
        this.bleUuid = uuid;
        this.currentPassword = passwordInfo;
        pwdId = passwordInfo.getId();
        MyLogger.getLogger(logTag).info("pwdId:" + pwdId);
        curPermission = passwordInfo.getPermission();
        curDealType = dealType;
        this.operatePwdCallback = operatePwdCallback;
        if (null != lockPasswordList) {
            lockPasswordList.clear();
        }
        setActionMode(20);
        if (!useNewProtocol) {
            this.operatePwdCallback.onError(-1, "该锁不支持修改密码");
            return;
        }

        try {
            // The open gatt is reused only when it is connected and its device address equals
            // bleMac. Any other open gatt is disconnected and a fresh scan starts with pendingMac
            // cleared.
            if ((null != bluetoothGatt) && isGattConnected) {
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    MyLogger.getLogger(logTag).info("updatePassword2Lock start connect Gatt, " + "mCurGatt has connected");
                    if (useNewProtocol) {
                        dispatchAction(20);
                    } else {
                        sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        // 断开当前的连接回调onConnectionStateChange
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(logTag).info("updatePassword2Lock start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("updatePassword2Lock get bluetoothdevice failed");
        }
    }

    /**
     * How the secret is used depends on dealType. With 0 it is decrypted and stored. With 1 it is
     * also used to send the history time command from beginTimeStamp. With 2 it is decrypted a
     * second time with the singleton's encryptKey before it is stored and sent. Any other dealType
     * stores nothing.
     */
    public final void fetchTransKeyFromServer(Context context, String bleMAC, int dealType, long beginTimeStamp) {
        MyLogger.getLogger(logTag).info("fetchTransKeyFromServer-------------dealType:" + dealType);
        HttpManager.getTransSecret(lockKey, new HttpInterface.NetCallback<TransSecretInfo>() {
            @Override
            public void onSuccess(TransSecretInfo info) {
                if (null != info) {
                    if (!TextUtils.isEmpty(info.getSecret())) {
                        try {
                            String key = AesUtil.decrypt(info.getSecret(), encryptKey);
                            if (dealType == 0) {
                                setLockRandom(YDBleManager.this, key);
                            } else if (dealType == 1) {
                                setLockRandom(YDBleManager.this, key);
                                sendHistoryTimeCommand(getCurrentGatt(YDBleManager.this), getLockMacAddress(YDBleManager.this), getLockRandom(YDBleManager.this), beginTimeStamp);
                            } else if (dealType == 2) {
                                String s = getInstance().encryptKey;
                                key = AesUtil.decrypt(key, s);
                                setLockRandom(YDBleManager.this, key);
                                sendHistoryTimeCommand(getCurrentGatt(YDBleManager.this), getLockMacAddress(YDBleManager.this), getLockRandom(YDBleManager.this), beginTimeStamp);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This log line runs even when the secret was empty or decryption failed.
                    MyLogger.getLogger(getLogTag(YDBleManager.this)).info("已从服务器获得 transKey");
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("获取transkey失败");
            }

            @Override
            public void onError(int errCode, String errMsg) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("获取transkey失败");
            }
        });
    }

    /**
     * Command type 3. The new protocol signs with the owner's name and password, the old one with
     * uuid and transKey. If the service or characteristic is missing, the method returns silently
     * and the built command stays unsent.
     */
    public final void sendGetPwdListCommand(BluetoothGatt gatt, String uuid, String transKey) {
        HashMap paramMap = new HashMap<>();
        MyLogger.getLogger(logTag).info("sendGetPwdListCommand uuid=" + uuid);
        if (useNewProtocol) {
            mCommandData = BleStack.buildMapCommandWithOwner(this.userName, this.userPassword, 3, paramMap);
        } else {
            mCommandData = BleStack.buildMapCommandWithHeader(uuid, transKey, 3, paramMap);
        }
        mUartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            return;
        }
        // Writes go out without a write response.
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        // Every send path resets mOffset to 0 just before sendData. Keep that order when adding a
        // command.
        mOffset = 0;
        sendData(gatt);
    }

    /**
     * 同步密码到服务器
     */
    public void updatePasswordsToServer(Context context, String uuid, YDBleCallback.OperatePwdCallback operatePwdCallback) {
        this.context = context;
        this.bleUuid = uuid;
        this.operatePwdCallback = operatePwdCallback;
        if (null != lockPasswordList) {
            lockPasswordList.clear();
        }
        // Action mode 3 is recorded before connecting, as in updatePasswordToLock.
        setActionMode(3);

        try {
            if ((null != bluetoothGatt) && isGattConnected) {
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    MyLogger.getLogger(logTag).info("start connect Gatt, mCurGatt has connected");
                    if (useNewProtocol) {
                        dispatchAction(3);
                    } else {
                        sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        // 断开当前的连接回调onConnectionStateChange
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(logTag).info("updatePasswords2Server start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("get bluetoothdevice failed");
        }
    }

    public String getAccessToken() {
        // An empty token is read again from preferences on every call. If the stored value is also
        // empty, "" is returned.
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = (String) SPUtil.getInstance(context).get("access_token", "");
        }
        return accessToken;
    }

    /**
     * Command type 2 on the open gatt. bluetoothGatt must be non-null here.
     */
    public final void requestLongConnect() {
        MyLogger.getLogger(logTag).info("请求长连接");
        HashMap paramMap = new HashMap<>();
        if (useNewProtocol) {
            mCommandData = BleStack.buildMapCommandWithOwner(this.userName, this.userPassword, 2, paramMap);
        } else {
            mCommandData = BleStack.buildMapCommandWithHeader(bleUuid, transKey, 2, paramMap);
        }
        mUartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            MyLogger.getLogger(logTag).info("get mUartService null");
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            MyLogger.getLogger(logTag).info("get mUartROCharatoristic null");
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        mOffset = 0;
        sendData(bluetoothGatt);
    }

    /**
     * This method uses action mode 26, the same number as upgradeMasterControl. It also stores its
     * callback in otaCallback2.
     */
    public void syncFingerprintList(Context context, String uuid, String defaultLockKey, YDBleCallback.OtaCallback callback) {
        this.context = context;
        this.bleUuid = uuid;
        this.defaultLockKey = defaultLockKey;
        this.otaCallback2 = callback;
        MyLogger.getLogger(logTag).info("upgradeMasterControl------------");
        setActionMode(26);
        fingerPrintList.clear();

        deviceInfoManager = DeviceInfoManager.getInstance(this.context);
        String address = deviceInfoManager.getAddress(uuid, this.defaultLockKey);

        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which is
            // what the catch below handles.
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
            // Unlike the other entry points, a connected gatt is reused here without comparing
            // device addresses.
            if ((null != bluetoothGatt) && isGattConnected) {
                MyLogger.getLogger(logTag).info("syncFingerprintList start connect Gatt, mCurGatt has connected");
                if (useNewProtocol) {
                    dispatchAction(26);
                }
            } else {
                MyLogger.getLogger(logTag).info("syncFingerprintList start connect Gatt, mCurGatt is null");
                // autoConnect false asks for a direct connection attempt. The new gatt is stored
                // at once, before it reports connected.
                bluetoothGatt = bluetoothDevice.connectGatt(this.context, false, new MyBluetoothGattCallback());
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("syncFingerprintList get bluetoothdevice failed");
        }
    }

    public void getBatteryInfo(Context context, String bleMAC, String uuid, YDBleCallback.GeneralCallback generalCallback) {
        MyLogger.getLogger(logTag).info("entry into getBatteryInfo----------");
        this.context = context;
        this.bleMac = bleMAC;
        // With directConnect set, bleMAC is the device to reach.
        directConnect = true;
        bleUuid = uuid;
        lockCallback = generalCallback;

        setActionMode(11);
        try {
            if ((null != bluetoothGatt) && isGattConnected) {
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        dispatchAction(11);
                    } else {
                        sendCommand21(bluetoothGatt, bleUuid, transKey);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        // 断开当前的连接回调onConnectionStateChange
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(logTag).info("entry into getBatteryInfo" + ", bleMAC is:" + bleMAC + "mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("get bluetooth device failed");
        }
    }

    /**
     * This always uses the header format with uuid and transKey and command type 2, whatever
     * useNewProtocol is.
     */
    public void sendBatteryCommand(BluetoothGatt gatt, String uuid, String transKey) {
        HashMap paramMap = new HashMap<>();
        mCommandData = BleStack.buildMapCommandWithHeader(uuid, transKey, 2, paramMap);
        mUartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        mOffset = 0;
        sendData(gatt);
    }

    /*
        升级锁端主控
     */
    public void upgradeMasterControl(Context context, String bleUuid, String bleMac, String otaFileName, String otaFileAbsPath, YDBleCallback.OtaCallback otaCallback) {
        this.context = context;
        this.bleUuid = bleUuid;
        this.directConnect = true;
        this.otaFileName = otaFileName;
        this.bleMac = bleMac;
        this.otaInfo = new OTAInfo();
        this.otaCallback2 = otaCallback;
        // otaCallback is cleared, and progress for this upgrade goes to otaCallback2.
        this.otaCallback = null;
        MyLogger.getLogger(logTag).info("升级门锁主控------------");
        setActionMode(26);

        // The whole file is read into memory and must be readable, because bytes.length is used
        // unchecked. historyCount holds the byte length here. For example, a 1000-byte file gives
        // data_length 1000.
        byte[] bytes = FileUtils.readFileAllBytes(otaFileAbsPath);
        MyLogger.getLogger(logTag).info("主控.bin文件信息: " + BytesUtilsBE.toHexString(bytes));
        this.historyCount = bytes.length;
        otaInfo.setData(bytes);
        otaInfo.setVersion(this.otaFileName);
        otaInfo.setData_length(this.historyCount);
        otaInfo.setData_crc(FileUtils.fileCrc16(otaFileAbsPath));

        // The chunk offset, chunk counter and response flag reset before connecting, so every
        // upgrade starts from chunk 0.
        mOtaDataOffset = 0;
        mMasterControlOtaCount = 0;
        mIsMasterControlOtaResponse = false;

        try {
            if ((null != bluetoothGatt) && isGattConnected) {
                MyLogger.getLogger(logTag).info("upgradeMasterControl start connect Gatt, mCurGatt has connected");
                if (TextUtils.equals(bluetoothDevice.getAddress(), this.bleMac)) {
                    if (useNewProtocol) {
                        dispatchAction(26);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        // 断开当前的连接回调onConnectionStateChange
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(logTag).info("upgradeMasterControl start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("upgradeMasterControl get bluetoothdevice failed");
        }
    }

    /* 发送升级包指令之前需要发送升级包的 CRC 检验码和文件长度 */
    @TargetApi(18)
    public void sendMasterControlOtaCommand() {
        HashMap paramMap = new HashMap<>();
        // Key 62 carries the CRC16 as a 2-byte short and key 63 carries the length as a 4-byte
        // int. For a 1000-byte file, key 63 encodes 1000.
        paramMap.put(62, BytesUtilsBE.shortToBytes(otaInfo.getData_crc()));
        paramMap.put(63, BytesUtilsBE.intToBytes(otaInfo.getData_length()));
        MyLogger.getLogger(logTag).info("sendMasterControlOtaCommand" + " crc: " + otaInfo.getData_crc()
                + ", length: " + otaInfo.getData_length());

        MyLogger.getLogger(logTag).info("向锁发送进入主控OTA模式命令");

        // Command 24 with extra value 1 and the file name is built only on the new protocol.
        if (useNewProtocol) {
            mCommandData = BleStack.buildMapCommandWithExtra(this.userName, this.userPassword,
                    24, 1, this.otaFileName, paramMap);
        }
        mUartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            MyLogger.getLogger(logTag).info("get mUartService null");
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            MyLogger.getLogger(logTag).info("get mUartROCharatoristic null");
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        mOffset = 0;
        MyLogger.getLogger(logTag).debug("sendMasterControlOtaCommand - sendData");
        sendData(bluetoothGatt);
    }

    public final void uploadFingerprintListToServer(List<FingerPrintInfo> fingerPrintInfoList) {
        MyLogger.getLogger(logTag).debug("in door fplist:" + new Gson().toJson(fingerPrintInfoList));
        ArrayList<FingerPrintInfo> fingerPrintInfos = new ArrayList<FingerPrintInfo>();
        for (FingerPrintInfo item : fingerPrintInfoList) {
            // An entry is kept only if begin and end both lie strictly between 946656000000 and
            // 2114352000000 ms and its status is 1 or 2. For example, begin 0 or status 3 drops
            // the entry.
            if (item.getPermission().getBegin() < 2114352000000l && item.getPermission().getBegin() > 946656000000l
                    && item.getPermission().getEnd() < 2114352000000l && item.getPermission().getEnd() > 946656000000l
                    && (item.getPermission().getStatus() == 1 || item.getPermission().getStatus() == 2)) {
                fingerPrintInfos.add(item);
            }
        }
        MyLogger.getLogger(logTag).debug("sync fplist:" + new Gson().toJson(fingerPrintInfoList));
        // The server gets the filtered list and the current time in milliseconds.
        HttpManager.syncFpList(lockKey, System.currentTimeMillis(), fingerPrintInfos, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadFingerprintListToServer ------");
                // Both outcomes go through onFailure, so callers tell them apart by code: 6020
                // means synced, 6021 means it failed.
                getFpCallback(YDBleManager.this).onFailure(6020, "同步指纹列表到服务器成功");

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getFpCallback(YDBleManager.this).onFailure(6021, "同步指纹列表到服务器失败");
            }

            @Override
            public void onError(int errCode, String errMsg) {
                getFpCallback(YDBleManager.this).onFailure(6021, errCode + "-" + errMsg);
            }
        });
    }

    public void fetchLockList(Context context, String uuid, YDBleCallback.GeneralCallback generalCallback) {
        this.context = context;
        this.bleUuid = uuid;
        this.generalCallback = generalCallback;
        // 从云服务器拿锁列表
        httpMethod.getRelationList(context, uuid, new YDBleCallback.GeneralCallback() {
            @Override
            public void onSuccess(Object... objs) {
                // objs[0] must be an Integer and objs[1] a List of LockerInfo. A non-zero code
                // reaches neither callback.
                int errCode = (int) objs[0];
                if (errCode == 0) {
                    List<LockerInfo> lockerList = (List<LockerInfo>) objs[1];
                    generalCallback.onSuccess(lockerList);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                generalCallback.onError(errCode, errMsg);
            }
        });
    }

    @TargetApi(18)
    public void sendMasterControlOtaOriginalToLockCommand(BluetoothGatt gatt, int length, int crc, byte[] dataToLock) {
        MyLogger.getLogger(logTag).info("发送sendMasterControlOtaOriginalToLockCommand");
        // A null gatt returns before any command is built.
        if (gatt == null) {
            return;
        }
        MyLogger.getLogger(logTag).info("发送sendMasterControlOtaOriginalToLockCommand mMasterControlOtaSingleCount: "
                + mMasterControlOtaCount);
        // Command 35 carries the total length, the CRC, the current chunk index
        // mMasterControlOtaCount and this chunk's bytes.
        if (useNewProtocol) {
            mCommandData = BleStack.buildDoorFingerprintCommand(this.userName, this.userPassword,
                    35, length, crc, mMasterControlOtaCount, dataToLock);

        }
        MyLogger.getLogger(logTag).info("sendMasterControlOtaOriginalToLockCommand mData:" + DingTextUtils.bytesToHexString(mCommandData));

        mUartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            MyLogger.getLogger(logTag).info("sendMasterControlOtaOriginalToLockCommand get mUartService null");
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            MyLogger.getLogger(logTag).info("sendMasterControlOtaOriginalToLockCommand get mUartROCharatoristic null");
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        mOffset = 0;
        sendData(gatt);
    }

    public void uploadFingerprintTemplateToServer() {
        MyLogger.getLogger(logTag).info("uploadFingerprintTemplateToServer ------");
        // The template is read from template.jpeg in the fingerprint subdirectory.
        fingerprintFilePath = FileUtils.ensureSubDir(context, "/fingerprint/") + "template.jpeg";
        File fp = new File(fingerprintFilePath);
        // A CRC saved under "fp_template_crc" takes precedence. fingerprintCrc is only the
        // fallback. fingerPrintInfo must be non-null here.
        fingerPrintInfo.setData_crc((Integer) SPUtil.getInstance(context).get("fp_template_crc", fingerprintCrc));
        HttpManager.uploadFpTemplate(lockKey, fingerPrintInfo.getRenter_id(), fingerPrintInfo.getName(), fingerPrintInfo.getData_crc(), fp, new HttpInterface.NetCallback<FpTemplateResponse>() {
            @Override
            public void onSuccess(FpTemplateResponse result) {
                Log.d("uploadFp", "success");
                // Nothing is reported and no finish command is sent unless checkReady passes.
                if (checkReady(YDBleManager.this)) {
                    if (null != getFpCallback(YDBleManager.this)) {
                        // The template string is delivered through onFailure with code 6043, and
                        // then the finish-add-fingerprint command is sent.
                        getFpCallback(YDBleManager.this).onFailure(6043, result.getTemplate());
                    }
                    sendFinishAddFingerPrintCommand(getCurrentGatt(YDBleManager.this));
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Log.d("uploadFp", errCode + errMsg);
                getFpCallback(YDBleManager.this).onFailure(errCode, errMsg);
            }
        });
    }

    public final void enterOtaModeAndFindAddress() {
        MyLogger.getLogger(logTag).info("已经进入OTA模式后，开始查找OTA地址");
        // isOtaMode is cleared and mode 16 is set before scanning, so the scan runs under the OTA
        // address search mode.
        isOtaMode = false;
        setActionMode(16);
        pendingMac = null;
        startScanTask();
    }
}
