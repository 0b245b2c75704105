/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service, so this only carries what the app hands it and shows it.
 * One message of the chat.
 */
package com.sobot.chat.api.model;

public class ZhiChiMessageBase {

    private ZhiChiReplyAnswer answer;

    public ZhiChiReplyAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(ZhiChiReplyAnswer answer) {
        this.answer = answer;
    }
}
