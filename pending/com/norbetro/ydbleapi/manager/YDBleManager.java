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
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.CommandDataInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleCommand;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * BLE manager for the lock. Each public operation records what to do (action code, callback,
 * target MAC), then either reuses the open GATT link or starts a scan; the work continues later
 * through the handler and BLE callbacks.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {

    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public static int addPwdSeqId = -1;
    public static int deletePwdSeqId = -1;
    public static int addBlekeySeqId = -1;
    public static int deleteBlekeySeqId = -1;
    public static int addFpSeqId = -1;
    public static int deleteFpSeqId = -1;
    public static int curDealType;
    public static int lastState = -1;
    public static int pwdId;
    public static YDPermission curPermission;
    public static int dfuMode = 1;
    public static int globalOpFlag;
    /**
     * Static, so it is shared by every caller. deleteFingerprintFromLock sets it to 4, and
     * updateFingerPrintState reads it to choose what state is sent to the server.
     */
    public static int connectMode = 1;
    public static DeviceInfoManager deviceInfoManager;
    public static YDBleManager instance;

    public static final int MSG_STATE_READY = 100;
    public static final int MSG_STOP_SCAN_BLE_DEVICE = 101;
    public static final int MSG_SCAN_BLE_TIMEOUT = 102;
    public static final int MSG_DISCONNECT = 103;
    public static final int ERROR_TIMEOUT = 104;
    public static final int MSG_UNBIND = 105;
    public static final int MODE_CONFIG_WRITE = 106;
    public static final int MODE_PACKET_SEND = 107;
    public static final int MODE_STATUS_READ = 108;
    public static final int MSG_SCAN_BLE_CHECK_RESULT = 109;
    public static final int ERROR_DEVICE_BUSY = 110;

    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int MAX_RETRY_COUNT = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int ERROR_RETRY_LIMIT = 6;
    public static final int MAX_VALUE_BYTE = 255;

    public static final String DEFAULT_KEY_PREFIX = "d9d90a";
    public static final String DEFAULT_PASSWORD = "000000";
    public static final String DEVICE_MODEL_CODE = "15300a";

    public static final int RESULT_FAILED = -95;

    public static int scanIntervalMs = 3000;
    public static int connectTimeout2 = 30000;
    public static int connectTimeoutMillis = 8000;
    public static int historyBatchLimit = 40;

    public static final int STATUS_CONNECTED = 1;
    public static final int MODE_NONE = 0;
    public static final int STATUS_BUSY = 1;
    public static final int STATUS_ERROR = 2;
    public static final int MODE_DEFAULT = 1;

    public static HttpMethod httpMethod = new HttpMethod();

    public String userName;
    public String userPassword;
    public String lockKey;
    public String deviceName;
    public String encryptKey;
    public boolean waitingResponse;
    public byte[] commandData;
    public boolean directConnect;
    public byte[] responseData;
    public OTAInfo otaInfo;
    public int fingerPrintTotalLength;
    public String bleMac;
    public int otaOffset;
    public boolean otaStarted;
    public String accessToken;
    public BleKeyInfo bleKeyInfo;
    public int lastStatus;
    public int sendStep;
    public int fingerPrintIndex;
    public int historyCount;
    public String fingerprintFilePath;
    public FingerPrintInfo fingerPrintInfo;
    public int fingerPrintTotalPackets;
    public int fingerPrintCrc;
    public String deviceSerial;
    public BluetoothGattService uartService;
    public int sendOffset;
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
    public YDBleCallback.GeneralCallback generalCallback2 = null;
    public YDBleCallback.OtaCallback otaCallback = null;
    public YDBleCallback.GeneralCallback unlockCallback = null;
    public YDBleCallback.GeneralCallback actionCallback = null;
    public YDBleCallback.GeneralCallback addCallback = null;
    public YDBleCallback.OperateFpCallback operateFpCallback = null;
    public YDBleCallback.OtaCallback otaCallback2 = null;

    public int retryCount = 0;

    public Timer timer = null;
    public TimerTask timerTask = null;

    public int actionMode = MODE_NONE;

    public BluetoothDevice bluetoothDevice = null;

    /*
     * 连接状态，未连接/连接中/已连接 */
    public int connectState = STATE_IDLE;

    /**
     * Drained by one per MODE_STATUS_READ message; the handler never takes it below zero because a
     * zero count makes that message a no-op.
     */
    public int pendingCount = 0;

    /*
     * 系统蓝牙的扫描状态*/
    public boolean isScanning = false;

    public List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();
    public List<CommandDataInfo> commandDataList = new ArrayList<>();

    public List<Integer> pendingIds = new ArrayList<>();
    public String deviceId = "";
    public String bleUuid = "";
    public String transKey = "";
    public int bindState = 0;
    public String deviceToken = "";
    public ArrayList<Integer> fingerprintIds = new ArrayList<>();
    public ArrayList<OpenDoorHistoryInfo> openDoorHistoryList = new ArrayList<>();
    public ArrayList<WarnHistoryInfo> warnHistoryList = new ArrayList<>();
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<>();
    public List<Integer> deletedIds = new ArrayList<>();
    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    public LockPasswordInfo currentPassword = null;
    public long timestamp = 0L;
    public boolean bonded = false;
    public String userName2 = "";
    public String userPassword2 = "";
    public int maxRetry = ERROR_RETRY_LIMIT;
    public int fpCount = 0;
    public int errorCount = 0;
    public YDPermission permission = null;
    public long connectStartTime = 0L;
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public boolean isConnecting = false;
    public long historyStartTime = 0L;
    public int connectStep = 0;
    public int historyPageSize = 0;
    /**
     * An operation reuses the current link only when bluetoothGatt is non-null and this flag is
     * true; if either fails, it goes back to scanning.
     */
    public boolean isGattConnected = false;
    public long connectTimeoutMs = 30000L;
    public boolean commandSent = false;
    public BluetoothDevice connectingDevice = null;
    public boolean isFpTemplateReady = false;
    public int masterOtaCount = 0;
    public int dealType = 0;
    public int firmwareErrorCount = 0;
    public String lastError = "";
    public boolean isHistorySync = false;
    public boolean isOtaMode = false;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * creates the manager, and every case below runs on that thread. Creating the instance on a
     * thread without a Looper throws.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_STATE_READY:
                    YDBleManager.resetConnection(YDBleManager.this);
                    break;
                // A scan that ends without a connection is reported as a timeout to every callback
                // that is currently set. Unset ones are skipped, so several listeners may each
                // receive onError(-1, ...) for the same timeout.
                case MSG_STOP_SCAN_BLE_DEVICE:
                    YDBleManager.finishPairing(YDBleManager.this);

                    YDBleManager.finishS3(YDBleManager.this);

                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("MSG_STOP_SCAN_BLE_DEVICE走了");

                    if (YDBleManager.getGeneralCallback(YDBleManager.this) != null) {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("开锁连接超时了，开始回调.");
                        YDBleManager.getGeneralCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getDeleteCallback(YDBleManager.this) != null) {
                        YDBleManager.getDeleteCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getBindLockCallback(YDBleManager.this) != null) {
                        YDBleManager.getBindLockCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getOperatePwdCallback(YDBleManager.this) != null) {
                        YDBleManager.getOperatePwdCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getHistoryCallback(YDBleManager.this) != null) {
                        YDBleManager.getHistoryCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getUnlockCallback(YDBleManager.this) != null) {
                        YDBleManager.getUnlockCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getResetCallback(YDBleManager.this) != null) {
                        YDBleManager.getResetCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getOtaCallback(YDBleManager.this) != null) {
                        YDBleManager.getOtaCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getSyncCallback(YDBleManager.this) != null) {
                        YDBleManager.getSyncCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getAddCallback(YDBleManager.this) != null) {
                        YDBleManager.getAddCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getFpCallback(YDBleManager.this) != null) {
                        YDBleManager.getFpCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getDfuCallback(YDBleManager.this) != null) {
                        YDBleManager.getDfuCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getMatchCallback(YDBleManager.this) != null) {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("配置连接门锁超时了，开始回调.");
                        YDBleManager.getMatchCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    // Logging happens only for retry values 1 and 17. It is posted rather than run
                    // inline, so the connection check happens after messages already queued, and
                    // nothing is uploaded if a connection came up meanwhile.
                    if (YDBleManager.getConnectRetry(YDBleManager.this) == 1 || YDBleManager.getConnectRetry(YDBleManager.this) == 17) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (!YDBleManager.isConnected(YDBleManager.this)) {
                                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("connectionLog - 未找到设备  -  actionMode = 1");
                                    YDBleManager.getHttpMethod().uploadConnectionLog(YDBleManager.getContext(YDBleManager.this), YDBleManager.getLockMacAddress(YDBleManager.this), 3, YDBleManager.getSendStep(YDBleManager.this), 0, "未找到设备", new HttpInterface.GeneralCallback() {
                                        @Override
                                        public void onSuccess(Object... data) {
                                            // Step counters are reset only after a successful
                                            // upload; on onWrong or onError they keep their
                                            // values.
                                            YDBleManager.setPendingOp(YDBleManager.this, 0);
                                            YDBleManager.setSendStep(YDBleManager.this, 0);
                                            Log.i("connectionLog", "未找到设备 -- onSuccess -  actionMode = 1");
                                        }

                                        @Override
                                        public void onWrong(String message) {
                                            Log.i("connectionLog", "未找到设备 -- onWrong -  actionMode = 1");
                                        }

                                        @Override
                                        public void onError(int errorCode, String message) {
                                            Log.i("connectionLog", "未找到设备 -- onError " + errorCode + " " + message + " -  actionMode = 1");
                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;
                // Unlike MSG_STOP_SCAN_BLE_DEVICE, no callback is told of this timeout; pairing is
                // finished and scanning simply restarts.
                case MSG_SCAN_BLE_TIMEOUT: // 扫描蓝牙超时
                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("MSG_SCAN_BLE_TIMEOUT走了");
                    YDBleManager.finishPairing(YDBleManager.this);

                    YDBleManager.restartScan(YDBleManager.this);
                    break;
                case MSG_DISCONNECT:
                    YDBleManager.prepareConnection(YDBleManager.this, YDBleManager.getContext(YDBleManager.this), YDBleManager.getLockMacAddress(YDBleManager.this));
                    break;
                // Failure is reported only when no DFU is running and the retry value is 1.
                // Removing queued ERROR_TIMEOUT messages afterwards means several posted timeouts
                // produce one report.
                case ERROR_TIMEOUT:
                    if (!YDBleManager.isDfuRunning(YDBleManager.this) && YDBleManager.getConnectRetry(YDBleManager.this) == 1) {
                        YDBleManager.this.disconnectGatt2();
                        YDBleManager.getGeneralCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                    }
                    YDBleManager.getHandler(YDBleManager.this).removeMessages(ERROR_TIMEOUT);
                    break;
                case MSG_UNBIND:
                    YDBleManager.updateUnbindCount(YDBleManager.this);
                    break;
                case MODE_CONFIG_WRITE:
                    YDBleManager.init(YDBleManager.this, YDBleManager.getContext(YDBleManager.this), YDBleManager.getLockName(YDBleManager.this));
                    break;
                // msg.obj must be a BleCommand. The packet is dropped, not retried, if history
                // upload is no longer active when the message arrives.
                case MODE_PACKET_SEND:
                    if (YDBleManager.isHistoryUploading(YDBleManager.this)) {
                        YDBleManager.sendBleCommand(YDBleManager.this, (BleCommand) msg.obj);
                    }
                    break;
                // Each queued message applies one status update and uses up one unit of the
                // pending count; with a zero count the message does nothing.
                case MODE_STATUS_READ:
                    if (YDBleManager.getPendingCount(YDBleManager.this) > 0) {
                        YDBleManager.applyStatusCode(YDBleManager.this, YDBleManager.getRetryTimes(YDBleManager.this));
                        YDBleManager.decrementPendingCount(YDBleManager.this);
                    }
                    break;
                // Same effect as a scan timeout: no callback is notified and scanning restarts.
                case MSG_SCAN_BLE_CHECK_RESULT:
                    YDBleManager.finishPairing(YDBleManager.this);
                    YDBleManager.restartScan(YDBleManager.this);
                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("MSG_SCAN_BLE_CHECK_RESULT走了");
                    break;
                // Same pattern as MODE_STATUS_READ, driven by the sync pending count and the
                // history count.
                case ERROR_DEVICE_BUSY:
                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("需要传递的次数mMasterControlOtaSingleCount：" + YDBleManager.getSyncPendingCount(YDBleManager.this));
                    if (YDBleManager.getSyncPendingCount(YDBleManager.this) > 0) {
                        YDBleManager.applyStatusFlag(YDBleManager.this, YDBleManager.getHistoryCount(YDBleManager.this));
                        YDBleManager.decrementSyncPendingCount(YDBleManager.this);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 固件升级（DFU）进度回调
    public final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        // Success is reported at once. Unregistering this listener and finishing DFU wait 500 ms
        // on the handler, so they run after this callback has returned.
        @Override
        public void onDfuCompleted(String deviceAddress) {
            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("升级成功啦");
            YDBleManager.getOtaCallback(YDBleManager.this).onSuccess(0, "升级成功啦");
            YDBleManager.getHandler(YDBleManager.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DfuServiceListenerHelper.unregisterProgressListener(YDBleManager.getContext(YDBleManager.this),
                            YDBleManager.getDfuProgressListener(YDBleManager.this));
                    YDBleManager.finishDfu(YDBleManager.this);
                }
            }, 500L);
        }

        // The GATT is disconnected, closed and cleared before the OTA callback runs, so the
        // callback sees no open link.
        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                    .debug("升级失败了, deviceAddress:" + deviceAddress + ", error:" + error + ", errorType:" + errorType
                    + ", message:" + message);
            if (YDBleManager.getBluetoothGatt(YDBleManager.this) != null) {
                YDBleManager.getBluetoothGatt(YDBleManager.this).disconnect();
                YDBleManager.getBluetoothGatt(YDBleManager.this).close();
                YDBleManager.setBluetoothGatt(YDBleManager.this, null);
            }
            YDBleManager.getOtaCallback(YDBleManager.this).onError(error, message);
        }

        @Override
        public void onDeviceConnecting(String deviceAddress) {
            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).verbose("connecting");
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("Disconnecting...");
        }

        @Override
        public void onDfuAborted(String deviceAddress) {}

        @Override
        public void onDfuProcessStarting(String deviceAddress) {}

        @Override
        public void onEnablingDfuMode(String deviceAddress) {}

        @Override
        public void onFirmwareValidating(String deviceAddress) {}

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            YDBleManager.getOtaCallback(YDBleManager.this).onProgress(percent);
        }
    };


    /**
     * Lazy singleton. The second null check inside the class lock keeps two first callers from
     * both constructing it. The first caller's thread also decides where the handler runs.
     */
    public static YDBleManager getInstance() {
        if (instance == null) {
            synchronized (YDBleManager.class) {
                if (instance == null) {
                    instance = new YDBleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Records the request before any connection work: oldPassword goes into lastStatus and
     * actionMode becomes 27, the same code later passed to dispatchAction. The callback is stored
     * even when nothing is sent.
     */
    public void updatePassword(int oldPassword, YDBleCallback.GeneralCallback generalCallback2) {

        lastStatus = oldPassword;
        actionMode = 27;
        this.generalCallback2 = generalCallback2;
        try {
            // No usable link: clear pendingMac and scan; the action is resumed after connecting.
            if (bluetoothGatt == null || !isGattConnected) {
                MyLogger.getLogger(logTag).debug("updatePassword2Lock start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            } else {
                // Already linked to the requested MAC: the action runs at once, but only under the
                // new protocol; otherwise nothing is dispatched here.
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    MyLogger.getLogger(logTag).debug(
                            "updatePassword2Lock start connect Gatt, mCurGatt has connected");
                    if (useNewProtocol) {
                        dispatchAction(27);
                    }
                } else {
                    // Linked to another lock: drop that link and scan for the requested one.
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            }
        } catch (IllegalArgumentException exception) {
            // The failure is only logged; the stored callback is not invoked here.
            MyLogger.getLogger(logTag).debug("updatePassword2Lock get bluetoothdevice failed");
        }

    }

    /**
     * Sends a fingerprint template to the lock. Returns silently when gatt, the service or the
     * write characteristic is missing, so no callback reports those cases.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void sendFingerPrintTemplateOriginalToLock(BluetoothGatt gatt, int groupId, int userTag, byte[] data) {
        MyLogger.getLogger(logTag).debug("发送sendFingerPrintTemplateOriginalToLockCommand");
        if (gatt == null) {
            return;
        }
        if (useNewProtocol) {
            commandData = BleStack.buildDoorFingerprintCommand(userName, userPassword, 50, groupId, userTag, masterOtaCount, data);
        }
        MyLogger.getLogger(logTag).debug("sendFingerPrintTemplateOriginalToLockCommand mData:" + DingTextUtils.bytesToHexString(commandData));
        // Service ...0001 carries the write characteristic ...0002 used for the upload. Both are
        // looked up again on every call and kept in fields.
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).debug("sendFingerPrintTemplateOriginalToLockCommand get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).debug("sendFingerPrintTemplateOriginalToLockCommand get mUartROCharatoristic null");
            return;
        }
        // 1 is WRITE_TYPE_NO_RESPONSE, so the lock does not acknowledge each write.
        writeCharacteristic.setWriteType(1);
        // Reset before each upload so sendData starts from a fresh offset instead of a previous
        // upload's position.
        sendOffset = 0;
        sendData(gatt);
    }

    // 更新指纹状态到服务器
    public final void updateFingerPrintState() {
        if (connectMode == MODE_DEFAULT) {
            fingerPrintInfo.setFp_state(2);
            fingerPrintInfo.setOperation(5);
            fingerPrintInfo.setOperation_stage(3);
        } else if (connectMode == MODE_TWO) {
            fingerPrintInfo.setFp_state(5);
            fingerPrintInfo.setOperation(4);
            fingerPrintInfo.setOperation_stage(3);
        } else if (connectMode == MODE_THREE) {
            fingerPrintInfo.setFp_state(2);
            fingerPrintInfo.setOperation(3);
            fingerPrintInfo.setOperation_stage(3);
        } else if (connectMode == MODE_FOUR) {
            fingerPrintInfo.setFp_state(1);
            fingerPrintInfo.setOperation(2);
            fingerPrintInfo.setOperation_stage(3);
        }
        // fp_id is copied from the local id before the record is serialized.
        fingerPrintInfo.setFp_id(fingerPrintInfo.getId());
        MyLogger.getLogger(logTag).info("update fp :" + new Gson().toJson(fingerPrintInfo));
        // Both onFailure and onError pass the server code through unchanged; success is reported
        // with 6046.
        HttpManager.updateFingerprint(deviceId, fingerPrintInfo, new HttpInterface.NetCallback<Void>() {

            @Override
            public void onFailure(int code, String message) {
                YDBleManager.getFpCallback(YDBleManager.this).onError(code, message);
            }

            @Override
            public void onSuccess(Void result) {
                YDBleManager.getFpCallback(YDBleManager.this).onSuccess(6046, "更新指纹状态到服务器成功");
            }

            @Override
            public void onError(int code, String message) {
                YDBleManager.getFpCallback(YDBleManager.this).onError(code, message);
            }
        });
    }

    /**
     * Sets up a fingerprint delete, then connects or reuses the link the same way as
     * updatePassword, with action code 22.
     */
    public void deleteFingerprintFromLock(Context context2, String mac2, String uuid2, String key2, FingerPrintInfo fingerPrintInfo, YDBleCallback.OperateFpCallback operateFpCallback2) {
        // Static and shared; clearing it means no bytes left from an earlier exchange are read as
        // part of this one.
        BleStack.receiveBuffer = null;
        context = context2;
        bleMac = mac2;
        this.directConnect = true;
        bleUuid = uuid2;
        lockKey = key2;
        this.fingerPrintInfo = fingerPrintInfo;
        // Static; holds the id of the fingerprint being deleted.
        globalOpFlag = fingerPrintInfo.getId();
        // MODE_FOUR; updateFingerPrintState later uses it to record the deletion.
        connectMode = 4;
        operateFpCallback = operateFpCallback2;
        MyLogger.getLogger(logTag).debug("deleteFingerprintFromLock------------");
        setActionMode(22);
        // Cleared before connecting, so entries from an earlier fingerprint query do not remain.
        fingerPrintList.clear();
        try {
            if (bluetoothGatt == null || !isGattConnected) {
                MyLogger.getLogger(logTag).debug("deleteFingerprintFromLock start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            } else {
                MyLogger.getLogger(logTag).debug("deleteFingerprintFromLock start connect Gatt, mCurGatt has connected");
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        dispatchAction(22);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            }
        } catch (IllegalArgumentException exception) {
            MyLogger.getLogger(logTag).debug("deleteFingerprintFromLock get bluetoothdevice failed");
        }

    }
}
