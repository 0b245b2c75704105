package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.ScanDeviceInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.stack.BleStack;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.MyLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import no.nordicsemi.android.nrftoolbox.dfu.DfuService;

/**
 * 蓝牙管理类
 * 所有涉及到蓝牙的操作，通过此类进行操作
 */

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class YDBleManager
        implements BluetoothAdapter.LeScanCallback
{

    public static int statusCode = -1;
    public static YDPermission permission;
    public static int globalOpFlag;
    public static int connectMode = 1;
    public static DeviceInfoManager deviceInfoManager;
    public static final int CODE_104 = 104;
    public static final int CODE_110 = 110;
    public static final int CODE_6 = 6;
    public static final String EMPTY_VALUE = "";
    public static HttpMethod httpMethod = new HttpMethod();

    public String userName;
    public String userPassword;
    public String accessToken;
    public byte[] commandData;
    public boolean directConnect;
    public String bleMac;
    public String deviceName;
    public BleKeyInfo bleKeyInfo;
    public FingerPrintInfo fingerPrintInfo;
    public BluetoothGattService uartService;
    public int sendOffset;
    public String pendingMac;
    public boolean useNewProtocol;

    public String    logTag        = "";

    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt    bluetoothGatt    = null;
    public Context          context          = null;

    public YDBleCallback.BindLockCallback bindLockCallback = null;
    public YDBleCallback.GeneralCallback generalCallback = null;
    public YDBleCallback.OperatePwdCallback operatePwdCallback = null;
    public YDBleCallback.HistoryCallback historyCallback = null;
    public YDBleCallback.matchLockCallback matchLockCallback = null;
    public YDBleCallback.GeneralCallback resultCallback = null;
    public YDBleCallback.GeneralCallback commandCallback = null;
    public YDBleCallback.GeneralCallback actionCallback = null;

    public int connectionState = 0;
    public int actionMode = 0;

    public BluetoothDevice bluetoothDevice = null;

    public List<ScanDeviceInfo> scanDeviceList = new ArrayList<>();

    public String          deviceId        = "";   //设备Id
    public String          bleUuid = "";

    public String          transKey             = ""; // 通讯秘钥
    public LockPasswordInfo   currentPassword      = null;
    public long            timestamp               = 0L;

    public BluetoothGattCharacteristic writeCharacteristic      = null;

    public boolean         isGattConnected            = false; // 设备是否已经连接

    public void sendUpdatePwdCommand(BluetoothGatt gatt, LockPasswordInfo pwInfo, int type, String uuid, String transKey) {
        MyLogger.getLogger(logTag).info("sendUpdatePwdCommand pwdId: " + pwInfo.getId() + " type:" + type + "----transkey = " + (transKey == null ? null : "***"));

        if (useNewProtocol) {
            commandData = BleStack.buildUpdatePwdCommand(pwInfo, type, userName, userPassword);
        }

        uartService = bluetoothGatt.getService(UUID.fromString(""));
        //获取不到对应的服务
        if (uartService == null) {
            MyLogger.getLogger(logTag).info("sendUpdatePwdCommand get mUartService null");
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString(""));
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

    public final void sendCommand8(final BluetoothGatt gatt, final String uuid, final String transkey, final long timestamp) {

        if (useNewProtocol) {
            //新添加协议命令
            commandData = BleStack.buildCommand8(userName, userPassword, timestamp);
        } else {
            //老协议
            commandData = BleStack.buildCommand8Legacy(uuid, transkey, timestamp);
        }

        uartService = gatt.getService(UUID.fromString(""));
        //获取不到对应的服务
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString(""));
        if (writeCharacteristic == null) {
            return;
        }

        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        sendOffset = 0;

        mainHandler.postDelayed(new Runnable() {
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
        commandData = BleStack.buildCommandWithKey(bleUuid, bleTranskey);

        uartService = gatt.getService(UUID.fromString(""));
        //获取不到对应的服务
        if (uartService == null) {
            return;
        }

        writeCharacteristic = uartService.getCharacteristic(UUID.fromString(""));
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
        httpMethod.checkAccessToken(token, new HttpMethod.CheckTokenCallback() {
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
        });
    }

    public final boolean isDfuServiceRunning2() {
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
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(""));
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

                sendHistoryCommand(bluetoothGatt, bleUuid, transKey, tstmp);
                break;
            case 11:
                sendCommand21(bluetoothGatt, bleUuid, transKey);
                break;
            case 13:
                sendMasterControlCommand();
                break;
            case 15:
                sendVersionRequestCommand();
                break;
            case 18:
                notifyConnected();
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
                sendFingerListUpdate();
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
                    YDBleManager.bindLock(manager, getContext(manager), bindData, getLockMacAddress(YDBleManager.this),
                            new YDBleCallback.BindLockCallback() {
                        @Override
                        public void onSuccess(Object... args) {
                            getMatchCallback(YDBleManager.this).onSuccess("门锁绑定成功");
                        }
                        @Override
                        public void onFailure(int code, String message) {
                            getMatchCallback(YDBleManager.this).onFailure(code, message);
                        }
                        @Override
                        public void onError(int code, String message) {
                            getMatchCallback(YDBleManager.this).onError(code, message);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {
                getMatchCallback(YDBleManager.this).onError(code, message);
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
                    notifyConnected();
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

}
