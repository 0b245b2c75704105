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
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.security.Base64;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {
    /**
     * These sequence ids and last codes are static, so every instance shares them. They hold -1
     * until sendRemoteRspCommand records a value for the matching actionType.
     */
    public static int addPwdSeqId = -1;
    public static int deletePwdSeqId = -1;
    public static int lastScanCode = -1;
    public static int addBlekeySeqId = -1;
    public static int lastState = -1;
    public static int lastState3 = -1;
    public static int pwdId;
    public static int curDealType;
    public static YDPermission curPermission;
    public static int sMode;
    public static YDBleManager sInstance;
    public static final int MSG_CODE_100 = 100;
    public static final int MSG_CODE_102 = 102;
    public static final int MSG_CODE_103 = 103;
    public static final int COUNT_THREE = 3;
    public String userName;
    public String userPassword;
    public String infoText;
    public String encryptKey;
    public boolean mStateFlag;
    public byte[] commandData;
    public boolean directConnect;
    public byte[] responseData;
    public int mStatus;
    public String bleMac;
    public int mSubStatus;
    public boolean needEnableOta;
    public String extraText;
    public FingerPrintInfo fingerPrintInfo;
    public int mCurDealType;
    public BluetoothGattService mUartService;
    public int mSendOffset;
    public String pendingMac;
    public boolean useNewProtocol;
    public String tag = "YDBleManager";
    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt mCurGatt = null;
    public Context context = null;
    public YDBleCallback.BindLockCallback mBindLockCallback = null;
    public YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    public YDBleCallback.HistoryCallback historyCallback = null;
    public YDBleCallback.GeneralCallback generalCallback = null;
    public YDBleCallback.GeneralCallback secondGeneralCallback = null;
    public YDBleCallback.OtaCallback otaCallback = null;
    public int mRetryCount = 0;
    public Timer timer = null;
    public int actionMode = 0;
    public BluetoothDevice bluetoothDevice = null;
    public boolean mIsScanning = false;
    public List<ScanDeviceInfo> mScanDeviceList = new ArrayList<>();
    public String mDeviceId = "";
    public String mBleUuid = "";
    public String mTransKey = "";
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<>();
    public LockPasswordInfo mCurrentPassword = null;
    public String otaFileName = "";
    public YDPermission mPermission = null;
    public BluetoothGattCharacteristic mUartROCharatoristic = null;
    public boolean mIsConnected = false;
    public int mMasterOtaCount = 0;
    public int mConnectTimeout = 0;
    public String mLastError = "";
    public boolean mIsHistorySync = false;

    /**
     * 向服务器上传固件信息
     *
     * @param softVersion
     * @param hardwareVersion
     * @param protocolVersion
     * @param burnIn
     * @param boardVersion
     */
    public final void uploadFirmwareInfo(final String softVersion,
                                         final String hardwareVersion,
                                         final String protocolVersion,
                                         final String burnIn,
                                         final String boardVersion) {
        MyLogger.getLogger(tag).info("开始向服务器上传固件版本信息");
        HttpManager.uploadFirmwareInfo(mDeviceId, softVersion, hardwareVersion, protocolVersion, burnIn, boardVersion, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void o) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("上传固件信息成功: ");
                // Only one listener is told. The OTA callback wins over the DFU callback, and if
                // neither is set the result is dropped. Success is always reported with code 1.
                if (getOtaCallback(YDBleManager.this) != null) {
                    getOtaCallback(YDBleManager.this).onSuccess(1, "上传固件信息成功");
                } else if (getDfuCallback(YDBleManager.this) != null) {
                    getDfuCallback(YDBleManager.this).onSuccess(1, "上传固件信息成功");
                }
            }

            @Override
            public void onFailure(int result, String error) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadFirmwareInfo2Server: " + error);
                if (getOtaCallback(YDBleManager.this) != null) {
                    // onFailure always reports -1, whatever result code the server gave.
                    getOtaCallback(YDBleManager.this).onError(-1, error);
                } else if (getDfuCallback(YDBleManager.this) != null) {
                    getDfuCallback(YDBleManager.this).onError(-1, error);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadFirmwareInfo2Server: " + error);
                if (getOtaCallback(YDBleManager.this) != null) {
                    getOtaCallback(YDBleManager.this).onError(errorCode, error);
                } else if (getDfuCallback(YDBleManager.this) != null) {
                    getDfuCallback(YDBleManager.this).onError(errorCode, error);
                }
            }
        });
    }

    public final void getEncryptKey(final Context context, final String address) {
        System.currentTimeMillis();
        HttpManager.getEncryptKey(new HttpInterface.NetCallback<String>() {
            @Override
            public void onSuccess(String key) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("获取encryptkey成功");
                encryptKey = key;
                // The key is stored either way, but a connection is opened only when the lock does
                // not use the V3 protocol.
                if (!isV3Protocol(YDBleManager.this)) {
                    openConnection(YDBleManager.this, context, address, 0, 0L);
                }
            }

            @Override
            public void onFailure(int result, String error) {
                // Failures are only logged. No callback is told, so the caller gets no signal that
                // the key is missing.
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("获取encryptkey失败");
            }

            @Override
            public void onError(int errorCode, String error) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("获取encryptkey失败" + errorCode + " - " + error);
            }
        });
    }

    /**
     * 发送OTA模式命令
     */
    @TargetApi(18)
    public void sendOtaMode() {
        HashMap map = new HashMap();
        if (useNewProtocol) {
            // Command type 24. The new protocol builds the command from the user credentials and
            // the OTA file name. The old one builds it from mBleUuid and mTransKey.
            commandData = BleStack.buildMapCommandWithExtra(userName, userPassword, 24, 6, otaFileName, map);
        } else {
            commandData = BleStack.buildMapCommandWithHeader(mBleUuid, mTransKey, 24, map);
        }
        // mCurGatt is used without a null check, so a connection must already exist when this is
        // called.
        mUartService = mCurGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

        if (mUartService == null) {
            MyLogger.getLogger(tag).info("get mUartService null");
            return;
        }

        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            MyLogger.getLogger(tag).info("get mUartROCharatoristic null");
            return;
        }
        // Writes to this characteristic get no acknowledgement from the lock.
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        // The offset is reset so sendData starts from the first byte of commandData. It must be
        // reset before sendData runs.
        mSendOffset = 0;

        MyLogger.getLogger(tag).trace("sendOtaMode - sendData");

        sendData(mCurGatt);
    }

    public final void uploadHistoryRecords(String macAddress, String randomKey, final long historyTime) {
        MyLogger.getLogger(tag).info("开始向服务器上传历史记录");

        HttpManager.uploadOpenDoorHistory(mDeviceId, macAddress, randomKey, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void o) {
                // historyCallback is called without a null check here and in both error branches,
                // so it must be set before this runs.
                getHistoryCallback(YDBleManager.this).onSuccess(Constants.CMD_CODE_6010, "上传开门历史记录成功");
                setOpSucceeded(YDBleManager.this, true);
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("向锁发送删除锁里的旧的记录的命令");
                // historyTime is in milliseconds and the lock takes seconds, so 1,500,000,000,000
                // becomes 1,500,000,000. This command is sent only after the server has accepted
                // the upload.
                sendLockTime(getCurrentGatt(YDBleManager.this), getLockMacAddress(YDBleManager.this), getLockRandom(YDBleManager.this), historyTime / 1000L);
            }

            @Override
            public void onFailure(int result, String error) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("upload history: inform server failed");
                getHistoryCallback(YDBleManager.this).onError(result, "更新历史失败");
            }

            @Override
            public void onError(int errorCode, String error) {
                getHistoryCallback(YDBleManager.this).onError(errorCode, error);
            }
        });
    }

    /**
     * @param bluetoothGatt
     * @param macAddress
     * @param randomKey
     */
    @TargetApi(18)
    public void sendAddPwdPacket(BluetoothGatt bluetoothGatt, String macAddress, String randomKey) {
        HashMap map = new HashMap();
        // Command type 22 is always built in the header form from macAddress and randomKey,
        // whatever useNewProtocol says.
        commandData = BleStack.buildMapCommandWithHeader(macAddress, randomKey,
                22, map);

        MyLogger.getLogger(tag).debug("mData:" + DingTextUtils.bytesToHex(commandData));

        mUartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        // A missing service or characteristic returns silently, with no log and no callback.
        if (mUartService == null) {
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        mSendOffset = 0;

        sendData(bluetoothGatt);
    }

    public void syncOpenDoorHistory(Context context, String address, String transKey, YDBleCallback.HistoryCallback callback) {
        this.context = context;
        directConnect = true;
        mIsHistorySync = false;
        bleMac = address;
        // The transKey argument is stored in mBleUuid, not in mTransKey.
        mBleUuid = transKey;
        historyCallback = callback;
        setActionMode(6);

        HttpManager.getOpenDoorHistoryInfo(mDeviceId, new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {
            @Override
            public void onSuccess(SyncOpenDoorHistoryInfo info) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadOpenDoorHistory2Server 从服务器上取得的历史记录时间戳是：" + info.getSequence());
                // The server's sequence value is stored as the history timestamp before any
                // Bluetooth step runs, so the later steps can read it.
                setTimestamp(YDBleManager.this, info.getSequence());
                try {
                    // The current connection is reused only when a gatt exists, the flag checked
                    // here is set, and the connected device matches the stored address. Otherwise
                    // the direct-connect address is cleared and the connection restarts.
                    if (getCurrentGatt(YDBleManager.this) != null && isDfuRunning(YDBleManager.this)) {
                        if (TextUtils.equals(getCurrentDevice(YDBleManager.this).getAddress(), getDeviceAddress(YDBleManager.this))) {
                            triggerNextStep(YDBleManager.this);
                        } else if (getCurrentGatt(YDBleManager.this) != null) {
                            getCurrentGatt(YDBleManager.this).disconnect();
                            setDirectConnectAddress(YDBleManager.this, null);
                            restartConnect(YDBleManager.this);
                        }
                    } else {
                        setDirectConnectAddress(YDBleManager.this, null);
                        restartConnect(YDBleManager.this);
                    }
                } catch (IllegalArgumentException e) {
                    getHistoryCallback(YDBleManager.this).onError(6053, "上传开门历史记录失败");
                    MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadOpenDoorHistory2Server get bluetooth device failed");
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                getHistoryCallback(YDBleManager.this).onError(errorCode, "上传开门历史记录失败");
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadOpenDoorHistory2Server onError code:" + errorCode + ", error:" + error);
            }

            @Override
            public void onFailure(int result, String error) {
                getHistoryCallback(YDBleManager.this).onError(result, "上传开门历史记录失败");
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadOpenDoorHistory2Server onWrong error:" + error);
            }
        });
    }


    /**
     * 取设备固件信息
     */
    public final void getFirmwareInfo() {
        MyLogger.getLogger(tag).info("开始取设备固件信息");
        // The action mode is set before scanning so the scan and connect path knows which step to
        // run next.
        setActionMode(15);
        try {
            if (mCurGatt != null && mIsConnected) {
                MyLogger.getLogger(tag).info("getFirmwareInfo start connect Gatt, mCurGatt has connected");
                // Even when a connection is already up, it is dropped and a new scan starts, so
                // firmware info always comes from a fresh connection.
                if (mCurGatt != null) {
                    mCurGatt.disconnect();
                    pendingMac = null;
                    startScanTask();
                }
            } else {
                MyLogger.getLogger(tag).info("getFirmwareInfo start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(tag).info("upgradeMasterControl get bluetoothdevice failed");
        }
    }


    /**
     * 发送远程响应类命令。当actionType为1时，addBlekeySeqId才有效
     *
     * @param gatt
     * @param mac
     * @param random
     * @param cmdId
     * @param subCmdId
     * @param actionType
     */
    @TargetApi(18)
    public void sendRemoteRspCommand(final BluetoothGatt gatt, String mac, String random, int cmdId, int subCmdId, int actionType) {
        byte[] remoteServiceCommand = null;
        if (useNewProtocol) {
            remoteServiceCommand = BleStack.buildNewProtocolRemoteRspCommand(userName, userPassword, cmdId, subCmdId);
        } else {
            remoteServiceCommand = BleStack.buildFinRemoteServiceCommand(mac, random, cmdId, subCmdId);
        }
        if (actionType == 1) {
            // Bytes 6 and 7 of the built command are read as a big-endian sequence number and kept
            // so a later reply can be matched to this request. For example, bytes 0x01 and 0x2C
            // give 300. The command must be at least 8 bytes long, or this throws.
            addBlekeySeqId = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else if (actionType == 2) {
            addPwdSeqId = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
            MyLogger.getLogger(tag).info("sendRemoteRspCommand mSeqIdAddPwd is: " + addPwdSeqId);
        } else if (actionType == 3) {
            deletePwdSeqId = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else if (actionType == 4) {
            lastScanCode = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else if (actionType == 5) {
            lastState = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else if (actionType == 6) {
            lastState3 = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else {
            // An actionType outside 1 to 6 returns here before commandData is touched, so nothing
            // is sent and no id is recorded.
            return;
        }

        commandData = remoteServiceCommand;
        MyLogger.getLogger(tag).debug("mData:" + DingTextUtils.bytesToHex(commandData));

        mUartService = mCurGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            MyLogger.getLogger(tag).info("get mUartService null");
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            MyLogger.getLogger(tag).info("get mUartROCharatoristic null");
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        mSendOffset = 0;

        // The send waits 1000 ms on the handler. The characteristic above is looked up on
        // mCurGatt, but the write goes through the gatt argument.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendData(gatt);
            }
        }, 1000L);
    }


    /**
     * 上传密码列表
     */
    public final void uploadPasswordList() {
        // Only actionMode 20 uploads. In any other mode this method does nothing.
        if (actionMode == 20) {
            for (int i = 0; i < lockPasswordList.size(); i++) {
                // Only the first entry whose id equals pwdId is updated. curDealType 1 sets state
                // 2, type 2 sets state 5, and type 3 copies curPermission. If no id matches, the
                // list is uploaded unchanged.
                if (lockPasswordList.get(i).getId() == pwdId) {
                    if (curDealType == 1) {
                        lockPasswordList.get(i).setPwd_state(2);
                    } else if (curDealType == 2) {
                        lockPasswordList.get(i).setPwd_state(5);
                    } else if (curDealType == 3) {
                        lockPasswordList.get(i).setPermission(curPermission);
                    }
                    lockPasswordList.get(i).setOperation_stage(3);
                    break;
                }
            }

            MyLogger.getLogger(tag).info("更新密码成功，开始上传密码列表");
            UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
            uploadPwdListInfo.setPasswords(lockPasswordList);
            // The upload timestamp is in milliseconds.
            uploadPwdListInfo.setTimestamp(System.currentTimeMillis());
            HttpManager.uploadPasswordList(mDeviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
                @Override
                public void onSuccess(Void o) {
                    // operatePwdCallback is called without a null check.
                    getOperatePwdCallback(YDBleManager.this).onSuccess("更新密码成功，上传密码列表到服务器成功");
                }

                @Override
                public void onFailure(int result, String error) {
                    getOperatePwdCallback(YDBleManager.this).onError(result, "更新密码失败, 上传密码列表到服务器失败");
                }

                @Override
                public void onError(int errorCode, String error) {
                    getOperatePwdCallback(YDBleManager.this).onError(errorCode, "更新密码失败, 上传密码列表到服务器失败");
                }
            });
        }
    }

    /**
     * 发送保存指纹模板命令
     *
     * @param gatt
     */
    @TargetApi(18)
    public void sendSaveFingerPrintCommand(final BluetoothGatt gatt) {
        MyLogger.getLogger(tag).info("发送sendSaveFingerPrintCommand");
        // A null gatt returns before anything is built or logged as sent.
        if (gatt == null) {
            return;
        }
        new HashMap<>();
        if (useNewProtocol) {
            // Command type 31 carries the stored fingerPrintInfo.
            commandData = BleStack.buildSaveFpTemplateCommand(userName, userPassword,
                    31, this.fingerPrintInfo);
        }

        MyLogger.getLogger(tag).info("sendSaveFingerPrintCommand mData:" + DingTextUtils.bytesToHex(commandData));

        mUartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            MyLogger.getLogger(tag).info("sendSaveFingerPrintCommand get mUartService null");
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            MyLogger.getLogger(tag).info("sendSaveFingerPrintCommand get mUartROCharatoristic null");
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        mSendOffset = 0;

        sendData(gatt);
    }

    /**
     * 向锁发送密码命令
     *
     * @param activity
     * @param lockAdress
     * @param lockRandom
     * @param lockPassword
     * @param callback
     */
    public void writePassword2Lock(Context activity,
                                   String lockAdress,
                                   String lockRandom,
                                   LockPasswordInfo lockPassword,
                                   YDBleCallback.OperatePwdCallback callback) {
        this.context = activity;
        bleMac = lockAdress;
        directConnect = true;
        mBleUuid = lockRandom;
        mCurrentPassword = lockPassword;
        operatePwdCallback = callback;
        if (lockPasswordList != null) {
            // The list is cleared so that entries from a previous lock are not uploaded with this
            // one.
            lockPasswordList.clear();
        }
        MyLogger.getLogger(tag).info("writePassword2Lock mCurTranskey is set: " + !TextUtils.isEmpty(mTransKey));
        setActionMode(4);
        try {
            if (mCurGatt != null && mIsConnected) {
                MyLogger.getLogger(tag).info("start connect Gatt, mCurGatt has connected");
                // If the live connection is to this same lock, the command is sent at once.
                // Otherwise the old link is dropped and a scan begins.
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        // The new protocol goes through dispatchAction with the same mode 4. The
                        // old one writes the password command directly with the stored keys.
                        dispatchAction(4);
                    } else {
                        sendPasswordCommand(mCurGatt, lockPassword, mBleUuid, mTransKey);
                    }
                } else {
                    if (mCurGatt != null) {
                        mCurGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(tag).info("start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(tag).info("get bluetoothdevice failed");
        }
    }


    public BluetoothDevice getMaxRssiDevice() {
        // Returns null when the list is null or empty.
        if (mScanDeviceList == null || mScanDeviceList.size() == 0) {
            MyLogger.getLogger(tag).info("mScanDeviceList is null");
            return null;
        } else {
            int maxRssi = mScanDeviceList.get(0).getRssi();
            BluetoothDevice device = mScanDeviceList.get(0).getDevice();

            for (ScanDeviceInfo bleDeviceInfo : mScanDeviceList) {
                // The comparison is strict, so on a tie the earlier entry stays. For example, RSSI
                // values -70, -55 and -55 return the first -55 device.
                if (maxRssi < bleDeviceInfo.getRssi()) {
                    maxRssi = bleDeviceInfo.getRssi();
                    device = bleDeviceInfo.getDevice();
                }
            }
            MyLogger.getLogger(tag).info("Max rssi device is:" + device);
            return device;
        }
    }

    public void sendSessionKeyCommand(BluetoothGatt gatt, String sessionKey) {
        // The shared receive buffer is cleared so a reply to this command is not joined to
        // leftover bytes.
        BleStack.receiveBuffer = null;
        new HashMap<>();
        try {
            // The session key arrives as Base64 text and is sent as the decoded raw bytes. UTF-8
            // is a charset every Java platform must support, so the catch below is not expected to
            // run.
            commandData = Base64.decode(sessionKey.getBytes("UTF-8"));
            MyLogger.getLogger(tag).info("sendSessionKeyCommand----" + commandData.length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        mUartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartService == null) {
            MyLogger.getLogger(tag).info("get mUartService null");
            return;
        }
        mUartROCharatoristic = mUartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (mUartROCharatoristic == null) {
            return;
        }
        mUartROCharatoristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        mSendOffset = 0;

        sendData(gatt);
    }
}
