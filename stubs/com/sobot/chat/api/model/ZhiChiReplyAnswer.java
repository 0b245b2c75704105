/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service, so this only carries what the app hands it and shows it.
 * The text of a reply.
 */
package com.sobot.chat.api.model;

public class ZhiChiReplyAnswer {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
