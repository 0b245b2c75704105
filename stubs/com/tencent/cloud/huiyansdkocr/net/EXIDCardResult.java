// Stand-in for Tencent Huiyan OCR's com.tencent.cloud.huiyansdkocr.net.EXIDCardResult (vendor aar, not
// served): the recognised fields of an ID card. frontClarity is the clarity score of the front side
// ("0" when not checked); frontWarning has one '0'/'1' character per warning kind.
package com.tencent.cloud.huiyansdkocr.net;

import java.io.Serializable;

public class EXIDCardResult implements Serializable {
    public String orderNo;
    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String cardNum;
    public String office;
    public String validDate;
    public String frontFullImageSrc;
    public String backFullImageSrc;
    public String frontClarity;
    public String frontWarning;
}
