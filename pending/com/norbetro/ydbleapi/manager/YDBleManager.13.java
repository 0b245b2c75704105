package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.Constants;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.util.MyLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Holds the state of one lock session and implements the scan callback. The BLE classes it uses
 * need API 18. actionMode decides which listener the GATT callback below reports to.
 */
@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {

    public String logTag = "YDBleManager";

    public static final int MAX_RETRY_COUNT = 3;

    /**
     * Static, so one value is shared by every instance.
     */
    public static int deletePwdSeqId = -1;

    public BluetoothManager bluetoothManager = null;

    public BluetoothAdapter bluetoothAdapter = null;

    public BluetoothGatt bluetoothGatt = null;

    public BleKeyInfo bleKeyInfo;

    public Context context = null;


    public YDBleCallback.BindLockCallback bindLockCallback = null;

    public YDBleCallback.GeneralCallback generalCallback = null;

    public YDBleCallback.OperatePwdCallback operatePwdCallback = null;

    public YDBleCallback.HistoryCallback historyCallback = null;

    public YDBleCallback.matchLockCallback matchLockCallback = null;

    public YDBleCallback.GeneralCallback lockCallback = null;

    public YDBleCallback.GeneralCallback generalCallback2 = null;

    public YDBleCallback.GeneralCallback unlockCallback = null;

    public YDBleCallback.GeneralCallback actionCallback = null;

    public YDBleCallback.GeneralCallback addCallback = null;

    public YDBleCallback.OperateFpCallback operateFpCallback = null;


    public YDBleCallback.OtaCallback otaCallback2 = null;

    public int retryCount = 0;

    public Timer timer = null;

    public TimerTask timerTask = null;

    public String deviceName;


    /**
     * Read on every connection event in MyBluetoothGattCallback to pick the listener. It must be
     * set before connecting, or results go to the previous operation's listener.
     */
    public int actionMode = 0;

    public boolean hasPendingCommand;
    public int pendingCount = 0;

    public boolean isScanning = false;


    public int bindState = 0;


    /**
     * These lists start empty, never null, so callers can iterate them without a check.
     */
    public ArrayList<OpenDoorHistoryInfo> openDoorHistoryList = new ArrayList<OpenDoorHistoryInfo>();

    public ArrayList<WarnHistoryInfo> warnHistoryList = new ArrayList<WarnHistoryInfo>();

    public ArrayList<LockPasswordInfo> lockPasswordList = new ArrayList<LockPasswordInfo>();

    public List<Integer> deletedIds = new ArrayList<Integer>();


    public ArrayList<FingerPrintInfo> fingerPrintList = new ArrayList<FingerPrintInfo>();

    public LockPasswordInfo currentPassword = null;

    public long timestamp = 0L;
    public boolean bonded = false;
    /**
     * Empty string by default, not null.
     */
    public String lockSecret = "";

    public String otaFileName = "";


    public static final int MSG_DELETE_FP = 109;

    public int maxRetry = 6;

    public long historyStartTime = 0L;


    public String lastError = "";


    /**
     * Android delivers these callbacks on a binder thread, not the main thread. Work that must
     * happen later is posted to the handler.
     */
    public class MyBluetoothGattCallback extends BluetoothGattCallback {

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
                    setDfuRunning(YDBleManager.this, true);
                    if (getOperatePwdCallback(YDBleManager.this) != null) {
                        getOperatePwdCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6002, "连接设备成功");
                    }

                    if (getActionMode(YDBleManager.this) == 6) {
                        if (getHistoryCallback(YDBleManager.this) != null) {
                            getHistoryCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6002, "连接设备成功");
                        }
                    }

                    // Modes 1 and 18 withdraw handler messages 104 and 105 once connected. Mode 17
                    // withdraws only 104.
                    if (getActionMode(YDBleManager.this) == 1 || getActionMode(YDBleManager.this) == 18) {
                        getHandler(YDBleManager.this).removeMessages(104);
                        getHandler(YDBleManager.this).removeMessages(105);
                    }

                    if (getActionMode(YDBleManager.this) == 17) {
                        if (getSyncCallback(YDBleManager.this) != null) {
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("连接成功！！！");
                            getSyncCallback(YDBleManager.this).onSuccess();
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
                            getOperatePwdCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6001, "设备断开，开始读取服务器上的历史数据");
                            // The notify flag is cleared before the server fallback, so the
                            // fallback runs at most once until the flag is set again.
                            if (isNotifyEnabled(YDBleManager.this)) {
                                setNotifyEnabled(YDBleManager.this, false);
                                MyLogger.jLog(getLogTag(YDBleManager.this)).info("connect lock failed, and get pwd list from serverr");
                                YDBleManager manager = YDBleManager.this;
                                manager.getPwdListFromServer(getContext(manager), getLockMacAddress(YDBleManager.this), getOperatePwdCallback(YDBleManager.this)); // 开始接口库获取密码列表
                            }
                        }
                    } else if (getActionMode(YDBleManager.this) == 5) {
                        if (getOperatePwdCallback(YDBleManager.this) != null) {
                            getOperatePwdCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6001, "设备断开，请将手机尽量靠近设备");
                        }
                    } else if (getActionMode(YDBleManager.this) == 6) {
                        if (getHistoryCallback(YDBleManager.this) != null) {
                            getHistoryCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6001, "设备断开，开始读取服务器上的历史数据");
                        }
                    } else if (getActionMode(YDBleManager.this) == 12) {
                        if (getBindLockCallback(YDBleManager.this) != null) {
                            getBindLockCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    } else if (getActionMode(YDBleManager.this) == 13) {
                        if (getOtaCallback(YDBleManager.this) != null) {
                            // OTA errors are held back while an operation is pending.
                            if (!isOpPending(YDBleManager.this)) {
                                getOtaCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                            }
                        }
                    } else if (getActionMode(YDBleManager.this) == 1) {
                        if (getGeneralCallback(YDBleManager.this) != null) {
                            getGeneralCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
                        }
                    } else if (getActionMode(YDBleManager.this) == 17) {
                        if (getSyncCallback(YDBleManager.this) != null) {
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("连接设备失败");
                            getSyncCallback(YDBleManager.this).onError(Constants.CMD_CODE_6001, "连接设备失败");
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
                    setDfuRunning(YDBleManager.this, false);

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
                        getBindLockCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6003, "连接已断开");
                    }

                } else if (getActionMode(YDBleManager.this) == 3) {
                    if (getOperatePwdCallback(YDBleManager.this) != null) {
                        getOperatePwdCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6001, "连接已断开");
                        // Same single-shot server fallback as in the failed-connect path.
                        if (isNotifyEnabled(YDBleManager.this)) {
                            setNotifyEnabled(YDBleManager.this, false);
                            MyLogger.jLog(getLogTag(YDBleManager.this)).info("connect lock failed, and get pwd list from server");
                            YDBleManager manager = YDBleManager.this;
                            manager.getPwdListFromServer(getContext(manager), getLockMacAddress(YDBleManager.this), getOperatePwdCallback(YDBleManager.this)); // 开始接口库获取密码列表
                        }
                    }
                } else if (getActionMode(YDBleManager.this) == 5) {
                    if (getOperatePwdCallback(YDBleManager.this) != null) {
                        getOperatePwdCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6001, "连接已断开");
                    }

                } else if (getActionMode(YDBleManager.this) == 6) {
                    if (getHistoryCallback(YDBleManager.this) != null) {
                        getHistoryCallback(YDBleManager.this).onStatus(Constants.CMD_CODE_6001, "连接设备失败，请重试");
                        MyLogger.jLog(getLogTag(YDBleManager.this)).info("connect lock failed, and get pwd list from server");
                    }
                } else if (getActionMode(YDBleManager.this) == 12) {
                    if (getBindLockCallback(YDBleManager.this) != null) {
                        getBindLockCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }

                } else if (getActionMode(YDBleManager.this) == 1) {
                    MyLogger.jLog(getLogTag(YDBleManager.this)).info("mIsConnect = " + isDfuRunning(YDBleManager.this) + "   mGeneralCallback = " + (getGeneralCallback(YDBleManager.this) == null ? false : true));
                    if (getGeneralCallback(YDBleManager.this) != null) {
                        // In mode 1 the disconnect error is sent only while the DfuRunning flag is
                        // false. This callback clears that flag only after this dispatch.
                        if (!isDfuRunning(YDBleManager.this)) {
                            getGeneralCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                        }
                    }
                    // Posted to the handler, so isConnected is checked later. If a reconnect has
                    // happened by then, no log is uploaded.
                    getHandler(YDBleManager.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isConnected(YDBleManager.this)) {
                                MyLogger.jLog(getLogTag(YDBleManager.this)).error("connectionLog - 连接已断开  -  actionMode = 1");
                                // Only a successful upload resets the pending op and send step to
                                // 0. After onNotify or onError they keep their values.
                                getHttpMethod().uploadOperationLog(getContext(YDBleManager.this), getLockMacAddress(YDBleManager.this), 3, getSendStep(YDBleManager.this), 0, "连接门锁失败", new HttpInterface.GeneralCallback() {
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
                    if (getSyncCallback(YDBleManager.this) != null) {
                        getSyncCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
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
                    if (getFpCallback(YDBleManager.this) != null && isPairing(YDBleManager.this)) {
                        getFpCallback(YDBleManager.this).onError(6032, "获取指纹模板失败");
                        setPairing(YDBleManager.this, false);
                    }  else if (getFpCallback(YDBleManager.this) != null) {
                        getFpCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                } else if (getActionMode(YDBleManager.this) == 26 && getFingerPrintState(YDBleManager.this) != 3) {
                    if (getDfuCallback(YDBleManager.this) != null) {
                        getDfuCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                    }
                } else if (getActionMode(YDBleManager.this) != 5 && getActionMode(YDBleManager.this) != 4) {
                    if (getActionMode(YDBleManager.this) == 13) {
                        if (getOtaCallback(YDBleManager.this) != null) {
                            if (!isOpPending(YDBleManager.this)) {
                                getOtaCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
                            }
                        }
                    } else if (getActionMode(YDBleManager.this) == 24 && getFpCallback(YDBleManager.this) != null) {
                        getFpCallback(YDBleManager.this).onError(Constants.CMD_CODE_6003, "连接已断开");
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
                setDfuRunning(YDBleManager.this, false);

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
                if (!handleCharacteristicWrite(YDBleManager.this, gatt, uartTx, true)) {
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
