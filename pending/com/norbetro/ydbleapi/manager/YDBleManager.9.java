package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.stack.BytesUtilsBE;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import no.nordicsemi.android.nrftoolbox.dfu.DfuService;

/*
 * Bluetooth manager for the lock SDK.
 * Handles scanning, GATT connection and protocol interaction.
 */
@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {

    public static final String DEVICE_MODEL_CODE = "15300a";
    public static final int MAX_VALUE_BYTE = 0XFF;

    public static final int RESULT_FAILED = -95;

    /**
     * Period of the repeating scan message, in ms.
     */
    public static int scanIntervalMs = 3000;

    /**
     * Overall search timeout in ms, posted as message 101.
     */
    public static int connectTimeout2 = 30000;
    /**
     * Timeout in ms for each reconnect attempt, posted as message 105.
     */
    public static int connectTimeoutMillis = 8000;

    public static final int MAX_RETRY_COUNT = 3;

    /**
     * OTA file path
     */
    public String otaFilePath = "";

    public static int lastState = -1;

    public BluetoothManager bluetoothManager = null;

    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;

    public Context context = null;

    public String logTag = "YDBleManager";

    public static HttpMethod httpMethod = new HttpMethod();

    public Timer timer = null;
    public TimerTask timerTask = null;

    public static final int MODE_NONE = 0;

    public static final int MODE_FIVE = 5;

    public static final int MODE_SIX = 6;

    public int actionMode = MODE_NONE;

    public BluetoothDevice bluetoothDevice = null;

    /**
     * Number of reconnect attempts in the current cycle. It is reset to 0 on success or when
     * reconnecting gives up.
     */
    public int connectState = 0;

    /**
     * Attempt count copied from connectState when a cycle ends or an attempt starts.
     */
    public int pendingCount = 0;

    /**
     * 新协议下使用的用户名
     * user name used by the new protocol
     */
    public String userName;

    public boolean isScanning = false;

    /**
     * 扫描到的蓝牙列表
     * scaned bt list
     */
    public List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();

    /**
     * 新协议下使用的密码
     * password used by the new protocol
     */
    public String userPassword;
    public byte[] commandData;

    public List<Integer> pendingIds = new ArrayList<>();

    public String deviceId = "";

    /**
     * 要直接连接的门锁蓝牙地址
     * mac of the lock to connect directly
     */
    public String bleMac;

    public String lockKey;

    public String bleUuid = "";

    public LockerInfo lockerInfo;

    public int sn = 0;

    public YDPermission permission = null;

    public String bindToken;

    /**
     * 访问令牌
     * API access token
     */
    public String accessToken;

    /**
     * 是否直接连接这把锁
     * direct connect flag
     */
    public boolean directConnect;

    /**
     * 是否使用新协议
     * use new protocol
     */
    public boolean useNewProtocol;

    /**
     * 真正用于写数据的特征值
     * real write characteristic used to send data
     */
    public BluetoothGattCharacteristic writeCharacteristic = null;

    /**
     * 服务，用于保存当前获取的uartservice
     * cache current uart service
     */
    public BluetoothGattService uartService;

    public YDBleCallback.BindLockCallback bindLockCallback = null;
    public YDBleCallback.GeneralCallback generalCallback = null;
    public YDBleCallback.HistoryCallback historyCallback = null;
    public YDBleCallback.GeneralCallback lockCallback = null;
    public YDBleCallback.GeneralCallback generalCallback2 = null;
    public YDBleCallback.GeneralCallback unlockCallback = null;
    public YDBleCallback.GeneralCallback actionCallback = null;
    public YDBleCallback.GeneralCallback addCallback = null;
    public YDBleCallback.OperateFpCallback operateFpCallback = null;
    public YDBleCallback.OtaCallback otaCallback2 = null;

    public boolean isGattConnected = false;

    /**
     * Set once the target lock is matched in direct mode, so later advertisements are ignored.
     */
    public boolean hasPendingCommand;

    public BluetoothDevice connectingDevice = null;

    public boolean commandSent = false;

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

    /**
     * 指纹crc
     * fingerprint crc
     */
    public int fingerprintCrc;

    public String fingerprintFilePath;

    public FingerPrintInfo fingerPrintInfo;

    public String pendingMac;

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
        byte[] retData = BleStack.buildRawCommand(type, readAbled);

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

    /**
     * Next byte of commandData for sendData to write. Every send path resets it to 0 first.
     */
    public int sendOffset = 0;

    @TargetApi(18)
    public void sendAddFingerprintCommand(BluetoothGatt gatt) {
        MyLogger.getLogger(logTag).debug("发送sendAddFingerPrintCommand------------");
        if (gatt == null) {
            if (operateFpCallback != null) {
                operateFpCallback.onFailure(Constants.CMD_CODE_6001, "连接已断开");
            }
            return;
        }

        HashMap<String, Object> data = new HashMap<>();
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
        MyLogger.getLogger(logTag).info("access token:" + accessToken);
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

    public void sendPasswordCommand(BluetoothGatt gatt, LockPasswordInfo lockPasswordInfo, String sessionId2, String transKey2) {
        MyLogger.getLogger(logTag).debug("pwd info: pwd status is: " + lockPasswordInfo.getPermission().getStatus() + " start is:" + lockPasswordInfo.getPermission().getBegin() + " end:" + lockPasswordInfo.getPermission().getEnd() + "transkey:" + transKey2);
        // The new protocol carries the permission with the owner credentials. The old one needs
        // the session id and trans key.
        if (useNewProtocol) {
            commandData = BleStack.buildAddPasswordWithPermission(lockPasswordInfo, userName, userPassword);
        } else {
            commandData = BleStack.buildAddPasswordCommand(lockPasswordInfo, sessionId2, transKey2);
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
        Message msg3 = new Message();
        // The search timeout is posted in both modes, connectTimeout2 (30000 ms by default) after
        // the start.
        msg3.what = 101;
        handler.sendMessageDelayed(msg3, connectTimeout2);
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bArr) {
        if (bluetoothDevice != null) {
            MyLogger.getLogger(logTag).debug("进入扫描回掉: mActionMode:" + actionMode +
                    ", name:" + bluetoothDevice.getName() +
                    ", address:" + bluetoothDevice.getAddress());
        }

        // 0xFF selects the manufacturer-specific record of the advertisement.
        byte[] retdata = extractPayload((byte) 0xff, bArr);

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
                stopScan2();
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
            MyLogger.getLogger(logTag).debug("rssi is: " + i);
            if (!TextUtils.isEmpty(bluetoothDevice.getName()) &&
                    "DingDing".equals(bluetoothDevice.getName()) && i > -85) {
                addScanDevice(bluetoothDevice, i);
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
        MyLogger.getLogger(logTag).debug("调用dark_bind时的toekn：" + getAccessToken());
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
        HashMap<String, Object> data = new HashMap<>();

        // Command 21 uses the owner credentials in the new protocol and the ble key header
        // otherwise. The map is empty either way.
        if (useNewProtocol) {
            commandData = BleStack.buildMapCommandWithOwner(this.userName, this.userPassword, 21, data);
        } else {
            commandData = BleStack.buildMapCommandWithHeader(bleKey, userName, 21, data);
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
        MyLogger.getLogger(logTag).debug("isDfuServiceRunning():" + isDfuServiceRunning2());
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener);
        isDfuServiceRunning2();
        MyLogger.getLogger(logTag).debug("设备地址：" + device.getAddress() + "  名称是：" + device.getName());
        MyLogger.getLogger(logTag).debug("mOtaFileName:" + otaFilePath);
        // An empty otaFilePath starts no DFU, but the progress listener above is registered
        // anyway.
        if (!TextUtils.isEmpty(otaFilePath)) {
            final File file = new File(otaFilePath);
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
            // Returns 0 when already connected. The attempt count is copied to pendingCount, and
            // the counter and the 105 timeout are cleared.
            if (bluetoothGatt != null && isGattConnected) {
                MyLogger.getLogger(logTag).debug("重连第" + connectState + "次， 已连接上");
                pendingCount = connectState;
                connectState = 0;
                handler.removeMessages(105);
                result = 0;
                return result;
            } else {
                // connectState counts the attempts in the current cycle. Attempts go ahead while
                // the count stays below 5, so the fifth failed call gives up.
                connectState++;
                pendingCount = connectState;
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
                    pendingCount = connectState;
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
                                getHttpMethod().uploadConnectionLog(getContext(YDBleManager.this), getLockMacAddress(YDBleManager.this), 3,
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
    public final void sendBleKeyCommand(BluetoothGatt gatt, BleKeyInfo bleKeyInfo, String sessionId2, String transKey2) {
        // The old protocol builds the key frame from the session id and trans key.
        // sendBleKeyNewProtocolCommand is the owner-credential variant.
        commandData = BleStack.buildBleKeyCommand(bleKeyInfo, sessionId2, transKey2);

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
}
