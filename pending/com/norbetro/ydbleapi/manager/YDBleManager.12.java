package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Message;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.DeviceInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.ydv3.OTAInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.httpclient.HttpMethod;
import com.norbetro.ydbleapi.util.AesUtil;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

/**
 * BluetoothAdapter.LeScanCallback and BLE GATT need API level 18.
 */
@TargetApi(18)
public class YDBleManager implements BluetoothAdapter.LeScanCallback {

    public static int connectMode = 1;
    public static final String DEFAULT_PASSWORD = "000000";
    public static int historyBatchLimit = 40;

    public static HttpMethod httpMethod;
    static {
        // A single HttpMethod is shared by every manager instance.
        httpMethod = new HttpMethod();
    }

    //数据缓存相关
    public String accessToken;
    public String encryptKey;
    public OTAInfo otaInfo;
    public String deviceName;
    public int lastStatus;
    public String bindToken;
    public LockerInfo lockerInfo;

    public String logTag = "YDBleManager";

    // 操作蓝牙相关对象
    public BluetoothManager bluetoothManager = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public BluetoothGatt bluetoothGatt = null;

    // 操作回调相关对象
    public YDBleCallback.BindLockCallback bindLockCallback = null;
    public YDBleCallback.HistoryCallback historyCallback = null;
    public YDBleCallback.GeneralCallback actionCallback = null;

    public int retryCount = 0;
    public int actionMode = 0;
    public int readCount = 0;

    public boolean isScanning = false;

    public String deviceId = "";

    public int bindState = 0;
    public String otaFileName = "";
    public int maxRetry = 6;
    public boolean isFpTemplateReady = false;

    public final void fetchDeviceInfo(Context context, String mac) {
        httpMethod.getBleToken(context, mac, new HttpInterface.GeneralCallback() {
            @Override
            public void onResult(Object... obj) {
                // A status of 0 in obj[0] means success, and obj[1] then holds the DeviceInfo.
                if ((int) obj[0] == 0) {
                    DeviceInfo deviceInfo = (DeviceInfo) obj[1];
                    YDBleManager.getGeneralCallback(YDBleManager.this).onSuccess(deviceInfo);
                } else {
                    YDBleManager.getGeneralCallback(YDBleManager.this).onFailure();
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
                        result.setToken(AesUtil.decrypt(result.getToken(), key));
                        result.setAesSecret(AesUtil.decrypt(result.getAesSecret(), key));
                        YDBleManager.setKeyInfo(YDBleManager.this, result);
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
                YDBleManager.sendBleKey(manager, YDBleManager.getCurrentGatt(manager), YDBleManager.getDeviceInfoManager().getBleKeyByUuid(uuid), -255, 1);
            }

            @Override
            public void onError(int code, String msg) {
                MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).debug("更新蓝牙钥匙状态失败");
                YDBleManager.getGeneralCallback(YDBleManager.this).onError(1002, msg);
            }
        });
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
            YDBleManager.setRecvBuffer(YDBleManager.this, characteristic.getValue());
            MyLogger.withTag(YDBleManager.getLogTag(YDBleManager.this)).debug("onCharacteristicChanged: " + DingTextUtils.bytesToHex(YDBleManager.getRecvBuffer(YDBleManager.this)));

            String uuid = characteristic.getUuid().toString();
            // Only notifications on this characteristic reach onBleDataReceived; any other UUID is
            // logged and dropped, though its value has already replaced the receive buffer.
            if ("6e400003-b5a3-f393-e0a9-e50e24dcca9e".equals(uuid)) {
                YDBleManager manager = YDBleManager.this;
                manager.onBleDataReceived(YDBleManager.getRecvBuffer(manager));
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
    }
}
