package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.CommandDataInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleCommand;
import com.norbetro.ydbleapi.stack.BleMessage;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.util.AesUtil;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 智能锁蓝牙交互类
 */

@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback
{
    //................................ Constant ................................ //
    public static int addPwdSeqId = -1;
    /**
     * Seq ids and mode values are static, so all instances share them. -1 marks no command of that
     * kind sent yet.
     */
    public static int deletePwdSeqId = -1;
    public static int lastScanCode = -1;
    public static int addBlekeySeqId = -1;
    public static int lastState = -1;
    public static int lastState3 = -1;
    public static int pwdId;
    public static int dfuMode = 1;
    public static int connectMode = 1;
    public static DeviceInfoManager deviceInfoManager;
    public static final int MSG_DELETE_FP = 109;
    public static final int ERROR_DEVICE_BUSY = 110;
    public static final int modeAddPwd = 3;
    public static final int modeAddBlekey = 4;
    public static final int MODE_FIVE = 5;
    public static int CONNECT_TIME_OUT = 30000;    // 连接超时时间
    public static HttpMethod httpMethod = new HttpMethod();

    //................................ Object ................................ //
    public String lockKey;
    public String encryptKey;
    public boolean hasPendingCommand;
    public boolean directConnect;
    public byte[] responseData;
    public OTAInfo otaInfo;
    public int routeId;
    public String bleMac;
    public int historyCount;
    public boolean isOTASendingData;
    public String bindToken;
    public BleKeyInfo bleKeyInfo;
    public int fingerprintTotalLength;       // 指纹数据总长度
    public int fpIndex;                  // 指纹数据包序号
    public String fingerprintFilePath;       // 指纹图片文件路径
    public FingerPrintInfo fingerPrintInfo;
    public String deviceName;
    public BluetoothGattService uartService;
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
    public YDBleCallback.GeneralCallback generalCallback2 = null;
    public YDBleCallback.GeneralCallback unlockCallback = null;
    public YDBleCallback.GeneralCallback actionCallback = null;
    public YDBleCallback.OperateFpCallback operateFpCallback = null;
    public Timer timer = null;
    // 1-开锁 3-添加密码 4-添加蓝牙密钥 5-删除密码 6-上传门锁记录 12-绑定锁 18-设置长连接 21-添加指纹 26-OTA
    public int actionMode = 0;
    public BluetoothDevice bluetoothDevice = null;
    public boolean isScanning = false;
    public List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();
    public List<CommandDataInfo> commandDataList = new ArrayList<>();
    public String deviceId = "";
    public String bleUuid = "";
    public String transKey = "";
    public int bindState = 0;
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<>();
    public String lockSecret = "";
    public int otaOffset = 0;
    public int connectTimeout2 = 0;
    public YDPermission permission = null;
    public boolean isGattConnected = false;

    // 添加指纹
    public boolean isFpTemplateReady = false;
    public int connectTimeout = 0;
    public int fingerPrintState = 0;
    public int masterOtaCount = 0;
    public boolean isHistorySync = false;

    //............................ Interface ............................ //

    public void openLock(Context context, String mac, String uuid, YDBleCallback.GeneralCallback generalCallback) {

        MyLogger.forTag(logTag).log("openLock()-------------");

        this.context = context;
        bleMac = mac;
        directConnect = true;
        bleUuid = uuid;
        this.generalCallback = generalCallback;
        isScanning = false;
        MyLogger.forTag(logTag).log("strat open lock, uuid is: " + uuid);
        MyLogger.forTag(logTag).log("strat open lock, GeneralCallback is: " + (transKey == null ? "null" : "success"));

        setActionMode(1);
        deviceInfoManager = DeviceInfoManager.getInstance(this.context);
        BleKeyInfo savedBleKeyInfo = deviceInfoManager.getBleKeyByUuid(bleUuid);

        if (savedBleKeyInfo == null) {
            MyLogger.forTag(logTag).log("本地没有蓝牙钥匙，开始从服务器上取钥匙");

            // 从服务器上取BLEKEY
            HttpManager.getBleKey(deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {
                @Override
                public void onSuccess(BleKeyInfo data) {
                    if (data != null) {
                        MyLogger.forTag(logTag).log("获取蓝牙钥匙id = " + data.getId());
                        MyLogger.forTag(logTag).log("从服务器上获取到蓝牙钥匙");

                        // The server copy of the key is encrypted. Its token and AES secret are
                        // decrypted with the encryptKey of the getInstance() object before the key
                        // is stored or used.
                        String encryptKey = getInstance().encryptKey;

                        try {
                            //................................ 蓝牙钥匙 ................................
                            data.setToken(AesUtil.decrypt(data.getToken(), encryptKey));
                            data.setAesSecret(AesUtil.decrypt(data.getAesSecret(), encryptKey));
                            bleKeyInfo = data;

                            //................................ 数据库更新bleKey ................................
                            bindState = data.getUsed();
                            // The decrypted key is saved locally, so the next openLock for this
                            // uuid skips the server.
                            deviceInfoManager.updateBleKey(data);

                            // 连接
                            if (bluetoothGatt == null || !isGattConnected) {
                                MyLogger.forTag(logTag).log("start connect Gatt, mCurGatt is null");

                                // pendingMac is cleared before every new scan started here.
                                pendingMac = null;
                                startScanTask();

                            } else {
                                MyLogger.forTag(logTag).log("start connect Gatt, mCurGatt is connected");

                                // An open connection is reused only if it is to bleMac. Otherwise
                                // it is dropped and a new scan starts.
                                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                                    if (useNewProtocol) {
                                        dispatchAction(1);
                                    } else {
                                        sendBleKeyCommand(bluetoothGatt, bleKeyInfo, bleUuid, transKey);
                                    }
                                } else {

                                    if (bluetoothGatt != null) {
                                        bluetoothGatt.disconnect();
                                        pendingMac = null;
                                        startScanTask();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no key on the server, the lock key is requested instead and handled
                        // the same way.
                        MyLogger.forTag(logTag).log("从服务器上没有获取到蓝牙钥匙，开始reset");
                        // 没有钥匙，从服务器上取key
                        HttpManager.getLockKey(deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {
                            @Override
                            public void onSuccess(BleKeyInfo bleKeyInfo) {
                                MyLogger.forTag(logTag).log("reset 成功:" + (bleKeyInfo == null ? "null" : String.valueOf(bleKeyInfo.getId())));

                                String encryptKey = getInstance().encryptKey;

                                try {
                                    //................................ 蓝牙钥匙 ................................
                                    bleKeyInfo.setToken(AesUtil.decrypt(bleKeyInfo.getToken(), encryptKey));
                                    bleKeyInfo.setAesSecret(AesUtil.decrypt(bleKeyInfo.getAesSecret(), encryptKey));
                                    // The parameter hides the field here, so the field is set
                                    // through YDBleManager.this.
                                    YDBleManager.this.bleKeyInfo = bleKeyInfo;

                                    //................................ 数据库更新bleKey ................................
                                    bindState = bleKeyInfo.getUsed();
                                    deviceInfoManager.updateBleKey(bleKeyInfo);

                                    // 连接
                                    if (bluetoothGatt == null || !isGattConnected) {
                                        MyLogger.forTag(logTag).log("start connect Gatt, mCurGatt is null");

                                        pendingMac = null;
                                        startScanTask();

                                    } else {
                                        MyLogger.forTag(logTag).log("start connect Gatt, mCurGatt is connected");

                                        if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                                            if (useNewProtocol) {
                                                dispatchAction(1);
                                            } else {
                                                sendBleKeyCommand(bluetoothGatt, YDBleManager.this.bleKeyInfo, bleUuid, transKey);
                                            }
                                        } else {

                                            if (bluetoothGatt != null) {
                                                bluetoothGatt.disconnect();
                                                pendingMac = null;
                                                startScanTask();
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int code, String error) {
                                YDBleManager.this.generalCallback.onError(code, error);
                                MyLogger.forTag(logTag).log(error);
                            }

                            @Override
                            public void onError(int errorCode, String message) {
                                YDBleManager.this.generalCallback.onError(errorCode, message);
                                MyLogger.forTag(logTag).log(message);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    YDBleManager.this.generalCallback.onError(code, error);
                    MyLogger.forTag(logTag).log(error);
                }

                @Override
                public void onError(int errorCode, String message) {
                    YDBleManager.this.generalCallback.onError(errorCode, message);
                    MyLogger.forTag(logTag).log(message);
                }
            });
        } else {
            MyLogger.forTag(logTag).log("获取蓝牙钥匙id = " + savedBleKeyInfo.getId());
            MyLogger.forTag(logTag).log("本地有蓝牙钥匙，开始开锁");
            bleKeyInfo = savedBleKeyInfo;

            bindState = savedBleKeyInfo.getUsed();

            // 连接
            if (bluetoothGatt == null || !isGattConnected) {
                // A GATT object that is no longer connected is closed and dropped before scanning,
                // so only one GATT object stays open.
                if (bluetoothGatt != null) {
                    bluetoothGatt.close();
                    bluetoothGatt = null;
                }

                MyLogger.forTag(logTag).log("start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();

            } else {

                // bindState 1 means the key has already been used on this lock, so unlock is sent
                // directly. Otherwise the key is added first and unlock follows its reply.
                if (bindState == 1) {
                    MyLogger.forTag(logTag).log("本地锁使用过");

                    if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {

                        if (useNewProtocol) {
                            dispatchAction(1);
                        } else {
                            // In the old protocol, unlock always uses -255 and 1 as its last two
                            // arguments here.
                            sendUnlockCommand(bluetoothGatt, bleKeyInfo, -255, 1);
                        }
                    } else {

                        if (bluetoothGatt != null) {
                            bluetoothGatt.disconnect();
                            pendingMac = null;
                            startScanTask();
                        }
                    }

                } else {  // 往锁中添加蓝牙密钥
                    MyLogger.forTag(logTag).log("本地锁没有使用过");

                    if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {

                        if (useNewProtocol) {
                            dispatchAction(1);
                        } else {
                            sendBleKeyCommand(bluetoothGatt, bleKeyInfo, bleUuid, transKey);
                        }
                    } else {

                        if (bluetoothGatt != null) {
                            bluetoothGatt.disconnect();
                            pendingMac = null;
                            startScanTask();
                        }
                    }
                }
            }
        }
    }

    public void addFingerprint(Context context, String mac, String uuid, String lockKey, final int dfuMode, FingerPrintInfo fingerPrintInfo, YDBleCallback.OperateFpCallback operateFpCallback) {

        MyLogger.forTag(logTag).log("addFingerprintToLock------------");
        // Any partly received packet data is dropped, so fingerprint packets do not join a
        // previous transfer.
        BleStack.receiveBuffer = null;

        this.context = context;
        bleMac = mac;
        isFpTemplateReady = false;
        directConnect = true;
        bleUuid = uuid;
        this.lockKey = lockKey;
        // dfuMode is static, so this sets it for every instance.
        YDBleManager.dfuMode = dfuMode;
        this.fingerPrintInfo = fingerPrintInfo;
        this.operateFpCallback = operateFpCallback;

        setActionMode(21);
        // Packet index and total length restart at 0 for each new fingerprint.
        fpIndex = 0;
        fingerprintTotalLength = 0;

        String saveDir = FileUtils.ensureSubDir(context, "/fingerprint/");
        fingerprintFilePath = saveDir + "template.jpeg";
        // The previous template image is deleted, so the new one is written from the start.
        FileUtils.deleteFile(fingerprintFilePath);

        try {
            // 蓝牙没有连接或连接断开
            if (bluetoothGatt != null && isGattConnected) {
                MyLogger.forTag(logTag).log("addFingerprint2Lock start connect Gatt, mCurGatt has connected");

                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {

                    // On a live connection to the same lock, only the new protocol sends anything
                    // here.
                    if (useNewProtocol) {
                        dispatchAction(21);
                    }
                } else {

                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.forTag(logTag).log("addFingerprint2Lock start connect Gatt, mCurGatt is null");

                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            // A failure is only logged. operateFpCallback is not called.
            MyLogger.forTag(logTag).log("addFingerprint2Lock get bluetoothdevice failed");
        }
    }

    /**
     * Returns -1 only when BleStack cannot parse the bytes, otherwise 0. A message of type 1 is
     * the lock's reply to one of our commands; any other type is a command from the lock, which is
     * acknowledged and then passed on to the handler.
     */
    public int onBleDataReceived(byte[] data) {

        MyLogger.forTag(logTag).log("received ble data: " + DingTextUtils.toHexString(data));

        BleMessage message = BleStack.parseMessage(data);
        if (message == null) {
            return -1;
        }

        MyLogger.forTag(logTag).log("msg type:" + message.messageType
                + ", cmd.seqId:" + message.seqId
                + ", mActionMode:" + actionMode
                + ", mSeqIdAddPwd:" + addPwdSeqId
                + ", mSeqIdAddBlekey:" + addBlekeySeqId
                + ", mSeqIdDeletePwd:" + deletePwdSeqId
                + ", mSeqIdUpdateFp:" + lastState3
                + ", mSeqIdDeleteFp:" + lastState);

        // Replies are matched by seqId in this order, and only the first match runs. Since the seq
        // id fields start at -1, a reply with seqId -1 would take the add-password branch while
        // addPwdSeqId is still unset.
        if (message.messageType == 1) {

            if (message.seqId == addPwdSeqId) {

                if (actionMode == modeAddPwd || actionMode == modeAddBlekey) {

                    // The password list is fetched again only in add-blekey mode and only when
                    // pwdId is not 999. In add-password mode the reply is just consumed.
                    if (pwdId != 999 && actionMode == modeAddBlekey) {
                        sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                    }

                    return 0;
                }

            } else if (message.seqId == addBlekeySeqId) {

                // This is the reply to adding the Bluetooth key. Bind (12) and mode 7 go on to add
                // the password, mode 2 updates the key status, and unlock (1) sends the unlock
                // command. This is how an unused lock gets opened after sendBleKeyCommand.
                if (actionMode == 7 || actionMode == 12) {

                    sendAddPwdPacket(bluetoothGatt, bleUuid, transKey);

                } else if (actionMode == 2) {

                    updateKeyStatus(bleUuid);

                } else if (actionMode == 1) {

                    MyLogger.forTag("").log("SENDUNLOCK");

                    sendUnlockCommand(bluetoothGatt, bleKeyInfo, -255, 1);
                }

                return 0;

            } else if (message.seqId == deletePwdSeqId) {

                if (actionMode == MODE_FIVE) {

                    MyLogger.forTag(logTag).log("删除密码过程中mLockPasswords.size() = " + lockPasswordList.size());
                    // Only the first entry whose id equals pwdId is removed. The break also stops
                    // the index walk after the list has shifted.
                    for (int index = 0; index < lockPasswordList.size(); index++) {
                        if (lockPasswordList.get(index).getId() == pwdId) {
                            lockPasswordList.remove(index);

                            MyLogger.forTag(logTag).log("删除密码过程中remove成功  = " + index + "----- mPwdId = " + pwdId);
                            break;
                        }
                    }

                    MyLogger.forTag(logTag).log("删除密码过程中，开始上传密码列表");

                    UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
                    uploadPwdListInfo.setPasswords(lockPasswordList);
                    uploadPwdListInfo.setTimestamp(System.currentTimeMillis());
                    // The list sent here no longer holds the deleted password. Both branches
                    // report the same success text to the caller.
                    HttpManager.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            if (isBonded()) {
                                getOperatePwdCallback().onSuccess("密码已删除");
                                MyLogger.forTag(logTag).log("密码同步完成,开始强制删除");

                            } else {
                                getOperatePwdCallback().onSuccess("密码已删除");

                            }
                        }

                        @Override
                        public void onFailure(int code, String error) {
                            getOperatePwdCallback().onError(code, "删除密码失败");
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            getOperatePwdCallback().onError(errorCode, "删除密码失败");
                        }
                    });
                }

                return 0;

            } else if (message.seqId == lastScanCode) {

                MyLogger.forTag(logTag).log("更新密码..........");
                // Progress is reported through onFailure with code 0 before the list is uploaded.
                operatePwdCallback.onFailure(0, "更新密码过程中......开始上传密码列表");

                uploadPasswordList();
            } else if (message.seqId == lastState) {

                MyLogger.forTag(logTag).log("删除指纹后更新指纹状态到服务器..........");

                updateFingerPrintState();

            } else if (message.seqId == lastState3) {

                MyLogger.forTag(logTag).log("更新指纹后更新指纹状态到服务器..........");

                updateFingerPrintState();

            } else if (actionMode == 18) {
                // flags 0 means the lock accepted the long-connection setting. Any other value is
                // reported as CMD_CODE_6001.
                if (message.flags == 0) {
                    MyLogger.forTag(logTag).log("设置长连接成功");
                    actionCallback.onSuccess();
                } else {
                    MyLogger.forTag(logTag).log("设置长连接失败");
                    actionCallback.onError(Constants.CMD_CODE_6001, "设置长连接失败");
                }
            } else if (actionMode == 26) {
                MyLogger.forTag(logTag).log("receiveData中控信息 mIsOTASendingData = " + isOTASendingData);
                if (isOTASendingData) {
                    // Only while OTA data is being sent, ERROR_DEVICE_BUSY is posted at once.
                    handler.sendEmptyMessageDelayed(ERROR_DEVICE_BUSY, 0L);
                }
            } else if (actionMode == 6) {
                if (isHistorySync) {
                    // Cleared before the upload so that a later ack in mode 6 does not start a
                    // second upload.
                    isHistorySync = false;
                    MyLogger.forTag(logTag).log("上传门锁记录，删除历史记录成功");

                    uploadOpenDoorHistory();
                } else {
                    MyLogger.forTag(logTag).log("上传门锁记录，不用接收这个ack");
                }
            }

            return 0;
        }

        MyLogger.forTag(logTag).log("发送确认ack------------");
        // The ack goes out before the command is handled, so the lock does not have to wait for
        // the handler.
        sendAck(message.seqId, true);

        // Only non-reply messages reach here, and they are cast to BleCommand.
        final BleCommand command = (BleCommand) message;

        // 最多等待3次，每次300ms，再把指令交给handler处理
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The loop stops early once history upload is in progress. If it never starts, all
                // three sleeps run. An interrupt only skips the rest of one sleep. The command is
                // posted in both cases.
                for (int i = 3; i > 0; i--) {
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (isHistoryUploading()) {
                        break;
                    }
                }

                // Message 107 carries the command to the handler's main processing.
                Message message = new Message();
                message.what = 107;
                message.obj = command;

                getHandler().sendMessage(message);
            }
        }).start();

        return 0;
    }

    public final void addScanDevice(BluetoothDevice device, int rssi) {
        if (scanDeviceList == null) {
            scanDeviceList = new ArrayList<>();
        }

        // Devices are keyed by address. The first report of an address is kept, and its rssi is
        // never updated.
        boolean isExist = false;
        for (ScanDeviceInfo deviceInfo : scanDeviceList) {
            if (TextUtils.equals(deviceInfo.getDevice().getAddress(), device.getAddress())) {
                isExist = true;
                break;
            }
        }

        if (isExist) {
            return;
        }

        // 设置信号阈值
        if (rssi >= -95) {
            ScanDeviceInfo scanDeviceInfo = new ScanDeviceInfo();
            scanDeviceInfo.setDevice(device);
            scanDeviceInfo.setRssi(rssi);
            scanDeviceList.add(scanDeviceInfo);
        }
    }

    public void startConnect(Context context, String bleAddress, final YDBleCallback.GeneralCallback generalCallback) {

        this.context = context;
        // bleUuid holds the address passed in, which prepareConnection later uses.
        bleUuid = bleAddress;
        this.generalCallback = generalCallback;

        // The connection is prepared only after the BLE token reset succeeds. A failure goes
        // straight to the caller's callback.
        httpMethod.resetBleToken(context, bleAddress, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... results) {
                prepareConnection(YDBleManager.this.context, bleUuid);
            }

            @Override
            public void onNotify(String notifyStr) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                generalCallback.onError(errorCode, errorMsg);
            }
        });
    }

    public final void bindLock(Context context, String mac, String uuid, YDBleCallback.BindLockCallback bindLockCallback) {
        this.context = context;
        bleMac = mac;
        directConnect = true;
        bleUuid = uuid;
        this.bindLockCallback = bindLockCallback;
        // Binding never reuses an existing connection. It always starts a new scan.
        pendingMac = null;
        setActionMode(12);
        startScanTask();
    }
}
