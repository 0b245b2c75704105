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
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.security.AESUtil;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import java.util.HashMap;
import com.norbetro.ydbleapi.bean.FpTemplateResponse;
import com.norbetro.ydbleapi.bean.ydv3.TransSecretInfo;
import com.norbetro.ydbleapi.util.SPUtil;
import java.io.File;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.security.Base64;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import com.norbetro.ydbleapi.R;
import com.norbetro.ydbleapi.bean.BatteryInfo;
import com.norbetro.ydbleapi.bean.UuidAndSecretInfo;
import com.norbetro.ydbleapi.stack.BleCmdBatteryRet;
import com.norbetro.ydbleapi.stack.BleCmdEncryptRet;
import com.norbetro.ydbleapi.stack.BleCmdPostDeviceRawRet;
import com.norbetro.ydbleapi.stack.BleCmdPostDeviceRet;
import com.norbetro.ydbleapi.stack.BleCmdRequestConfigRet;
import com.norbetro.ydbleapi.stack.BleCmdSendUuidRet;
import com.norbetro.ydbleapi.stack.BleCmdSignErrorRet;
import com.norbetro.ydbleapi.stack.BleCmdUnlockRet;
import com.norbetro.ydbleapi.stack.BleCmdUuidRet;
import com.norbetro.ydbleapi.stack.StackL2;
import java.util.Collections;
import android.app.ActivityManager;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.pm.PackageManager;
import no.nordicsemi.android.nrftoolbox.dfu.DfuService;
import com.norbetro.ydbleapi.stack.BleMessage;
import android.net.Uri;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import com.norbetro.ydbleapi.bean.SessionKeyInfo;
import android.bluetooth.BluetoothGattCallback;
import com.norbetro.ydbleapi.bean.DeviceInfo;
import android.bluetooth.BluetoothProfile;

/**
 * BLE manager for the lock. Each public operation records what to do (action code, callback,
 * target MAC), then either reuses the open GATT link or starts a scan; the work continues later
 * through the handler and BLE callbacks.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {

    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    //................................ Constant ................................ //
    /**
     * These sequence ids and last codes are static, so every instance shares them. They hold -1
     * until sendRemoteRspCommand records a value for the matching actionType.
     */
    public static int addPwdSeqId = -1;
    /**
     * Static, so one value is shared by every instance.
     */
    /**
     * Seq ids and mode values are static, so all instances share them. -1 marks no command of that
     * kind sent yet.
     */
    public static int deletePwdSeqId = -1;
    public static int addBlekeySeqId = -1;
    public static int deleteBlekeySeqId = -1;
    public static int addFpSeqId = -1;
    public static int deleteFpSeqId = -1;
    public static int curDealType;
    public static int lastState = -1;
    /**
     * This is static, so every instance shares it. The add, delete and update password replies
     * overwrite it with the id the lock sends back, and the delayed delete reads it when it runs.
     */
    public static int pwdId;
    public static YDPermission curPermission;
    // 1: 录入指纹, 2: 从门锁获取指纹模板
    public static int dfuMode = 1;
    public static int globalOpFlag;
    /**
     * Static as well: setting it in one call changes it for every instance.
     */
    /**
     * Static, so it is shared by every caller. deleteFingerprintFromLock sets it to 4, and
     * updateFingerPrintState reads it to choose what state is sent to the server.
     */
    public static int connectMode = 1;
    public static DeviceInfoManager deviceInfoManager;
    public static YDBleManager instance;

    /**
     * Message and error codes are numbered 100 to 110 with no repeats. The state values STATE_IDLE
     * to STATE_CONNECTING are a separate range starting at 0, so a message code never equals a
     * state value.
     */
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

    /**
     * Used together with DEFAULT_PASSWORD as the defaults that callers can check against.
     */
    public static final String DEFAULT_KEY_PREFIX = "d9d90a";
    public static final String DEFAULT_PASSWORD = "000000";
    public static final String DEVICE_MODEL_CODE = "15300a";

    public static final int RESULT_FAILED = -95;

    /**
     * Static, so the scan interval and connect timeout are shared by every manager instance. Both
     * are in milliseconds: 3000 ms is 3 s and 8000 ms is 8 s.
     */
    /**
     * Period of the repeating scan message, in ms.
     */
    public static int scanIntervalMs = 3000;
    /**
     * Overall search timeout in ms, posted as message 101.
     */
    public static int searchTimeoutMillis = 30000;
    /**
     * Default connection timeout of 8000 ms; it is static, so it is shared by every instance.
     */
    /**
     * Timeout in ms for each reconnect attempt, posted as message 105.
     */
    public static int connectTimeoutMillis = 8000;
    /**
     * If the first page of a history batch reports exactly this many records, the batch counts as
     * full and another one is requested from the newest stored record's time. For example, 40
     * means fetch again and 25 means the sync is done.
     */
    public static int historyBatchLimit = 40;

    public static final int STATUS_CONNECTED = 1;
    //默认8秒
    public static final int MODE_NONE = 0;
    public static final int STATUS_BUSY = 1;
    public static final int STATUS_ERROR = 2;
    public static final int MODE_DEFAULT = 1;

    /**
     * One HttpMethod is shared by all instances. Every server call below goes through it or
     * through HttpManager.
     */
    // 连接超时时间
    /**
     * Shared by every instance of this class.
     */
    public static HttpMethod httpMethod = new HttpMethod();

    /**
     * 新协议下使用的用户名
     * user name used by the new protocol
     */
    // 通信过程中的变量
    public String userName;
    /**
     * 新协议下使用的密码
     * password used by the new protocol
     */
    public String userPassword;
    // 设备地址
    //................................ Object ................................ //
    public String lockKey;
    public String deviceName;
    public String encryptKey;
    public boolean waitingResponse;
    public byte[] commandData;
    /**
     * 是否直接连接这把锁
     * direct connect flag
     */
    public boolean directConnect;
    public byte[] responseData;
    public OTAInfo otaInfo;
    public int fingerPrintTotalLength;
    /**
     * 要直接连接的门锁蓝牙地址
     * mac of the lock to connect directly
     */
    public String bleMac;
    public int otaOffset;
    public boolean otaStarted;
    //数据缓存相关
    // 绑定状态
    /**
     * 访问令牌
     * API access token
     */
    public String accessToken;
    //存储指纹列表
    public BleKeyInfo bleKeyInfo;
    public int lastStatus;
    /**
     * Attempt count copied from connectState when a cycle ends or an attempt starts.
     */
    public int sendStep;
    // 指纹数据总长度
    // 指纹操作
    public int fingerPrintIndex;
    public int historyCount;
    // 指纹数据包序号
    public String fingerprintFilePath;
    // 指纹图片文件路径
    public FingerPrintInfo fingerPrintInfo;
    public int fingerPrintTotalPackets;
    public int fingerPrintCrc;
    public String deviceSerial;
    /**
     * 服务，用于保存当前获取的uartservice
     * cache current uart service
     */
    public BluetoothGattService uartService;
    /**
     * Next byte of commandData for sendData to write. Every send path resets it to 0 first.
     */
    public int sendOffset;
    // 发送到的起始位置
    public LockerInfo lockerInfo;
    // 用于与蓝牙交互的KEY
    /**
     * Set when a specific MAC must be connected from the scan; cleared once that connect starts,
     * so later scans fall back to normal selection.
     */
    public String pendingMac;
    /**
     * 是否使用新协议
     * use new protocol
     */
    public boolean useNewProtocol;

    public String logTag = "YDBleManager";

    // 操作蓝牙相关对象
    // BLE 设备
    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;

    public Context context = null;

    // 操作回调相关对象
    // command callback
    public YDBleCallback.BindLockCallback bindLockCallback = null;
    // 绑定门锁回调
    // 锁配置回调
    public YDBleCallback.GeneralCallback generalCallback = null;
    // 通用回调
    public YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    // 操作密码回调
    // 基本回调函数
    public YDBleCallback.HistoryCallback historyCallback = null;
    public YDBleCallback.matchLockCallback matchLockCallback = null;
    // 上报历史记录回调
    // 历史记录回调
    public YDBleCallback.GeneralCallback lockCallback = null;
    public YDBleCallback.GeneralCallback generalCallback2 = null;
    // 通用回调
    public YDBleCallback.OtaCallback otaCallback = null;
    public YDBleCallback.GeneralCallback unlockCallback = null;
    public YDBleCallback.GeneralCallback actionCallback = null;
    public YDBleCallback.GeneralCallback addCallback = null;
    // 固件升级回调
    public YDBleCallback.OperateFpCallback operateFpCallback = null;
    // 主控OTA升级回调
    // 操作成员指纹回调
    public YDBleCallback.OtaCallback otaCallback2 = null;

    // 重连参数
    public int retryCount = 0;

    // 重试的次数
    public Timer timer = null;
    public TimerTask timerTask = null;

    /**
     * Read on every connection event in MyBluetoothGattCallback to pick the listener. It must be
     * set before connecting, or results go to the previous operation's listener.
     */
    // 1-开锁 3-添加密码 4-添加蓝牙密钥 5-删除密码 6-上传门锁记录 12-绑定锁 18-设置长连接 21-添加指纹 26-OTA
    public int actionMode = MODE_NONE;

    // 动作
    // 当前操作模式

    // 扫描设备
    public BluetoothDevice bluetoothDevice = null;

    /**
     * Number of reconnect attempts in the current cycle. It is reset to 0 on success or when
     * reconnecting gives up.
     */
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

    // 是否正在扫描
    /**
     * 扫描到的蓝牙列表
     * scaned bt list
     */
    // 是否正在扫面
    public List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();
    public List<CommandDataInfo> commandDataList = new ArrayList<>();

    public List<Integer> pendingIds = new ArrayList<>();
    // 蓝牙扫面结果
    public String deviceId = "";
    // 锁的设备号
    //设备Id
    public String bleUuid = "";
    // 需要直连的蓝牙MAC，连接后清空
    public String transKey = "";
    //通信key
    public int bindState = 0;
    // 访问令牌
    public String deviceToken = "";
    // 指纹列表
    public ArrayList<Integer> fingerprintIds = new ArrayList<>();
    /**
     * These lists start empty, never null, so callers can iterate them without a check.
     */
    /**
     * The history, password and fingerprint lists start empty rather than null, so they can be
     * iterated before any sync.
     */
    public ArrayList<OpenDoorHistoryInfo> openDoorHistoryList = new ArrayList<>();
    // 存储开门记录
    public ArrayList<WarnHistoryInfo> warnHistoryList = new ArrayList<>();
    // 存储报警记录
    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<>();
    public List<Integer> deletedIds = new ArrayList<>();
    // 存储锁关联的密码列表
    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<>();
    // 通讯秘钥
    public LockPasswordInfo currentPassword = null;
    /**
     * Milliseconds, as set from the server sequence. Zero means no earlier sync.
     */
    public long timestamp = 0L;
    public boolean bonded = false;
    public String userName2 = "";
    public String userPassword2 = "";
    public int maxRetry = ERROR_RETRY_LIMIT;
    public int fpCount = 0;
    public int errorCount = 0;
    public YDPermission permission = null;
    public long connectStartTime = 0L;
    //UART服务
    /**
     * 真正用于写数据的特征值
     * real write characteristic used to send data
     */
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public boolean isConnecting = false;
    public long historyStartTime = 0L;
    public int connectStep = 0;
    public int historyPageSize = 0;
    //写特征
    /**
     * An operation reuses the current link only when bluetoothGatt is non-null and this flag is
     * true; if either fails, it goes back to scanning.
     */
    public boolean isGattConnected = false;
    public long connectTimeoutMs = 30000L;
    public boolean commandSent = false;
    //门锁信息
    public BluetoothDevice connectingDevice = null;
    // 添加指纹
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
                    YDBleManager.callResetConnection(YDBleManager.this);
                    break;
                // A scan that ends without a connection is reported as a timeout to every callback
                // that is currently set. Unset ones are skipped, so several listeners may each
                // receive onError(-1, ...) for the same timeout.
                case MSG_STOP_SCAN_BLE_DEVICE:
                    YDBleManager.callStopScan(YDBleManager.this);

                    YDBleManager.callCancelTimer(YDBleManager.this);

                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("MSG_STOP_SCAN_BLE_DEVICE走了");

                    if (YDBleManager.getGeneralCallback(YDBleManager.this) != null) {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("开锁连接超时了，开始回调.");
                        YDBleManager.getGeneralCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getGeneralCallback2(YDBleManager.this) != null) {
                        YDBleManager.getGeneralCallback2(YDBleManager.this).onError(-1, "连接超时");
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

                    if (YDBleManager.getActionCallback(YDBleManager.this) != null) {
                        YDBleManager.getActionCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getOtaCallback(YDBleManager.this) != null) {
                        YDBleManager.getOtaCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getUnlockCallback(YDBleManager.this) != null) {
                        YDBleManager.getUnlockCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getAddCallback(YDBleManager.this) != null) {
                        YDBleManager.getAddCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    if (YDBleManager.getOperateFpCallback(YDBleManager.this) != null) {
                        YDBleManager.getOperateFpCallback(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getOtaCallback2(YDBleManager.this) != null) {
                        YDBleManager.getOtaCallback2(YDBleManager.this).onError(-1, "连接超时");
                    }
                    if (YDBleManager.getMatchLockCallback(YDBleManager.this) != null) {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).debug("配置连接门锁超时了，开始回调.");
                        YDBleManager.getMatchLockCallback(YDBleManager.this).onError(-1, "连接超时");
                    }

                    // Logging happens only for retry values 1 and 17. It is posted rather than run
                    // inline, so the connection check happens after messages already queued, and
                    // nothing is uploaded if a connection came up meanwhile.
                    if (YDBleManager.getActionMode(YDBleManager.this) == 1 || YDBleManager.getActionMode(YDBleManager.this) == 17) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (!YDBleManager.getGattConnected(YDBleManager.this)) {
                                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("connectionLog - 未找到设备  -  actionMode = 1");
                                    YDBleManager.getHttpMethod().uploadConnectionLog(YDBleManager.getContext(YDBleManager.this), YDBleManager.getBleUuid(YDBleManager.this), 3, YDBleManager.getSendStep(YDBleManager.this), 0, "未找到设备", new HttpInterface.GeneralCallback() {
                                        @Override
                                        public void onResult(Object... data) {
                                            // Step counters are reset only after a successful
                                            // upload; on onWrong or onError they keep their
                                            // values.
                                            YDBleManager.setPendingOp(YDBleManager.this, 0);
                                            YDBleManager.setSendStep(YDBleManager.this, 0);
                                            Log.i("connectionLog", "未找到设备 -- onSuccess -  actionMode = 1");
                                        }

                                        @Override
                                        public void onNotify(String message) {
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
                    YDBleManager.callStopScan(YDBleManager.this);

                    YDBleManager.restartScan(YDBleManager.this);
                    break;
                case MSG_DISCONNECT:
                    YDBleManager.prepareConnection(YDBleManager.this, YDBleManager.getContext(YDBleManager.this), YDBleManager.getBleUuid(YDBleManager.this));
                    break;
                // Failure is reported only when no DFU is running and the retry value is 1.
                // Removing queued ERROR_TIMEOUT messages afterwards means several posted timeouts
                // produce one report.
                case ERROR_TIMEOUT:
                    if (!YDBleManager.getGattConnected(YDBleManager.this) && YDBleManager.getActionMode(YDBleManager.this) == 1) {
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
                    YDBleManager.callStopScan(YDBleManager.this);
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
            if (YDBleManager.getCurrentGatt(YDBleManager.this) != null) {
                YDBleManager.getCurrentGatt(YDBleManager.this).disconnect();
                YDBleManager.getCurrentGatt(YDBleManager.this).close();
                YDBleManager.setCurrentGatt(YDBleManager.this, null);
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
                YDBleManager.getOperateFpCallback(YDBleManager.this).onError(code, message);
            }

            @Override
            public void onSuccess(Void result) {
                YDBleManager.getOperateFpCallback(YDBleManager.this).onSuccess(6046, "更新指纹状态到服务器成功");
            }

            @Override
            public void onError(int code, String message) {
                YDBleManager.getOperateFpCallback(YDBleManager.this).onError(code, message);
            }
        });
    }

    /**
     * Sets up a fingerprint delete, then connects or reuses the link the same way as
     * updatePassword, with action code 22.
     */
    public void deleteFingerprintFromLock(Context context, String mac, String uuid, String key, FingerPrintInfo fingerPrintInfo, YDBleCallback.OperateFpCallback callback) {
        // Static and shared; clearing it means no bytes left from an earlier exchange are read as
        // part of this one.
        BleStack.receiveBuffer = null;
        this.context = context;
        bleMac = mac;
        this.directConnect = true;
        bleUuid = uuid;
        lockKey = key;
        this.fingerPrintInfo = fingerPrintInfo;
        // Static; holds the id of the fingerprint being deleted.
        globalOpFlag = fingerPrintInfo.getId();
        // MODE_FOUR; updateFingerPrintState later uses it to record the deletion.
        connectMode = 4;
        operateFpCallback = callback;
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
    /**
     * These status codes are static, so every instance shares them. -1 means no code has been
     * recorded yet.
     */
    public static int lastErrorCode = -1;
    public static int lastStatusCode = -1;
    public static int lastEventCode = -1;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;
    public static final int CODE_110 = 110;
    public static int connectTimeout = 30000;
    public int fpOperation;
    public boolean isConnected;
    public String lockSn;
    public int fingerPrintCount;
    public String lockName;
    public int templateOffset;
    public int templateLength; // 锁的回调
    public YDBleCallback.GeneralCallback commonCallback = null;
    /**
     * Empty string by default, not null.
     */
    public String lockSecret = "";
    /**
     * OTA file path
     */
    public String otaFileName = "";
    public long lastActionTime = 0L; // 是否连接上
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
            commandData = BleStack.buildSendFingerprintCommand(userName, userPassword, 49, fingerPrintInfo);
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
        BleStack.receiveBuffer = null;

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
        commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 51, data);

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
        BleStack.receiveBuffer = null;
        this.context = context;
        this.bleMac = mac;
        this.directConnect = true;
        // Arguments go into differently named fields: type into bleUuid and oemId into lockSecret.
        this.bleUuid = type;
        this.lockSecret = oemId;
        this.otaFileName = fileName;
        this.otaCallback = otaCallback;
        // Cleared so no callback from an earlier update receives events from this one.
        this.otaCallback2 = null;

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
                    commandData = BleStack.buildUnlockCommand(bleKeyInfo, -255, 1);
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
                commandData = BleStack.buildNoArgCommand();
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
                commandData = BleStack.buildIntCommand(1);
                break;
            case 10:
                commandData = BleStack.buildSyncBleKeyIdsCommand(fingerprintIds, bleUuid, transKey);
                break;
            case 11:
                if (useNewProtocol) {
                    dispatchAction(11);
                } else {
                    sendCommand21(bluetoothGatt, bleUuid, transKey);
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
                                    accessToken = AESUtil.decrypt(uuid, tmpAccessToken);
                                    if (TextUtils.isEmpty(accessToken)) {
                                        YDBleManager.getBindLockCallback(YDBleManager.this).onError(Constants.RESULT_FAILURE,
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

                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                                        .info("token is: " + (TextUtils.isEmpty(accessToken) ? "" : "***"));
                                // The token map is packed as TLV, one entry per key, and becomes
                                // the command bytes for the shared sender.
                                YDBleManager.setCommandData(YDBleManager.this, BleStack.buildRawCommand(33, token));
                                YDBleManager manager = YDBleManager.this;
                                YDBleManager.setUartService(manager, YDBleManager.getCurrentGatt(manager)
                                        .getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")));
                                if (YDBleManager.getUartService(YDBleManager.this) == null) {
                                    return;
                                }

                                YDBleManager manager1 = YDBleManager.this;
                                YDBleManager.setWriteCharacteristic(manager1, YDBleManager.getUartService(manager1)
                                        .getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")));
                                if (YDBleManager.getWriteCharacteristic(YDBleManager.this) == null) {
                                    return;
                                }
                                YDBleManager.getWriteCharacteristic(YDBleManager.this)
                                        .setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                                // Reset so the new command is sent from its first byte, not from
                                // where the previous transfer stopped.
                                YDBleManager.setSendOffset(YDBleManager.this, 0);
                                YDBleManager manager2 = YDBleManager.this;
                                manager2.sendData(YDBleManager.getCurrentGatt(manager2));

                                MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).info("暗绑命令已发送");
                            } else {
                                YDBleManager.getBindLockCallback(YDBleManager.this).onError(Constants.RESULT_FAILURE,
                                        "连接门锁失败，请稍候重试");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // HTTP failures go to the general callback, not the bind callback.
                        YDBleManager.getGeneralCallback(YDBleManager.this).onError(code, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        YDBleManager.getGeneralCallback(YDBleManager.this).onError(code, message);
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
            commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 32, data);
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
        BleStack.receiveBuffer = null;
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

        HttpManager.downloadFpTemplate(this.context, deviceId, fingerPrintInfo.getFp_template_id(), new HttpInterface.NetCallback<String>() {
            // Runs after this method has returned, so it reads the manager's current fields, which
            // a later call may have replaced.
            @Override
            public void onSuccess(String filePath) {
                byte[] data = FileUtils.readFileBytes(filePath);
                // The template is sent from its start, and its length is the file's size in bytes.
                YDBleManager.accessSetTemplateOffset(YDBleManager.this, 0);
                YDBleManager.accessSetTemplateLength(YDBleManager.this, data.length);
                YDBleManager.getFingerPrintInfo(YDBleManager.this)
                        .setTemplate_length(YDBleManager.accessTemplateLength(YDBleManager.this));
                YDBleManager.getFingerPrintInfo(YDBleManager.this).setTemplate_data(FileUtils.readFileContent(filePath));
                YDBleManager.getFingerPrintInfo(YDBleManager.this)
                        .setData_crc(YDBleManager.getFingerPrintInfo(YDBleManager.this).getData_crc());
                try {
                    // Same reuse rule as the other entry points: the same MAC dispatches action 23
                    // directly, and any other state disconnects or scans.
                    if (YDBleManager.getCurrentGatt(YDBleManager.this) != null
                            && YDBleManager.getGattConnected(YDBleManager.this)) { // 直接连接上，不再扫描
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                                .info("downloadFingerprintTemplateToLock start connect Gatt, mCurGatt has connected");
                        if (TextUtils.equals(YDBleManager.getCurrentDevice(YDBleManager.this).getAddress(),
                                YDBleManager.getDeviceAddress(YDBleManager.this))) {
                            if (YDBleManager.isV3Protocol(YDBleManager.this)) {
                                YDBleManager.continueWithCommand(YDBleManager.this, 23);
                            }
                        } else {
                            if (YDBleManager.getCurrentGatt(YDBleManager.this) != null) {
                                YDBleManager.getCurrentGatt(YDBleManager.this).disconnect();
                                YDBleManager.setPendingMac(YDBleManager.this, null);
                                YDBleManager.restartConnect(YDBleManager.this);
                            }
                        }
                    } else {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                                .info("downloadFingerprintTemplateToLock start connect Gatt, mCurGatt is null");
                        YDBleManager.setPendingMac(YDBleManager.this, null);
                        YDBleManager.restartConnect(YDBleManager.this);
                    }
                } catch (IllegalArgumentException exception) {
                    MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this))
                            .info("downloadFingerprintTemplateToLock get bluetoothdevice failed");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Both HTTP failure kinds become code 6034 with "code-message" text; for example,
                // code 500 and message "x" give "500-x".
                YDBleManager.getOperateFpCallback(YDBleManager.this).onFailure(6034, code + "-" + message);
            }

            @Override
            public void onError(int code, String message) {
                YDBleManager.getOperateFpCallback(YDBleManager.this).onFailure(6034, code + "-" + message);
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
            commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 47, data);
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
    /**
     * These status fields are static, so all instances share one value.
     */
    public static int lastResultCode = -1;
    public static int lastIndex = -1;
    public static int defaultMode = 1;
    /**
     * 30000 ms is 30 seconds.
     */
    public static int timeoutMillis = 30000;
    public int otaTotalLength;
    /**
     * 指纹crc
     * fingerprint crc
     */
    public int fingerprintCrc;
    public long lastTimestamp = 0L;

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
        HttpManager.getTransSecret(deviceId, new HttpInterface.NetCallback<TransSecretInfo>() {
            @Override
            public void onSuccess(TransSecretInfo info) {
                if (null != info) {
                    if (!TextUtils.isEmpty(info.getSecret())) {
                        try {
                            String key = AESUtil.decrypt(info.getSecret(), encryptKey);
                            if (dealType == 0) {
                                setTransKey(YDBleManager.this, key);
                            } else if (dealType == 1) {
                                setTransKey(YDBleManager.this, key);
                                sendHistoryTimeCommand(getCurrentGatt(YDBleManager.this), getBleUuid(YDBleManager.this), getTransKey(YDBleManager.this), beginTimeStamp);
                            } else if (dealType == 2) {
                                String s = getInstance().encryptKey;
                                key = AESUtil.decrypt(key, s);
                                setTransKey(YDBleManager.this, key);
                                sendHistoryTimeCommand(getCurrentGatt(YDBleManager.this), getBleUuid(YDBleManager.this), getTransKey(YDBleManager.this), beginTimeStamp);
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
            commandData = BleStack.buildMapCommandWithOwner(this.userName, this.userPassword, 3, paramMap);
        } else {
            commandData = BleStack.buildMapCommand(uuid, transKey, 3, paramMap);
        }
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        // Writes go out without a write response.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        // Every send path resets sendOffset to 0 just before sendData. Keep that order when adding a
        // command.
        sendOffset = 0;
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
            commandData = BleStack.buildMapCommandWithOwner(this.userName, this.userPassword, 2, paramMap);
        } else {
            commandData = BleStack.buildMapCommand(bleUuid, transKey, 2, paramMap);
        }
        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;
        sendData(bluetoothGatt);
    }

    /**
     * This method uses action mode 26, the same number as upgradeMasterControl. It also stores its
     * callback in otaCallback2.
     */
    public void syncFingerprintList(Context context, String uuid, String defaultLockKey, YDBleCallback.OtaCallback callback) {
        this.context = context;
        this.bleUuid = uuid;
        this.lockKey = defaultLockKey;
        this.otaCallback2 = callback;
        MyLogger.getLogger(logTag).info("upgradeMasterControl------------");
        setActionMode(26);
        fingerPrintList.clear();

        deviceInfoManager = DeviceInfoManager.getInstance(this.context);
        String address = deviceInfoManager.getAddress(uuid, this.lockKey);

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
        unlockCallback = generalCallback;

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
        commandData = BleStack.buildMapCommand(uuid, transKey, 2, paramMap);
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;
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
        // unchecked. otaTotalLength holds the byte length here. For example, a 1000-byte file gives
        // data_length 1000.
        byte[] bytes = FileUtils.readFileAllBytes(otaFileAbsPath);
        MyLogger.getLogger(logTag).info("主控.bin文件信息: " + BytesUtilsBE.toHexString(bytes));
        this.otaTotalLength = bytes.length;
        otaInfo.setData(bytes);
        otaInfo.setVersion(this.otaFileName);
        otaInfo.setData_length(this.otaTotalLength);
        otaInfo.setData_crc(FileUtils.fileCrc16(otaFileAbsPath));

        // The chunk offset, chunk counter and response flag reset before connecting, so every
        // upgrade starts from chunk 0.
        otaOffset = 0;
        masterOtaCount = 0;
        otaStarted = false;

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
            commandData = BleStack.buildMapCommandWithExtra(this.userName, this.userPassword,
                    24, 1, this.otaFileName, paramMap);
        }
        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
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
        HttpManager.syncFpList(deviceId, System.currentTimeMillis(), fingerPrintInfos, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadFingerprintListToServer ------");
                // Both outcomes go through onFailure, so callers tell them apart by code: 6020
                // means synced, 6021 means it failed.
                getOperateFpCallback(YDBleManager.this).onFailure(6020, "同步指纹列表到服务器成功");

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getOperateFpCallback(YDBleManager.this).onFailure(6021, "同步指纹列表到服务器失败");
            }

            @Override
            public void onError(int errCode, String errMsg) {
                getOperateFpCallback(YDBleManager.this).onFailure(6021, errCode + "-" + errMsg);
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
                + masterOtaCount);
        // Command 35 carries the total length, the CRC, the current chunk index
        // mMasterControlOtaCount and this chunk's bytes.
        if (useNewProtocol) {
            commandData = BleStack.buildDoorFingerprintCommand(this.userName, this.userPassword,
                    35, length, crc, masterOtaCount, dataToLock);

        }
        MyLogger.getLogger(logTag).info("sendMasterControlOtaOriginalToLockCommand mData:" + DingTextUtils.bytesToHexString(commandData));

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("sendMasterControlOtaOriginalToLockCommand get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("sendMasterControlOtaOriginalToLockCommand get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;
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
        HttpManager.uploadFpTemplate(deviceId, fingerPrintInfo.getRenter_id(), fingerPrintInfo.getName(), fingerPrintInfo.getData_crc(), fp, new HttpInterface.NetCallback<FpTemplateResponse>() {
            @Override
            public void onSuccess(FpTemplateResponse result) {
                Log.d("uploadFp", "success");
                // Nothing is reported and no finish command is sent unless checkReady passes.
                if (checkFingerprintTemplate()) {
                    if (null != getOperateFpCallback(YDBleManager.this)) {
                        // The template string is delivered through onFailure with code 6043, and
                        // then the finish-add-fingerprint command is sent.
                        getOperateFpCallback(YDBleManager.this).onFailure(6043, result.getTemplate());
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
                getOperateFpCallback(YDBleManager.this).onFailure(errCode, errMsg);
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
    public static int updatePwdSeqId = -1;
    public static int updateFpSeqId = -1;
    public static int sMode;
    public static YDBleManager sInstance;
    public static final int MSG_CODE_100 = 100;
    public static final int MSG_CODE_102 = 102;
    public static final int MSG_CODE_103 = 103;
    public static final int COUNT_THREE = 3;
    public String infoText;
    public boolean mStateFlag;
    public int mStatus;
    public int mSubStatus;
    public boolean needEnableOta;
    public String extraText;
    public int mCurDealType;
    public YDBleCallback.BindLockCallback mBindLockCallback = null;
    public YDBleCallback.GeneralCallback secondGeneralCallback = null;
    public int mRetryCount = 0;
    public boolean mIsScanning = false;
    public YDPermission mPermission = null;
    public int mMasterOtaCount = 0;
    public int mConnectTimeout = 0;
    public String mLastError = "";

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
        MyLogger.getLogger(logTag).info("开始向服务器上传固件版本信息");
        HttpManager.addLock(deviceId, softVersion, hardwareVersion, protocolVersion, burnIn, boardVersion, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void o) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("上传固件信息成功: ");
                // Only one listener is told. The OTA callback wins over the DFU callback, and if
                // neither is set the result is dropped. Success is always reported with code 1.
                if (getOtaCallback(YDBleManager.this) != null) {
                    getOtaCallback(YDBleManager.this).onSuccess(1, "上传固件信息成功");
                } else if (getOtaCallback2(YDBleManager.this) != null) {
                    getOtaCallback2(YDBleManager.this).onSuccess(1, "上传固件信息成功");
                }
            }

            @Override
            public void onFailure(int result, String error) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadFirmwareInfo2Server: " + error);
                if (getOtaCallback(YDBleManager.this) != null) {
                    // onFailure always reports -1, whatever result code the server gave.
                    getOtaCallback(YDBleManager.this).onError(-1, error);
                } else if (getOtaCallback2(YDBleManager.this) != null) {
                    getOtaCallback2(YDBleManager.this).onError(-1, error);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("uploadFirmwareInfo2Server: " + error);
                if (getOtaCallback(YDBleManager.this) != null) {
                    getOtaCallback(YDBleManager.this).onError(errorCode, error);
                } else if (getOtaCallback2(YDBleManager.this) != null) {
                    getOtaCallback2(YDBleManager.this).onError(errorCode, error);
                }
            }
        });
    }

    public final void getEncryptKey(final Context context, final String address) {
        System.currentTimeMillis();
        HttpManager.getServerTime(new HttpInterface.NetCallback<String>() {
            @Override
            public void onSuccess(String key) {
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("获取encryptkey成功");
                encryptKey = key;
                // The key is stored either way, but a connection is opened only when the lock does
                // not use the V3 protocol.
                if (!isV3Protocol(YDBleManager.this)) {
                    callSyncLockOperation(YDBleManager.this, context, address, 0, 0L);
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
            commandData = BleStack.buildMapCommand(bleUuid, transKey, 24, map);
        }
        // bluetoothGatt is used without a null check, so a connection must already exist when this is
        // called.
        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

        if (uartService == null) {
            MyLogger.getLogger(logTag).info("get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("get mUartROCharatoristic null");
            return;
        }
        // Writes to this characteristic get no acknowledgement from the lock.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        // The offset is reset so sendData starts from the first byte of commandData. It must be
        // reset before sendData runs.
        sendOffset = 0;

        MyLogger.getLogger(logTag).trace("sendOtaMode - sendData");

        sendData(bluetoothGatt);
    }

    public final void uploadHistoryRecords(String macAddress, String randomKey, final long historyTime) {
        MyLogger.getLogger(logTag).info("开始向服务器上传历史记录");

        HttpManager.updateLockInfo(deviceId, macAddress, randomKey, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void o) {
                // historyCallback is called without a null check here and in both error branches,
                // so it must be set before this runs.
                getHistoryCallback(YDBleManager.this).onSuccess(Constants.CMD_CODE_6010, "上传开门历史记录成功");
                setHistorySync(YDBleManager.this, true);
                MyLogger.getLogger(getLogTag(YDBleManager.this)).info("向锁发送删除锁里的旧的记录的命令");
                // historyTime is in milliseconds and the lock takes seconds, so 1,500,000,000,000
                // becomes 1,500,000,000. This command is sent only after the server has accepted
                // the upload.
                sendLockTime(getCurrentGatt(YDBleManager.this), getBleUuid(YDBleManager.this), getTransKey(YDBleManager.this), historyTime / 1000L);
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
        commandData = BleStack.buildMapCommand(macAddress, randomKey,
                22, map);

        MyLogger.getLogger(logTag).debug("mData:" + DingTextUtils.bytesToHex(commandData));

        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        // A missing service or characteristic returns silently, with no log and no callback.
        if (uartService == null) {
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

        sendData(bluetoothGatt);
    }

    public void syncOpenDoorHistory(Context context, String address, String transKey, YDBleCallback.HistoryCallback callback) {
        this.context = context;
        directConnect = true;
        isHistorySync = false;
        bleMac = address;
        // The transKey argument is stored in mBleUuid, not in mTransKey.
        bleUuid = transKey;
        historyCallback = callback;
        setActionMode(6);

        HttpManager.getOpenDoorHistory(deviceId, new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {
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
                    if (getCurrentGatt(YDBleManager.this) != null && getGattConnected(YDBleManager.this)) {
                        if (TextUtils.equals(getCurrentDevice(YDBleManager.this).getAddress(), getDeviceAddress(YDBleManager.this))) {
                            triggerNextStep(YDBleManager.this);
                        } else if (getCurrentGatt(YDBleManager.this) != null) {
                            getCurrentGatt(YDBleManager.this).disconnect();
                            setPendingMac(YDBleManager.this, null);
                            restartConnect(YDBleManager.this);
                        }
                    } else {
                        setPendingMac(YDBleManager.this, null);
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
        MyLogger.getLogger(logTag).info("开始取设备固件信息");
        // The action mode is set before scanning so the scan and connect path knows which step to
        // run next.
        setActionMode(15);
        try {
            if (bluetoothGatt != null && isGattConnected) {
                MyLogger.getLogger(logTag).info("getFirmwareInfo start connect Gatt, mCurGatt has connected");
                // Even when a connection is already up, it is dropped and a new scan starts, so
                // firmware info always comes from a fresh connection.
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                    pendingMac = null;
                    startScanTask();
                }
            } else {
                MyLogger.getLogger(logTag).info("getFirmwareInfo start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("upgradeMasterControl get bluetoothdevice failed");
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
            MyLogger.getLogger(logTag).info("sendRemoteRspCommand mSeqIdAddPwd is: " + addPwdSeqId);
        } else if (actionType == 3) {
            deletePwdSeqId = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else if (actionType == 4) {
            updatePwdSeqId = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else if (actionType == 5) {
            lastState = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else if (actionType == 6) {
            updateFpSeqId = BytesUtilsBE.twoBytesToInt(remoteServiceCommand[6], remoteServiceCommand[7]);
        } else {
            // An actionType outside 1 to 6 returns here before commandData is touched, so nothing
            // is sent and no id is recorded.
            return;
        }

        commandData = remoteServiceCommand;
        MyLogger.getLogger(logTag).debug("mData:" + DingTextUtils.bytesToHex(commandData));

        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;

        // The send waits 1000 ms on the handler. The characteristic above is looked up on
        // bluetoothGatt, but the write goes through the gatt argument.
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

            MyLogger.getLogger(logTag).info("更新密码成功，开始上传密码列表");
            UploadPwdListInfo uploadPwdListInfo = new UploadPwdListInfo();
            uploadPwdListInfo.setPasswords(lockPasswordList);
            // The upload timestamp is in milliseconds.
            uploadPwdListInfo.setTimestamp(System.currentTimeMillis());
            HttpManager.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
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
        MyLogger.getLogger(logTag).info("发送sendSaveFingerPrintCommand");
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

        MyLogger.getLogger(logTag).info("sendSaveFingerPrintCommand mData:" + DingTextUtils.bytesToHex(commandData));

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("sendSaveFingerPrintCommand get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("sendSaveFingerPrintCommand get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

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
        bleUuid = lockRandom;
        currentPassword = lockPassword;
        operatePwdCallback = callback;
        if (lockPasswordList != null) {
            // The list is cleared so that entries from a previous lock are not uploaded with this
            // one.
            lockPasswordList.clear();
        }
        MyLogger.getLogger(logTag).info("writePassword2Lock mCurTranskey is set: " + !TextUtils.isEmpty(transKey));
        setActionMode(4);
        try {
            if (bluetoothGatt != null && isGattConnected) {
                MyLogger.getLogger(logTag).info("start connect Gatt, mCurGatt has connected");
                // If the live connection is to this same lock, the command is sent at once.
                // Otherwise the old link is dropped and a scan begins.
                if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac)) {
                    if (useNewProtocol) {
                        // The new protocol goes through dispatchAction with the same mode 4. The
                        // old one writes the password command directly with the stored keys.
                        dispatchAction(4);
                    } else {
                        sendPasswordCommand(bluetoothGatt, lockPassword, bleUuid, transKey);
                    }
                } else {
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        pendingMac = null;
                        startScanTask();
                    }
                }
            } else {
                MyLogger.getLogger(logTag).info("start connect Gatt, mCurGatt is null");
                pendingMac = null;
                startScanTask();
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("get bluetoothdevice failed");
        }
    }


    public BluetoothDevice getMaxRssiDevice() {
        // Returns null when the list is null or empty.
        if (scanDeviceList == null || scanDeviceList.size() == 0) {
            MyLogger.getLogger(logTag).info("mScanDeviceList is null");
            return null;
        } else {
            int maxRssi = scanDeviceList.get(0).getRssi();
            BluetoothDevice device = scanDeviceList.get(0).getDevice();

            for (ScanDeviceInfo bleDeviceInfo : scanDeviceList) {
                // The comparison is strict, so on a tie the earlier entry stays. For example, RSSI
                // values -70, -55 and -55 return the first -55 device.
                if (maxRssi < bleDeviceInfo.getRssi()) {
                    maxRssi = bleDeviceInfo.getRssi();
                    device = bleDeviceInfo.getDevice();
                }
            }
            MyLogger.getLogger(logTag).info("Max rssi device is:" + device);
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
            MyLogger.getLogger(logTag).info("sendSessionKeyCommand----" + commandData.length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("get mUartService null");
            return;
        }
        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;

        sendData(gatt);
    }
    public static final int MSG_STATE_ERROR = 101;
    public int historyCondition = 0;
    public int historyPage = 0;
    public int fpTemplateTotalLength;
    public int fingerPrintState = 0;
    public int fpTemplateOffset;
    public static int defaultConnectTimeout = 30000;
    public String phoneNumber;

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
        MyLogger.getLogger(logTag).log("getOpenDoorHistoryFromServer mCurTranskey is: " + (this.transKey == null ? null : "***"));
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
                    if (YDBleManager.getCurrentGatt(YDBleManager.this) != null && YDBleManager.getGattConnected(YDBleManager.this)) {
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
                            YDBleManager.setPendingMac(YDBleManager.this, null);
                            YDBleManager.restartConnect(YDBleManager.this);
                        }
                    } else {
                        MyLogger.getLogger(YDBleManager.getLogTag(YDBleManager.this)).log("start connect Gatt, mCurGatt is null");

                        YDBleManager.setPendingMac(YDBleManager.this, null);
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
        otaCallback2.onProgress(progress);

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

        HashMap<Integer, byte[]> values = new HashMap<>();

        // The new protocol authenticates with user name and password. The old one uses the device
        // uuid and transport key.
        if (useNewProtocol) {
            commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 6, values);
        }
        else {
            commandData = BleStack.buildMapCommand(bleUuid, transKey, 6, values);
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

        HashMap<Integer, byte[]> values = new HashMap<>();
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
            commandData = BleStack.buildMapCommand(deviceId, transKey, 34, values);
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
        MyLogger.getLogger("111").log("unlock blekey:" + (bleKeyInfo.getToken() == null ? "null" : "***"));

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
        commandData = BleStack.buildSyncBleKeyIdsCommand(fingerprintIds, bleUuid, transKey);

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
    /**
     * -1 means no page of the current history batch has arrived yet. The first page's count is
     * latched here and compared with historyBatchLimit when the empty last page arrives. It goes
     * back to -1 only when another batch is requested.
     */
    public static int historyBatchCount = -1;
    public static final int MSG_DELETE_FP = 109;
    public boolean bluetoothEnabled;
    /**
     * Set once the target lock is matched in direct mode, so later advertisements are ignored.
     */
    public boolean hasPendingCommand;
    /**
     * 指纹总长度
     * total fingerprint length
     */
    public int fingerprintTotalLength;
    /**
     * 当前总共接收指纹长度
     * current received total length
     */
    public int fingerprintReceivedLength;
    public String currentVersion;
    public int currentStep;
    public int status = 0;
    public boolean unlockSucceeded = false;
    public List<Integer> pwdIdList = new ArrayList<>();
    public List<Integer> fingerPrintIdList = new ArrayList<>();
    public int fpTemplateSingleLength = 0;
    // 锁返回的时间
    public long lockTime = 0L;
    public boolean isWaiting = false;
    public long scanTimeout = 30000L;
    public boolean isStopped = false;
    public boolean isReceivingFpTemplate = false;
    public int masterOtaSingleLength = 0;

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
                MyLogger.getLogger(logTag).info("handleCommand on Uuid Return, errorCode=" + cmdUuidRet.status + " uuid=" + cmdUuidRet.uuid);
                MyLogger.getLogger(logTag).info("mActionMode is: " + actionMode);
                // A non-zero errorCode ends this case without any callback.
                if (cmdUuidRet.status == 0) {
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
                                    YDBleManager.callAddBleKey(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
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
                                                YDBleManager.getSendStep(YDBleManager.this), 0, "配置门锁不对",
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
                    sendCommand21(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 12) {
                    MyLogger.getLogger(logTag).info("向锁发送电量请求");
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    sendCommand21(bluetoothGatt, bleUuid, transKey);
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
                    addCallback.onSuccess("同步服务器时间到锁成功");
                } else if (actionMode == 26) {
                    MyLogger.getLogger(logTag).log("主控OTA");
                    HashMap<Integer, byte[]> masterControlTotalMap = null;

                    if (encryptRet.encryptData != null) {
                        // The old protocol decrypts using the phone's clock in seconds rather than
                        // a lock time, plus the uuid from its 11th character on and transKey. The
                        // new protocol needs userName and the last challenge random (userPassword) taken from a
                        // device-data packet.
                        if (useNewProtocol) {
                            masterControlTotalMap = StackL2.decryptData16(encryptRet.encryptData, userName, userPassword);

                        } else {
                            masterControlTotalMap = StackL2.decryptData32(encryptRet.encryptData,
                                    bleUuid.substring(10), System.currentTimeMillis() / 1000L, transKey);

                        }
                    }
                    // Without a decoded map, no OTA state changes and message 110 is not sent.
                    if (masterControlTotalMap == null) return;
                    // Each OTA field is updated only when its TLV entry is present and long
                    // enough; otherwise the value from the previous reply stays.
                    if (masterControlTotalMap.containsKey(56)) {
                        otaOffset = BytesUtilsBE.bytesToIntBE(masterControlTotalMap.get(56));
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaOffset:" + otaOffset);
                    }

                    if (hasLength(masterControlTotalMap.get(57), 2)) {
                        byte[] masterControlOtaSingleLength = masterControlTotalMap.get(57);

                        masterOtaSingleLength = BytesUtilsBE.twoBytesToInt(
                                masterControlOtaSingleLength[0],
                                masterControlOtaSingleLength[1]
                        );
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaSingleLength:" + masterOtaSingleLength);
                    }

                    if (hasLength(masterControlTotalMap.get(216), 2)) {
                        byte[] masterControlOtaSingleCount = masterControlTotalMap.get(216);

                        masterOtaCount = BytesUtilsBE.twoBytesToInt(
                                masterControlOtaSingleCount[0],
                                masterControlOtaSingleCount[1]
                        );
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaSingleCount:" + masterOtaCount);

                    }
                    if (hasLength(masterControlTotalMap.get(91), 1)) {
                        // Masking turns the signed byte into 0..255, e.g. byte -3 becomes 253.
                        fingerPrintState = masterControlTotalMap.get(91)[0] & 0xff;
                        MyLogger.getLogger(logTag).info("masterControlTotalMap mMasterControlOtaStatus:" + fingerPrintState);
                    }

                    otaStarted = true;
                    // Message 110 is posted on every OTA reply, including the final one with
                    // status 3.
                    handler.sendEmptyMessageDelayed(110, 0L);
                    MyLogger.getLogger(logTag).info("receiveData   handler 中控信息 mMasterControlOtaStatus = " + fingerPrintState);
                    // Status 3 reports success at once and runs onMasterOtaFinished 10 s later.
                    if (fingerPrintState == 3) {
                        otaCallback2.onSuccess(0, "升级成功啦");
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
                lockTime = remoteRet.timeStamp;
                // The new protocol ignores the lock's time and sets lockTime from the phone clock
                // in seconds. The old-protocol decrypt below still passes remoteRet.timeStamp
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
                    map = StackL2.decryptData16(remoteRet.encryptData, userName, userPassword);
                } else {
                    map = StackL2.decryptData32(remoteRet.encryptData, cmdId, remoteRet.timeStamp, transKey);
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
                    // generalCallback2.
                    if (!hasLength(bleKeyDeleteResultBytes, 2)) {
                        break;
                    }

                    int blekeyError = BytesUtilsBE.twoBytesToInt(
                            bleKeyDeleteResultBytes[0],
                            bleKeyDeleteResultBytes[1]
                    );
                    MyLogger.getLogger(logTag).info("删除蓝牙钥匙 blekeyError = " + blekeyError);
                    // 1000 is the only success code here. On success the key is dropped both from
                    // memory and from deviceInfoManager.
                    if (blekeyError == 1000) {
                        MyLogger.getLogger(logTag).info("哈哈哈，删除蓝牙钥匙成功");
                        generalCallback2.onSuccess(0, "删除蓝牙钥匙成功");

                        bleKeyInfo = null;
                        deviceInfoManager.removeBleKey(bleUuid);
                    } else {
                        MyLogger.getLogger(logTag).info("wu....删除失败");
                        generalCallback2.onError(-1, "删除蓝牙钥匙失败");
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
                    int cmd_ref_id = BytesUtilsBE.bytesToIntBE(lockTimeBytes);
                    int blekeyError = BytesUtilsBE.twoBytesToInt(
                            blekeyKeyResultBytes[0],
                            blekeyKeyResultBytes[1]
                    );
                    BytesUtilsBE.twoBytesToInt(
                            blekeyKeyResultBytes[2],
                            blekeyKeyResultBytes[3]
                    );

                    MyLogger.getLogger("111").info("blekeyError:" + blekeyError);
                    // Both 1000 and 1101 count as success. The server update runs asynchronously,
                    // while the reply to the lock and the local used flag are done at once without
                    // waiting for it.
                    if (blekeyError == 1000 || blekeyError == 1101) {
                        MyLogger.getLogger(logTag).info("添加完蓝牙钥匙后，更新钥匙状态");
                        HttpManager.getLockVersion(deviceId, new HttpInterface.NetCallback<String>() {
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
                    int cmd_ref_id = BytesUtilsBE.bytesToIntBE(lockTimeBytes);
                    MyLogger.getLogger(logTag).info("mPwdId:" + pwdId);
                    int pwdError = BytesUtilsBE.twoBytesToInt(
                            addResultBytes[0],
                            addResultBytes[1]
                    );
                    // The last two bytes are the id the lock assigned; they overwrite the static
                    // pwdId.
                    pwdId = BytesUtilsBE.twoBytesToInt(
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
                    int cmd_ref_id = BytesUtilsBE.bytesToIntBE(lockTimeBytes);
                    MyLogger.getLogger(logTag).info(" deletepwdId:" + pwdId);
                    int pwdError = BytesUtilsBE.twoBytesToInt(
                            deleteResultBytes[0],
                            deleteResultBytes[1]
                    );
                    pwdId = BytesUtilsBE.twoBytesToInt(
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
                    int cmd_ref_id = BytesUtilsBE.bytesToIntBE(lockTimeBytes);
                    MyLogger.getLogger(logTag).info("pwdId:" + pwdId);
                    int pwdError = BytesUtilsBE.twoBytesToInt(
                            addResultBytes[0],
                            addResultBytes[1]
                    );
                    pwdId = BytesUtilsBE.twoBytesToInt(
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
                        BytesUtilsBE.twoBytesToInt(resultBytes[0], resultBytes[1]);
                    }
                } else if (map.containsKey(82)) {
                    // 删除指纹
                    byte[] cmdIdBytes = map.get(130);
                    byte[] deleteResultBytes = map.get(82);
                    if (cmdIdBytes == null || !hasLength(deleteResultBytes, 4)) {
                        break;
                    }
                    MyLogger.getLogger(logTag).info("cmdIdByteString:" + DingTextUtils.bytesToHex(cmdIdBytes));
                    int cmd_id = BytesUtilsBE.bytesToIntBE(cmdIdBytes);
                    MyLogger.getLogger(logTag).info("deleteFingerprint cmdId:" + cmd_id);
                    MyLogger.getLogger(logTag).info("mDeleteResultByte:" + DingTextUtils.bytesToHex(map.get(82)));
                    int deleteError = BytesUtilsBE.twoBytesToInt(deleteResultBytes[0], deleteResultBytes[1]);
                    int deleteId = BytesUtilsBE.twoBytesToInt(deleteResultBytes[2], deleteResultBytes[3]);
                    MyLogger.getLogger(logTag).info("deleteId:" + deleteId + " deleteError:" + deleteError);
                    // The lock is answered before the result is checked, so it also gets an
                    // acknowledgement for a failed delete. The password branches answer only on
                    // success.
                    sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_id, 0, 5);
                    if (deleteError == 1000) {
                        // The local record is removed first, and then the fingerprint list for
                        // this lock is synced.
                        deviceInfoManager.removeFingerPrint(bleUuid, deleteId);
                        deviceInfoManager.loadFingerPrints(bleUuid);
                        if (operateFpCallback != null) {
                            operateFpCallback.onStatus(6026, "删除指纹成功");
                        }
                    } else {
                        if (operateFpCallback != null) {
                            operateFpCallback.onStatus(6026, "删除指纹失败");
                        }
                    }
                } else if (map.containsKey(145)) {
                    MyLogger.getLogger(logTag).info("更新指纹返回结果");
                    byte[] lockTimeBytes = map.get(130);
                    byte[] fpResultBytes = map.get(145);
                    if (lockTimeBytes == null || !hasLength(fpResultBytes, 2)) {
                        break;
                    }
                    int cmd_id = BytesUtilsBE.bytesToIntBE(lockTimeBytes);
                    int fpError = BytesUtilsBE.twoBytesToInt(
                            fpResultBytes[0],
                            fpResultBytes[1]
                    );
                    MyLogger.getLogger(logTag).info("更新指纹返回结果 mPwdId:" + pwdId + ", fpError:" + fpError);
                    if (fpError == 1000) {
                        MyLogger.getLogger(logTag).info("更新指纹返回结果，开始sendRemoteRspCommand");
                        sendRemoteRspCommand(bluetoothGatt, bleUuid, transKey, cmd_id, 0, 6);
                        operateFpCallback.onStatus(6045, "更新指纹成功");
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
                    map = StackL2.decryptData16(encryptData, userName, userPassword);
                } else {
                    map = null;
                }
                if (map == null) {
                    return;
                }
                if (map.containsKey(148)) {
                    byte[] fpTemplateData = map.get(148);
                    MyLogger.getLogger(logTag).debug("---mFingerPrintTemplate:" + BytesUtilsBE.toHexString(fpTemplateData));
                    HashMap<Integer, byte[]> templateMap = BleStack.parseOriginalDataToMap(fpTemplateData);
                    // Marks that template chunks are arriving; the flag is cleared when step 1005
                    // reports the transfer finished.
                    isReceivingFpTemplate = true;
                    if (hasLength(templateMap.get(57), 2)) {
                        byte[] fpStatusByte = templateMap.get(57);
                        int fpTemplateLength = BytesUtilsBE.twoBytesToInt(fpStatusByte[0], fpStatusByte[1]);
                        // fingerprintReceivedLength accumulates across packets and is never reset
                        // in this method, so it must be zeroed before a new transfer. Example: a
                        // 1000-byte template sent in chunks of 240 reports 240, 480, 720, 960 and
                        // 1000 against fingerprintTotalLength.
                        fingerprintReceivedLength += fpTemplateLength;
                        MyLogger.getLogger(logTag).debug("---mFingerPrintTemplate fpTemplateLength:" + fpTemplateLength + ", mFingerprintTemplateLength:" + fingerprintReceivedLength);
                    }
                    if (templateMap.containsKey(65)) {
                        byte[] templateChunk = templateMap.get(65);
                        MyLogger.getLogger(logTag).debug("---mFingerPrintTemplate fpTemplateData:" + BytesUtilsBE.toHexString(templateChunk));
                        // Each chunk is handed to FileUtils as it arrives, in packet order.
                        FileUtils.saveFingerprintTemplate(templateChunk, context);
                    }
                    if (operateFpCallback != null) {
                        // The total comes from key 63 of the 146 reply, so that reply must arrive
                        // first. Otherwise the progress total is whatever was left from before.
                        operateFpCallback.onStatus(6042, fingerprintTotalLength, fingerprintReceivedLength);
                    }
                }
                break;
            }

            case 134: {
                BleCmdPostDeviceRet postRet = (BleCmdPostDeviceRet) cmd;
                // With the new protocol, the challenge random is read from this packet before
                // decrypting, because decryptData16 below uses it (as userPassword). An empty
                // random keeps the previous one and triggers no next step.
                if (useNewProtocol) {
                    MyLogger.getLogger(logTag).info("L2_CMD_POST_DEVICE_DATA challenge random1:" + postRet.challengeRandom);
                    String random = BytesUtilsBE.bytesToString(postRet.challengeRandom);
                    if (!TextUtils.isEmpty(random)) {
                        userPassword = random;
                        MyLogger.getLogger(logTag).info("L2_CMD_POST_DEVICE_DATA challenge random2:" + userPassword);
                        // In mode 1, a lock with bindState 1 is sent the stored BLE key straight
                        // away. Otherwise, and for the modes listed below, message 106 goes to the
                        // handler.
                        if (actionMode == 1) {
                            if (bindState == 1) {
                                sendUnlockCommand(bluetoothGatt, deviceInfoManager.getBleKeyByUuid(bleUuid), -255, 1);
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
                long postLockTime = postRet.timeStamp;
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
                        map = StackL2.decryptData16(encryptData, userName, userPassword);
                    } else {
                        map = StackL2.decryptData32(encryptData, cmdId, postLockTime, transKey);
                    }
                } else {
                    map = null;
                }
                if (map == null) {
                    return;
                }

                if (map.containsKey(16)) {
                    final BleCmdBatteryRet cmdBatteryRet = new BleCmdBatteryRet(cmd.seqId, map);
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
                                                        .loadOpenDoorHistories(YDBleManager.getBleUuid(YDBleManager.this));
                                                // Stored histories are kept newest first, so index 0
                                                // gives the start time. getTime is in milliseconds
                                                // and is divided down to seconds for the lock. With
                                                // nothing stored, the sync starts from the parsed
                                                // 20010101 date.
                                                long lastTime = lastRecords != null && lastRecords.size() != 0
                                                        ? lastRecords.get(0).getTime() / 1000L
                                                        : DingUtils.parseTime("20010101", "yyyymmdd");
                                                sendHistoryTimeCommand(YDBleManager.getCurrentGatt(YDBleManager.this),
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
                                            YDBleManager.callAddBleKey(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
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
                                sendAddPwdPacket(YDBleManager.getCurrentGatt(YDBleManager.this),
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
                    List<Integer> bleKeyIdList = StackL2.parsePwdIdList(map.get(164));
                    MyLogger.getLogger(logTag).debug("蓝牙钥匙ID列表返回结果");
                    httpMethod.synchronizeBleIds(context, bleUuid, bleKeyIdList, new YDBleCallback.GeneralCallback() {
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
                    pwdIdList = StackL2.parsePwdIdList(map.get(68));
                    MyLogger.getLogger(logTag).info("获取密码id列表成功 mPwdIdList size:" + pwdIdList.size());
                } else if (map.containsKey(71)) {
                    MyLogger.getLogger(logTag).info("密码列表返回结果:");
                    ArrayList<LockPasswordInfo> pwdList = StackL2.parsePasswordList(map.get(71));
                    if (pwdList != null) {
                        MyLogger.getLogger(logTag).info("pwdList size:" + pwdList.size());
                        lockPasswordList.addAll(pwdList);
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
                            uploadPwdListInfo.setPasswords(lockPasswordList);
                            uploadPwdListInfo.setTimestamp(System.currentTimeMillis());
                            HttpManager.uploadPwdList(deviceId, uploadPwdListInfo, new HttpInterface.NetCallback<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    YDBleManager.getOperatePwdCallback(YDBleManager.this).onSuccess(0, "密码列表已经更新");
                                    // A sync requested while this upload was in flight runs once
                                    // now, after its flag has been cleared.
                                    if (YDBleManager.isSyncPending(YDBleManager.this)) {
                                        YDBleManager.setSyncPending(YDBleManager.this, false);
                                        updatePasswordsToServer(YDBleManager.getContext(YDBleManager.this),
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
                                    YDBleManager.callSendPasswordCommand(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
                                            YDBleManager.getBleUuid(YDBleManager.this), YDBleManager.getGlobalState(),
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
                                    sendUpdatePwdCommand(YDBleManager.getCurrentGatt(YDBleManager.this),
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
                            uploadPwdListInfo.setPasswords(lockPasswordList);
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
                    HashMap<Integer, byte[]> addFpMap = BleStack.parseOriginalDataToMap(map.get(84));
                    // Missing or short fields become -1, which matches no step. A missing error
                    // code therefore ends in the generic 6019 failure.
                    int mStepNum;
                    if (hasLength(addFpMap.get(142), 2)) {
                        byte[] stepRspByte = addFpMap.get(142);
                        mStepNum = BytesUtilsBE.twoBytesToInt(stepRspByte[0], stepRspByte[1]);
                    } else {
                        mStepNum = -1;
                    }
                    int mTotleCount;
                    int mCurrentCount;
                    if (hasLength(addFpMap.get(143), 4)) {
                        byte[] fpInOutByte = addFpMap.get(143);
                        mTotleCount = BytesUtilsBE.twoBytesToInt(fpInOutByte[0], fpInOutByte[1]);
                        mCurrentCount = BytesUtilsBE.twoBytesToInt(fpInOutByte[2], fpInOutByte[3]);
                    } else {
                        mCurrentCount = -1;
                        mTotleCount = -1;
                    }
                    int errorCode;
                    if (hasLength(addFpMap.get(131), 2)) {
                        byte[] errorCodeByte = addFpMap.get(131);
                        errorCode = BytesUtilsBE.twoBytesToInt(errorCodeByte[0], errorCodeByte[1]);
                    } else {
                        errorCode = -1;
                    }
                    if (hasLength(addFpMap.get(73), 2)) {
                        byte[] fpIdByte = addFpMap.get(73);
                        BytesUtilsBE.twoBytesToInt(fpIdByte[0], fpIdByte[1]);
                    }
                    MyLogger.getLogger(logTag).info("addFp errorCode:" + errorCode + ", mStepNum:" + mStepNum
                            + ", mTotleCount:" + mTotleCount + ", mCurrentCount:" + mCurrentCount);
                    if (errorCode == 1000) {
                        // Steps 1000 and 1001 only report progress, as a total and a current
                        // count.
                        if (mStepNum == 1001 || mStepNum == 1000) {
                            if (operateFpCallback != null) {
                                operateFpCallback.onStatus(6017, mTotleCount, mCurrentCount);
                                MyLogger.getLogger(logTag).debug("---添加指纹成功回调");
                            }
                        } else if (mStepNum == 1003) {
                            // Step 1003 branches on the static dfuMode. Mode 1 reports the
                            // enrolment and sends the next fingerprint command; mode 2 asks the
                            // lock for the template instead.
                            if (dfuMode == 1) {
                                operateFpCallback.onStatus(6018, "录入指纹成功");
                                sendSaveFingerPrintCommand(bluetoothGatt);
                            } else if (dfuMode == 2) {
                                // 从门锁获取指纹模板
                                sendGetFingerPrintTemplateCommand(bluetoothGatt);
                                MyLogger.getLogger(logTag).debug("---发送从门锁获取指纹模板广播");
                            }
                        } else if (mStepNum == 1005) {
                            if (operateFpCallback != null) {
                                operateFpCallback.onStatus(6031, "从门锁获取指纹模板成功");
                                MyLogger.getLogger(logTag).debug("---从门锁获取指纹模板成功");
                                // Template reception is marked finished before
                                // uploadFingerPrintTemplate runs.
                                isReceivingFpTemplate = false;
                                uploadFingerprintTemplateToServer();
                            }
                        } else if (mStepNum == 1006) {
                            // 下载指纹模板到门锁结束
                            if (operateFpCallback != null) {
                                operateFpCallback.onStatus(6033, "下载指纹模板到门锁成功");
                                MyLogger.getLogger(logTag).debug("---下载指纹模板到门锁成功");
                                // After a template has been written to the lock, the mode goes
                                // back to 1 and the template id becomes the foreign key.
                                // fingerPrintInfo must be set by then.
                                dfuMode = 1;
                                fingerPrintInfo.setForeign_key(fingerPrintInfo.getFp_template_id());
                                sendSaveFingerPrintCommand(bluetoothGatt);
                            }
                        } else if (mStepNum == 1007) {
                            // 门锁保存指纹模板
                            if (operateFpCallback != null) {
                                // Only mode 1 saves the fingerprint to the server; a save after a
                                // mode-2 fetch is logged and dropped.
                                if (dfuMode == 1) {
                                    operateFpCallback.onStatus(6036, "门锁保存指纹模板成功");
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
                            operateFpCallback.onStatus(6037, "指纹保存失败");
                            MyLogger.getLogger(logTag).debug("---指纹保存失败");
                            saveFingerprintToServer(2);
                        }
                    } else if (errorCode == 1110) {
                        if (operateFpCallback != null) {
                            operateFpCallback.onStatus(6035, "指纹模板获取失败");
                            MyLogger.getLogger(logTag).debug("---指纹模板获取失败");
                        }
                    } else if (errorCode == 1111) {
                        if (operateFpCallback != null) {
                            operateFpCallback.onStatus(6038, "指纹模板校验失败");
                            MyLogger.getLogger(logTag).debug("---指纹模板校验失败");
                        }
                    } else {
                        if (operateFpCallback != null) {
                            operateFpCallback.onStatus(6019, "添加指纹失败");
                            MyLogger.getLogger(logTag).debug("---发送添加指纹失败广播" + errorCode);
                        }
                    }

                } else if (map.containsKey(146)) {
                    byte[] fpTemplateResultData = map.get(146);
                    MyLogger.getLogger(logTag).debug("---mFingerPrintTemplateTotal:" + BytesUtilsBE.toHexString(fpTemplateResultData));
                    HashMap<Integer, byte[]> templateMap = BleStack.parseOriginalDataToMap(fpTemplateResultData);
                    if (hasLength(templateMap.get(73), 2)) {
                        byte[] fpId = templateMap.get(73);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateTotal FpId:" + BytesUtilsBE.twoBytesToInt(fpId[0], fpId[1]));
                    }
                    if (hasLength(templateMap.get(62), 2)) {
                        byte[] fpStatusByte = templateMap.get(62);
                        // The template CRC is kept both in this field and in SPUtil under
                        // "fp_template_crc", so it outlives this instance.
                        fingerprintCrc = BytesUtilsBE.twoBytesToInt(fpStatusByte[0], fpStatusByte[1]);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateTotal mFingerprintTemplateCRC:" + fingerprintCrc);
                        SPUtil.getInstance(context).putInt("fp_template_crc", fingerprintCrc);
                    }
                    if (templateMap.containsKey(63)) {
                        fingerprintTotalLength = BytesUtilsBE.bytesToIntBE(templateMap.get(63));
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateTotal mFingerprintTemplateTotalLength:" + fingerprintTotalLength);
                    }

                } else if (map.containsKey(147)) {
                    byte[] fpTemplateResultData = map.get(147);
                    MyLogger.getLogger(logTag).debug("---mFingerPrintTemplateSendTotal:" + BytesUtilsBE.toHexString(fpTemplateResultData));
                    HashMap<Integer, byte[]> templateMap = BleStack.parseOriginalDataToMap(fpTemplateResultData);
                    if (hasLength(templateMap.get(73), 2)) {
                        byte[] fpId = templateMap.get(73);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal FpId:" + BytesUtilsBE.twoBytesToInt(fpId[0], fpId[1]));
                    }
                    if (templateMap.containsKey(56)) {
                        int templateOffset = BytesUtilsBE.bytesToIntBE(templateMap.get(56));
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal mFingerprintTemplateOffset:" + templateOffset);
                    }
                    if (hasLength(templateMap.get(57), 2)) {
                        byte[] fpStatusByte = templateMap.get(57);
                        fpTemplateSingleLength = BytesUtilsBE.twoBytesToInt(fpStatusByte[0], fpStatusByte[1]);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal mFingerprintTemplateSingleLength:" + fpTemplateSingleLength);
                    }
                    if (hasLength(templateMap.get(216), 2)) {
                        byte[] fpStatusByte = templateMap.get(216);
                        pendingCount = BytesUtilsBE.twoBytesToInt(fpStatusByte[0], fpStatusByte[1]);
                        MyLogger.getLogger(logTag).info("mFingerPrintTemplateSendTotal mFingerprintTemplateSinglemCount:" + pendingCount);
                    }
                    // Message 108 is posted once the single length and count are known. Fields
                    // missing from this reply keep their earlier values.
                    handler.sendEmptyMessageDelayed(108, 0L);

                } else if (map.containsKey(83)) {
                    // The fingerprint id list replaces the previous one. An empty list completes
                    // the sync at once with 6020; otherwise the list replies below finish it.
                    int fingerIdSize = (fingerPrintIdList = StackL2.parsePwdIdList(map.get(83))).size();
                    MyLogger.getLogger(logTag).debug("fingerPrintIdList size:" + fingerIdSize);
                    if (fingerIdSize == 0) {
                        if (operateFpCallback != null) {
                            operateFpCallback.onStatus(6020, "同步指纹列表到服务器成功");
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
                        syncFingerprintList();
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
                    int pageSize = BytesUtilsBE.twoBytesToInt(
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
                        openDoorHistoryList.addAll(DeviceInfoManager.getInstance(context).loadOpenDoorHistories(bleUuid));
                        DeviceInfoManager.getInstance(context).saveOpenDoorHistories(openDoorHistoryList, bleUuid);
                        if (actionMode == 6) {
                            // A full first page means the lock may hold more records, so another
                            // batch is requested 500 ms later. The counter is reset now, before
                            // that request runs.
                            if (historyBatchCount == historyBatchLimit) {
                                MyLogger.getLogger(logTag).info("本次大包同步完成，再请求下个大包");
                                ArrayList<OpenDoorHistoryInfo> lastRecords = DeviceInfoManager.getInstance(context).loadOpenDoorHistories(bleUuid);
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
                                        sendHistoryTimeCommand(YDBleManager.getCurrentGatt(YDBleManager.this),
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
                                        historyCallback.onFailure(Constants.SYNC_HISTORY_SUCCESS, "同步历史记录成功");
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
                                        YDBleManager.getHistoryCallback(YDBleManager.this).onError(errCode, "上传开门历史记录失败");
                                    }

                                    @Override
                                    public void onError(int errCode, String errMsg) {
                                        YDBleManager.getHistoryCallback(YDBleManager.this).onError(errCode, "上传开门历史记录失败");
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
                                        YDBleManager.callSendTimedCommand(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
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
                        HttpManager.updateFpLockState(deviceId, "ok", new HttpInterface.NetCallback<Void>() {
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
                        httpMethod.finishRegister(context, bleUuid, new HttpInterface.GeneralCallback() {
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
                MyLogger.getLogger(logTag).info("门锁配置信息:" + cmd.subType);
                // subCmd 2 carries the lock's configuration and subCmd 1 the answer to
                // sendUuidCommand. Each casts cmd to a different reply class.
                if (cmd.subType == 2) {
                    BleCmdRequestConfigRet configRet = (BleCmdRequestConfigRet) cmd;
                    lockerInfo = new LockerInfo();
                    lockerInfo.setSn(configRet.sn);
                    lockerInfo.setMac(configRet.mac);
                    lockerInfo.setModelName(configRet.model);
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
                                    sendCommandWithKey(YDBleManager.getCurrentGatt(YDBleManager.this), data.getUuid(),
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
                } else if (cmd.subType == 1) {
                    MyLogger.getLogger(logTag).debug("发送uuid成功");
                    if (actionMode == 7) {
                        // Mode 7 moves on only when the lock accepted the uuid; any other
                        // errorCode ends without a callback.
                        if (((BleCmdSendUuidRet) cmd).errorCode == 0) {
                            HttpManager.updateFpLockState(deviceId, "ok", new HttpInterface.NetCallback<Void>() {
                                @Override
                                public void onFailure(int errCode, String errMsg) {
                                    YDBleManager.getBindLockCallback(YDBleManager.this).onFailure(Constants.BIND_ERROR, errMsg);
                                }

                                @Override
                                public void onSuccess(Void data) {
                                    YDBleManager.callSyncLockTime(YDBleManager.this);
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
                        HttpManager.fetchOpenDoorHistory(new HttpInterface.NetCallback<SyncOpenDoorHistoryInfo>() {
                            @Override
                            public void onSuccess(SyncOpenDoorHistoryInfo data) {
                                if (data != null) {
                                    // The server time is taken from the reply's getSequence.
                                    long sequence = data.getSequence();
                                    YDBleManager.callSendTimedCommand(YDBleManager.this, YDBleManager.getCurrentGatt(YDBleManager.this),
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
                    sendCommand21(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 1) {
                    sendBleKeyNewProtocolCommand(bluetoothGatt, bleKeyInfo, userName, userPassword);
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
                    sendHistoryTimeCommand(bluetoothGatt, bleUuid, transKey, startTime);
                } else if (actionMode == 13) {
                    sendOtaMode();
                } else if (actionMode == 15) {
                    sendVersionRequestAfterOta();
                } else if (actionMode == 19) {
                    syncTimeFromServer();
                } else if (actionMode == 18) {
                    requestLongConnect();
                } else if (actionMode == 20) {
                    sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                } else if (actionMode == 21) {
                    sendAddFingerprintCommand(bluetoothGatt);
                } else if (actionMode == 22) {
                    sendDeleteFingerPrint(bluetoothGatt, globalOpFlag);
                } else if (actionMode == 23) {
                    sendGetFingerPrintListFromLock(bluetoothGatt);
                } else if (actionMode == 24) {
                    sendUpdateFpCommand(bluetoothGatt, fingerPrintInfo, connectMode);
                } else if (actionMode == 25) {
                    sendFingerPrintTemplateToLock(bluetoothGatt);
                } else if (actionMode == 26) {
                    sendMasterControlOtaCommand();
                } else if (actionMode == 27) {
                    sendMasterControlOta();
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
                                    YDBleManager.getSendStep(YDBleManager.this), 0, "开锁成功",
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
                        deviceInfoManager.removeBleKey(bleUuid);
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
                                    YDBleManager.getSendStep(YDBleManager.this), 0, "errCode:" + finalI,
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

    public static int statusCode = -1;
    public static final int CODE_104 = 104;
    public static final int CODE_6 = 6;
    public static final String EMPTY_VALUE = "";
    public YDBleCallback.GeneralCallback resultCallback = null;
    public YDBleCallback.GeneralCallback commandCallback = null;

    public int connectionState = 0; // 设备是否已经连接

    public void sendUpdatePwdCommand(BluetoothGatt gatt, LockPasswordInfo pwInfo, int type, String uuid, String transKey) {
        MyLogger.getLogger(logTag).info("sendUpdatePwdCommand pwdId: " + pwInfo.getId() + " type:" + type + "----transkey = " + (transKey == null ? null : "***"));

        if (useNewProtocol) {
            commandData = BleStack.buildUpdatePwdCommand(pwInfo, type, userName, userPassword);
        }

        uartService = bluetoothGatt.getService(UUID.fromString(Constants.UART_SERVICE_UUID));
        //获取不到对应的服务
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("sendUpdatePwdCommand get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString(Constants.UART_RX_CHARACTERISTIC_UUID));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).info("sendUpdatePwdCommand get mUartROCharatoristic null");
            return;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;
        sendData(gatt);
    }

    public int initialize(Context context, String uuid, String deviceId, String bleVersion) {

        //清空日志
        MyLogger.getInstance().clearLog();

        this.context = context;
        bleUuid = uuid;

        if(TextUtils.isEmpty(uuid)) {
            return Constants.INIT_ERROR;
        }

        //检查蓝牙4.0
        if (!this.context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            MyLogger.getLogger(logTag).info("device not support ble.");
            return Constants.BLE_NOT_SUPPORTED;
        }

        //打印参数
        MyLogger.getLogger(logTag).info("initailize Token is: " + (getAccessToken() == null ? null : "***"));
        MyLogger.getLogger(logTag).info("initialize uuid is: " + uuid);
        MyLogger.getLogger(logTag).info("initialize phone is: " + getPhoneNumber());
        MyLogger.getLogger(logTag).info("initialize mCurTranskey is: " + (transKey == null ? null : "***"));

        useNewProtocol = DingUtils.isUseNewProtocol("", bleVersion);
        directConnect = false;

        MyLogger.getLogger(logTag).info("initialize mIsUseNewProtocol is: " + useNewProtocol);

        //获取设备通信秘钥
        getEncryptKey(context, uuid);

        deviceInfoManager = DeviceInfoManager.getInstance(this.context);

        // 初始化蓝牙适配器
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) this.context
                    .getSystemService(Context.BLUETOOTH_SERVICE);

            if (bluetoothManager == null) {
                MyLogger.getLogger(logTag).info("initialize BluetoothManager failed.");
                return Constants.INIT_ERROR;
            }
        }

        // 获取Android设备默认的蓝牙适配器
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                MyLogger.getLogger(logTag).info("get a BluetoothAdapter failed.");
                return Constants.INIT_ERROR;
            }
        }

        // 如果蓝牙没有打开，则主动打开蓝牙
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        MyLogger.getLogger(logTag).info("Initialzed scanner successful.");

        return 0;
    }

    public final void sendTimeSyncCommand(final BluetoothGatt gatt, final String uuid, final String transkey, final long timestamp) {

        if (useNewProtocol) {
            //新添加协议命令
            commandData = BleStack.buildTimeSyncCommandV2(userName, userPassword, timestamp);
        } else {
            //老协议
            commandData = BleStack.buildTimeSyncCommand(uuid, transkey, timestamp);
        }

        uartService = gatt.getService(UUID.fromString(Constants.UART_SERVICE_UUID));
        //获取不到对应的服务
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString(Constants.UART_RX_CHARACTERISTIC_UUID));
        if (writeCharacteristic == null) {
            return;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //下发命令8
                sendData(getCurrentGatt(YDBleManager.this));
            }
        }, 1000);
    }

    public int initializeWithKeys(Context context, String uuid, String bleMac, String deviceId,
                                  String bleTranskey, String bleVersion) {

        //清空日志
        MyLogger.getInstance().clearLog();

        this.context = context;
        bleUuid = uuid;
        this.deviceId = deviceId;
        this.bleMac = bleMac;

        //打印参数
        MyLogger.getLogger(logTag).info("initailize Token is: " + (getAccessToken() == null ? null : "***"));
        MyLogger.getLogger(logTag).info("initialize uuid is: " + uuid);
        MyLogger.getLogger(logTag).info("initialize phone is: " + getPhoneNumber());
        MyLogger.getLogger(logTag).info("initialize mCurTranskey is: " + (transKey == null ? null : "***"));
        MyLogger.getLogger(logTag).info("initialize deviceId is: " + this.deviceId);
        MyLogger.getLogger(logTag).debug("this hash :" + this.toString());
        MyLogger.getLogger(logTag).debug("this bleVersion :" + bleVersion);
        MyLogger.getLogger(logTag).debug("this bleMac :" + bleMac);

        if (TextUtils.isEmpty(uuid)) {
            return Constants.INIT_ERROR;
        }

        if (TextUtils.isEmpty(bleMac)) {
            return Constants.INIT_ERROR;
        }

        if (TextUtils.isEmpty(deviceId)) {
            return Constants.INIT_ERROR;
        }

        if (TextUtils.isEmpty(accessToken)) {
            return Constants.INIT_ERROR;
        }

        //检查蓝牙4.0
        if (!this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            MyLogger.getLogger(logTag).info("device not support ble.");
            return Constants.BLE_NOT_SUPPORTED;
        }

        useNewProtocol = DingUtils.isUseNewProtocol(bleTranskey, bleVersion);
        directConnect = false;

        MyLogger.getLogger(logTag).info("initialize mIsUseNewProtocol is: " + useNewProtocol);

        deviceInfoManager = DeviceInfoManager.getInstance(this.context);

        //清空通信秘钥
        transKey = "";

        // 老协议才获取秘钥，新协议使用用户账号密码验证
        if (!useNewProtocol) {
            getEncryptKey(this.context, uuid);
        }

        // 初始化蓝牙适配器
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) this.context
                    .getSystemService(Context.BLUETOOTH_SERVICE);

            if (bluetoothManager == null) {
                MyLogger.getLogger(logTag).info("initialize BluetoothManager failed.");
                return Constants.INIT_ERROR;
            }
        }

        // 获取Android设备默认的蓝牙适配器
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                MyLogger.getLogger(logTag).info("get a BluetoothAdapter failed.");
                return Constants.INIT_ERROR;
            }
        }

        // 如果蓝牙没有打开，则主动打开蓝牙
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        MyLogger.getLogger(logTag).info("Initialzed scanner successful.BleAdapter is empty?" + (bluetoothAdapter == null));

        return 0;
    }

    /**
     * 使用指定的uuid和秘钥直接下发命令
     *
     * @param bleUuid
     * @param bleTranskey
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void sendCommandWithKey(BluetoothGatt gatt, String bleUuid, String bleTranskey) {
        this.bleUuid = bleUuid;
        commandData = BleStack.buildKeyPairCommand(bleUuid, bleTranskey);

        uartService = gatt.getService(UUID.fromString(Constants.UART_SERVICE_UUID));
        //获取不到对应的服务
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString(Constants.UART_RX_CHARACTERISTIC_UUID));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;

        sendData(gatt);
    }



    /**
     * 直接根据Token登录接口
     *
     * @param token 用户Token
     * @param callback   所有回调
     */
    public void loginWithToken(Context context, final String token, final YDBleCallback.GeneralCallback callback) {

        this.context = context;
        accessToken = token;
        generalCallback = callback;

        //清空日志
        MyLogger.getInstance().clearLog();

        //看看用户传进来的Token
        MyLogger.getLogger(logTag).info("用户传进来的Token：" + (token == null ? null : "***"));

        //调用接口，获取用户名和密码
        httpMethod.checkAccessToken(token, new LoginTokenCallback(this, token, new HttpMethod.CheckTokenCallback() {
            @Override
            public void onSuccess(String userName, String password) {
                MyLogger.getLogger(logTag).info("获取到的用户名：" + userName);

                YDBleManager.this.userName = userName;
                YDBleManager.this.userPassword = password;
                callback.onSuccess(userName, password);
            }

            @Override
            public void onFailure(int code, String errMsg) {
                callback.onError(code, errMsg);
            }

            @Override
            public void onError(int code, String erroInfo) {
                callback.onError(code, erroInfo);
            }
        }));
    }

    public final boolean isDfuServiceRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String dfuserviceName = DfuService.class.getName();
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (dfuserviceName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public final void setActionMode(int action) {
        MyLogger.getLogger(logTag).debug("setActionMode" + action);
        actionMode = action;
    }

    public boolean containsTargetDevice(){

        for (ScanDeviceInfo deviceInfo : scanDeviceList) {

            BluetoothDevice dev = deviceInfo.getDevice();

            if(dev.getAddress().equals(pendingMac)){
                return true;
            }
        }

        return false;
    }

    public final boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable) {
        if (gatt == null) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(Constants.CLIENT_CONFIG_DESCRIPTOR_UUID));
        if (descriptor == null) {
            return false;
        }
        if (!descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return false;
        }
        if (!gatt.writeDescriptor(descriptor)) {
            return false;
        }
        if (!gatt.setCharacteristicNotification(characteristic, enable)) {
            return false;
        }
        MyLogger.getLogger(logTag).info("set Characteristic Notification successful");
        return true;
    }

    public final void dispatchAction(int action){

        // 没有账号密码时先下发质询码
        if (TextUtils.isEmpty(userPassword) || TextUtils.isEmpty(userName)) {
            sendChallengeCodeCommand(bluetoothGatt);
            return;
        }

        switch (action) {
            case 1:
                if (bleKeyInfo.getUsed() == 1) {
                    sendUnlockCommand(bluetoothGatt, deviceInfoManager.getBleKeyByUuid(bleUuid), -255, 1);
                } else {
                    sendBleKeyNewProtocolCommand(bluetoothGatt, bleKeyInfo, userName,
                            userPassword);
                }
                break;
            case 3:
                sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                break;
            case 4:
                sendPasswordCommand(bluetoothGatt, currentPassword, bleUuid, transKey);
                break;
            case 5:
                sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                break;
            case 6:
                long tstmp = timestamp;

                if (tstmp == 0) {
                    tstmp = DingUtils.getTimeStamp("", "");
                } else {
                    tstmp = tstmp / 1000; //将毫秒转换成秒
                }

                sendHistoryTimeCommand(bluetoothGatt, bleUuid, transKey, tstmp);
                break;
            case 11:
                sendCommand21(bluetoothGatt, bleUuid, transKey);
                break;
            case 13:
                sendOtaMode();
                break;
            case 15:
                sendVersionRequestAfterOta();
                break;
            case 18:
                requestLongConnect();
                break;
            case 19:
                sendMasterControlOta();
                break;
            case 20:
                sendGetPwdListCommand(bluetoothGatt, bleUuid, transKey);
                break;
            case 21:
                sendAddFingerprintCommand(bluetoothGatt);
                break;
            case 22:
                sendDeleteFingerPrint(bluetoothGatt, globalOpFlag);
                break;
            case 23:
                sendFingerPrintTemplateToLock(bluetoothGatt);
                break;
            case 24:
                sendUpdateFpCommand(bluetoothGatt, fingerPrintInfo, connectMode);
                break;
            case 25:
                sendGetFingerPrintListFromLock(bluetoothGatt);
                break;
            case 26:
                sendOtaMode();
                break;
            case 27:
                sendMasterControlOta();
                break;
            default:
                break;
        }
    }

    public void matchLock(final Context context, final String bindData, String bleUuid,
                          final YDBleCallback.matchLockCallback callback) {
        this.context = context;
        this.bleUuid = bleUuid;
        matchLockCallback = callback;

        MyLogger.getLogger(logTag).info("enter matchLock: uuid is:" + bleUuid);

        if (useNewProtocol) {
            callback.onSuccess("");

            return;
        }

        checkDarkBindState(context, bleUuid, new YDBleCallback.GeneralCallback() {
            @Override
            public void onSuccess(Object... results) {
                boolean  isDarkBind = (Boolean) results[0];

                if(isDarkBind){
                    callback.onSuccess("");
                } else {
                    //走到这里说明是一个新的门锁
                    YDBleManager manager = YDBleManager.this;
                    YDBleManager.callBindLock(manager, getContext(manager), bindData, getBleUuid(YDBleManager.this),
                            new YDBleCallback.BindLockCallback() {
                        @Override
                        public void onSuccess(Object... args) {
                            getMatchLockCallback(YDBleManager.this).onSuccess("门锁绑定成功");
                        }
                        @Override
                        public void onFailure(int code, String message) {
                            getMatchLockCallback(YDBleManager.this).onFailure(code, message);
                        }
                        @Override
                        public void onError(int code, String message) {
                            getMatchLockCallback(YDBleManager.this).onError(code, message);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {
                getMatchLockCallback(YDBleManager.this).onError(code, message);
            }
        });
    }

    public void connectDevice(Context context, String bleMac, String deviceId, YDBleCallback.GeneralCallback callback) {

        this.context = context;
        this.bleMac = bleMac;
        this.directConnect = true;
        actionCallback = callback;

        setActionMode(18);

        if (bluetoothGatt != null && isGattConnected) {
            if (TextUtils.equals(bluetoothDevice.getAddress(), this.bleMac)) {

                if (useNewProtocol) {
                    dispatchAction(18);
                } else {
                    requestLongConnect();
                }
            } else if (bluetoothGatt != null) {
                pendingMac = null;
                startScanTask();
            }
        } else {
            pendingMac = null;
            //蓝牙先开启 进行扫描或者进行连接
            startScanTask();
        }
    }
    public static final int modeAddPwd = 3;
    public static final int modeAddBlekey = 4;
    public static int CONNECT_TIME_OUT = 30000;
    public int routeId;
    public String bindToken;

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
                            data.setToken(AESUtil.decrypt(data.getToken(), encryptKey));
                            data.setAesSecret(AESUtil.decrypt(data.getAesSecret(), encryptKey));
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
                                    bleKeyInfo.setToken(AESUtil.decrypt(bleKeyInfo.getToken(), encryptKey));
                                    bleKeyInfo.setAesSecret(AESUtil.decrypt(bleKeyInfo.getAesSecret(), encryptKey));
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
        fingerPrintIndex = 0;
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

        BleMessage message = BleStack.parseReceivedData(data);
        if (message == null) {
            return -1;
        }

        MyLogger.forTag(logTag).log("msg type:" + message.messageType
                + ", cmd.seqId:" + message.seqId
                + ", mActionMode:" + actionMode
                + ", mSeqIdAddPwd:" + addPwdSeqId
                + ", mSeqIdAddBlekey:" + addBlekeySeqId
                + ", mSeqIdDeletePwd:" + deletePwdSeqId
                + ", mSeqIdUpdateFp:" + updateFpSeqId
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
                            if (getBonded(YDBleManager.this)) {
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

            } else if (message.seqId == updatePwdSeqId) {

                MyLogger.forTag(logTag).log("更新密码..........");
                // Progress is reported through onFailure with code 0 before the list is uploaded.
                operatePwdCallback.onFailure(0, "更新密码过程中......开始上传密码列表");

                uploadPasswordList();
            } else if (message.seqId == lastState) {

                MyLogger.forTag(logTag).log("删除指纹后更新指纹状态到服务器..........");

                updateFingerPrintState();

            } else if (message.seqId == updateFpSeqId) {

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
                MyLogger.forTag(logTag).log("receiveData中控信息 mIsOTASendingData = " + otaStarted);
                if (otaStarted) {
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

                getHandler(YDBleManager.this).sendMessage(message);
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

    public static final int MODE_SIX = 6;

    public int sn = 0;

    /**
     * 从data里面解出对应的type的数据
     * data is a sequence of (length, type, value) records
     */
    public final byte[] extractPayload(byte type, byte[] data) {
        // Parses records laid out as one length byte, one type byte, then (length - 1) value
        // bytes. For example, {03, FF, AA, BB} with type 0xFF yields {AA, BB}. Returns null for
        // null data, for no matching type, or for a matching record with length 0 or one that runs
        // past the end.
        int i = 0;
        int t;
        int l;

        if (data == null) {
            return null;
        }

        // Stopping one byte short of the end keeps data[i + 1] in range. A zero length still moves
        // i forward by one, so the loop always ends.
        while (i < data.length - 1) {
            // Both the type byte read here and the byte argument are sign-extended, so passing
            // (byte) 0xff still matches.
            t = data[i + 1];
            l = data[i] & 0xFF;

            if (t == type) {
                // The last value byte is at i + l, so it must be below data.length.
                if (l < 1 || i + l >= data.length) {
                    return null;
                }
                byte[] ret = new byte[l - 1];
                for (int j = 0; j < l - 1; ++j) {
                    ret[j] = data[i + 2 + j];
                }
                return ret;
            }

            // Skips the length byte plus the l bytes it covers.
            i += l + 1;
        }
        return null;
    }

    public void saveFingerprintToServer(int type) {
        MyLogger.getLogger(logTag).debug("saveFingerprintResultToServer ------type:" + type);
        MyLogger.getLogger(logTag).debug("permission begin:" + fingerPrintInfo.getPermission().getBegin() + " end:" + fingerPrintInfo.getPermission().getEnd());
        HttpManager.addFingerprint(deviceId, fingerPrintInfo, type, new HttpInterface.NetCallback<Void>() {
            @Override
            public void onSuccess(Void o) {
                if (type == 1) {
                    operateFpCallback.onFailure(6039, "通知服务器门锁保存指纹模板成功");
                } else {
                    operateFpCallback.onFailure(6040, "通知服务器门锁保存指纹模板失败");
                }
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                operateFpCallback.onFailure(errcode, errmsg);
            }

            @Override
            public void onError(int errcode, String errmsg) {
                operateFpCallback.onFailure(errcode, errmsg);
            }
        });
    }

    /**
     * Action mode 7 is not a direct-connect mode, so binding scans for nearby locks.
     */
    public void startBindLock(Context context, String bleUuid, YDBleCallback.BindLockCallback callback) {
        this.context = context;
        this.bleUuid = bleUuid;
        this.bindLockCallback = callback;
        pendingMac = null;
        setActionMode(7);
        startScanTask();
    }

    /**
     * Sends a raw ack frame from the start of the buffer. The return value is always 0.
     */
    public int sendAck(int type, boolean readAbled) {
        int retcode = 0;
        // send ack
        byte[] retData = BleStack.buildAck(type, readAbled);

        MyLogger.getLogger(logTag).debug("sendAck len=" + retData.length);

        commandData = retData;

        // Resets the offset so sendData starts from byte 0 of the new frame.
        sendOffset = 0;

        sendData(bluetoothGatt);
        // Cleared after the send, so the ack does not count as a sent command.
        commandSent = false;

        return retcode;
    }

    /**
     * 开始操作
     */
    public final void startOperation(Context context, String uuid, YDBleCallback.GeneralCallback callback) {

        this.context = context;
        this.bleUuid = uuid;

        this.generalCallback = callback;

        pendingMac = null;
        // Action mode 2 is not a direct-connect mode, so the operation scans by name and signal
        // strength.
        setActionMode(2);
        startScanTask();
    }

    @TargetApi(18)
    public void sendAddFingerprintCommand(BluetoothGatt gatt) {
        MyLogger.getLogger(logTag).debug("发送sendAddFingerPrintCommand------------");
        if (gatt == null) {
            if (operateFpCallback != null) {
                operateFpCallback.onFailure(Constants.CMD_CODE_6001, "连接已断开");
            }
            return;
        }

        HashMap<Integer, byte[]> data = new HashMap<>();
        MyLogger.getLogger(logTag).debug("sendAddFingerPrintCommand mIsUseNewProtocol:" + useNewProtocol);
        // In the new protocol, command 29 carries the owner name and password with an empty map.
        if (useNewProtocol) {
            commandData = BleStack.buildMapCommandWithOwner(userName, userPassword, 29, data);
        }

        MyLogger.getLogger(logTag).debug("sendAddFingerPrintCommand mData:" + DingTextUtils.bytesToHex(commandData));
        // Nordic UART Service. 6e400002 is the characteristic that the phone writes to.
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).debug("sendAddFingerPrintCommand get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).debug("sendAddFingerPrintCommand get mUartROCharatoristic null");
            return;
        }
        // Writes without response. sendData drives the pacing of the whole frame through
        // sendOffset.
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;
        sendData(gatt);
    }

    public final void startScan() {
        MyLogger.getLogger(logTag).info("-----------------开启扫描------------------");
        MyLogger.getLogger(logTag).info("BleAdapter is empty?" + (bluetoothAdapter == null));
        MyLogger.getLogger(logTag).info("access token:" + (TextUtils.isEmpty(accessToken) ? "" : "***"));
        MyLogger.getLogger(logTag).info("this hash :" + this.toString());
        // The LE scan is started only while the adapter is on. The timeout below is still posted
        // either way.
        if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            bluetoothAdapter.startLeScan(this);
        }
        MyLogger.getLogger(logTag).info("mIsDirectConnect:" + directConnect);
        // In list mode, message 102 fires after 1 s unless a found device removes it first.
        if (!directConnect) {
            Message timeoutMsg = new Message();
            timeoutMsg.what = 102;
            handler.sendMessageDelayed(timeoutMsg, 1 * 1000);
        }
    }

    public void sendPasswordCommand(BluetoothGatt gatt, LockPasswordInfo lockPasswordInfo, String sessionId, String transKey) {
        MyLogger.getLogger(logTag).debug("pwd info: pwd status is: " + lockPasswordInfo.getPermission().getStatus() + " start is:" + lockPasswordInfo.getPermission().getBegin() + " end:" + lockPasswordInfo.getPermission().getEnd() + "transkey:" + (transKey == null ? null : "***"));
        // The new protocol carries the permission with the owner credentials. The old one needs
        // the session id and trans key.
        if (useNewProtocol) {
            commandData = BleStack.buildAddPasswordWithPermission(lockPasswordInfo, userName, userPassword);
        } else {
            commandData = BleStack.buildAddPasswordCommand(lockPasswordInfo, sessionId, transKey);
        }


        uartService = bluetoothGatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            MyLogger.getLogger(logTag).debug("get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            MyLogger.getLogger(logTag).debug("get mUartROCharatoristic null");
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        sendOffset = 0;
        sendData(gatt);


    }

    public final void startScanTask() {
        MyLogger.getLogger(logTag).info("-----------------开启扫描任务------------------");
        scanDeviceList.clear();

        // Direct mode sends a single message 100. List mode repeats 100 every scanIntervalMs,
        // starting at once.
        if (directConnect) {
            hasPendingCommand = false;
            handler.sendEmptyMessage(100);
        } else {
            if (timer == null) {
                timer = new Timer();
            }
            // The previous task is cancelled first, so the shared timer never runs two periodic
            // scan tasks.
            if(timerTask != null){
                timerTask.cancel();
                timerTask = null;
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if(getHandler(YDBleManager.this) != null) {
                        getHandler(YDBleManager.this).sendEmptyMessage(100);
                    }
                }
            };
            timer.scheduleAtFixedRate(timerTask, 0, scanIntervalMs);
        }

        // 通知搜索超时
        Message searchTimeoutMsg = new Message();
        // The search timeout is posted in both modes, searchTimeoutMillis (30000 ms by default) after
        // the start.
        searchTimeoutMsg.what = 101;
        handler.sendMessageDelayed(searchTimeoutMsg, searchTimeoutMillis);
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        if (bluetoothDevice != null) {
            MyLogger.getLogger(logTag).debug("进入扫描回掉: mActionMode:" + actionMode +
                    ", name:" + bluetoothDevice.getName() +
                    ", address:" + bluetoothDevice.getAddress());
        }

        // 0xFF selects the manufacturer-specific record of the advertisement.
        byte[] retdata = extractPayload((byte) 0xff, scanRecord);

        if (retdata != null) {
            String deviceModel = DingTextUtils.bytesToHex(retdata);
            MyLogger.getLogger(logTag).debug("厂商信息:" + DingTextUtils.bytesToHex(retdata) + " length:" + deviceModel.length());
        }

        // OTA mode stops all scanning once a device named "YD" appears whose manufacturer data, as
        // hex text, equals DEVICE_MODEL_CODE ignoring case. The update then goes to that device.
        if (actionMode == 16 && retdata != null) {
            String deviceModelName = DingTextUtils.bytesToHex(retdata);
            MyLogger.getLogger(logTag).debug("onLeScan deviceModel:" + deviceModelName + ", bluetoothDevice.getName()：" + bluetoothDevice.getName());
            if (!TextUtils.isEmpty(bluetoothDevice.getName()) && bluetoothDevice.getName().equals("YD") && deviceModelName.equalsIgnoreCase(DEVICE_MODEL_CODE)) {
                MyLogger.getLogger(logTag).debug("找到了新的OTA地址：" + bluetoothDevice.getAddress());
                stopScan();
                stopScanTask();
                scanDeviceList.clear();
                handler.removeMessages(102);
                updateOtaFile(bluetoothDevice);
            }
        }

        // action modes that connect directly to the lock with the given mac
        if (actionMode != 21 &&
                actionMode != 22 &&
                actionMode != 23 &&
                actionMode != 24 &&
                actionMode != 25 &&
                actionMode != 17 &&
                actionMode != 1 &&
                actionMode != 11 &&
                actionMode != 13 &&
                actionMode != 6 &&
                actionMode != 4 &&
                actionMode != 19 &&
                actionMode != 18 &&
                actionMode != 12 &&
                actionMode != 15 &&
                actionMode != 26 &&
                actionMode != 3 &&
                actionMode != 20 &&
                actionMode != 5) {
            // List mode keeps only devices named "DingDing" whose RSSI is above -85 dBm.
            directConnect = false;
            MyLogger.getLogger(logTag).debug("rssi is: " + rssi);
            if (!TextUtils.isEmpty(bluetoothDevice.getName()) &&
                    "DingDing".equals(bluetoothDevice.getName()) && rssi > -85) {
                addScanDevice(bluetoothDevice, rssi);
            }
        } else {
            directConnect = true;
            MyLogger.getLogger(logTag).debug("onLeScan--------mBleMac:" + bleMac);
            // hasPendingCommand makes only the first matching advertisement trigger message 109.
            // startScanTask clears it again in direct mode.
            if (TextUtils.equals(bluetoothDevice.getAddress(), bleMac) && !hasPendingCommand) {
                connectingDevice = bluetoothDevice;
                hasPendingCommand = true;
                MyLogger.getLogger(logTag).debug("onLeScan--------mBleMac:" + bleMac + ", bluetoothDevice.getAddress():" + bluetoothDevice.getAddress());
                handler.sendEmptyMessage(109);
                // Cancels the scan timeout that startScan posted, because the target has been
                // found.
                handler.removeMessages(102);
            }
        }
    }

    public final void checkDarkBindState(Context context, String accessToken, final YDBleCallback.GeneralCallback callback) {
        MyLogger.getLogger(logTag).debug("调用dark_bind时的toekn：" + (getAccessToken() == null ? null : "***"));
        HttpManager.getDarkBindState(deviceId, new HttpInterface.NetCallback<DarkBindStateResponseInfo>() {

            @Override
            public void onSuccess(DarkBindStateResponseInfo darkBindStateResponseInfo) {
                if (darkBindStateResponseInfo != null) {
                    // An unbound lock reports its uuid and phone, with the phone parsed as a long.
                    // A bound lock reports only the flag.
                    boolean bind = darkBindStateResponseInfo.getBound();
                    MyLogger.getLogger(logTag).debug("检查token成功， bind is：" + bind);
                    if (!bind) {
                        String uuid = darkBindStateResponseInfo.getUuid();
                        long phone = Long.parseLong(darkBindStateResponseInfo.getPhone());
                        callback.onSuccess(bind, uuid, phone);
                    } else {//已绑定，就直接上报绑定成功
                        callback.onSuccess(bind);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onError(int errcode, String errmsg) {
                callback.onError(errcode, errmsg);
            }
        });
    }

    public void sendCommand21(final BluetoothGatt gatt, String bleKey, String userName) {
        HashMap<Integer, byte[]> data = new HashMap<>();

        // Command 21 uses the owner credentials in the new protocol and the ble key header
        // otherwise. The map is empty either way.
        if (useNewProtocol) {
            commandData = BleStack.buildMapCommandWithOwner(this.userName, this.userPassword, 21, data);
        } else {
            commandData = BleStack.buildMapCommand(bleKey, userName, 21, data);
        }
        MyLogger.getLogger(logTag).debug("data is: " + BytesUtilsBE.toHexString(commandData));
        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        // The offset is reset now, but the data goes out 1 s later on the handler thread.
        sendOffset = 0;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendData(gatt);
            }
        }, 1 * 1000);
    }

    public void startDfuUpdate(BluetoothDevice device) throws Exception {
        MyLogger.getLogger(logTag).debug("isDfuServiceRunning():" + isDfuServiceRunning());
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener);
        isDfuServiceRunning();
        MyLogger.getLogger(logTag).debug("设备地址：" + device.getAddress() + "  名称是：" + device.getName());
        MyLogger.getLogger(logTag).debug("mOtaFileName:" + otaFileName);
        // An empty otaFileName starts no DFU, but the progress listener above is registered
        // anyway.
        if (!TextUtils.isEmpty(otaFileName)) {
            final File file = new File(otaFileName);
            // Notifications are disabled and the bond is not kept for the update. The zip is
            // passed both as a Uri and as a path.
            final DfuServiceInitiator starter = new DfuServiceInitiator(device.getAddress())
                    .setDeviceName(device.getName())
                    .setDisableNotification(true)
                    .setKeepBond(false);
            starter.setZip(Uri.fromFile(file), file.getAbsolutePath());
            starter.start(context, DfuService.class);
            MyLogger.getLogger(logTag).debug("启动DfuService");
        }
    }

    public final int reconnectGatt() {
        int result = -1;
        // Only these action modes reconnect. Any other mode returns -1 without touching the
        // connection.
        if (actionMode == 1 || actionMode == 17 ||
                actionMode == 18 || actionMode == 21 ||
                actionMode == 23 ||
                actionMode == 24 ||
                actionMode == 25 ||
                actionMode == 13 || actionMode == 16) {
            // Returns 0 when already connected. The attempt count is copied to sendStep, and
            // the counter and the 105 timeout are cleared.
            if (bluetoothGatt != null && isGattConnected) {
                MyLogger.getLogger(logTag).debug("重连第" + connectState + "次， 已连接上");
                sendStep = connectState;
                connectState = 0;
                handler.removeMessages(105);
                result = 0;
                return result;
            } else {
                // connectState counts the attempts in the current cycle. Attempts go ahead while
                // the count stays below 5, so the fifth failed call gives up.
                connectState++;
                sendStep = connectState;
                if (connectState < 5) {
                    // The old client is disconnected and closed before a new one is opened, so
                    // only one GATT client is held at a time.
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                        bluetoothGatt.close();
                        bluetoothGatt = null;
                    }
                    MyLogger.getLogger(logTag).debug("重连第" + connectState + "次");
                    bluetoothGatt = bluetoothDevice.connectGatt(context, false, new MyBluetoothGattCallback());
                    // Each attempt re-arms the 105 timeout for connectTimeoutMillis (8000 ms by
                    // default). Returns 1 while an attempt is in flight.
                    handler.sendEmptyMessageDelayed(105, connectTimeoutMillis);
                    result = 1;
                    return result;
                } else {
                    MyLogger.getLogger(logTag).debug("重连第" + connectState + "次, 停止重连");
                    sendStep = connectState;
                    connectState = 0;
                    handler.removeMessages(105);
                    // Giving up reports an error only in modes 1 and 17. The other modes just
                    // return -1.
                    if (actionMode == 1) {
                        MyLogger.getLogger(logTag).debug("开锁连接失败");
                        disconnectGatt2();
                        generalCallback.onError(Constants.CMD_CODE_6001, "连接设备失败");
                    } else if (actionMode == 17) {
                        disconnectGatt2();
                        unlockCallback.onError(Constants.CMD_CODE_6001, "连接设备失败");
                    }

                    // Mode 1 also uploads a connection-failure log carrying the current send step.
                    // The pending op and send step are reset only after that upload returns a
                    // result.
                    if (actionMode == 1) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                MyLogger.getLogger(logTag).info("connectionLog - 连接失败 - actionMode = 1");
                                getHttpMethod().uploadConnectionLog(getContext(YDBleManager.this), getBleUuid(YDBleManager.this), 3,
                                        getSendStep(YDBleManager.this), 0, "连接门锁失败", new HttpInterface.GeneralCallback() {
                                            @Override
                                            public void onResult(Object... results) {
                                                setPendingOp(YDBleManager.this, 0);
                                                setSendStep(YDBleManager.this, 0);
                                                MyLogger.getLogger(logTag).info("连接失败 -- onSuccess - actionMode = 1");
                                            }

                                            @Override
                                            public void onNotify(String result) {
                                                Log.i("connectionLog", "连接失败 -- onWrong - actionMode = 1");
                                            }

                                            @Override
                                            public void onError(int errcode, String errmsg) {
                                                Log.i("connectionLog", "连接失败 -- onError " + errcode + "    " + errmsg + " - actionMode = 1");
                                            }
                                        });
                            }
                        });
                    }
                }
            }
        }
        return result;
    }

    /**
     * 上传权限
     * upload the permission of a ble user to the server
     */
    public void uploadPermission(Context context, String uuid, String lockKey, String accessToken, YDPermission permission, final YDBleCallback.GeneralCallback callback) {
        this.context = context;
        this.bleUuid = uuid;
        this.lockKey = lockKey;
        this.bindToken = accessToken;
        this.permission = permission;
        // The permission goes to the server as Gson JSON. The access token passed in is kept as
        // bindToken.
        String params = new Gson().toJson(permission);
        YDBleManager.httpMethod.addBleUser(this.context, uuid, lockKey, accessToken, params, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... results) {
                callback.onSuccess();
            }

            @Override
            public void onNotify(String result) {

            }

            @Override
            public void onError(int errcode, String errmsg) {
                callback.onError(errcode, errmsg);
            }
        });
    }

    public void disconnectGatt2() {
        if (this.bluetoothGatt != null) {
            this.bluetoothGatt.disconnect();
        }
    }

    /**
     * 验证本地指纹模板
     */
    public final boolean checkFingerprintTemplate() {
        MyLogger.getLogger(logTag).debug("checkFingerprintTemplate mFingerprintTemplateTotalLength:" + fingerprintTotalLength + ", mFingerprintTemplateLength:" + fingerprintReceivedLength + ", mFingerprintTemplateCRC:" + fingerprintCrc + "--" + FileUtils.fileCrc16(fingerprintFilePath));
        // Only the expected and received lengths decide the result. The CRC values appear in the
        // log only.
        if (fingerprintTotalLength != fingerprintReceivedLength) {
            return false;
        }
        return true;
    }

    @TargetApi(18)
    public final void sendBleKeyCommand(BluetoothGatt gatt, BleKeyInfo bleKeyInfo, String sessionId, String transKey) {
        // The old protocol builds the key frame from the session id and trans key.
        // sendBleKeyNewProtocolCommand is the owner-credential variant.
        commandData = BleStack.buildBleKeyCommand(bleKeyInfo, sessionId, transKey);

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;

        sendData(gatt);
    }

    public final void stopScan() {
        MyLogger.getLogger(logTag).info("-----------------停止扫描------------------");
        // Nothing happens when the adapter is missing or off. Classic discovery is cancelled as
        // well as the LE scan.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            MyLogger.getLogger(logTag).debug("BluetoothAdapter is disable.");
            return;
        }
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.stopLeScan(this);
        MyLogger.getLogger(logTag).debug("BleTouchService stop ble scan");
    }

    public boolean isDeviceSaved(String uuid) {
        // Saved devices live in a map stored under lockKey + "_uuid_addr", keyed by uuid.
        HashMap<String, String> uuidAddressMap = FileUtils.readMap(context, lockKey + "_uuid_addr");
        if (uuidAddressMap.containsKey(uuid)) {
            return true;
        }
        return false;
    }

    @TargetApi(18)
    public final void sendBleKeyNewProtocolCommand(BluetoothGatt gatt, BleKeyInfo bleKeyInfo, String userName2, String userPwd2) {
        MyLogger.getLogger(logTag).debug("sendBleKeyNewProtocolCommand------------");
        // Builds the key frame from the caller's name and password, not from the userName and
        // userPassword fields.
        commandData = BleStack.buildBleKeyCommandV2(bleKeyInfo, userName2, userPwd2);

        uartService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
        if (writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;

        sendData(gatt);
    }

    public List<Integer> ble_add_keyid_list = new ArrayList<>();
    public String lastResult = "";

    public static int syncedCount;
    public int retryTimes = 0;// 是否直连
    public boolean isScanBluetoothDevice;

    public int history_upload_seq_id;
    public int history_filter_count;

    /**
     * The timer is cancelled and set to null because a cancelled java.util.Timer cannot schedule
     * again, so the next scan must create a new one.
     */
    public final void stopScanTask() {
        MyLogger.getLogger(logTag).info("-----------------停止扫描任务------------------");
        if (null != timer) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        handler.removeMessages(100);
        handler.removeMessages(101);
    }

    /**
     * Decides what to connect to after scan results arrive. A pending MAC takes priority over
     * directConnect and over picking by signal strength.
     */
    public final void checkScanResult() {
        MyLogger.getLogger(logTag).debug("checkScanResult()---------needDirectConnectAddress:" + pendingMac);
        if (null != pendingMac && !pendingMac.isEmpty()) {
            // Returns without stopping the scan, so scanning continues until the pending MAC is
            // seen.
            if (!containsTargetDevice())
                return;//没有发现当前蓝牙，跳过等待继续搜索
            stopScanTask();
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
                stopScanTask();
                // Connects 50 ms after the scan stops instead of in the same step.
                handler.postDelayed(new Runnable() {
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
                stopScanTask();
                handler.postDelayed(new Runnable() {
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

        HashMap<Integer, byte[]> itemList = new HashMap<>();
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
        YDBleManager.this.context = context;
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
        HashMap<Integer, byte[]> itemMap = new HashMap<>();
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
        bluetoothGatt = device.connectGatt(context, false, new MyBluetoothGattCallback());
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
            fetchTransKeyFromServer(context, bleUuid, actionMode, timestamp);
        }
    }

    /**
     * Always starts a fresh scan, even when a GATT connection is already open.
     */
    public void connectLock(Context context, String deviceAddress, YDBleCallback.GeneralCallback callback) {
        YDBleManager.this.context = context;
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
        HashMap<Integer, byte[]> itemList = new HashMap<>();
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
        YDBleManager.this.context = context;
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
        YDBleManager.this.context = context;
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
        YDBleManager.this.context = context;
        this.bleUuid = bleUuid;
        fingerprintIds = fpIds;
        generalCallback = callback;
        setActionMode(10);
        deviceInfoManager = DeviceInfoManager.getInstance(YDBleManager.this.context);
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
                bluetoothGatt = bluetoothDevice.connectGatt(YDBleManager.this.context, false, new MyBluetoothGattCallback());
            }
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).debug("get bluetoothdevice failed");
        }
    }

    /**
     * 添加/删除/查询 临时密码
     */
    public void operatePassword(Context context, String deviceId, int id, boolean isBonded, YDBleCallback.OperatePwdCallback callback) {
        YDBleManager.this.context = context;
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
        HashMap<Integer, byte[]> itemList = new HashMap<>();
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
            commandData = BleStack.buildMapCommand(deviceId, kwd, 23, itemList);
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
    public static final int MSG_CONNECT = 102;

    public String sessionKey;
    public int fpIndex;
    /**
     * Default 30000 ms (30 s). Only setTimeoutMillis changes it; it is separate from the static
     * connectTimeoutMillis.
     */
    public long connectTimeout3 = 30000L;

    /**
     * Static accessors let any code holding a manager read, write or invoke its state and methods.
     * Each setter returns the value it stored, so an assignment can be used inside an expression.
     */
    public static void callWriteBleKey(YDBleManager manager, BluetoothGatt gatt, BleKeyInfo info, int state, int alert) {
        manager.sendUnlockCommand(gatt, info, state, alert);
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

    public static String setAccessToken(YDBleManager manager, String accessToken) {
        manager.accessToken = accessToken;
        return accessToken;
    }

    public static String getSessionKey(YDBleManager manager) {
        return manager.sessionKey;
    }

    public static String getPendingMac(YDBleManager manager) {
        return manager.pendingMac;
    }

    public static String setSessionKey(YDBleManager manager, String sessionKey) {
        manager.sessionKey = sessionKey;
        return sessionKey;
    }

    public static String setPendingMac(YDBleManager manager, String pendingMac) {
        manager.pendingMac = pendingMac;
        return pendingMac;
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

    public static long setTimestamp(YDBleManager manager, long timestamp) {
        manager.timestamp = timestamp;
        return timestamp;
    }

    public static boolean setConnecting(YDBleManager manager, boolean connecting) {
        manager.isConnecting = connecting;
        return connecting;
    }

    public static void callPostDelayedMessage(YDBleManager manager, int what, long delayMillis) {
        manager.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public static boolean getOtaMode(YDBleManager manager) {
        return manager.isOtaMode;
    }

    public static void callStartTimer(YDBleManager manager) {
        manager.startScanTask();
    }

    public static boolean getFpTemplateReady(YDBleManager manager) {
        return manager.isFpTemplateReady;
    }

    public static boolean setHistorySync(YDBleManager manager, boolean historySync) {
        manager.isHistorySync = historySync;
        return historySync;
    }

    public static boolean setFpTemplateReady(YDBleManager manager, boolean fpTemplateReady) {
        manager.isFpTemplateReady = fpTemplateReady;
        return fpTemplateReady;
    }

    public static void callBindLock(YDBleManager manager, Context context, String mac, String uuid,
            YDBleCallback.BindLockCallback callback) {
        manager.bindLock(context, mac, uuid, callback);
    }

    public static int getFingerPrintState(YDBleManager manager) {
        return manager.fingerPrintState;
    }

    public static DfuProgressListener getDfuProgressListener(YDBleManager manager) {
        return manager.dfuProgressListener;
    }

    public static void callCancelTimer(YDBleManager manager) {
        manager.stopScanTask();
    }

    public static boolean callEnableNotification(YDBleManager manager, BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic, boolean enable) {
        return manager.enableNotification(gatt, characteristic, enable);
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
        return manager.isGattConnected;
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

    public static void callSyncLockOperation(YDBleManager manager, Context context, String bleMac, int dealType, long beginTimeStamp) {
        manager.fetchTransKeyFromServer(context, bleMac, dealType, beginTimeStamp);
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

    public static String setTransKey(YDBleManager manager, String transKey) {
        manager.transKey = transKey;
        return transKey;
    }

    public static int setPendingCount(YDBleManager manager, int pendingCount) {
        manager.pendingCount = pendingCount;
        return pendingCount;
    }

    public static void callAddBleKey(YDBleManager manager, BluetoothGatt gatt, BleKeyInfo info, String sessionId, String transKey) {
        manager.sendBleKeyCommand(gatt, info, sessionId, transKey);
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

    public static String setLockKey(YDBleManager manager, String lockKey) {
        manager.lockKey = lockKey;
        return lockKey;
    }

    public static void callCloseGatt(YDBleManager manager) {
        manager.disconnectGatt2();
    }

    public static void callSyncLockTime(YDBleManager manager) {
        manager.syncLockTime();
    }

    public static void callConnectDevice(YDBleManager manager, Context context, String uuid) {
        manager.prepareConnection(context, uuid);
    }

    public static YDBleCallback.BindLockCallback getBindLockCallback(YDBleManager manager) {
        return manager.bindLockCallback;
    }

    public static boolean getGattConnected(YDBleManager manager) {
        return manager.isGattConnected;
    }

    public static void callSendTimedCommand(YDBleManager manager, BluetoothGatt gatt, String uuid, String transkey, long timestamp) {
        manager.sendTimeSyncCommand(gatt, uuid, transkey, timestamp);
    }

    public static boolean setGattConnected(YDBleManager manager, boolean connected) {
        manager.isGattConnected = connected;
        return connected;
    }

    public static void callResetConnection(YDBleManager manager) {
        manager.startScan();
    }

    public static Handler getHandler(YDBleManager manager) {
        return manager.handler;
    }

    public static void callStopConnection(YDBleManager manager) {
        manager.stopScan();
    }

    public static int callGetConnectionState(YDBleManager manager) {
        return manager.status;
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

    public static void callSendPasswordCommand(YDBleManager manager, BluetoothGatt gatt, String cipher, int pwdId, String accessToken) {
        manager.sendRequest(gatt, cipher, pwdId, accessToken);
    }

    public static String setUserPassword(YDBleManager manager, String userPassword) {
        manager.userPassword = userPassword;
        return userPassword;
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
                            FingerPrintInfo serverFingerPrintInfo = list.get(j);
                            // Matching is by id only. The loop breaks on the first hit, so if the
                            // server list repeats an id, only its first entry is used.
                            if(!(fingerPrintInfo.getId()==serverFingerPrintInfo.getId())){
                                continue;
                            }
                            isExist=true;
                            // The server entry keeps its own fields but takes the lock-side
                            // fingerprint state and permission from the local entry.
                            serverFingerPrintInfo.setFp_state(fingerPrintInfo.getFp_state());
                            serverFingerPrintInfo.setPermission(fingerPrintInfo.getPermission());
                            // The server object replaces the local one, so newList holds the
                            // server instance and not the local one.
                            fingerPrintInfo=serverFingerPrintInfo;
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
        return MyLogger.getInstance().getLogFiles();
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
                    sendTimeSyncCommand(getCurrentGatt(YDBleManager.this), bleUuid, transKey, sequence);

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
                                sendTimeSyncCommand(getCurrentGatt(YDBleManager.this), bleUuid, transKey, serverTime);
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
    public int readCount = 0;

    public final void fetchDeviceInfo(Context context, String mac) {
        httpMethod.getBleToken(context, mac, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... obj) {
                // A status of 0 in obj[0] means success, and obj[1] then holds the DeviceInfo.
                if ((int) obj[0] == 0) {
                    DeviceInfo deviceInfo = (DeviceInfo) obj[1];
                    YDBleManager.getGeneralCallback(YDBleManager.this).onSuccess(deviceInfo);
                } else {
                    YDBleManager.getGeneralCallback(YDBleManager.this).onError((int) obj[0], "");
                }
            }

            @Override
            public void onNotify(String res) {

                // A new Message is built on each notify because Android will not queue a Message
                // that is already in use.
                final Message message = new Message();
                message.what = 103;

                // 3秒后重新请求设备信息
                YDBleManager.getHandler(YDBleManager.this).sendMessageDelayed(message, 3000);
            }

            @Override
            public void onError(int code, String msg) {
                YDBleManager.getGeneralCallback(YDBleManager.this).onError(code, msg);
            }
        });
    }

    public void releaseLogger() {
        MyLogger.getInstance().release();
    }

    public final void fetchBleKey() {
        HttpManager.getLockKey(deviceId, new HttpInterface.NetCallback<BleKeyInfo>() {
            @Override
            public void onSuccess(BleKeyInfo result) {
                // A null result is ignored, and no callback fires for it.
                if (result != null) {

                    MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).info("从服务器上获取到蓝牙钥匙");
                    String key = YDBleManager.getInstance().encryptKey;

                    try {
                        // Both fields are decrypted with encryptKey before anything is stored, so
                        // the key info, synced count and stored key change only if both decrypts
                        // succeed. Any exception leaves them as they were and reports nothing.
                        result.setToken(AESUtil.decrypt(result.getToken(), key));
                        result.setAesSecret(AESUtil.decrypt(result.getAesSecret(), key));
                        YDBleManager.setBleKeyInfo(YDBleManager.this, result);
                        // The synced count restarts from the server's used value.
                        YDBleManager.setSyncedCount(YDBleManager.this, result.getUsed());
                        YDBleManager.getDeviceInfoManager().updateBleKey(result);

                        MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).info("重置蓝牙钥匙result.getUsed() :" + result.getUsed());

                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    public void updateKeyStatus(String uuid) {
        HttpManager.getLockVersion(deviceId, new HttpInterface.NetCallback<String>() {
            @Override
            public void onFailure(int code, String msg) {
                MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).debug("更新蓝牙钥匙状态失败");
                // Failure and error both reach the caller as code 1002, so they cannot be told
                // apart there.
                YDBleManager.getGeneralCallback(YDBleManager.this).onError(1002, msg);
            }

            @Override
            public void onSuccess(String result) {
                MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).debug("更新蓝牙钥匙状态成功");
                YDBleManager manager = YDBleManager.this;
                // After the server call succeeds, the stored key for this uuid is resent over the
                // current GATT connection.
                YDBleManager.callWriteBleKey(manager, YDBleManager.getCurrentGatt(manager), YDBleManager.getDeviceInfoManager().getBleKeyByUuid(uuid), -255, 1);
            }

            @Override
            public void onError(int code, String msg) {
                MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).debug("更新蓝牙钥匙状态失败");
                YDBleManager.getGeneralCallback(YDBleManager.this).onError(1002, msg);
            }
        });
    }
    /*
     * Static accessors and steps that the parts of this class call as YDBleManager.x(manager, ...),
     * the same way as the accessors above.
     */
    public static String getLogTag(YDBleManager manager) {
        return manager.logTag;
    }

    public static BluetoothGatt getCurrentGatt(YDBleManager manager) {
        return manager.bluetoothGatt;
    }

    public static void setCurrentGatt(YDBleManager manager, BluetoothGatt gatt) {
        manager.bluetoothGatt = gatt;
    }

    public static BluetoothDevice getCurrentDevice(YDBleManager manager) {
        return manager.bluetoothDevice;
    }

    public static String getDeviceAddress(YDBleManager manager) {
        return manager.bleMac;
    }

    public static boolean isV3Protocol(YDBleManager manager) {
        return manager.useNewProtocol;
    }

    public static YDBleCallback.OperatePwdCallback getOperatePwdCallback(YDBleManager manager) {
        return manager.operatePwdCallback;
    }

    public YDBleCallback.OperatePwdCallback getOperatePwdCallback() {
        return operatePwdCallback;
    }

    public static String getTransSecretKey(YDBleManager manager) {
        return manager.lockSecret;
    }

    public static void setTransSecretKey(YDBleManager manager, String key) {
        manager.lockSecret = key;
    }

    public static int getSendStep(YDBleManager manager) {
        return manager.sendStep;
    }

    public static void setSendStep(YDBleManager manager, int step) {
        manager.sendStep = step;
    }

    public static void setPendingOp(YDBleManager manager, int count) {
        manager.connectState = count;
    }

    public static void setState(YDBleManager manager, int state) {
        manager.status = state;
    }

    public static String getLockName(YDBleManager manager) {
        return manager.lockName;
    }

    public static void setLockName(YDBleManager manager, String name) {
        manager.lockName = name;
    }

    public static void setSyncedCount(YDBleManager manager, int used) {
        manager.bindState = used;
    }

    public static String getPhoneNumber(YDBleManager manager) {
        return manager.phoneNumber;
    }

    public static void setPhoneNumber(YDBleManager manager, String phoneNumber) {
        manager.phoneNumber = phoneNumber;
    }

    /**
     * Set once a write to the lock has gone out; a command from the lock is handled only then.
     */
    public static boolean isHistoryUploading(YDBleManager manager) {
        return manager.commandSent;
    }

    public boolean isHistoryUploading() {
        return commandSent;
    }

    public static void setHistoryUploading(YDBleManager manager, boolean sent) {
        manager.commandSent = sent;
    }

    public static boolean isPairing(YDBleManager manager) {
        return manager.isReceivingFpTemplate;
    }

    public static void setPairing(YDBleManager manager, boolean receiving) {
        manager.isReceivingFpTemplate = receiving;
    }

    public static boolean isSyncPending(YDBleManager manager) {
        return manager.waitingResponse;
    }

    public static void setSyncPending(YDBleManager manager, boolean pending) {
        manager.waitingResponse = pending;
    }

    public static ArrayList<OpenDoorHistoryInfo> getOpenDoorHistoryList(YDBleManager manager) {
        return manager.openDoorHistoryList;
    }

    public static ArrayList<WarnHistoryInfo> getWarnHistoryList(YDBleManager manager) {
        return manager.warnHistoryList;
    }

    public static DeviceInfoManager getDeviceInfoManager() {
        return deviceInfoManager;
    }

    public static int getUpdateMode() {
        return curDealType;
    }

    /**
     * The user id the lock cloud answered the token check with (see loginWithToken).
     */
    public String getUserId() {
        return userName;
    }

    public static int accessTemplateLength(YDBleManager manager) {
        return manager.fpTemplateTotalLength;
    }

    public static void accessSetTemplateLength(YDBleManager manager, int length) {
        manager.fpTemplateTotalLength = length;
    }

    public static void accessSetTemplateOffset(YDBleManager manager, int offset) {
        manager.fpTemplateOffset = offset;
    }

    // fingerprint template blocks the lock asked for (MODE_STATUS_READ)
    public static int getRetryTimes(YDBleManager manager) {
        return manager.fpTemplateSingleLength;
    }

    public static void decrementPendingCount(YDBleManager manager) {
        manager.pendingCount--;
    }

    public static void applyStatusCode(YDBleManager manager, int blockLength) {
        manager.sendSingleFPTemplateData(blockLength);
    }

    // main control firmware blocks the lock asked for (ERROR_DEVICE_BUSY)
    public static int getSyncPendingCount(YDBleManager manager) {
        return manager.masterOtaCount;
    }

    public static int getHistoryCount(YDBleManager manager) {
        return manager.masterOtaSingleLength;
    }

    public static void decrementSyncPendingCount(YDBleManager manager) {
        manager.masterOtaCount--;
    }

    public static void applyStatusFlag(YDBleManager manager, int blockLength) {
        manager.sendSingleMasterControlOtaData(blockLength);
    }

    public static void restartConnect(YDBleManager manager) {
        manager.startScanTask();
    }

    public static void restartScan(YDBleManager manager) {
        manager.checkScanResult();
    }

    public static void updateUnbindCount(YDBleManager manager) {
        manager.reconnectGatt();
    }

    /**
     * The lock has answered the challenge, so the pending action goes on with its credentials.
     */
    public static void init(YDBleManager manager, Context context, String lockName) {
        manager.dispatchAction(manager.actionMode);
    }

    public static void sendBleCommand(YDBleManager manager, BleCommand command) {
        manager.handleCommand(command);
    }

    public static void continueWithCommand(YDBleManager manager, int action) {
        manager.dispatchAction(action);
    }

    public static void dispatchSyncStep(YDBleManager manager, int dealType, long beginTimeStamp) {
        manager.sendWithTransKey(dealType, beginTimeStamp);
    }

    public static void triggerNextStep(YDBleManager manager) {
        manager.doSendReq();
    }

    public static void onEnterOtaMode(YDBleManager manager) {
        manager.enterOtaModeAndFindAddress();
    }

    /**
     * After a firmware update the lock is asked for its versions, which go to the lock cloud.
     */
    public static void finishDfu(YDBleManager manager) {
        manager.getFirmwareInfo();
    }

    public static void onMasterOtaFinished(YDBleManager manager) {
        manager.getFirmwareInfo();
    }

    public static void onHistoryUploadFinished(YDBleManager manager) {
        manager.uploadOpenDoorHistory();
    }

    public static void uploadHistoryRecords(YDBleManager manager, String events, String warns, long historyTime) {
        manager.uploadHistoryRecords(events, warns, historyTime);
    }

    public static void prepareConnection(YDBleManager manager, Context context, String uuid) {
        manager.prepareConnection(context, uuid);
    }

    /**
     * Connects straight to the lock with this uuid, at the address saved when it was last seen.
     */
    public void prepareConnection(Context context, String uuid) {
        this.context = context;
        deviceInfoManager = DeviceInfoManager.getInstance(context);
        try {
            connectDevice(bluetoothAdapter.getRemoteDevice(deviceInfoManager.getAddress(uuid, lockKey)));
        } catch (IllegalArgumentException e) {
            MyLogger.getLogger(logTag).info("prepareConnection get bluetoothdevice failed");
        }
    }



    public class MyBluetoothGattCallback extends BluetoothGattCallback {

        public int eventCount = 0;

        /**
         * Private, so only the enclosing manager creates it. Each instance is tied to that
         * manager.
         */
        private MyBluetoothGattCallback() {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The buffer is overwritten on every notification before the UUID is checked.
            YDBleManager.setResponseData(YDBleManager.this, characteristic.getValue());
            MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).debug("onCharacteristicChanged: " + DingTextUtils.bytesToHex(YDBleManager.getResponseData(YDBleManager.this)));

            String uuid = characteristic.getUuid().toString();
            // Only notifications on this characteristic reach onBleDataReceived; any other UUID is
            // logged and dropped, though its value has already replaced the receive buffer.
            if ("6e400003-b5a3-f393-e0a9-e50e24dcca9e".equals(uuid)) {
                YDBleManager manager = YDBleManager.this;
                manager.onBleDataReceived(YDBleManager.getResponseData(manager));
            } else {
                MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).info(" onCharacteristicChanged not support charactoristic: " + uuid);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String uuid = characteristic.getUuid().toString();
            // 收到发送成功回调
            if ("6e400002-b5a3-f393-e0a9-e50e24dcca9e".equals(uuid)) {
                // Each successful write triggers the next sendData, so outgoing data is chained
                // one write per acknowledgement. On a failed status nothing more is sent and the
                // chain stops.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    YDBleManager.setHistoryUploading(YDBleManager.this, true);
                    YDBleManager.this.sendData(gatt);
                    MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).info("onCharacteristicWrite write data");
                } else {
                    MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).info("onCharacteristicWrite write failed");
                }
            } else {
                MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).info(" onCharacteristicWrite not support charactoristic: " + uuid);
            }
        }


        /**
         * Counts state-change events for the log only. Post-increment means the first event logs
         * 0.
         */
        public int sendIndex = 0;

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            MyLogger.jLog(getLogTag(YDBleManager.this)).info("onConnectionStateChanged status: " + status +
                    " newState: " + newState + " addr:" + gatt.getDevice().getAddress() + ", count:" + (sendIndex++) + " mActionMode:" + getActionMode(YDBleManager.this));

            // Lock name and session key are cleared on every state change, including a successful
            // connect. Values from an earlier session never carry over, so they must be set again
            // after connecting.
            setLockName(YDBleManager.this, null);
            setSessionKey(YDBleManager.this, null);

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Set before the status check, so the state is 1 even when the connect failed.
                setState(YDBleManager.this, 1);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    setCurrentGatt(YDBleManager.this, gatt);

                    // Set on every successful connect. The mode 1 disconnect branch reads it to
                    // decide whether to call onError.
                    setGattConnected(YDBleManager.this, true);
                    if (getOperatePwdCallback(YDBleManager.this) != null) {
                        getOperatePwdCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6002, "连接设备成功");
                    }

                    if (getActionMode(YDBleManager.this) == 6) {
                        if (getHistoryCallback(YDBleManager.this) != null) {
                            getHistoryCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6002, "连接设备成功");
                        }
                    }

                    // Modes 1 and 18 withdraw handler messages 104 and 105 once connected. Mode 17
                    // withdraws only 104.
                    if (getActionMode(YDBleManager.this) == 1 || getActionMode(YDBleManager.this) == 18) {
                        getHandler(YDBleManager.this).removeMessages(104);
                        getHandler(YDBleManager.this).removeMessages(105);
                    }

                    if (getActionMode(YDBleManager.this) == 17) {
                        if (getUnlockCallback(YDBleManager.this) != null) {
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("连接成功！！！");
                            getUnlockCallback(YDBleManager.this).onSuccess();
                        }
                        getHandler(YDBleManager.this).removeMessages(104);
                    }

                    // Blocks this callback thread for 300 ms before service discovery. An
                    // interrupt is only printed, and discovery still starts.
                    try {
                        Thread.sleep(300L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Every branch calls discoverServices, so the mode does not change what
                    // happens here.
                    switch (getActionMode(YDBleManager.this)) {
                        case 1:
                            gatt.discoverServices();
                            break;

                        case 7:
                            gatt.discoverServices();
                            break;
                        default:
                            gatt.discoverServices();
                    }
                } else {
                    // Connected state with a failed status. Each mode reports to its own listener:
                    // modes 7, 1, 13, 17, 11, 19 and the default use onError, the others onStatus.
                    if (getActionMode(YDBleManager.this) == 7) {
                        if (getBindLockCallback(YDBleManager.this) != null) {
                            getBindLockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    } else if (getActionMode(YDBleManager.this) == 3) {
                        if (getOperatePwdCallback(YDBleManager.this) != null) {
                            getOperatePwdCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6001, "设备断开，开始读取服务器上的历史数据");
                            // The notify flag is cleared before the server fallback, so the
                            // fallback runs at most once until the flag is set again.
                            if (getConnecting(YDBleManager.this)) {
                                setConnecting(YDBleManager.this, false);
                                MyLogger.jLog(getLogTag(YDBleManager.this)).info("connect lock failed, and get pwd list from serverr");
                                YDBleManager manager = YDBleManager.this;
                                manager.getPwdListFromServer(getContext(manager), getBleUuid(YDBleManager.this), getOperatePwdCallback(YDBleManager.this)); // 开始接口库获取密码列表
                            }
                        }
                    } else if (getActionMode(YDBleManager.this) == 5) {
                        if (getOperatePwdCallback(YDBleManager.this) != null) {
                            getOperatePwdCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6001, "设备断开，请将手机尽量靠近设备");
                        }
                    } else if (getActionMode(YDBleManager.this) == 6) {
                        if (getHistoryCallback(YDBleManager.this) != null) {
                            getHistoryCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6001, "设备断开，开始读取服务器上的历史数据");
                        }
                    } else if (getActionMode(YDBleManager.this) == 12) {
                        if (getBindLockCallback(YDBleManager.this) != null) {
                            getBindLockCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    } else if (getActionMode(YDBleManager.this) == 13) {
                        if (getOtaCallback(YDBleManager.this) != null) {
                            // OTA errors are held back while an operation is pending.
                            if (!getOtaMode(YDBleManager.this)) {
                                getOtaCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                            }
                        }
                    } else if (getActionMode(YDBleManager.this) == 1) {
                        if (getGeneralCallback(YDBleManager.this) != null) {
                            getGeneralCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    } else if (getActionMode(YDBleManager.this) == 17) {
                        if (getUnlockCallback(YDBleManager.this) != null) {
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("连接设备失败");
                            getUnlockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    } else if (getActionMode(YDBleManager.this) == 11) {
                        if (getUnlockCallback(YDBleManager.this) != null) {
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("获取电量连接设备失败");
                            getUnlockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "获取电量连接设备失败");
                        }
                    } else if (getActionMode(YDBleManager.this) == 19) {
                        if (getAddCallback(YDBleManager.this) != null) {
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("同步服务器时间到门锁连接设备失败");
                            getAddCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    } else {
                        if (getGeneralCallback(YDBleManager.this) != null) {
                            getGeneralCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    }


                    MyLogger.jLog(getLogTag(YDBleManager.this)).info("connection is wrong, status is: " + status);

                    // The stored connection is closed and cleared so the next connect starts
                    // fresh. The callback's own gatt is only disconnected here.
                    gatt.disconnect();
                    if (getCurrentGatt(YDBleManager.this) != null) {
                        getCurrentGatt(YDBleManager.this).disconnect();
                        getCurrentGatt(YDBleManager.this).close();
                        setCurrentGatt(YDBleManager.this, null);
                    }
                    setGattConnected(YDBleManager.this, false);

                    setLockName(YDBleManager.this, null);
                    setSessionKey(YDBleManager.this, null);

                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // State 2 is recorded before any listener is told, so listeners see the
                // disconnected state.
                setState(YDBleManager.this, 2);
                MyLogger.jLog(getLogTag(YDBleManager.this)).info("BluetoothProfile.STATE_DISCONNECTED " + gatt);

                if (getActionMode(YDBleManager.this) == 7) {
                    if (getBindLockCallback(YDBleManager.this) != null) {
                        getBindLockCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6003, "连接已断开");
                    }

                } else if (getActionMode(YDBleManager.this) == 3) {
                    if (getOperatePwdCallback(YDBleManager.this) != null) {
                        getOperatePwdCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6001, "连接已断开");
                        // Same single-shot server fallback as in the failed-connect path.
                        if (getConnecting(YDBleManager.this)) {
                            setConnecting(YDBleManager.this, false);
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("connect lock failed, and get pwd list from server");
                            YDBleManager manager = YDBleManager.this;
                            manager.getPwdListFromServer(getContext(manager), getBleUuid(YDBleManager.this), getOperatePwdCallback(YDBleManager.this)); // 开始接口库获取密码列表
                        }
                    }
                } else if (getActionMode(YDBleManager.this) == 5) {
                    if (getOperatePwdCallback(YDBleManager.this) != null) {
                        getOperatePwdCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6001, "连接已断开");
                    }

                } else if (getActionMode(YDBleManager.this) == 6) {
                    if (getHistoryCallback(YDBleManager.this) != null) {
                        getHistoryCallback(YDBleManager.this).onFailure(Constants.CMD_CODE_6001, "连接设备失败，请重试");
                        MyLogger.jLog(getLogTag(YDBleManager.this)).info("connect lock failed, and get pwd list from server");
                    }
                } else if (getActionMode(YDBleManager.this) == 12) {
                    if (getBindLockCallback(YDBleManager.this) != null) {
                        getBindLockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }

                } else if (getActionMode(YDBleManager.this) == 1) {
                    MyLogger.jLog(getLogTag(YDBleManager.this)).info("mIsConnect = " + getGattConnected(YDBleManager.this) + "   mGeneralCallback = " + (getGeneralCallback(YDBleManager.this) == null ? false : true));
                    if (getGeneralCallback(YDBleManager.this) != null) {
                        // In mode 1 the disconnect error is sent only while the DfuRunning flag is
                        // false. This callback clears that flag only after this dispatch.
                        if (!getGattConnected(YDBleManager.this)) {
                            getGeneralCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                        }
                    }
                    // Posted to the handler, so isConnected is checked later. If a reconnect has
                    // happened by then, no log is uploaded.
                    getHandler(YDBleManager.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (!getGattConnected(YDBleManager.this)) {
                                MyLogger.jLog(getLogTag(YDBleManager.this)).error("connectionLog - 连接已断开  -  actionMode = 1");
                                // Only a successful upload resets the pending op and send step to
                                // 0. After onNotify or onError they keep their values.
                                getHttpMethod().uploadConnectionLog(getContext(YDBleManager.this), getBleUuid(YDBleManager.this), 3, getSendStep(YDBleManager.this), 0, "连接门锁失败", new HttpInterface.GeneralCallback() {
                                    @Override
                                    public void onResult(Object... objects) {
                                        setPendingOp(YDBleManager.this, 0);
                                        setSendStep(YDBleManager.this, 0);
                                        Log.i("connectionLog", "连接已断开 -- onSuccess -  actionMode = 1");
                                    }

                                    @Override
                                    public void onNotify(String details) {
                                        Log.i("connectionLog", "连接已断开 -- onWrong -  actionMode = 1");

                                    }

                                    @Override
                                    public void onError(int code, String errorMsg) {
                                        Log.i("connectionLog", "连接已断开 -- onError " + code + " " + errorMsg + " -  actionMode = 1");
                                    }
                                });
                            }
                        }
                    });

                } else if (getActionMode(YDBleManager.this) == 17) {
                    if (getUnlockCallback(YDBleManager.this) != null) {
                        getUnlockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                } else if (getActionMode(YDBleManager.this) == 11) {
                    if (getUnlockCallback(YDBleManager.this) != null) {
                        getUnlockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                } else if (getActionMode(YDBleManager.this) == 19) {
                    if (getAddCallback(YDBleManager.this) != null) {
                        MyLogger.jLog(getLogTag(YDBleManager.this)).info("同步服务器时间到门锁连接设备失败");
                        getAddCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接已断开");
                    }
                } else if (getActionMode(YDBleManager.this) == 21) {
                    // A disconnect while pairing reports 6032 instead of the disconnect code.
                    // Pairing is then cleared, so a later disconnect gets the generic code.
                    if (getOperateFpCallback(YDBleManager.this) != null && isPairing(YDBleManager.this)) {
                        getOperateFpCallback(YDBleManager.this).onError(6032, "获取指纹模板失败");
                        setPairing(YDBleManager.this, false);
                    }  else if (getOperateFpCallback(YDBleManager.this) != null) {
                        getOperateFpCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                } else if (getActionMode(YDBleManager.this) == 26 && getFingerPrintState(YDBleManager.this) != 3) {
                    if (getOtaCallback2(YDBleManager.this) != null) {
                        getOtaCallback2(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                } else if (getActionMode(YDBleManager.this) != 5 && getActionMode(YDBleManager.this) != 4) {
                    if (getActionMode(YDBleManager.this) == 13) {
                        if (getOtaCallback(YDBleManager.this) != null) {
                            if (!getOtaMode(YDBleManager.this)) {
                                getOtaCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                            }
                        }
                    } else if (getActionMode(YDBleManager.this) == 24 && getOperateFpCallback(YDBleManager.this) != null) {
                        getOperateFpCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                } else {
                    if (getOperatePwdCallback(YDBleManager.this) != null) {
                        getOperatePwdCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                }

                // Closing releases the client for this connection. The stored reference is dropped
                // so later calls cannot use the closed gatt.
                gatt.close();
                if (getCurrentGatt(YDBleManager.this) != null) {
                    setCurrentGatt(YDBleManager.this, null);
                }
                setGattConnected(YDBleManager.this, false);

                setLockName(YDBleManager.this, null);
                setSessionKey(YDBleManager.this, null);

            }
        }

        /**
         * 串口通知描述符写入完成：成功则开始发送请求，失败则断开连接并回调错误。
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            MyLogger.jLog(getLogTag(YDBleManager.this)).info("onDescriptorWrite descriptor:" + descriptor.getUuid().toString() + " in charatoristic:" + descriptor.getCharacteristic().getUuid().toString());
            String charactoristicId = descriptor.getCharacteristic().getUuid().toString();
            // Only the descriptor of this notify characteristic starts sending. Requests go out
            // after notifications are on, so replies from the lock arrive through them. Writes to
            // other descriptors are only logged.
            if ("6e400003-b5a3-f393-e0a9-e50e24dcca9e".equals(charactoristicId)) {
                MyLogger.jLog(getLogTag(YDBleManager.this)).info("write uart rx charactor notify status:" + status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    doSendReq();
                } else {
                    // On failure both the bind listener and the general listener are told, if set.
                    getCurrentGatt(YDBleManager.this).disconnect();
                    if (getBindLockCallback(YDBleManager.this) != null) {
                        getBindLockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                    }
                    if (getGeneralCallback(YDBleManager.this) != null) {
                        getGeneralCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                    }
                }
            } else {
                MyLogger.jLog(getLogTag(YDBleManager.this)).info("should not write to this charactoristic: " + charactoristicId);
            }
        }


        /**
         * 服务发现完成后，找到门锁服务并打开串口特征的通知。
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            MyLogger.jLog(getLogTag(YDBleManager.this)).info("onServiceDiscovered status: " + status);

            if (status == BluetoothGatt.GATT_SUCCESS) {

                // Waits 100 ms on this callback thread before looking up the service.
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                BluetoothGattService dingService = gatt.getService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));

                // Without the service, the discovered UUIDs are logged at debug level and the
                // method returns. It neither disconnects nor calls any listener.
                if (dingService == null) {
                    for (int i = 0; i < gatt.getServices().size(); i++) {
                        MyLogger.jLog(getLogTag(YDBleManager.this)).debug("service:" + gatt.getServices().get(i).getUuid());
                    }
                    MyLogger.jLog(getLogTag(YDBleManager.this)).info("not get dingding service");
                    return;
                }

                // The same characteristic onDescriptorWrite watches. Requests are not sent here
                // but after its descriptor write completes.
                BluetoothGattCharacteristic uartTx = dingService.getCharacteristic(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"));
                // A false result is only logged. No listener hears of it and the connection stays
                // open.
                if (!callEnableNotification(YDBleManager.this, gatt, uartTx, true)) {
                    MyLogger.jLog(getLogTag(YDBleManager.this)).info("setCharacteristicNotification error");
                    return;
                }

            } else if (status != BluetoothGatt.GATT_SUCCESS) {
                if (getBindLockCallback(YDBleManager.this) != null) {
                    getBindLockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                }
                getCurrentGatt(YDBleManager.this).disconnect();
            }

        }

        /**
         * RSSI is only logged.
         */
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            MyLogger.jLog(getLogTag(YDBleManager.this)).info("onReadRemoteRssi rssi=" + rssi + " status=" + status);

        }
    }
}
