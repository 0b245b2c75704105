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
import com.norbetro.ydbleapi.R;
import com.norbetro.ydbleapi.bean.BatteryInfo;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.UuidAndSecretInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleCmdBatteryRet;
import com.norbetro.ydbleapi.stack.BleCmdEncryptRet;
import com.norbetro.ydbleapi.stack.BleCmdPostDeviceRawRet;
import com.norbetro.ydbleapi.stack.BleCmdPostDeviceRet;
import com.norbetro.ydbleapi.stack.BleCmdRequestConfigRet;
import com.norbetro.ydbleapi.stack.BleCmdSendUuidRet;
import com.norbetro.ydbleapi.stack.BleCmdSignErrorRet;
import com.norbetro.ydbleapi.stack.BleCmdUnlockRet;
import com.norbetro.ydbleapi.stack.BleCmdUuidRet;
import com.norbetro.ydbleapi.stack.BleCommand;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.stack.StackL2;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import com.norbetro.ydbleapi.util.SPUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles one lock session at a time. The instance fields hold the connection, the keys and the
 * progress of the current operation, and actionMode decides what each reply from the lock triggers
 * next. TargetApi 18 is the Android level where the BLE GATT API first appeared.
 */
@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {

    /**
     * This is static, so every instance shares it. The add, delete and update password replies
     * overwrite it with the id the lock sends back, and the delayed delete reads it when it runs.
     */
    public static int pwdId;
    /**
     * -1 means no page of the current history batch has arrived yet. The first page's count is
     * latched here and compared with historyBatchLimit when the empty last page arrives. It goes
     * back to -1 only when another batch is requested.
     */
    public static int historyBatchCount = -1;
    // 1: 录入指纹, 2: 从门锁获取指纹模板
    public static int fingerprintMode = 1;
    public static int deleteFingerPrintId;
    public static int updateFpMode = 1;
    public static DeviceInfoManager deviceInfoManager;
    public static final int MSG_DELETE_FP = 109;
    public static final int STATE_CONNECTING = 2;
    public static final int MAX_RETRY_COUNT = 3;
    public static final int ERROR_RETRY_LIMIT = 6;
    public static int connectTimeout = 30000;
    /**
     * If the first page of a history batch reports exactly this many records, the batch counts as
     * full and another one is requested from the newest stored record's time. For example, 40
     * means fetch again and 25 means the sync is done.
     */
    public static int historyBatchLimit = 40;
    public static final int MODE_NONE = 0;
    public static HttpMethod httpMethod = new HttpMethod();

    public String secretKey;
    public String challengeRandom;
    public String lockKey;
    public boolean bluetoothEnabled;
    public byte[] responseData;
    public boolean hasPendingCommand;
    public byte[] commandData;
    public int masterOtaOffset;
    public boolean isMasterOtaStarted;
    public String deviceName;
    public BleKeyInfo bleKeyInfo;
    public int fingerprintTotalLength;
    public int fpTemplateReceivedLength;
    public int fingerprintCrc;
    public FingerPrintInfo fingerPrintInfo;
    public String currentVersion;
    public BluetoothGattService uartService;
    public int currentStep;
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
    public YDBleCallback.matchLockCallback matchLockCallback = null;
    public YDBleCallback.GeneralCallback lockCallback = null;
    public YDBleCallback.GeneralCallback deleteKeyCallback = null;
    public YDBleCallback.OtaCallback otaCallback = null;
    public YDBleCallback.GeneralCallback unlockCallback = null;
    public YDBleCallback.GeneralCallback actionCallback = null;
    public YDBleCallback.GeneralCallback syncTimeCallback = null;
    public YDBleCallback.OperateFpCallback operateFpCallback = null;
    // 主控OTA升级回调
    public YDBleCallback.OtaCallback masterOtaCallback = null;
    public int status = 0;
    public Timer timer = null;
    public TimerTask timerTask = null;
    public int actionMode = 0;
    public BluetoothDevice bluetoothDevice = null;
    public int retryCount = 0;
    public int pendingCount = 0;
    public boolean unlockSucceeded = false;
    public List<Integer> pwdIdList = new ArrayList<>();
    public String deviceId = "";
    public String bleUuid = "";
    public String transKey = "";
    public int bindState = 0;
    public String deviceToken = "";
    public ArrayList<OpenDoorHistoryInfo> openDoorHistoryList = new ArrayList<>();
    public ArrayList<WarnHistoryInfo> warnHistoryList = new ArrayList<>();
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<>();
    public List<Integer> fingerPrintIdList = new ArrayList<>();
    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    public LockPasswordInfo currentPassword = null;
    public long timestamp = 0L;
    public int fpTemplateSingleLength = 0;
    public int fpTemplateSingleCount = 0;
    public YDPermission permission = null;
    // 锁返回的时间
    public long lockTime = 0L;
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public boolean isConnecting = false;
    public long historyStartTime = 0L;
    public int connectStep = 0;
    public int historyPageSize = 0;
    public boolean isWaiting = false;
    public long scanTimeout = 30000L;
    public boolean isStopped = false;
    public BluetoothDevice connectingDevice = null;
    public boolean isReceivingFpTemplate = false;
    public int masterOtaCount = 0;
    public int masterOtaSingleLength = 0;
    public int masterOtaStatus = 0;
    public String lastError = "";
    public boolean isOtaMode = false;

    /**
     * Dispatches a parsed reply by its cmdId. It does nothing while bluetoothGatt is null, so
     * replies that arrive after the connection is cleared are dropped without any callback. Most
     * branches call the callback for the current mode without a null check, so that callback has
     * to be set before the operation starts.
     */
    public final void handleCommand(BleCommand cmd) {
        MyLogger.getLogger(logTag).info("start handleCommand cmd.cmdid is: " + cmd.cmdId);
        if (bluetoothGatt == null) {
            return;
        }
        switch (cmd.cmdId) {
            case 5: {
                // Each case casts to the reply class it expects for that cmdId; a reply of any
                // other class would throw ClassCastException.
                BleCmdUuidRet cmdUuidRet = (BleCmdUuidRet) cmd;
                MyLogger.getLogger(logTag).info("handleCommand on Uuid Return, errorCode=" + cmdUuidRet.errorCode + " uuid=" + cmdUuidRet.uuid);
                MyLogger.getLogger(logTag).info("mActionMode is: " + actionMode);
                // A non-zero errorCode ends this case without any callback.
                if (cmdUuidRet.errorCode == 0) {
                    if (!TextUtils.isEmpty(cmdUuidRet.uuid)) {
                        // Mode 1 must see the uuid it expects before asking the server for the BLE
                        // key. Any mismatch reports CONFIG_DEVICE_FAILED and stops.
                        if (actionMode == 1) {
                            MyLogger.getLogger(logTag).info("开锁配置过程中，比较uuid， mCurUuid is: " + bleUuid + "  获得的uuid is: " + cmdUuidRet.uuid);
                            if (!bleUuid.equals(cmdUuidRet.uuid)) {
                                generalCallback.onError(Constants.CONFIG_DEVICE_FAILED, "门锁匹配错误");
                                return;
                            }
                            // The file named lockKey + "_uuid_addr" maps a lock uuid to the
                            // address that answered for it. It is rewritten here only after the
                            // uuid matched.
                            HashMap<String, String> macMap = FileUtils.readMap(context, lockKey + "_uuid_addr");
                            if (macMap.containsValue(bleUuid)) {
                                macMap.remove(bleUuid);
                            }
                            macMap.put(bleUuid, bluetoothGatt.getDevice().getAddress());
                            FileUtils.writeMap(context, macMap, lockKey + "_uuid_addr");

                            HttpManager.getBleKey(deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {
                                @Override
                                public void onSuccess(BleKeyInfo bleKey) {
                                    YDBleManager.setBleKeyInfo(YDBleManager.this, bleKey);
                                    // The session init runs only after the server has returned the
                                    // key, because it sends that key to the lock.
                                    YDBleManager.sendSessionInit(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
                                            YDBleManager.getBleKeyInfo(YDBleManager.this), YDBleManager.getBleUuid(YDBleManager.this),
                                            YDBleManager.getTransKey(YDBleManager.this));
                                }

                                @Override
                                public void onFailure(int errCode, String errMsg) {
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    YDBleManager.getGeneralCallback(YDBleManager.this).onError(Constants.CONFIG_DEVICE_FAILED, "配置设备失败");
                                }
                            });
                        } else if (actionMode == 2) {
                            // Mode 2 only confirms the uuid. On a match it records the address and
                            // reports success without contacting the server.
                            MyLogger.getLogger(logTag).info("mCurUuid is:" + bleUuid);
                            MyLogger.getLogger(logTag).info("uuidCmd.uuid is:" + cmdUuidRet.uuid);
                            if (bleUuid.equals(cmdUuidRet.uuid)) {
                                HashMap<String, String> macMap = FileUtils.readMap(context, lockKey + "_uuid_addr");
                                if (macMap.containsValue(bleUuid)) {
                                    macMap.remove(bleUuid);
                                }
                                macMap.put(bleUuid, bluetoothGatt.getDevice().getAddress());
                                FileUtils.writeMap(context, macMap, lockKey + "_uuid_addr");
                                generalCallback.onSuccess("恭喜您，配置成功啦");

                            } else {
                                generalCallback.onError(Constants.CONFIG_DEVICE_FAILED, "配置设备失败");

                                // The connection log is uploaded on the handler after the error
                                // callback has already fired, so callers see the failure first.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).log("connectionLog - 配置失败");
                                        YDBleManager.getHttpMethod().uploadConnectionLog(YDBleManager.getContext(YDBleManager.this),
                                                YDBleManager.getBleUuid(YDBleManager.this), 2,
                                                YDBleManager.getConnectingDevice(YDBleManager.this), 0, "配置门锁不对",
                                                new HttpInterface.GeneralCallback() {
                                            @Override
                                            public void onResult(Object... answer) {
                                                Log.i("connectionLog", "配置失败 -- onSuccess");
                                                // The pending operation and send step are cleared
                                                // only when the log upload succeeds; on error they
                                                // keep their values.
                                                YDBleManager.setPendingOp(YDBleManager.this, 0);
                                                YDBleManager.setSendStep(YDBleManager.this, 0);
                                            }

                                            @Override
                                            public void onNotify(String status) {
                                                Log.i("connectionLog", "配置失败 -- onWrong");
                                            }

                                            @Override
                                            public void onError(int errCode, String errMsg) {
                                                Log.i("connectionLog", "配置失败 -- onError " + errCode + " " + errMsg);
                                            }
                                        });
                                    }
                                });

                            }
                        } else {
                            MyLogger.getLogger(logTag).info("no branch:");
                        }
                    } else {
                        generalCallback.onError(Constants.CONFIG_DEVICE_FAILED, "获取uuid失败");
                    }
                }
                break;
            }

            // Signature, lock-time, reset and permission errors are only logged here; no callback
            // is fired.
            case 161: {
                BleCmdSignErrorRet bleCmdSignErrorRet = (BleCmdSignErrorRet) cmd;
                if (bleCmdSignErrorRet.errorCode == 50) {
                    MyLogger.getLogger(logTag).info("签名错误");
                } else if (bleCmdSignErrorRet.errorCode == 2) {
                    MyLogger.getLogger(logTag).info("锁时间错误");
                } else if (bleCmdSignErrorRet.errorCode == 6) {
                    MyLogger.getLogger(logTag).info("锁已经被重置");
                } else if (bleCmdSignErrorRet.errorCode == 52) {
                    MyLogger.getLogger(logTag).info("权限错误");
                }
                break;
            }

            case 145: {
                BleCmdEncryptRet encryptRet = (BleCmdEncryptRet) cmd;
                bleUuid.substring(10);
                MyLogger.getLogger(logTag).info("error code  is: " + encryptRet.errorCode);
                // Mode 12 waits 500 ms before asking for the battery. Thread.sleep blocks
                // whichever thread called handleCommand for that time.
                if (actionMode == 7) {
                    sendBatteryRequest(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 12) {
                    MyLogger.getLogger(logTag).info("向锁发送电量请求");
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    sendBatteryRequest(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 13) {
                    if (encryptRet.encryptData != null) {
                        MyLogger.getLogger(logTag).info("进入OTA模式返回结果");
                        // isOtaMode is set at once, while onEnterOtaMode runs 3 s later on the
                        // handler.
                        isOtaMode = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                YDBleManager.onEnterOtaMode(YDBleManager.this);
                            }
                        }, 3000L);
                    } else {
                        MyLogger.getLogger(logTag).log("bleCmdRet.encryptData is null");
                    }
                } else if (actionMode == 19) {
                    MyLogger.getLogger(logTag).log("同步服务器时间到锁成功");
                    syncTimeCallback.onSuccess("同步服务器时间到锁成功");
                } else if (actionMode == 26) {
                    MyLogger.getLogger(logTag).log("主控OTA");
                    HashMap<Integer, byte[]> masterControlTotalMap = null;

                    if (encryptRet.encryptData != null) {
                        // The old protocol decrypts using the phone's clock in seconds rather than
                        // a lock time, plus the uuid from its 11th character on and transKey. The
                        // new protocol needs secretKey and the last challengeRandom taken from a
                        // device-data packet.
                        if (useNewProtocol) {
                            masterControlTotalMap = StackL2.decryptNewProtocol(encryptRet.encryptData, secretKey, challengeRandom);

                        } else {
                            masterControlTotalMap = StackL2.decrypt(encryptRet.encryptData,
                                    bleUuid.substring(10), System.currentTimeMillis() / 1000L, transKey);

                        }
                    }
                    // Without a decoded map, no OTA state changes and message 110 is not sent.
                    if (masterControlTotalMap == null) return;
                    // Each OTA field is updated only when its TLV entry is present and long
                    // enough; otherwise the value from the previous reply stays.
                    if (masterControlTotalMap.containsKey(56)) {
                        masterOtaOffset = BytesUtilsBE.bytesToInt(masterControlTotalMap.get(56));
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaOffset:" + masterOtaOffset);
                    }

                    if (hasLength(masterControlTotalMap.get(57), 2)) {
                        byte[] masterControlOtaSingleLength = masterControlTotalMap.get(57);

                        masterOtaSingleLength = BytesUtilsBE.bytesToShort(
                                masterControlOtaSingleLength[0],
                                masterControlOtaSingleLength[1]
                        );
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaSingleLength:" + masterOtaSingleLength);
                    }

                    if (hasLength(masterControlTotalMap.get(216), 2)) {
                        byte[] masterControlOtaSingleCount = masterControlTotalMap.get(216);

                        masterOtaCount = BytesUtilsBE.bytesToShort(
                                masterControlOtaSingleCount[0],
                                masterControlOtaSingleCount[1]
                        );
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaSingleCount:" + masterOtaCount);

                    }
                    if (hasLength(masterControlTotalMap.get(91), 1)) {
                        // Masking turns the signed byte into 0..255, e.g. byte -3 becomes 253.
                        masterOtaStatus = masterControlTotalMap.get(91)[0] & 0xff;
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaStatus:" + masterOtaStatus);
                    }

                    isMasterOtaStarted = true;
                    // Message 110 is posted on every OTA reply, including the final one with
                    // status 3.
                    handler.sendEmptyMessageDelayed(110, 0L);
                    MyLogger.getLogger(logTag).info("receiveData   handler 中控信息 mMasterControlOtaStatus = " + masterOtaStatus);
                    // Status 3 reports success at once and runs onMasterOtaFinished 10 s later.
                    if (masterOtaStatus == 3) {
                        masterOtaCallback.onSuccess(0, "升级成功啦");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                YDBleManager.onMasterOtaFinished(YDBleManager.this);
                            }
                        }, 10000L);
                    }
                }
                break;
            }

            case 139: {
                MyLogger.getLogger(logTag).info("进入BleProtocol.L2_CMD_POST_REMOTE_SERVICE_RSP");
                BleCmdEncryptRet remoteRet = (BleCmdEncryptRet) cmd;
                lockTime = remoteRet.lockTime;
                // The new protocol ignores the lock's time and sets lockTime from the phone clock
                // in seconds. The old-protocol decrypt below still passes remoteRet.lockTime
                // directly.
                if (useNewProtocol) {
                    lockTime = System.currentTimeMillis() / 1000L;
                }
                MyLogger.getLogger(logTag).info("进入BleProtocol.L2_CMD_POST_REMOTE_SERVICE_RSP 同步密码的时间：" + lockTime);
                // bleUuid must have at least 10 characters or substring throws, even on the new
                // protocol where the result is not used. For a 16-character uuid this keeps the
                // last 6 characters.
                String cmdId = bleUuid.substring(10);

                HashMap<Integer, byte[]> map;
                if (useNewProtocol) {
                    map = StackL2.decryptNewProtocol(remoteRet.encryptData, secretKey, challengeRandom);
                } else {
                    map = StackL2.decrypt(remoteRet.encryptData, cmdId, remoteRet.lockTime, transKey);
                }
                if (map == null) {
                    return;
                }

                // The else-if chain handles only the first key it finds, in this order. A map
                // holding several result keys is handled as the earliest one.
                if (map.containsKey(96)) {
                    // 删除蓝牙钥匙
                    byte[] lockTimeBytes = map.get(130);
                    byte[] bleKeyDeleteResultBytes = map.get(96);
                    // A result shorter than two bytes leaves the case without calling
                    // deleteKeyCallback.
                    if (!hasLength(bleKeyDeleteResultBytes, 2)) {
                        break;
                    }

                    int blekeyError = BytesUtilsBE.bytesToShort(
                            bleKeyDeleteResultBytes[0],
                            bleKeyDeleteResultBytes[1]
                    );
                    MyLogger.getLogger(logTag).info("删除蓝牙钥匙 blekeyError = " + blekeyError);
                    // 1000 is the only success code here. On success the key is dropped both from
                    // memory and from deviceInfoManager.
                    if (blekeyError == 1000) {
                        MyLogger.getLogger(logTag).info("哈哈哈，删除蓝牙钥匙成功");
                        deleteKeyCallback.onSuccess(0, "删除蓝牙钥匙成功");

                        bleKeyInfo = null;
                        deviceInfoManager.removeBleKey(bleUuid);
                    } else {
                        MyLogger.getLogger(logTag).info("wu....删除失败");
                        deleteKeyCallback.onError(-1, "删除蓝牙钥匙失败");
                    }
                } else if (map.containsKey(94)) {
                    // 添加蓝牙钥匙后锁返回的结果
                    byte[] lockTimeBytes = map.get(130);
                    byte[] blekeyKeyResultBytes = map.get(94);
                    // Both the key 130 id and a four-byte result are required; otherwise the lock
                    // gets no answer and no callback fires.
                    if (lockTimeBytes == null || !hasLength(blekeyKeyResultBytes, 4)) {
                        break;
                    }
                    // 锁返回的cmd_id,原样返回即可
                    int cmd_ref_id = BytesUtilsBE.bytesToInt(lockTimeBytes);
                    int blekeyError = BytesUtilsBE.bytesToShort(
                            blekeyKeyResultBytes[0],
                            blekeyKeyResultBytes[1]
                    );
                    BytesUtilsBE.bytesToShort(
                            blekeyKeyResultBytes[2],
                            blekeyKeyResultBytes[3]
                    );

                    MyLogger.getLogger("111").info("blekeyError:" + blekeyError);
                    // Both 1000 and 1101 count as success. The server update runs asynchronously,
                    // while the reply to the lock and the local used flag are done at once without
                    // waiting for it.
                    if (blekeyError == 1000 || blekeyError == 1101) {
                        MyLogger.getLogger(logTag).info("添加完蓝牙钥匙后，更新钥匙状态");
                        HttpManager.updateBleKeyState(deviceId, new HttpInterface.NetCallback<String>() {
                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("开门更新蓝牙钥匙状态失败");
                            }

                            @Override
                            public void onSuccess(String data) {
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("开门更新蓝牙钥匙状态成功");
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("开门更新蓝牙钥匙状态失败");
                            }
                        });
                        // The last argument differs per branch: 1 for this BLE key reply, 2 to 4
                        // for add, delete and update password, and 5 and 6 for delete and update
                        // fingerprint.
                        sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_ref_id, 0, 1);
                        // Reads the stored key again and persists it with used set to 1.
                        // getBleKeyByUuid must find a key for bleUuid at this point.
                        bleKeyInfo = deviceInfoManager.getBleKeyByUuid(bleUuid);
                        MyLogger.getLogger(logTag).info("开始发送 sendRemoteRspCommandNewProtocol mBleKey.getUsed(): " + bleKeyInfo.getUsed());
                        bleKeyInfo.setUsed(1);

                        deviceInfoManager.updateBleKey(bleKeyInfo);
                    }
                } else if (map.containsKey(87)) {
                    MyLogger.getLogger(logTag).info("添加密码返回结果");
                    byte[] lockTimeBytes = map.get(130);
                    byte[] addResultBytes = map.get(87);
                    if (lockTimeBytes == null || !hasLength(addResultBytes, 4)) {
                        break;
                    }
                    int cmd_ref_id = BytesUtilsBE.bytesToInt(lockTimeBytes);
                    MyLogger.getLogger(logTag).info("mPwdId:" + pwdId);
                    int pwdError = BytesUtilsBE.bytesToShort(
                            addResultBytes[0],
                            addResultBytes[1]
                    );
                    // The last two bytes are the id the lock assigned; they overwrite the static
                    // pwdId.
                    pwdId = BytesUtilsBE.bytesToShort(
                            addResultBytes[2],
                            addResultBytes[3]
                    );
                    MyLogger.getLogger(logTag).info("添加密码返回结果 mPwdId:" + pwdId + ", pwdError:" + pwdError);
                    // currentPassword takes the returned id and stage 3 before the error check, so
                    // it is updated even when the add failed.
                    if (currentPassword != null) {
                        currentPassword.setId(pwdId);
                        currentPassword.setOperation_stage(3);
                    }
                    // Add accepts 1000 or 1101 as success, while delete and update below accept
                    // only 1000. On success no operatePwdCallback fires in this branch.
                    if (pwdError == 1000
                            || pwdError == 1101) {
                        MyLogger.getLogger(logTag).info("添加密码返回，开始sendRemoteRspCommand");
                        sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_ref_id, 0, 2);

                    } else {
                        operatePwdCallback.onError(pwdError, "添加密码失败");
                    }


                } else if (map.containsKey(88)) {
                    MyLogger.getLogger(logTag).info("删除密码返回结果");
                    byte[] lockTimeBytes = map.get(130);
                    byte[] deleteResultBytes = map.get(88);
                    if (lockTimeBytes == null || !hasLength(deleteResultBytes, 4)) {
                        break;
                    }
                    int cmd_ref_id = BytesUtilsBE.bytesToInt(lockTimeBytes);
                    MyLogger.getLogger(logTag).info(" deletepwdId:" + pwdId);
                    int pwdError = BytesUtilsBE.bytesToShort(
                            deleteResultBytes[0],
                            deleteResultBytes[1]
                    );
                    pwdId = BytesUtilsBE.bytesToShort(
                            deleteResultBytes[2],
                            deleteResultBytes[3]
                    );
                    MyLogger.getLogger(logTag).info("deletepwdError:" + pwdError + " deletepwdId:" + pwdId);
                    if (pwdError == 1000) {
                        sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_ref_id, 0, 3);
                    } else {
                        operatePwdCallback.onError(pwdError, "删除密码失败");
                    }
                } else if (map.containsKey(161)) {
                    MyLogger.getLogger(logTag).info("更新密码返回结果");
                    byte[] lockTimeBytes = map.get(130);
                    byte[] addResultBytes = map.get(161);
                    if (lockTimeBytes == null || !hasLength(addResultBytes, 4)) {
                        break;
                    }
                    int cmd_ref_id = BytesUtilsBE.bytesToInt(lockTimeBytes);
                    MyLogger.getLogger(logTag).info("pwdId:" + pwdId);
                    int pwdError = BytesUtilsBE.bytesToShort(
                            addResultBytes[0],
                            addResultBytes[1]
                    );
                    pwdId = BytesUtilsBE.bytesToShort(
                            addResultBytes[2],
                            addResultBytes[3]
                    );
                    MyLogger.getLogger(logTag).info("更新密码返回结果 mPwdId:" + pwdId + ", pwdError:" + pwdError);
                    if (pwdError == 1000) {
                        MyLogger.getLogger(logTag).info("更新密码返回结果，开始sendRemoteRspCommand");
                        sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_ref_id, 0, 4);
                        operatePwdCallback.onSuccess("更新密码成功");
                    } else {
                        operatePwdCallback.onError(pwdError, "更新密码失败");
                    }

                } else if (map.containsKey(163)) {
                    byte[] resultBytes = map.get(163);
                    if (hasLength(resultBytes, 2)) {
                        BytesUtilsBE.bytesToShort(resultBytes[0], resultBytes[1]);
                    }
                } else if (map.containsKey(82)) {
                    // 删除指纹
                    byte[] cmdIdBytes = map.get(130);
                    byte[] deleteResultBytes = map.get(82);
                    if (cmdIdBytes == null || !hasLength(deleteResultBytes, 4)) {
                        break;
                    }
                    MyLogger.getLogger(logTag).info("cmdIdByteString:" + DingTextUtils.bytesToHex(cmdIdBytes));
                    int cmd_id = BytesUtilsBE.bytesToInt(cmdIdBytes);
                    MyLogger.getLogger(logTag).info("deleteFingerprint cmdId:" + cmd_id);
                    MyLogger.getLogger(logTag).info("mDeleteResultByte:" + DingTextUtils.bytesToHex(map.get(82)));
                    int deleteError = BytesUtilsBE.bytesToShort(deleteResultBytes[0], deleteResultBytes[1]);
                    int deleteId = BytesUtilsBE.bytesToShort(deleteResultBytes[2], deleteResultBytes[3]);
                    MyLogger.getLogger(logTag).info("deleteId:" + deleteId + " deleteError:" + deleteError);
                    // The lock is answered before the result is checked, so it also gets an
                    // acknowledgement for a failed delete. The password branches answer only on
                    // success.
                    sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_id, 0, 5);
                    if (deleteError == 1000) {
                        // The local record is removed first, and then the fingerprint list for
                        // this lock is synced.
                        deviceInfoManager.deleteFingerPrint(bleUuid, deleteId);
                        deviceInfoManager.syncFingerPrints(bleUuid);
                        if (operateFpCallback != null) {
                            operateFpCallback.onOperateFpStatus(6026, "删除指纹成功");
                        }
                    } else {
                        if (operateFpCallback != null) {
                            operateFpCallback.onOperateFpStatus(6026, "删除指纹失败");
                        }
                    }
                } else if (map.containsKey(145)) {
                    MyLogger.getLogger(logTag).info("更新指纹返回结果");
                    byte[] lockTimeBytes = map.get(130);
                    byte[] fpResultBytes = map.get(145);
                    if (lockTimeBytes == null || !hasLength(fpResultBytes, 2)) {
                        break;
                    }
                    int cmd_id = BytesUtilsBE.bytesToInt(lockTimeBytes);
                    int fpError = BytesUtilsBE.bytesToShort(
                            fpResultBytes[0],
                            fpResultBytes[1]
                    );
                    MyLogger.getLogger(logTag).info("更新指纹返回结果 mPwdId:" + pwdId + ", fpError:" + fpError);
                    if (fpError == 1000) {
                        MyLogger.getLogger(logTag).info("更新指纹返回结果，开始sendRemoteRspCommand");
                        sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_id, 0, 6);
                        operateFpCallback.onOperateFpStatus(6045, "更新指纹成功");
                    } else {
                        operateFpCallback.onError(fpError, "更新指纹返回结果失败");
                    }
                }
                break;
            }

            case 136: {
                byte[] encryptData = ((BleCmdPostDeviceRawRet) cmd).encryptData;
                HashMap<Integer, byte[]> map;
                // Raw device data is decoded only with the new protocol. With the old protocol, or
                // without a payload, the packet is ignored.
                if (encryptData != null && useNewProtocol) {
                    map = StackL2.decryptNewProtocol(encryptData, secretKey, challengeRandom);
                } else {
                    map = null;
                }
                if (map == null) {
                    return;
                }
                if (map.containsKey(148)) {
                    byte[] fpTemplateData = map.get(148);
                    MyLogger.getLogger(logTag).debug("---mFingerPrintTemplate:" + BytesUtilsBE.toHexString(fpTemplateData));
                    HashMap<Integer, byte[]> map1 = BleStack.parseTlv(fpTemplateData);
                    // Marks that template chunks are arriving; the flag is cleared when step 1005
                    // reports the transfer finished.
                    isReceivingFpTemplate = true;
                    if (hasLength(map1.get(57), 2)) {
                        byte[] fpStatusByte = map1.get(57);
                        int fpTemplateLength = BytesUtilsBE.bytesToShort(fpStatusByte[0], fpStatusByte[1]);
                        // fpTemplateReceivedLength accumulates across packets and is never reset
                        // in this method, so it must be zeroed before a new transfer. Example: a
                        // 1000-byte template sent in chunks of 240 reports 240, 480, 720, 960 and
                        // 1000 against fingerprintTotalLength.
                        fpTemplateReceivedLength += fpTemplateLength;
                        MyLogger.getLogger(logTag).debug("---mFingerPrintTemplate fpTemplateLength:" + fpTemplateLength + ", mFingerprintTemplateLength:" + fpTemplateReceivedLength);
                    }
                    if (map1.containsKey(65)) {
                        byte[] fpTemplateData1 = map1.get(65);
                        MyLogger.getLogger(logTag).debug("---mFingerPrintTemplate fpTemplateData:" + BytesUtilsBE.toHexString(fpTemplateData1));
                        // Each chunk is handed to FileUtils as it arrives, in packet order.
                        FileUtils.saveFingerprintTemplate(fpTemplateData1, context);
                    }
                    if (operateFpCallback != null) {
                        // The total comes from key 63 of the 146 reply, so that reply must arrive
                        // first. Otherwise the progress total is whatever was left from before.
                        operateFpCallback.onOperateFpProgress(6042, fingerprintTotalLength, fpTemplateReceivedLength);
                    }
                }
                break;
            }

            case 134: {
                BleCmdPostDeviceRet postRet = (BleCmdPostDeviceRet) cmd;
                // With the new protocol, the challenge random is read from this packet before
                // decrypting, because decryptNewProtocol below uses challengeRandom. An empty
                // random keeps the previous one and triggers no next step.
                if (useNewProtocol) {
                    MyLogger.getLogger(logTag).info("L2_CMD_POST_DEVICE_DATA challenge random1:" + postRet.random);
                    String random = BytesUtilsBE.bytesToString(postRet.random);
                    if (!TextUtils.isEmpty(random)) {
                        challengeRandom = random;
                        MyLogger.getLogger(logTag).info("L2_CMD_POST_DEVICE_DATA challenge random2:" + challengeRandom);
                        // In mode 1, a lock with bindState 1 is sent the stored BLE key straight
                        // away. Otherwise, and for the modes listed below, message 106 goes to the
                        // handler.
                        if (actionMode == 1) {
                            if (bindState == 1) {
                                sendBleKeyCommand(bluetoothGatt, deviceInfoManager.getBleKeyByUuid(bleUuid), -255, 1);
                            } else {
                                handler.sendEmptyMessage(106);
                            }
                        } else if (actionMode == 11 || actionMode == 4 || actionMode == 5 || actionMode == 3
                                || actionMode == 6 || actionMode == 13 || actionMode == 15 || actionMode == 19
                                || actionMode == 18 || actionMode == 20 || actionMode == 21 || actionMode == 22
                                || actionMode == 23 || actionMode == 24 || actionMode == 25 || actionMode == 26
                                || actionMode == 27) {
                            handler.sendEmptyMessage(106);
                        }
                    }
                }
                // On the new protocol the phone clock replaces the lock's time; the old-protocol
                // decrypt uses this value.
                long postLockTime = postRet.lockTime;
                if (useNewProtocol) {
                    postLockTime = System.currentTimeMillis() / 1000L;
                }
                // This needs the same 10-character minimum length on bleUuid as above.
                String cmdId = bleUuid.substring(10);
                MyLogger.getLogger(logTag).info("接收到post_device_data 数据" + postRet.toString());
                byte[] encryptData = postRet.encryptData;
                HashMap<Integer, byte[]> map;
                if (encryptData != null) {
                    if (useNewProtocol) {
                        map = StackL2.decryptNewProtocol(encryptData, secretKey, challengeRandom);
                    } else {
                        map = StackL2.decrypt(encryptData, cmdId, postLockTime, transKey);
                    }
                } else {
                    map = null;
                }
                if (map == null) {
                    return;
                }

                if (map.containsKey(16)) {
                    final BleCmdBatteryRet cmdBatteryRet = new BleCmdBatteryRet(cmd.data, map);
                    // In mode 7 the battery upload, the lock key fetch and the session init run
                    // strictly one after another through the callbacks. Any failure along the way
                    // reports BIND_ERROR through bindLockCallback.
                    if (actionMode == 7) {
                        MyLogger.getLogger(logTag).info("向服务器上传电量" + cmdBatteryRet.battery);
                        BatteryInfo batteryInfo = new BatteryInfo();
                        batteryInfo.setBatt(cmdBatteryRet.battery);
                        HttpManager.uploadBattery(deviceId, batteryInfo, new HttpInterface.NetCallback<Void>() {

                            @Override
                            public void onError(int errCode, String errMsg) {
                                if (errCode == 4001) {
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                } else {
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                }
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                            }

                            @Override
                            public void onSuccess(Void data) {
                                HttpManager.getLockKey(YDBleManager.this.deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {
                                    @Override
                                    public void onSuccess(BleKeyInfo keyInfo) {
                                        if (YDBleManager.getActionMode(YDBleManager.this) != 7
                                                && YDBleManager.getActionMode(YDBleManager.this) != 12) {
                                            if (YDBleManager.getActionMode(YDBleManager.this) == 1) {
                                                ArrayList<OpenDoorHistoryInfo> lastRecords = DeviceInfoManager
                                                        .getInstance(YDBleManager.getContext(YDBleManager.this))
                                                        .getOpenDoorHistories(YDBleManager.getBleUuid(YDBleManager.this));
                                                // Stored histories are kept newest first, so index 0
                                                // gives the start time. getTime is in milliseconds
                                                // and is divided down to seconds for the lock. With
                                                // nothing stored, the sync starts from the parsed
                                                // 20010101 date.
                                                long lastTime = lastRecords != null && lastRecords.size() != 0
                                                        ? lastRecords.get(0).getTime() / 1000L
                                                        : DingUtils.parseTime("20010101", "yyyymmdd");
                                                requestHistoryRecords(YDBleManager.getCurrentGatt(YDBleManager.this),
                                                        YDBleManager.getBleUuid(YDBleManager.this),
                                                        YDBleManager.getTransKey(YDBleManager.this), lastTime);
                                            }
                                        } else {
                                            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("bleKeyInfo is: " + keyInfo.toString());
                                            keyInfo.setUuid(YDBleManager.getBleUuid(YDBleManager.this));
                                            keyInfo.setAddress(YDBleManager.getCurrentGatt(YDBleManager.this).getDevice().getAddress());
                                            keyInfo.setTransKey(YDBleManager.getTransKey(YDBleManager.this));
                                            if (YDBleManager.getActionMode(YDBleManager.this) != 7
                                                    && YDBleManager.getActionMode(YDBleManager.this) != 12) {
                                                keyInfo.setIs_default(0);
                                            } else {
                                                keyInfo.setIs_default(1);
                                            }
                                            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                                                    .info("向门锁下发牙钥匙, mCurGatt is: " + YDBleManager.getCurrentGatt(YDBleManager.this));
                                            YDBleManager.sendSessionInit(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
                                                    keyInfo, YDBleManager.getBleUuid(YDBleManager.this),
                                                    YDBleManager.getTransKey(YDBleManager.this));
                                        }

                                    }

                                    @Override
                                    public void onFailure(int errCode, String errMsg) {
                                        YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                    }

                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                    }
                                });
                            }
                        });
                    } else if (actionMode == 12) {
                        // Mode 12 sends the register-finish command only after the battery upload
                        // has succeeded.
                        MyLogger.getLogger(logTag).info("暗绑过程中向服务器上传电量" + cmdBatteryRet.battery);
                        BatteryInfo batteryInfo = new BatteryInfo();
                        batteryInfo.setBatt(cmdBatteryRet.battery);
                        HttpManager.uploadBattery(deviceId, batteryInfo, new HttpInterface.NetCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("暗绑过程中向服务器上传电量结束");
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("向锁发送注册完成命令");
                                sendRegisterFinishCommand(YDBleManager.getCurrentGatt(YDBleManager.this),
                                        YDBleManager.getBleUuid(YDBleManager.this), YDBleManager.getTransKey(YDBleManager.this));
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                if (errCode == 4001) {
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                } else {
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                }
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);

                            }
                        });

                    } else if (actionMode == 11) {
                        // Mode 11 returns the battery level as a string with code 6048; upload
                        // errors report 6049.
                        BatteryInfo batteryInfo = new BatteryInfo();
                        batteryInfo.setBatt(cmdBatteryRet.battery);
                        HttpManager.uploadBattery(deviceId, batteryInfo, new HttpInterface.NetCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("uploadBattery-----onSuccess");
                                YDBleManager.getUnlockCallback(YDBleManager.this).onSuccess(6048, "" + cmdBatteryRet.battery);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("uploadBattery-----error");
                                YDBleManager.getUnlockCallback(YDBleManager.this).onError(6049, errMsg);
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg) {

                                YDBleManager.getUnlockCallback(YDBleManager.this).onError(6049, errMsg);
                            }
                        });
                    }
                } else if (map.containsKey(164)) {
                    // The BLE key ids from the lock go straight to the server, and generalCallback
                    // receives the outcome.
                    List<Integer> bleKeyIdList = StackL2.parseIdList(map.get(164));
                    MyLogger.getLogger(logTag).debug("蓝牙钥匙ID列表返回结果");
                    httpMethod.syncBleKeyIds(context, bleUuid, bleKeyIdList, new YDBleCallback.GeneralCallback() {
                        @Override
                        public void onSuccess(Object... answers) {
                            YDBleManager.getGeneralCallback(YDBleManager.this).onSuccess();
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            YDBleManager.getGeneralCallback(YDBleManager.this).onError(errCode, errMsg);
                        }
                    });
                } else if (map.containsKey(68)) {
                    // The password id list replaces the old one, while the password records below
                    // are appended. The id list must arrive before the records for the size check
                    // to mean anything.
                    pwdIdList = StackL2.parseIdList(map.get(68));
                    MyLogger.getLogger(logTag).info("获取密码id列表成功 mPwdIdList size:" + pwdIdList.size());
                } else if (map.containsKey(71)) {
                    MyLogger.getLogger(logTag).info("密码列表返回结果:");
                    ArrayList<LockPasswordInfo> pwdList = StackL2.parsePwdList(map.get(71));
                    if (pwdList != null) {
                        MyLogger.getLogger(logTag).info("pwdList size:" + pwdList.size());
                        lockPasswordList.addAll(pwdList);
                    } else {
                        for (int i = 0; i < pwdList.size(); i++) {
                            if (pwdList.get(i).getPermission().getStatus() == 2) {
                                MyLogger.getLogger(logTag).info("pwd value is:" + pwdList.get(i).getPwdValue()
                                        + " begin is: " + pwdList.get(i).getPermission().getBegin()
                                        + " end is: " + pwdList.get(i).getPermission().getEnd());
                            }
                        }
                    }
                    MyLogger.getLogger(logTag).info("mLockPasswords size:" + lockPasswordList.size() + " mPwdIdList size is: " + pwdIdList.size());
                    // lockPasswordList is only ever appended to in this method, so it must be
                    // emptied before each fetch. The follow-up runs once the record count equals
                    // the id count. For example, 5 ids sent in pages of 3 and 2 fire after the
                    // second page. Duplicates or leftover records make the sizes miss, and then
                    // nothing runs.
                    if (lockPasswordList.size() == pwdIdList.size()) {
                        // Modes 3 and 5 mark every fetched password with operation 1 and stage 3
                        // before using the list.
                        if (actionMode == 3 || actionMode == 5) {
                            for (int i = 0; i < lockPasswordList.size(); i++) {
                                lockPasswordList.get(i).setOperation(1);
                                lockPasswordList.get(i).setOperation_stage(3);
                            }
                        }
                        if (actionMode == 3) {
                            UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
                            uploadPwdListInfo.setPwdList(lockPasswordList);
                            uploadPwdListInfo.setTimestamp(System.currentTimeMillis());
                            HttpManager.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    YDBleManager.getOperatePwdCallback(YDBleManager.this).onSuccess(0, "密码列表已经更新");
                                    // A sync requested while this upload was in flight runs once
                                    // now, after its flag has been cleared.
                                    if (YDBleManager.isSyncPending(YDBleManager.this)) {
                                        YDBleManager.setSyncPending(YDBleManager.this, false);
                                        syncLockPasswords(YDBleManager.getContext(YDBleManager.this),
                                                YDBleManager.getBleUuid(YDBleManager.this),
                                                YDBleManager.getOperatePwdCallback(YDBleManager.this));
                                    }
                                }

                                @Override
                                public void onFailure(int errCode, String errMsg) {
                                    YDBleManager.getOperatePwdCallback(YDBleManager.this).onFailure(Constants.UPDATE_PWD_LIST_FAILED, "更新密码列表失败");
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    YDBleManager.getOperatePwdCallback(YDBleManager.this).onFailure(Constants.UPDATE_PWD_LIST_FAILED, "更新密码列表失败");
                                }
                            });
                        } else if (actionMode == 5) {
                            MyLogger.getLogger(logTag).info("取得锁里的密码列表，开始删除指定密码， pwdid is：" + pwdId);
                            // The delete is sent 500 ms later on the handler and reads the static
                            // pwdId at that moment, not a value captured now.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    YDBleManager.sendDeletePwdCommand(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
                                            YDBleManager.getBleUuid(YDBleManager.this), YDBleManager.getPwdId(),
                                            YDBleManager.getTransKey(YDBleManager.this));
                                }
                            }, 500L);
                        } else if (actionMode == 20) {
                            MyLogger.getLogger(logTag).info("取得锁里的密码列表，开始更新指定密码， pwdid is：" + pwdId);
                            // The update uses the same 500 ms delay and reads currentPassword and
                            // the static update mode when it runs.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    sendUpdatePwd(YDBleManager.getCurrentGatt(YDBleManager.this),
                                            YDBleManager.getCurrentPassword(YDBleManager.this), YDBleManager.getUpdateMode(),
                                            YDBleManager.getBleUuid(YDBleManager.this), YDBleManager.getTransKey(YDBleManager.this));
                                }
                            }, 500L);
                        } else if (actionMode == 4) {
                            MyLogger.getLogger(logTag).info("添加密码");
                            // Add marks every password as stage 3 but leaves the operation
                            // unchanged, unlike modes 3 and 5.
                            for (int i = 0; i < lockPasswordList.size(); i++) {
                                lockPasswordList.get(i).setOperation_stage(3);
                            }
                            UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
                            uploadPwdListInfo.setPwdList(lockPasswordList);
                            uploadPwdListInfo.setTimestamp(System.currentTimeMillis());
                            HttpManager.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
                                @Override
                                public void onFailure(int errCode, String errMsg) {
                                    YDBleManager.getOperatePwdCallback(YDBleManager.this).onError(errCode, "添加密码失败, 上传密码列表到服务器失败");
                                }

                                @Override
                                public void onSuccess(Void data) {
                                    YDBleManager.getOperatePwdCallback(YDBleManager.this).onSuccess("添加密码成功，上传密码列表到服务器成功");
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    YDBleManager.getOperatePwdCallback(YDBleManager.this).onError(errCode, "添加密码失败, 上传密码列表到服务器失败");
                                }
                            });
                        }
                    }
                } else if (map.containsKey(84)) {
                    // 添加指纹的返回结果
                    HashMap<Integer, byte[]> addFpMap = BleStack.parseTlv(map.get(84));
                    // Missing or short fields become -1, which matches no step. A missing error
                    // code therefore ends in the generic 6019 failure.
                    int mStepNum;
                    if (hasLength(addFpMap.get(142), 2)) {
                        byte[] stepRspByte = addFpMap.get(142);
                        mStepNum = BytesUtilsBE.bytesToShort(stepRspByte[0], stepRspByte[1]);
                    } else {
                        mStepNum = -1;
                    }
                    int mTotleCount;
                    int mCurrentCount;
                    if (hasLength(addFpMap.get(143), 4)) {
                        byte[] fpInOutByte = addFpMap.get(143);
                        mTotleCount = BytesUtilsBE.bytesToShort(fpInOutByte[0], fpInOutByte[1]);
                        mCurrentCount = BytesUtilsBE.bytesToShort(fpInOutByte[2], fpInOutByte[3]);
                    } else {
                        mCurrentCount = -1;
                        mTotleCount = -1;
                    }
                    int errorCode;
                    if (hasLength(addFpMap.get(131), 2)) {
                        byte[] errorCodeByte = addFpMap.get(131);
                        errorCode = BytesUtilsBE.bytesToShort(errorCodeByte[0], errorCodeByte[1]);
                    } else {
                        errorCode = -1;
                    }
                    if (hasLength(addFpMap.get(73), 2)) {
                        byte[] fpIdByte = addFpMap.get(73);
                        BytesUtilsBE.bytesToShort(fpIdByte[0], fpIdByte[1]);
                    }
                    MyLogger.getLogger(logTag).info("addFp errorCode:" + errorCode + ", mStepNum:" + mStepNum
                            + ", mTotleCount:" + mTotleCount + ", mCurrentCount:" + mCurrentCount);
                    if (errorCode == 1000) {
                        // Steps 1000 and 1001 only report progress, as a total and a current
                        // count.
                        if (mStepNum == 1001 || mStepNum == 1000) {
                            if (operateFpCallback != null) {
                                operateFpCallback.onOperateFpProgress(6017, mTotleCount, mCurrentCount);
                                MyLogger.getLogger(logTag).debug("---添加指纹成功回调");
                            }
                        } else if (mStepNum == 1003) {
                            // Step 1003 branches on the static fingerprintMode. Mode 1 reports the
                            // enrolment and sends the next fingerprint command; mode 2 asks the
                            // lock for the template instead.
                            if (fingerprintMode == 1) {
                                operateFpCallback.onOperateFpStatus(6018, "录入指纹成功");
                                sendFingerprintCmd(bluetoothGatt);
                            } else if (fingerprintMode == 2) {
                                // 从门锁获取指纹模板
                                sendGetFingerPrintTemplateCommand(bluetoothGatt);
                                MyLogger.getLogger(logTag).debug("---发送从门锁获取指纹模板广播");
                            }
                        } else if (mStepNum == 1005) {
                            if (operateFpCallback != null) {
                                operateFpCallback.onOperateFpStatus(6031, "从门锁获取指纹模板成功");
                                MyLogger.getLogger(logTag).debug("---从门锁获取指纹模板成功");
                                // Template reception is marked finished before
                                // uploadFingerPrintTemplate runs.
                                isReceivingFpTemplate = false;
                                uploadFingerPrintTemplate();
                            }
                        } else if (mStepNum == 1006) {
                            // 下载指纹模板到门锁结束
                            if (operateFpCallback != null) {
                                operateFpCallback.onOperateFpStatus(6033, "下载指纹模板到门锁成功");
                                MyLogger.getLogger(logTag).debug("---下载指纹模板到门锁成功");
                                // After a template has been written to the lock, the mode goes
                                // back to 1 and the template id becomes the foreign key.
                                // fingerPrintInfo must be set by then.
                                fingerprintMode = 1;
                                fingerPrintInfo.setForeign_key(fingerPrintInfo.getFp_template_id());
                                sendFingerprintCmd(bluetoothGatt);
                            }
                        } else if (mStepNum == 1007) {
                            // 门锁保存指纹模板
                            if (operateFpCallback != null) {
                                // Only mode 1 saves the fingerprint to the server; a save after a
                                // mode-2 fetch is logged and dropped.
                                if (fingerprintMode == 1) {
                                    operateFpCallback.onOperateFpStatus(6036, "门锁保存指纹模板成功");
                                    MyLogger.getLogger(logTag).debug("---门锁保存指纹模板成功");
                                    saveFingerprintToServer(1);
                                } else {
                                    MyLogger.getLogger(logTag).debug("---门锁录入结束，不保存指纹模板");
                                }
                            }

                        }

                    } else if (errorCode == 1109) {
                        // Error 1109 still saves to the server, passing 2 instead of 1.
                        if (operateFpCallback != null) {
                            operateFpCallback.onOperateFpStatus(6037, "指纹保存失败");
                            MyLogger.getLogger(logTag).debug("---指纹保存失败");
                            saveFingerprintToServer(2);
                        }
                    } else if (errorCode == 1110) {
                        if (operateFpCallback != null) {
                            operateFpCallback.onOperateFpStatus(6035, "指纹模板获取失败");
                            MyLogger.getLogger(logTag).debug("---指纹模板获取失败");
                        }
                    } else if (errorCode == 1111) {
                        if (operateFpCallback != null) {
                            operateFpCallback.onOperateFpStatus(6038, "指纹模板校验失败");
                            MyLogger.getLogger(logTag).debug("---指纹模板校验失败");
                        }
                    } else {
                        if (operateFpCallback != null) {
                            operateFpCallback.onOperateFpStatus(6019, "添加指纹失败");
                            MyLogger.getLogger(logTag).debug("---发送添加指纹失败广播" + errorCode);
                        }
                    }

                } else if (map.containsKey(146)) {
                    byte[] fpTemplateResultData = map.get(146);
                    MyLogger.getLogger(logTag).debug("---mFingerPrintTemplateTotal:" + BytesUtilsBE.toHexString(fpTemplateResultData));
                    HashMap<Integer, byte[]> map1 = BleStack.parseTlv(fpTemplateResultData);
                    if (hasLength(map1.get(73), 2)) {
                        byte[] fpId = map1.get(73);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateTotal FpId:" + BytesUtilsBE.bytesToShort(fpId[0], fpId[1]));
                    }
                    if (hasLength(map1.get(62), 2)) {
                        byte[] fpStatusByte = map1.get(62);
                        // The template CRC is kept both in this field and in SPUtil under
                        // "fp_template_crc", so it outlives this instance.
                        fingerprintCrc = BytesUtilsBE.bytesToShort(fpStatusByte[0], fpStatusByte[1]);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateTotal mFingerprintTemplateCRC:" + fingerprintCrc);
                        SPUtil.getInstance(context).putInt("fp_template_crc", fingerprintCrc);
                    }
                    if (map1.containsKey(63)) {
                        fingerprintTotalLength = BytesUtilsBE.bytesToInt(map1.get(63));
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateTotal mFingerprintTemplateTotalLength:" + fingerprintTotalLength);
                    }

                } else if (map.containsKey(147)) {
                    byte[] fpTemplateResultData = map.get(147);
                    MyLogger.getLogger(logTag).debug("---mFingerPrintTemplateSendTotal:" + BytesUtilsBE.toHexString(fpTemplateResultData));
                    HashMap<Integer, byte[]> map1 = BleStack.parseTlv(fpTemplateResultData);
                    if (hasLength(map1.get(73), 2)) {
                        byte[] fpId = map1.get(73);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal FpId:" + BytesUtilsBE.bytesToShort(fpId[0], fpId[1]));
                    }
                    if (map1.containsKey(56)) {
                        int templateOffset = BytesUtilsBE.bytesToInt(map1.get(56));
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal mFingerprintTemplateOffset:" + templateOffset);
                    }
                    if (hasLength(map1.get(57), 2)) {
                        byte[] fpStatusByte = map1.get(57);
                        fpTemplateSingleLength = BytesUtilsBE.bytesToShort(fpStatusByte[0], fpStatusByte[1]);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal mFingerprintTemplateSingleLength:" + fpTemplateSingleLength);
                    }
                    if (hasLength(map1.get(216), 2)) {
                        byte[] fpStatusByte = map1.get(216);
                        fpTemplateSingleCount = BytesUtilsBE.bytesToShort(fpStatusByte[0], fpStatusByte[1]);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal mFingerprintTemplateSinglemCount:" + fpTemplateSingleCount);
                    }
                    // Message 108 is posted once the single length and count are known. Fields
                    // missing from this reply keep their earlier values.
                    handler.sendEmptyMessageDelayed(108, 0L);

                } else if (map.containsKey(83)) {
                    // The fingerprint id list replaces the previous one. An empty list completes
                    // the sync at once with 6020; otherwise the list replies below finish it.
                    int fingerIdSize = (fingerPrintIdList = StackL2.parseIdList(map.get(83))).size();
                    MyLogger.getLogger(logTag).debug("fingerPrintIdList size:" + fingerIdSize);
                    if (fingerIdSize == 0) {
                        if (operateFpCallback != null) {
                            operateFpCallback.onOperateFpStatus(6020, "同步指纹列表到服务器成功");
                        }
                    }
                } else if (map.containsKey(176)) {
                    MyLogger.getLogger(logTag).info("指纹列表返回结果:");
                    ArrayList<FingerPrintInfo> fpList = StackL2.parseFingerprintList(map.get(176));
                    if (fpList != null) {
                        MyLogger.getLogger(logTag).info("指纹列表返回结果 fpList size:" + fpList.size());
                        fingerPrintList.addAll(fpList);
                        MyLogger.getLogger(logTag).info("指纹列表返回结果 mFingerPrintList size:" + fingerPrintList.size());
                        for (int i = 0; i < fingerPrintList.size(); i++) {
                            MyLogger.getLogger(logTag).info("指纹列表返回结果 mFingerPrintList item:" + fingerPrintList.get(i).toString());
                        }
                    }
                    // This uses the same count match as for passwords. fingerPrintList is only
                    // appended to here, and uploadFingerPrintList runs once its size reaches the
                    // id count.
                    if (fingerPrintIdList.size() == fingerPrintList.size()) {
                        uploadFingerPrintList();
                    }
                } else if (map.containsKey(113)) {
                    // 接收开门历史记录
                    byte[] data = map.get(113);
                    MyLogger.getLogger(logTag).info("历史记录列表返回结果: " + BytesUtilsBE.toHexString(data));
                    byte[] pageSizeBytes = map.get(241);
                    // Without a two-byte page size the packet is dropped, along with its records.
                    if (!hasLength(pageSizeBytes, 2)) {
                        break;
                    }
                    int pageSize = BytesUtilsBE.bytesToShort(
                            pageSizeBytes[0],
                            pageSizeBytes[1]
                    );
                    MyLogger.getLogger(logTag).info("本次返回记录条数：" + pageSize);
                    // Only the first page's count is latched; later pages in the same batch leave
                    // it unchanged.
                    if (historyBatchCount == -1) {
                        historyBatchCount = pageSize;
                    }
                    ArrayList<OpenDoorHistoryInfo> historyList = StackL2.parseOpenDoorHistory(data);
                    if (historyList != null) {
                        openDoorHistoryList.addAll(historyList);
                    }
                    ArrayList<WarnHistoryInfo> warnhistoryList = StackL2.parseWarnHistoryList(data);
                    if (warnhistoryList != null) {
                        MyLogger.getLogger(logTag).info("warnhistoryList.size:" + warnhistoryList.size());
                        warnHistoryList.addAll(warnhistoryList);
                    }
                    openDoorHistoryList.size();
                    // 最后一个包
                    if (pageSize == 0) {
                        Collections.reverse(openDoorHistoryList);
                        openDoorHistoryList.addAll(DeviceInfoManager.getInstance(context).getOpenDoorHistories(bleUuid));
                        DeviceInfoManager.getInstance(context).saveOpenDoorHistories(openDoorHistoryList, bleUuid);
                        if (actionMode == 6) {
                            // A full first page means the lock may hold more records, so another
                            // batch is requested 500 ms later. The counter is reset now, before
                            // that request runs.
                            if (historyBatchCount == historyBatchLimit) {
                                MyLogger.getLogger(logTag).info("本次大包同步完成，再请求下个大包");
                                ArrayList<OpenDoorHistoryInfo> lastRecords = DeviceInfoManager.getInstance(context).getOpenDoorHistories(bleUuid);
                                long localLastTime;
                                if (lastRecords != null && lastRecords.size() != 0) {
                                    localLastTime = lastRecords.get(0).getTime() / 1000L;
                                } else {
                                    // 本地没有历史记录，从2001年1月1日开始同步
                                    localLastTime = DingUtils.parseTime("20010101", "yyyymmdd");
                                }
                                MyLogger.getLogger(logTag).info("本次大包同步完成，再请求下个大包,localLastTime is: " + localLastTime);
                                final long localTime = localLastTime;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        requestHistoryRecords(YDBleManager.getCurrentGatt(YDBleManager.this),
                                                YDBleManager.getBleUuid(YDBleManager.this),
                                                YDBleManager.getTransKey(YDBleManager.this), localTime);
                                    }
                                }, 500L);
                                historyBatchCount = -1;
                            } else {
                                // Clears BleStack's static receiveBuffer once the whole history
                                // sync is done.
                                BleStack.receiveBuffer = null;
                                if (actionMode == 6) {
                                    if (historyCallback != null) {
                                        historyCallback.onStatus(Constants.SYNC_HISTORY_SUCCESS, "同步历史记录成功");
                                    }
                                }
                                MyLogger.getLogger(logTag).info("所有历史记录同步完成，开始上传服务器");
                                HttpManager.getOpenDoorHistory(deviceId, new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {
                                    @Override
                                    public void onSuccess(SyncOpenDoorHistoryInfo syncInfo) {
                                        // A sequence of 0 from the server ends here with no upload
                                        // and no callback.
                                        if (syncInfo.getSequence().longValue() != 0L) {
                                            long sequence = syncInfo.getSequence();
                                            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                                                    .info("把新的历史记录上传到服务器" + YDBleManager.getOpenDoorHistoryList(YDBleManager.this).size());
                                            ArrayList<OpenDoorHistoryInfo> localList = YDBleManager.getOpenDoorHistoryList(YDBleManager.this);
                                            int uploadStart = 0;
                                            if (localList != null && YDBleManager.getOpenDoorHistoryList(YDBleManager.this).size() > 0) {
                                                for (int i = 0; i < YDBleManager.getOpenDoorHistoryList(YDBleManager.this).size(); i++) {
                                                    if (YDBleManager.getOpenDoorHistoryList(YDBleManager.this).get(i).getTime() > sequence) {
                                                        uploadStart = i;
                                                        break;
                                                    }
                                                }
                                                List<OpenDoorHistoryInfo> uploadList = new ArrayList<>();
                                                uploadList = YDBleManager.getOpenDoorHistoryList(YDBleManager.this).subList(uploadStart,
                                                        YDBleManager.getOpenDoorHistoryList(YDBleManager.this).size());
                                                Gson gson = new Gson();
                                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("上传的历史记录数据：" + gson.toJson(uploadList));
                                                YDBleManager.uploadHistoryRecords(YDBleManager.this, gson.toJson(uploadList),
                                                        gson.toJson(YDBleManager.getWarnHistoryList(YDBleManager.this)), sequence);
                                                return;
                                            }
                                            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("没有要上传的历史记录数据");
                                            YDBleManager.onHistoryUploadFinished(YDBleManager.this);
                                            // When there is nothing to upload, mode 2 also reports
                                            // success through generalCallback.
                                            if (YDBleManager.getActionMode(YDBleManager.this) == 2) {
                                                YDBleManager.getGeneralCallback(YDBleManager.this).onSuccess();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int errCode, String errMsg) {
                                        YDBleManager.getHistoryUploadCallback(YDBleManager.this).onError(errCode, "上传开门历史记录失败");
                                    }

                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        YDBleManager.getHistoryUploadCallback(YDBleManager.this).onError(errCode, "上传开门历史记录失败");
                                    }
                                });
                            }
                        } else if (actionMode == 1) {
                            // In mode 1, the end of the history sync is followed by setting the
                            // lock's clock to the server time.
                            httpMethod.getServerTime(context, new HttpInterface.GeneralCallback() {
                                @Override
                                public void onResult(Object... answers) {
                                    // The time is parsed from answers[1] only when answers[0] is
                                    // 0. A non-numeric string there throws NumberFormatException.
                                    if (((Integer) answers[0]) == 0) {
                                        Long serverTime = Long.parseLong((String) answers[1]);
                                        // 给锁校时间
                                        YDBleManager.writeTime(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
                                                YDBleManager.getBleUuid(YDBleManager.this),
                                                YDBleManager.getTransKey(YDBleManager.this), serverTime);
                                    }
                                }

                                @Override
                                public void onNotify(String status) {
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    YDBleManager.getGeneralCallback(YDBleManager.this).onError(errCode, "get server time failed");
                                }
                            });
                        }
                    }

                } else if (map.containsKey(47)) {
                    MyLogger.getLogger(logTag).info("取得了固件版本信息，开始解析数据");
                    // Each version string stays "" when its entry is missing or empty.
                    HashMap<Integer, byte[]> versionMap = StackL2.parseParamMap(map.get(47));
                    String protocolVersion = "";
                    if (versionMap.containsKey(46)) {
                        byte[] protocolVersionByte = versionMap.get(46);
                        if (protocolVersionByte != null && protocolVersionByte.length > 0) {
                            // new String(byte[]) uses the platform default charset, which is UTF-8
                            // on Android.
                            protocolVersion = new String((protocolVersionByte));
                            MyLogger.getLogger(logTag).debug("protocolVersion:" + protocolVersion);
                        }
                    }
                    String hardwareVersion = "";
                    if (versionMap.containsKey(51)) {
                        byte[] hardVersionByte = versionMap.get(51);
                        if (hardVersionByte != null && hardVersionByte.length > 0) {
                            hardwareVersion = new String((hardVersionByte));
                            MyLogger.getLogger(logTag).debug("hardwareVersion:" + hardwareVersion);
                        }
                    }
                    String appVersion = "";
                    if (versionMap.containsKey(52)) {
                        byte[] appVersionByte = versionMap.get(52);
                        if (appVersionByte != null && appVersionByte.length > 0) {
                            appVersion = new String((appVersionByte));
                            MyLogger.getLogger(logTag).debug("appVersion:" + appVersion);
                        }
                    }
                    String zigbeeVersion = "";
                    String bleVersion = "";
                    if (versionMap.containsKey(53)) {
                        byte[] zigbeeVersionByte = versionMap.get(53);
                        if (zigbeeVersionByte != null && zigbeeVersionByte.length > 0) {
                            zigbeeVersion = new String((zigbeeVersionByte));
                            MyLogger.getLogger(logTag).debug("zigbeeVersion:" + zigbeeVersion);
                        }
                    }

                    if (versionMap.containsKey(40)) {
                        byte[] bleVersionByte = versionMap.get(40);
                        if (bleVersionByte != null && bleVersionByte.length > 0) {
                            bleVersion = new String((bleVersionByte));
                            MyLogger.getLogger(logTag).debug("bleVersion:" + bleVersion);
                        }
                    }
                    uploadFirmwareInfo(appVersion, zigbeeVersion, hardwareVersion, protocolVersion, bleVersion);

                } else {
                    // 注册完成
                    HashMap<String, String> macMap = FileUtils.readMap(context, lockKey + "_uuid_addr");
                    if (macMap.containsValue(bleUuid)) {
                        macMap.remove(bleUuid);
                    }
                    macMap.put(bleUuid, bluetoothGatt.getDevice().getAddress());
                    FileUtils.writeMap(context, macMap, lockKey + "_uuid_addr");
                    MyLogger.getLogger(logTag).info("registFinish");
                    if (actionMode == 12) {
                        HttpManager.updateLockInfo(deviceId, "ok", new HttpInterface.NetCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("registFinish ok");
                                YDBleManager.getBindLockCallback(YDBleManager.this).onSuccess(Constants.BIND_SUCCESS, "设备绑定成功");
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onError(Constants.BIND_ERROR, errMsg);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onError(Constants.BIND_ERROR, errMsg);
                            }
                        });
                    } else if (actionMode == 7) {
                        httpMethod.registerFinish(context, bleUuid, new HttpInterface.GeneralCallback() {
                            @Override
                            public void onResult(Object... answers) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onSuccess();
                            }

                            @Override
                            public void onNotify(String status) {
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onError(errCode, errMsg);
                            }
                        });
                    }
                }
                break;
            }

            case 129: {
                MyLogger.getLogger(logTag).info("门锁配置信息:" + cmd.subCmd);
                // subCmd 2 carries the lock's configuration and subCmd 1 the answer to
                // sendUuidCommand. Each casts cmd to a different reply class.
                if (cmd.subCmd == 2) {
                    BleCmdRequestConfigRet configRet = (BleCmdRequestConfigRet) cmd;
                    lockerInfo = new LockerInfo();
                    lockerInfo.setSn(configRet.sn);
                    lockerInfo.setMac(configRet.mac);
                    lockerInfo.setModelName(configRet.modelName);
                    lockerInfo.setHardware_version(configRet.hardwareVersion);
                    lockerInfo.setProtocol_version(configRet.protocolVersion);
                    lockerInfo.setHas_super(configRet.hasSuper);
                    lockerInfo.setFactory_state(configRet.factoryState);
                    lockerInfo.setApp_version(configRet.appVersion);
                    lockerInfo.setZigbee_version(configRet.zigbeeVersion);

                    MyLogger.getLogger(logTag).debug(
                            "device_sn:" + lockerInfo.getSn()
                                    + "mac:" + lockerInfo.getMac()
                                    + "modelname:" + lockerInfo.getModelName()
                                    + "factory sn:" + lockerInfo.getFactory_state()
                                    + "zigbee_version:" + lockerInfo.getZigbee_version()
                    );
                    MyLogger.getLogger(logTag).debug(
                            "has_super:" + lockerInfo.getHas_super()
                                    + "hardware_version:" + lockerInfo.getHardware_version()
                                    + "protocol_version:" + lockerInfo.getProtocol_version()
                                    + "app_version:" + lockerInfo.getApp_version()
                    );

                    // 绑定步骤,向服务器请求uuid
                    if (actionMode == 7 || actionMode == 12) {
                        // Only modes 7 and 12 register the lock with the server, which answers
                        // with the uuid and the transfer keys.
                        HttpManager.registerLocker(deviceId, lockerInfo, new HttpInterface.NetCallback<UuidAndSecretInfo>() {
                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                // On failure the GATT connection is released before BIND_ERROR is
                                // reported.
                                if (YDBleManager.getCurrentGatt(YDBleManager.this) != null) {
                                    YDBleManager.getCurrentGatt(YDBleManager.this).close();
                                    YDBleManager.getCurrentGatt(YDBleManager.this).disconnect();
                                }
                                YDBleManager.getBindLockCallback(YDBleManager.this).onError(Constants.BIND_ERROR, errMsg);
                            }

                            @Override
                            public void onSuccess(UuidAndSecretInfo data) {
                                if (data != null) {
                                    // Both keys are stored before sendUuidCommand, which sends the
                                    // uuid with the trans secret key. A null answer is reported as
                                    // an invalid access token.
                                    YDBleManager.setTransKey(YDBleManager.this, data.getTrans_secret());
                                    YDBleManager.setTransSecretKey(YDBleManager.this, data.getTrans_secret_key());
                                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                                            .info("mCurTranskey and mCurtransSecretKey received");
                                    sendUuidCommand(YDBleManager.getCurrentGatt(YDBleManager.this), data.getUuid(),
                                            YDBleManager.getTransSecretKey(YDBleManager.this));
                                } else {
                                    if (YDBleManager.getCurrentGatt(YDBleManager.this) != null) {
                                        YDBleManager.getCurrentGatt(YDBleManager.this).close();
                                        YDBleManager.getCurrentGatt(YDBleManager.this).disconnect();
                                    }
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onError(Constants.BIND_ERROR,
                                            YDBleManager.getContext(YDBleManager.this).getString(R.string.accessToken_invalid));
                                }
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                if (YDBleManager.getCurrentGatt(YDBleManager.this) != null) {
                                    YDBleManager.getCurrentGatt(YDBleManager.this).close();
                                    YDBleManager.getCurrentGatt(YDBleManager.this).disconnect();
                                }
                                YDBleManager.getBindLockCallback(YDBleManager.this).onError(Constants.BIND_ERROR, errMsg);
                            }
                        });

                    }
                } else if (cmd.subCmd == 1) {
                    MyLogger.getLogger(logTag).debug("发送uuid成功");
                    if (actionMode == 7) {
                        // Mode 7 moves on only when the lock accepted the uuid; any other
                        // errorCode ends without a callback.
                        if (((BleCmdSendUuidRet) cmd).errorCode == 0) {
                            HttpManager.updateLockInfo(deviceId, "ok", new HttpInterface.NetCallback<Void>() {
                                @Override
                                public void onFailure(int errCode, String errMsg) {
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                }

                                @Override
                                public void onSuccess(Void data) {
                                    YDBleManager.startTimeSync(YDBleManager.this);
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                }
                            });
                        }
                    } else if (actionMode == 12) {
                        // 暗绑过程
                        MyLogger.getLogger(logTag).info("暗绑进程：开始取系统时间并且发送给设备");
                        HttpManager.getServerTime(new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {
                            @Override
                            public void onSuccess(SyncOpenDoorHistoryInfo data) {
                                if (data != null) {
                                    // The server time is taken from the reply's getSequence.
                                    long sequence = data.getSequence();
                                    YDBleManager.writeTime(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
                                            YDBleManager.getBleUuid(YDBleManager.this),
                                            YDBleManager.getTransKey(YDBleManager.this), sequence);
                                }
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                            }
                        });
                    }
                }
                break;
            }

            case 8: {
                MyLogger.getLogger(logTag).info("L2_CMD_ID_BLE_SET_SESSIONKEY-------------mActionMode:" + actionMode);
                // Once the session key is set, the mode picks the first command of the operation.
                // Modes 3, 5 and 20 all start by fetching the password list; the follow-up for
                // each runs when the whole list has arrived.
                if (actionMode == 11) {
                    sendBatteryRequest(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 1) {
                    sendBleKeyNewProtocolCommand(bluetoothGatt, bleKeyInfo, secretKey, challengeRandom);
                } else if (actionMode == 4) {
                    sendPasswordCommand(bluetoothGatt, currentPassword, bleUuid, transKey);
                } else if (actionMode == 5) {
                    sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 3) {
                    sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 6) {
                    // 没有同步时间时从2001年1月1日开始同步，否则毫秒转成秒
                    long syncTime = timestamp;
                    // A timestamp of 0 means there was no earlier sync, so the start is the parsed
                    // 20010101 date. Otherwise milliseconds become seconds, e.g. 1700000000000
                    // becomes 1700000000.
                    long startTime = syncTime == 0L ? DingUtils.parseTime("20010101", "yyyymmdd") : syncTime / 1000L;
                    requestHistoryRecords(bluetoothGatt, bleUuid, transKey, startTime);
                } else if (actionMode == 13) {
                    sendEnterOtaModeCommand();
                } else if (actionMode == 15) {
                    sendCommand20();
                } else if (actionMode == 19) {
                    sendSyncServerTimeCommand();
                } else if (actionMode == 18) {
                    sendCommand30();
                } else if (actionMode == 20) {
                    sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 21) {
                    sendAddFingerprintCommand(bluetoothGatt);
                } else if (actionMode == 22) {
                    sendDeleteFingerPrint(bluetoothGatt, deleteFingerPrintId);
                } else if (actionMode == 23) {
                    sendGetFingerPrintListFromLock(bluetoothGatt);
                } else if (actionMode == 24) {
                    sendUpdateFpCommand(bluetoothGatt, fingerPrintInfo, updateFpMode);
                } else if (actionMode == 25) {
                    sendFingerPrintTemplateToLock(bluetoothGatt);
                } else if (actionMode == 26) {
                    sendMasterControlOtaCommand();
                } else if (actionMode == 27) {
                    sendMasterControlOtaRequest();
                }
                break;
            }

            case 4: {
                // 开锁后，门锁返回的数据
                int errorCode = ((BleCmdUnlockRet) cmd).errorCode;
                MyLogger.getLogger(logTag).info("handleCommand onUnlockResult errorcode=" + errorCode);
                if (errorCode == 0) {
                    DeviceInfoManager.getInstance(context).getLocker(bleUuid);
                    generalCallback.onSuccess(Constants.UNLOCK_SUCCESS, "开锁成功");

                    // unlockSucceeded is set only after generalCallback.onSuccess has returned.
                    unlockSucceeded = true;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).log("connectionLog - 开锁成功");
                            YDBleManager.getHttpMethod().uploadConnectionLog(YDBleManager.getContext(YDBleManager.this),
                                    YDBleManager.getBleUuid(YDBleManager.this), 1,
                                    YDBleManager.getConnectingDevice(YDBleManager.this), 0, "开锁成功",
                                    new HttpInterface.GeneralCallback() {
                                        @Override
                                        public void onResult(Object... answers) {
                                            Log.i("connectionLog", "开锁成功 -- onSuccess");
                                            YDBleManager.setPendingOp(YDBleManager.this, 0);
                                            YDBleManager.setSendStep(YDBleManager.this, 0);
                                        }

                                        @Override
                                        public void onNotify(String status) {
                                            Log.i("connectionLog", "开锁成功 -- onWrong");
                                        }

                                        @Override
                                        public void onError(int errCode, String errMsg) {
                                            Log.i("connectionLog", "开锁成功 -- onError" + errCode + "    " + errMsg);
                                        }
                                    });
                        }
                    });

                } else {

                    // 锁端返回的错误码转换成回调的错误码
                    int i = 1;
                    // Lock error codes map to callback codes: 4 becomes lock reset and the
                    // mistaken key is deleted, 2 and 3 become permission error, 6 lock time error,
                    // 5 password error and 1 lock state error. Any other code is passed on as 1.
                    if (errorCode == 4) {
                        i = Constants.LOCK_RESET;
                        deleteMistakenKey();
                    } else if (errorCode != 2 && errorCode != 3) {
                        if (errorCode == 6) {
                            i = Constants.LOCK_TIME_ERROR;
                        } else if (errorCode == 5) {
                            i = Constants.PASSWORD_ERROR;
                        } else if (errorCode == 1) {
                            i = Constants.LOCK_STATE_ERROR;
                        }
                    } else {
                        i = Constants.PERMISSION_ERROR;
                    }
                    // A final copy is needed because the Runnable captures it.
                    final int finalI = i;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).log("connectionLog - 连接成功，开锁失败");
                            YDBleManager.getHttpMethod().uploadConnectionLog(YDBleManager.getContext(YDBleManager.this),
                                    YDBleManager.getBleUuid(YDBleManager.this), 2,
                                    YDBleManager.getConnectingDevice(YDBleManager.this), 0, "errCode:" + finalI,
                                    new HttpInterface.GeneralCallback() {
                                        @Override
                                        public void onResult(Object... answers) {
                                            Log.i("connectionLog", "连接成功，开锁失败 -- onSuccess");
                                            YDBleManager.setPendingOp(YDBleManager.this, 0);
                                            YDBleManager.setSendStep(YDBleManager.this, 0);
                                        }

                                        @Override
                                        public void onNotify(String status) {
                                            Log.i("connectionLog", "连接成功，开锁失败 -- onWrong");
                                        }

                                        @Override
                                        public void onError(int errCode, String errMsg) {
                                            Log.i("connectionLog", "连接成功，开锁失败 -- onError" + errCode + "    " + errMsg);
                                        }
                                    });
                        }
                    });
                    // The error callback fires right away, before the posted log upload runs.
                    if (generalCallback != null) {
                        MyLogger.getLogger(logTag).info("开锁失败，开始回调");
                        generalCallback.onError(i, "开锁失败");
                    }
                }

                break;
            }

            default:
        }
    }

    /**
     * A null array fails and a longer array passes, with callers ignoring the extra bytes. For
     * example, hasLength(new byte[3], 2) is true and hasLength(null, 2) is false.
     */
    private static boolean hasLength(byte[] data, int length) {
        return data != null && data.length >= length;
    }


}
