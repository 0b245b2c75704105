/*
 * Abstract base holding the sequence number, message type (TYPE_ACK, TYPE_COMMAND or TYPE_REPORT)
 * and flags shared by all messages.
 */
package com.norbetro.ydbleapi.stack;

/**
 * 消息基类
 */
public abstract class BleMessage {

    public final static int TYPE_ACK = 0x01;
    public final static int TYPE_COMMAND = 0x02;
    public final static int TYPE_REPORT = 0x03;

    public int seqId; //本次会话的序号.
    public int messageType; //消息类型.
    public int flags;  //标志位

    public BleMessage() {

    }

    public BleMessage(int seqId) {
        this.seqId = seqId;
    }

}
