/*
 * Shared constants for the lock SDK: command and event codes, BLE UUIDs, stored-data file names,
 * preference keys, small flag and code values, supported model lists, and result codes. Nothing is
 * computed here; other classes read these values.
 */
package com.norbetro.ydbleapi.bean;

/**
 * Each command and event code name gives its decimal value written in hex, e.g. CMD_CODE_26 = 0x1A
 * and EVENT_CODE_5000 = 0x1388. The event codes, CMD_CODE_6000 to 6010 and both model arrays are
 * static but not final. They are therefore not compile-time constants: they can't be switch case
 * labels, and any code can reassign them. The final primitives are compile-time constants that the
 * compiler copies into callers, so a caller must be recompiled to see a changed value.
 */
public class Constants {

    //事件
    public static final int CMD_CODE_26 = 0x1A, //修改密钥event
                            CMD_CODE_27 = 0x1B; //清锁event

//事件上报
    public static final int CMD_CODE_6040 = 0x1798, //设置时间
                            CMD_CODE_6041 = 0x1799; //设置时区
    /**
     * Codes 6040 to 6053 are consecutive. Each one is 0x1798 plus its distance from 6040, e.g.
     * 6045 = 0x1798 + 5 = 0x179D.
     */
    public static final int CMD_CODE_6042 = 0x179A; //门磁初始化
    public static final int CMD_CODE_6043 = 0x179B; //门初始化
    public static final int CMD_CODE_6044 = 0x179C; //关闭所有通知
    public static final int CMD_CODE_6045 = 0x179D;//打开密码通知
    public static final int CMD_CODE_6046 = 0x179E;//打开指纹通知
    public static final int CMD_CODE_6047 = 0x179F;//开关门通知
    public static final int CMD_CODE_6048 = 0x17A0;//打开电量通告
    public static final int CMD_CODE_6049 = 0x17A1;//打开锁状态通知
    public static final int CMD_CODE_6050 = 0x17A2;//设置音量
    public static final int CMD_CODE_6051 = 0x17A3;//清空密码
    public static final int CMD_CODE_6052 = 0x17A4;//清空指纹
    public static final int CMD_CODE_6053 = 0x17A5;//清空操作日志

//事件通知
    //密码相关
    public static       int EVENT_CODE_5000 = 0x1388, //添加密码上报
                            EVENT_CODE_5001 = 0x1389, //删除密码上报
                            EVENT_CODE_5002 = 0x138A, //冻结
                            EVENT_CODE_5003 = 0x138B, //解冻
                            EVENT_CODE_5004 = 0x138C, //按键开锁
                            EVENT_CODE_5005 = 0x138D;
    //指纹相关
    public static int EVENT_CODE_5006 = 0x138E, //添加指纹上报
                        EVENT_CODE_5007 = 0x138F, //删除指纹上报
                        EVENT_CODE_5008 = 0x1390, //冻结
                        EVENT_CODE_5009 = 0x1391, //解冻
                        EVENT_CODE_5010 = 0x1392, //指纹开锁
                        EVENT_CODE_5011 = 0x1393, //指纹识别失败
                        EVENT_CODE_5012 = 0x1394;//添加指纹失败原因
    //开关锁相关
    public static int EVENT_CODE_5013 = 0x1395, //开关门状态上报
                        EVENT_CODE_5014 = 0x1396, //锁状态上报
                        EVENT_CODE_5015 = 0x1397, //锁开
                        EVENT_CODE_5016 = 0x1398;//锁关
    //门锁状态相关
    public static int EVENT_CODE_5017 = 0x1399, //低电量上报
                        EVENT_CODE_5018 = 0x139A, //恢复出厂上报（按键）
                        EVENT_CODE_5019 = 0x139B, //拉门
                        EVENT_CODE_5020 = 0x139C, //反锁
                        EVENT_CODE_5021 = 0x139D, //胁迫报警
                        EVENT_CODE_5022 = 0x139E;

    /**
     * The UART service and its two characteristics share one base UUID and differ only in the
     * first group: 0001 for the service, 0002 for RX, 0003 for TX.
     */
    public static final String UART_SERVICE_UUID             = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String UART_RX_CHARACTERISTIC_UUID   = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String UART_TX_CHARACTERISTIC_UUID   = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    /**
     * The standard Bluetooth Client Characteristic Configuration descriptor. A client writes it on
     * a characteristic to turn notifications or indications on or off.
     */
    public static final String CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * The standard Device Information service, written out in full on the Bluetooth base UUID
     * 0000xxxx-0000-1000-8000-00805f9b34fb.
     */
    public static final String DEVICE_INFO_SERVICE_UUID      = "0000180a-0000-1000-8000-00805f9b34fb";

    /**
     * These are bare file names with no directory part.
     */
    public static final String BLE_KEY_FILE_NAME      = "blekey.data";
    public static final String OTHER_BLUETOOTH_FILE_NAME   = "otherbluetooth.data";//另一个蓝牙
    public static final String BLUE_ADDRESS_FILE_NAME   = "blueAddress.data";

    public static final String FINGERPRINT_FILE_NAME   = "fingprint.data";//指纹


    public static final String DFU_PREFS_DEVICE_NAME_KEY = "no.nordicsemi.android.nrftoolbox.dfu.PREFS_DEVICE_NAME";
    public static final String DFU_PREFS_FILE_NAME_KEY   = "no.nordicsemi.android.nrftoolbox.dfu.PREFS_FILE_NAME";
    public static final String DFU_PREFS_FILE_TYPE_KEY   = "no.nordicsemi.android.nrftoolbox.dfu.PREFS_FILE_TYPE";
    public static final String DFU_PREFS_FILE_SIZE_KEY   = "no.nordicsemi.android.nrftoolbox.dfu.PREFS_FILE_SIZE";

    /**
     * Small flag values 0, 1 and 2.
     */
    public static final int FLAG_NOT = 0x00;
    public static final int FLAG_ONE = 0x01;
    public static final int FLAG_TWO = 0x02;

    public static final boolean IS_ENABLED = true;

    /**
     * These values are not final, unlike the command code group below them, so they can be changed
     * at run time.
     */
    public static int CMD_CODE_6000 = 0x1770, //收集日志
                            CMD_CODE_6001 = 0x1771, //绑定/添加锁
                            CMD_CODE_6002 = 0x1772, //提取锁状态
                            CMD_CODE_6003 = 0x1773, //提取锁日志
                            CMD_CODE_6004 = 0x1774, //提取指纹日志
                            CMD_CODE_6005 = 0x1775, //添加用户
                            CMD_CODE_6006 = 0x1776, //删除用户
                            CMD_CODE_6007 = 0x1777, //设置开锁模式
                            CMD_CODE_6008 = 0x1778, //握手
                            CMD_CODE_6009 = 0x1779, //类型信息
                            CMD_CODE_6010 = 0x177A; //门锁关联用户
    public static final int CMD_CODE_6017 = 0x1781, //添加密码
                            CMD_CODE_6018 = 0x1782, //添加指纹
                            CMD_CODE_6019 = 0x1783, //添加卡
                            CMD_CODE_6020 = 0x1784, //关闭某个远程按钮 或关闭所有远程按钮
                            CMD_CODE_6021 = 0x1785, //打开或关闭密码随机开关
                            CMD_CODE_6026 = 0x178A, //修改密码
                            CMD_CODE_6027 = 0x178B, //修改指纹
                            CMD_CODE_6031 = 0x178F, //设置自动ble锁闭
                            CMD_CODE_6032 = 0x1790, //心跳
                            CMD_CODE_6033 = 0x1791, //初始化
                            CMD_CODE_6034 = 0x1792, //设置自动ble锁闭是否绑定过用户
                            CMD_CODE_6035 = 0x1793, //开关锁请求
                            CMD_CODE_6036 = 0x1794, //开关锁请求或上报, 添加密码返回
                            CMD_CODE_6037 = 0x1795, //添加指纹返回
                            CMD_CODE_6038 = 0x1796, //请求进行指纹录入
                            CMD_CODE_6039 = 0x1797;//取消指纹录入

    /**
     * CODE_n equals n for every n from 0 to 25, written in hex, e.g. CODE_10 = 0x0A = 10.
     */
    public static final int CODE_0 = 0x00,
                            CODE_1 = 0x01,
                            CODE_2 = 0x02,
                            CODE_3 = 0x03,
                            CODE_4 = 0x04,
                            CODE_5 = 0x05,
                            CODE_6 = 0x06,
                            CODE_7 = 0x07,
                            CODE_8 = 0x08,
                            CODE_9 = 0x09,
                            CODE_10 = 0x0A,
                            CODE_11 = 0x0B,
                            CODE_12 = 0x0C,
                            CODE_13 = 0x0D,
                            CODE_14 = 0x0E,
                            CODE_15 = 0x0F,
                            CODE_16 = 0x10,
                            CODE_17 = 0x11,
                            CODE_18 = 0x12,
                            CODE_19 = 0x13,
                            CODE_20 = 0x14,
                            CODE_21 = 0x15,
                            CODE_22 = 0x16,
                            CODE_23 = 0x17,
                            CODE_24 = 0x18,
                            CODE_25 = 0x19;

    /**
     * A non-final public array of six model strings. Any code can replace its elements or the
     * array itself, and a membership check against it sees those changes.
     */
    public static String[] SUPPORTED_LOCK_MODELS =
            new String[] { "DSL-PB01", "DSL-PB02", "DSL-B03","DSL-B04","DSL-PB03" ,"DSL-B05"};

    /**
     * Holds a single fingerprint model string. It is as mutable as the lock model array.
     */
    public static String[] SUPPORTED_FP_MODELS =
            new String[] { "DSL-BF01" };

    /**
     * What initialize and initializeWithKeys return when they can't start (0 is success), and the
     * result codes that the BLE operations report to their callbacks.
     */
    public static final int INIT_ERROR = -1,
                            BLE_NOT_SUPPORTED = -2;
    /**
     * Result codes run consecutively from 6100 to 6112. That is above every command code in this
     * class, the highest being 6053, so a result code never equals a command code.
     */
    public static final int BIND_SUCCESS = 6100,
                            BIND_ERROR = 6101,
                            BIND_LOCK_ERROR = 6102,
                            CONFIG_DEVICE_FAILED = 6103,
                            RESULT_FAILURE = 6104,
                            UNLOCK_SUCCESS = 6105,
                            SYNC_HISTORY_SUCCESS = 6106,
                            UPDATE_PWD_LIST_FAILED = 6107,
                            LOCK_RESET = 6108,
                            LOCK_TIME_ERROR = 6109,
                            PASSWORD_ERROR = 6110,
                            LOCK_STATE_ERROR = 6111,
                            PERMISSION_ERROR = 6112;
}
