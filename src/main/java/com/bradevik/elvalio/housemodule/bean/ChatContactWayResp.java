/*
 * Three strings that, according to their field comments, are each either empty or hold a QR-code
 * image address or a chat account name. Callers must handle the empty case themselves, since
 * nothing here checks the values or falls back to another field.
 */
package com.bradevik.elvalio.housemodule.bean;

public class ChatContactWayResp {
    private String chat_image;//	string	"空或二维码图片地址"
    private String chat_name;//	string	"空或微信号"
    private String qr_code;//	string	"空或二维码图片地址"

    public String getChat_image() {
        return chat_image;
    }

    public String getChat_name() {
        return chat_name;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setChat_image(String chat_image) {
        this.chat_image = chat_image;
    }

    public void setChat_name(String chat_name) {
        this.chat_name = chat_name;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
