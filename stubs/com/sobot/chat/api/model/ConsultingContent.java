/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service, so this only carries what the app hands it and shows it.
 * The goods (here: a house) a customer asks about, shown as a card at the top of the chat.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

public class ConsultingContent implements Serializable {

    private String sobotGoodsTitle;
    private String sobotGoodsDescribe;
    private String sobotGoodsLable;
    private String sobotGoodsFromUrl;
    private boolean autoSend;

    public String getSobotGoodsTitle() {
        return sobotGoodsTitle;
    }

    public void setSobotGoodsTitle(String sobotGoodsTitle) {
        this.sobotGoodsTitle = sobotGoodsTitle;
    }

    public String getSobotGoodsDescribe() {
        return sobotGoodsDescribe;
    }

    public void setSobotGoodsDescribe(String sobotGoodsDescribe) {
        this.sobotGoodsDescribe = sobotGoodsDescribe;
    }

    public String getSobotGoodsLable() {
        return sobotGoodsLable;
    }

    public void setSobotGoodsLable(String sobotGoodsLable) {
        this.sobotGoodsLable = sobotGoodsLable;
    }

    public String getSobotGoodsFromUrl() {
        return sobotGoodsFromUrl;
    }

    public void setSobotGoodsFromUrl(String sobotGoodsFromUrl) {
        this.sobotGoodsFromUrl = sobotGoodsFromUrl;
    }

    public boolean isAutoSend() {
        return autoSend;
    }

    public void setAutoSend(boolean autoSend) {
        this.autoSend = autoSend;
    }
}
