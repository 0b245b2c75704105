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
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.SessionKeyInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.util.MyLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import no.nordicsemi.android.dfu.DfuProgressListener;

/**
 * Targets API 18 (JELLY_BEAN_MR2), the first level with BLE support. The class is the adapter's LE
 * scan callback, so scan results come back to this instance.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {


    public String logTag = "YDBleManager";
    /**
     * Message and error codes are numbered 100 to 110 with no repeats. The state values STATE_IDLE
     * to STATE_CONNECTING are a separate range starting at 0, so a message code never equals a
     * state value.
     */
    public static final int MSG_STATE_READY = 100;
    public static final int MSG_STATE_ERROR = 101;
    public static final int MSG_CONNECT = 102;
    public static final int MSG_DISCONNECT = 103;
    public static final int ERROR_TIMEOUT = 104;
    public static final int MSG_UNBIND = 105;
    public static final int MODE_CONFIG_WRITE = 106;
    public static final int MODE_PACKET_SEND = 107;
    public static final int MODE_STATUS_READ = 108;
    public static final int MSG_DELETE_FP = 109;
    public static final int ERROR_DEVICE_BUSY = 110;
    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int MAX_RETRY_COUNT = 3;
    /**
     * Used together with DEFAULT_PASSWORD as the defaults that callers can check against.
     */
    public static final String DEFAULT_KEY_PREFIX = "d9d90a";
    public static final String DEFAULT_PASSWORD = "000000";
    public static final int RESULT_FAILED = -95;

    public String sessionKey;
    public String userPassword;
    public String pendingMac;
    public String accessToken;
    public int lastStatus;
    public int fingerprintTotalLength;
    public int fpIndex;
    public int fingerprintCrc;
    public String fingerprintFilePath;
    public int fpOperation;
    public String bindToken;
    public int sendOffset;

    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;
    /**
     * Static, so the scan interval and connect timeout are shared by every manager instance. Both
     * are in milliseconds: 3000 ms is 3 s and 8000 ms is 8 s.
     */
    public static int scanIntervalMs = 3000;
    public static int connectTimeoutMillis = 8000;
    public Context context = null;
    /**
     * One HttpMethod is shared by all instances. Every server call below goes through it or
     * through HttpManager.
     */
    public static HttpMethod httpMethod = new HttpMethod();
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
    public static int pwdId;
    public static DeviceInfoManager deviceInfoManager;
    public static int dfuMode = 1;
    public YDBleCallback.OperateFpCallback operateFpCallback = null;
    public YDBleCallback.OtaCallback otaCallback2 = null;

    public int retryCount = 0;
    public Timer timer = null;
    public TimerTask timerTask = null;
    public int actionMode = 0;
    public BluetoothDevice bluetoothDevice = null;
    public int connectState = 0;
    public int pendingCount = 0;
    public boolean isScanning = false;
    public String deviceId = "";
    public String bleUuid = "";
    public String transKey = "";
    public String lockKey;


    public int bindState = 0;
    public String deviceToken = "";

    /**
     * The history, password and fingerprint lists start empty rather than null, so they can be
     * iterated before any sync.
     */
    public ArrayList<OpenDoorHistoryInfo> openDoorHistoryList = new ArrayList();
    public ArrayList<WarnHistoryInfo> warnHistoryList = new ArrayList();
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList();
    public List<Integer> deletedIds = new ArrayList();
    public String deviceName;
    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList();
    public LockPasswordInfo currentPassword = null;
    public long timestamp = 0L;
    public boolean bonded = false;
    public byte[] responseData;
    public String lockSecret = "";
    public String otaFileName = "";
    public int maxRetry = 6;
    public int fpCount = 0;
    public int errorCount = 0;
    public YDPermission permission = null;
    public BleKeyInfo bleKeyInfo;
    public long connectStartTime = 0L;
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public boolean isConnecting = false;
    public long historyStartTime = 0L;
    public int connectStep = 0;
    public int historyPageSize = 0;
    public boolean isGattConnected = false;
    /**
     * Default 30000 ms (30 s). Only setTimeoutMillis changes it; it is separate from the static
     * connectTimeoutMillis.
     */
    public long connectTimeout3 = 30000L;
    public BluetoothDevice connectingDevice = null;
    public boolean isFpTemplateReady = false;
    public int fingerPrintState = 0;
    public String lastError = "";
    public boolean isOtaMode = false;
    public int fingerPrintIndex;
    public FingerPrintInfo fingerPrintInfo;

    public static int addBlekeySeqId = -1;
    public BluetoothGattService uartService;
    public static int globalOpFlag;
    public static int curDealType;
    public byte[] commandData;
    public LockerInfo lockerInfo;
    public boolean useNewProtocol;
    public boolean isHistorySync = false;

    /**
     * Static accessors let any code holding a manager read, write or invoke its state and methods.
     * Each setter returns the value it stored, so an assignment can be used inside an expression.
     */
    public static void callWriteBleKey(YDBleManager manager, BluetoothGatt gatt, BleKeyInfo info, int i, int i1) {
        manager.writeBleKey(gatt, info, i, i1);
    }

    public static YDBleCallback.GeneralCallback getGeneralCallback(YDBleManager manager) {
        return manager.generalCallback;
    }

    public static YDBleCallback.HistoryCallback getHistoryCallback(YDBleManager manager) {
        return manager.historyCallback;
    }

    public static BluetoothDevice getConnectingDevice(YDBleManager manager) {
        return manager.connectingDevice;
    }

    public static String setAccessToken(YDBleManager manager, String s) {
        manager.accessToken = s;
        return s;
    }

    public static String getSessionKey(YDBleManager manager) {
        return manager.sessionKey;
    }

    public static String getPendingMac(YDBleManager manager) {
        return manager.pendingMac;
    }

    public static String setSessionKey(YDBleManager manager, String s) {
        manager.sessionKey = s;
        return s;
    }

    public static String setPendingMac(YDBleManager manager, String s) {
        manager.pendingMac = s;
        return s;
    }

    public static int setRetryCount(YDBleManager manager, int retryCount) {
        manager.retryCount = retryCount;
        return retryCount;
    }

    public static long getTimestamp(YDBleManager manager) {
        return manager.timestamp;
    }

    public static boolean getConnecting(YDBleManager manager) {
        return manager.isConnecting;
    }

    public static long setTimestamp(YDBleManager manager, long l) {
        manager.timestamp = l;
        return l;
    }

    public static boolean setConnecting(YDBleManager manager, boolean connecting) {
        manager.isConnecting = connecting;
        return connecting;
    }

    public static void callPostDelayedMessage(YDBleManager manager, int i, long l) {
        manager.postDelayedMessage(i, l);
    }

    public static boolean getOtaMode(YDBleManager manager) {
        return manager.isOtaMode;
    }

    public static void callStartTimer(YDBleManager manager) {
        manager.startTimer();
    }

    public static boolean getFpTemplateReady(YDBleManager manager) {
        return manager.isFpTemplateReady;
    }

    public static boolean setHistorySync(YDBleManager manager, boolean z) {
        manager.isHistorySync = z;
        return z;
    }

    public static boolean setFpTemplateReady(YDBleManager manager, boolean z) {
        manager.isFpTemplateReady = z;
        return z;
    }

    public static void callBindLock(YDBleManager manager, Context context, String s, String s1,
            YDBleCallback.BindLockCallback callback) {
        manager.bindLock(context, s, s1, callback);
    }

    public static int getFingerPrintState(YDBleManager manager) {
        return manager.fingerPrintState;
    }

    public static DfuProgressListener getDfuProgressListener(YDBleManager manager) {
        return manager.dfuProgressListener;
    }

    public static void callCancelTimer(YDBleManager manager) {
        manager.cancelTimer();
    }

    public static boolean callEnableNotification(YDBleManager manager, BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic, boolean z) {
        return manager.enableNotification(gatt, characteristic, z);
    }

    public static int setFpOperation(YDBleManager manager, int fpOperation) {
        manager.fpOperation = fpOperation;
        return fpOperation;
    }

    public static void callStopScan(YDBleManager manager) {
        manager.stopScan();
    }

    public static byte[] getResponseData(YDBleManager manager) {
        return manager.responseData;
    }

    public static int getFingerPrintIndex(YDBleManager manager) {
        return manager.fingerPrintIndex;
    }

    public static YDBleCallback.GeneralCallback getGeneralCallback2(YDBleManager manager) {
        return manager.generalCallback2;
    }

    public static byte[] setResponseData(YDBleManager manager, byte[] bs) {
        manager.responseData = bs;
        return bs;
    }

    public static int setFingerPrintIndex(YDBleManager manager, int fingerPrintIndex) {
        manager.fingerPrintIndex = fingerPrintIndex;
        return fingerPrintIndex;
    }

    public static YDBleCallback.OtaCallback getOtaCallback(YDBleManager manager) {
        return manager.otaCallback;
    }

    public static YDBleCallback.GeneralCallback getActionCallback(YDBleManager manager) {
        return manager.actionCallback;
    }

    public static YDBleCallback.GeneralCallback getLockCallback(YDBleManager manager) {
        return manager.lockCallback;
    }

    public static YDBleCallback.GeneralCallback getUnlockCallback(YDBleManager manager) {
        return manager.unlockCallback;
    }

    public static byte[] setCommandData(YDBleManager manager, byte[] bs) {
        manager.commandData = bs;
        return bs;
    }

    public static FingerPrintInfo getFingerPrintInfo(YDBleManager manager) {
        return manager.fingerPrintInfo;
    }

    public static YDBleCallback.GeneralCallback getAddCallback(YDBleManager manager) {
        return manager.addCallback;
    }

    public static BluetoothGattService getUartService(YDBleManager manager) {
        return manager.uartService;
    }

    public static boolean callIsConnected(YDBleManager manager) {
        return manager.isConnected();
    }

    public static YDBleCallback.OperateFpCallback getOperateFpCallback(YDBleManager manager) {
        return manager.operateFpCallback;
    }

    public static BluetoothGattService setUartService(YDBleManager manager, BluetoothGattService service) {
        manager.uartService = service;
        return service;
    }

    public static ArrayList getFingerPrintList(YDBleManager manager) {
        return manager.fingerPrintList;
    }

    public static YDBleCallback.OtaCallback getOtaCallback2(YDBleManager manager) {
        return manager.otaCallback2;
    }

    public static BluetoothGattCharacteristic getWriteCharacteristic(YDBleManager manager) {
        return manager.writeCharacteristic;
    }

    public static void callUploadFingerprintList(YDBleManager manager, List list) {
        manager.uploadFingerprintListToServer(list);
    }

    public static YDBleCallback.matchLockCallback getMatchLockCallback(YDBleManager manager) {
        return manager.matchLockCallback;
    }

    public static BluetoothGattCharacteristic setWriteCharacteristic(YDBleManager manager,
            BluetoothGattCharacteristic characteristic) {
        manager.writeCharacteristic = characteristic;
        return characteristic;
    }

    public static void callSyncLockOperation(YDBleManager manager, Context context, String s, int i, long l) {
        manager.syncLockOperation(context, s, i, l);
    }

    public static int getActionMode(YDBleManager manager) {
        return manager.actionMode;
    }

    public static int setSendOffset(YDBleManager manager, int sendOffset) {
        manager.sendOffset = sendOffset;
        return sendOffset;
    }

    public static boolean getScanning(YDBleManager manager) {
        return manager.isScanning;
    }

    public static boolean getBonded(YDBleManager manager) {
        return manager.bonded;
    }

    public static Context getContext(YDBleManager manager) {
        return manager.context;
    }

    public static BleKeyInfo getBleKeyInfo(YDBleManager manager) {
        return manager.bleKeyInfo;
    }

    public static void callDisconnectGatt(YDBleManager manager) {
        manager.disconnectGatt();
    }

    public static BleKeyInfo setBleKeyInfo(YDBleManager manager, BleKeyInfo info) {
        manager.bleKeyInfo = info;
        return info;
    }

    public static String getBleUuid(YDBleManager manager) {
        return manager.bleUuid;
    }

    public static String getTransKey(YDBleManager manager) {
        return manager.transKey;
    }

    public static int getPendingCount(YDBleManager manager) {
        return manager.pendingCount;
    }

    public static String setTransKey(YDBleManager manager, String s) {
        manager.transKey = s;
        return s;
    }

    public static int setPendingCount(YDBleManager manager, int pendingCount) {
        manager.pendingCount = pendingCount;
        return pendingCount;
    }

    public static void callAddBleKey(YDBleManager manager, BluetoothGatt gatt, BleKeyInfo info, String s, String s1) {
        manager.addBleKey(gatt, info, s, s1);
    }

    public static int setConnectState(YDBleManager manager, int connectState) {
        manager.connectState = connectState;
        return connectState;
    }

    public static String getLockKey(YDBleManager manager) {
        return manager.lockKey;
    }

    public static HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public static String setLockKey(YDBleManager manager, String s) {
        manager.lockKey = s;
        return s;
    }

    public static void callCloseGatt(YDBleManager manager) {
        manager.closeGatt();
    }

    public static void callSyncLockTime(YDBleManager manager) {
        manager.syncLockTime();
    }

    public static void callConnectDevice(YDBleManager manager, Context context, String s) {
        manager.connectDevice(context, s);
    }

    public static YDBleCallback.BindLockCallback getBindLockCallback(YDBleManager manager) {
        return manager.bindLockCallback;
    }

    public static boolean getGattConnected(YDBleManager manager) {
        return manager.isGattConnected;
    }

    public static void callSendTimedCommand(YDBleManager manager, BluetoothGatt gatt, String s, String s1, long l) {
        manager.sendTimedCommand(gatt, s, s1, l);
    }

    public static boolean setGattConnected(YDBleManager manager, boolean connected) {
        manager.isGattConnected = connected;
        return connected;
    }

    public static void callResetConnection(YDBleManager manager) {
        manager.resetConnection();
    }

    public static Handler getHandler(YDBleManager manager) {
        return manager.handler;
    }

    public static void callStopConnection(YDBleManager manager) {
        manager.stopConnection();
    }

    public static int callGetConnectionState(YDBleManager manager) {
        return manager.getConnectionState();
    }

    /**
     * Returns the static pwdId, which is shared by every instance rather than belonging to this
     * manager.
     */
    public static int getGlobalState() {
        return pwdId;
    }

    public static String getUserPassword(YDBleManager manager) {
        return manager.userPassword;
    }

    public static void callSendPasswordCommand(YDBleManager manager, BluetoothGatt gatt, String s, int i, String s1) {
        manager.sendPasswordCommand(gatt, s, i, s1);
    }

    public static String setUserPassword(YDBleManager manager, String s) {
        manager.userPassword = s;
        return s;
    }

    public static LockPasswordInfo getCurrentPassword(YDBleManager manager) {
        return manager.currentPassword;
    }

    /**
     * 从服务器获取蓝牙key
     */
    public void fetchBleKey(Context context, String deviceType, YDBleCallback.GeneralCallback callback) {
        HttpManager.getBleKey(deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {
            @Override
            public void onSuccess(BleKeyInfo bleKeyInfo) {
                MyLogger.getLogger(getLogTag(YDBleManager.this))
                        .info(bleKeyInfo.toString());
            }

            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }





    /**
     * Any result from the server counts as success; errors reach the caller with their code and
     * message unchanged. The callback must be non-null.
     */
    public void sendGeneralRequest(Context context, String device_id,
                                   int i, String renter_id, String renter_type,
                                   long start_time, long validity_time,
                                   YDBleCallback.GeneralCallback callback) {
        httpMethod.addPasswordWithoutCenter(context, device_id, renter_id, renter_type, validity_time, new HttpInterface.GeneralCallback() {
            @Override
            public void onNotify(String msg) {
            }

            @Override
            public void onResult(Object... objects) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);

            }
        });
    }

    /**
     * 从服务器中同步指纹列表
     */
    public final void syncFingerprintList() {
        // Merges the locally held fingerPrintList with the server's list and uploads the result.
        // The order follows the local list, and server entries with no local match are left out.
        // Example: local ids 1 and 2, server ids 2 and 5. The upload holds entry 1 reset to
        // defaults and the server's entry 2 carrying local state; id 5 is dropped. An empty local
        // list uploads an empty list.
        HttpManager.getFpList(deviceId, new HttpInterface.NetCallback<List<FingerPrintInfo>>() {

            @Override
            public void onSuccess(List<FingerPrintInfo> list) {
                if (list != null) {
                    List<FingerPrintInfo> newList = new ArrayList<>();
                    for (int i = 0; i < fingerPrintList.size(); i++) {
                        FingerPrintInfo fingerPrintInfo=fingerPrintList.get(i);
                        boolean isExist=false;
                        for (int j=0;j<list.size();j++){
                            FingerPrintInfo fingerPrintInfo1 = list.get(j);
                            // Matching is by id only. The loop breaks on the first hit, so if the
                            // server list repeats an id, only its first entry is used.
                            if(!(fingerPrintInfo.getId()==fingerPrintInfo1.getId())){
                                continue;
                            }
                            isExist=true;
                            // The server entry keeps its own fields but takes the lock-side
                            // fingerprint state and permission from the local entry.
                            fingerPrintInfo1.setFp_state(fingerPrintInfo.getFp_state());
                            fingerPrintInfo1.setPermission(fingerPrintInfo.getPermission());
                            // The server object replaces the local one, so newList holds the
                            // server instance and not the local one.
                            fingerPrintInfo=fingerPrintInfo1;
                            break;
                        }
                        if(!isExist){
                            // Unmatched entries get a default name built from the id (id 3 gives
                            // "指纹3"), operation 1 and operation stage 3.
                            fingerPrintInfo.setName("指纹" + fingerPrintInfo.getId());
                            fingerPrintInfo.setOperation(1);
                            fingerPrintInfo.setOperation_stage(3);
                        }
                        newList.add(fingerPrintInfo);
                    }
                    uploadFingerprintListToServer(newList);
                } else {
                    // With no server list, every local entry is treated as unmatched. The entries
                    // are changed in place, and fingerPrintList itself is uploaded rather than a
                    // copy.
                    for (int i = 0; i < fingerPrintList.size(); i++) {
                        FingerPrintInfo info = fingerPrintList.get(i);
                        info.setName("指纹" + info.getId());
                        info.setOperation(1);
                        info.setOperation_stage(3);
                    }
                    uploadFingerprintListToServer(fingerPrintList);
                }

            }

            @Override
            public void onFailure(int i, String s) {
                // Both failure paths report code 6021 through operateFpCallback, which must be set
                // before this runs. onError folds the server code into the message: code 404 with
                // "x" gives "404-x".
                operateFpCallback.onFailure(6021, "同步指纹列表到服务器失败");
            }

            @Override
            public void onError(int i, String s) {
                operateFpCallback.onFailure(6021, i + "-" + s);
            }
        });
    }

    public List<File> getLogFiles() {
        List<File> files = MyLogger.getInstance().getLogFiles();
        return files;
    }


    /**
     * fingerPrintInfo must be set before this call, because its id is sent. The id and status are
     * both sent as strings, so status 1 goes out as "1".
     */
    public void addFingerprintToLock(int status) {
        httpMethod.finishFingerprintToLock(context, bleUuid, "" + fingerPrintInfo.getId(), "" + status, new HttpInterface.GeneralCallback() {


            @Override
            public void onNotify(String s) {
            }

            @Override
            public void onResult(Object... objects) {
                // The first result object is cast to String. A result without a String in position
                // 0 throws here, before the callback runs.
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("addFingerprintToLockFinish ------renter_id:" + (String) objects[0]);
                // Both outcomes go through onFailure. Callers tell them apart by code: 6039 when
                // status is 1, and 6040 for any other status.
                if (status == 1) {
                    operateFpCallback.onFailure(6039, "通知服务器门锁保存指纹模板成功");
                } else {
                    operateFpCallback.onFailure(6040, "通知服务器门锁保存指纹模板失败");
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Fetches a server sequence value and sends it to the lock through sendTimedCommand, using the
     * current GATT, bleUuid and transKey.
     */
    public final void syncTimeFromServer() {
        HttpManager.fetchOpenDoorHistory(new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {

            @Override
            public void onSuccess(SyncOpenDoorHistoryInfo info) {
                // A null body counts as failure. A null body, a failure and an error all report
                // code 6051 through addCallback, which must be set.
                if (info != null) {
                    long sequence = info.getSequence();
                    MyLogger.getLogger(getLogTag(YDBleManager.this)).info("从服务器获取时间成功" + sequence);
                    // The server's sequence value is passed where sendTimedCommand takes its time
                    // argument.
                    sendTimedCommand(getCurrentGatt(YDBleManager.this), bleUuid, transKey, sequence);

                } else {
                    addCallback.onError(6051, "没有从服务器获取到时间");
                }
            }

            @Override
            public void onFailure(int i, String s) {
                addCallback.onError(6051, s);
            }

            @Override
            public void onError(int i, String s) {
                addCallback.onError(6051, s);
            }
        });
    }


    /**
     * The session key is fetched for deviceId and then pushed to the lock when a GATT connection
     * exists.
     */
    public final void fetchSessionKey(Context context, String deviceType) {
        HttpManager.getSessionKey(deviceId, deviceType, new HttpInterface.NetCallback<SessionKeyInfo>() {
            @Override
            public void onSuccess(SessionKeyInfo sessionKeyInfo) {
                // The key is stored before the GATT check, so it is kept even when no connection
                // is open and nothing is sent.
                sessionKey = sessionKeyInfo.getSession_key();
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("getSessionKey mSessionKey received");
                if (getCurrentGatt(YDBleManager.this) != null) {
                    // The raw value from the server, not the stored session key string, is what
                    // goes into the lock command.
                    sendSessionKeyCommand(getCurrentGatt(YDBleManager.this), sessionKeyInfo.getRaw());
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }





    /**
     * bluetoothAdapter starts as null, so it must be assigned before this is called.
     */
    public final boolean isBluetoothEnabled() {
        return bluetoothAdapter.isEnabled();
    }

    public void setLogEnabled(boolean enabled) {
        MyLogger.getLogger(logTag).setEnabled(enabled);
    }

    /**
     * Sets connectTimeout3 only; the static connectTimeoutMillis is untouched.
     */
    public void setTimeoutMillis(long millis) {
        this.connectTimeout3 = millis;
    }

    public void initialize() {}

    /**
     * Writes the same pendingMac field as the static setPendingMac.
     */
    public void setMacCache(String mac) {
        this.pendingMac = mac;
    }

    public void setErrorMessage(String message) {
        this.lastError = message;
    }


    /**
     * Opens the operation for bleUuid and reports the outcome through matchLockCallback, which
     * must be set. Success is reported with the string "连接成功".
     */
    public final void connectLock() {
        this.startOperation(context, bleUuid, new YDBleCallback.GeneralCallback() {
            @Override
            public void onSuccess(Object... objects) {
                matchLockCallback.onSuccess("连接成功");
            }

            @Override
            public void onError(int i, String s) {
                matchLockCallback.onError(i, s);
            }
        });
    }

    /**
     * Order matters: the user-device binding must succeed first, then the server time is fetched,
     * then it is written to the lock. Each step starts only from inside the previous step's
     * result.
     */
    public final void syncLockTime() {
        httpMethod.bindUserDevice(context, this.bleUuid, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... objects) {
                // The first result object is cast to int, and 0 means success. Any other status
                // stops here without a callback.
                int statusCode = (int) objects[0];
                if (statusCode == 0) {
                    getHttpMethod().getServerTimeOnMainLooper(getContext(YDBleManager.this), new HttpInterface.GeneralCallback() {
                        @Override
                        public void onResult(Object... objects) {
                            int status = (int) objects[0];
                            if (status == 0) {
                                // On status 0 the second result object is the server time as a
                                // long, and it becomes the time sent to the lock.
                                long serverTime = (long) objects[1];
                                sendTimedCommand(getCurrentGatt(YDBleManager.this), bleUuid, transKey, serverTime);
                            }
                        }

                        @Override
                        public void onNotify(String s) {

                        }

                        @Override
                        public void onError(int code, String message) {
                            // Errors from the time request are reported to bindLockCallback as
                            // BIND_LOCK_ERROR with the server's message. Code 4001 is reported the
                            // same way as every other code.
                            if (code == 4001) {
                                bindLockCallback.onFailure(Constants.BIND_LOCK_ERROR, message);
                            } else {
                                bindLockCallback.onFailure(Constants.BIND_LOCK_ERROR, message);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNotify(String s) {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Binding errors take the same path: BIND_LOCK_ERROR with the server's message,
                // whatever the code. bindLockCallback must be set before this runs.
                if (errorCode == 4001) {
                    bindLockCallback.onFailure(Constants.BIND_LOCK_ERROR, errorMessage);
                } else {
                    bindLockCallback.onFailure(Constants.BIND_LOCK_ERROR, errorMessage);
                }
            }
        });
    }






}
