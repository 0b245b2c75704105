/*
 * Base for command messages and the dispatcher that turns a parsed command id, field map and
 * sequence number into a typed reply object. parseCommand switches on the id, hands the map to the
 * matching subclass constructor, and returns null for any id it does not list. Command id 0x81 is
 * split by the presence of field 0x01 and tagged through subType.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

public class BleCommand extends BleMessage {
    public int cmdId; //命令Id
    /**
     * Stays 0 unless parseCommand sets it for a 0x81 reply: 1 for the UUID reply, 2 for the config
     * reply.
     */
    public int subType; //消息内命令的子类型. 1-uuid返回。 2-请求配置信息返回。
    public byte[] payload; //负载部分
    public static final String TAG = "BleCommand";

    public BleCommand() {
        this.messageType = BleMessage.TYPE_COMMAND;
    }

    public BleCommand(int seqId) {
        super(seqId);
        messageType = BleMessage.TYPE_COMMAND;
    }

    /**
     * 解析命令数据
     *
     * @param cmdtype 命令Id
     * @param alvs    字段表
     * @param seqId   序号
     * @return 解析出的命令, 未知命令为null
     */
    public static BleCommand parseCommand(int cmdtype, HashMap<Integer, byte[]> alvs, int seqId) {
        MyLogger.d(TAG).c("parseCommand: cmdid=" + cmdtype + " seqId=" + seqId);
        BleCommand cmd = null;
        switch (cmdtype){
            case 0x0004:
                cmd = new BleCmdUnlockRet(seqId, alvs);
                break;
            case 0x0005:
                cmd = new BleCmdUuidRet(seqId, alvs);
                break;
            case 0x0008:
                cmd = new BleCmdSessionKeyRet(seqId, alvs);
                break;
            case 0x0086:
                cmd = new BleCmdPostDeviceRet(seqId, alvs);
                break;
            case 0x0088:
                cmd = new BleCmdPostDeviceRawRet(seqId, alvs);
                break;
            case 0x008B:
                // Both 0x8B and 0x91 go to BleCmdEncryptRet, which keeps cmdtype as its cmdId so
                // callers can tell them apart.
                cmd = new BleCmdEncryptRet(cmdtype, seqId, alvs);
                break;
            case 0x0091:
                cmd = new BleCmdEncryptRet(cmdtype, seqId, alvs);
                break;
            case 0x0081:
                // alvs must be non-null for 0x81, because containsKey is called on it directly,
                // while the subclass constructors tolerate a null map.
                if(alvs.containsKey(0x01)) {
                    cmd = new BleCmdSendUuidRet(seqId, alvs);
                    cmd.subType = 1;
                    MyLogger.d(TAG).c("发送uuid返回");
                } else {
                    BleCmdRequestConfigRet rc = new BleCmdRequestConfigRet(seqId, alvs);
                    cmd = rc;
                    cmd.subType = 2;
                    MyLogger.d(TAG).c("requestConfigCmd device_sn:" + rc.sn);
                }
                break;
            case 0x0090:
                cmd = new BleCmdPostSnRet(seqId, alvs);
                break;
            case 0x00A0:
                cmd = new BleCmdPostBindStepRet(seqId, alvs);
                break;
            case 0x00A1:
                cmd = new BleCmdSignErrorRet(seqId, alvs);
                break;
        }
        // null for any id not listed above; for example, cmdtype 0x0006 returns null.
        return cmd;
    }
}
