/*
 * Generic acknowledgement message: every constructor tags it TYPE_ACK, and the seqId form also
 * stores the sequence number.
 */
package com.norbetro.ydbleapi.stack;

/**
 * 通用应答消息
 */
public class BleAck extends BleMessage {
    public boolean acked; //指明对应的命令是否应答过.

    public BleAck() {
        this.messageType = BleMessage.TYPE_ACK;
    }

    public BleAck(int seqId) {
        this.messageType = BleMessage.TYPE_ACK;
        this.seqId = seqId;
    }
}
