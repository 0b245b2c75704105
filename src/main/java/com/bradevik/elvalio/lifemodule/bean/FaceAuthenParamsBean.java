/*
 * Wraps a face-authentication parameter response: a numeric cost and error number, an error
 * message, and an AuthInfo payload. AuthInfo carries a sign, an order number, a random string and
 * webankUserId, all stored and returned unchanged.
 */
package com.bradevik.elvalio.lifemodule.bean;

/**
 * 人脸识别参数
 */
public class FaceAuthenParamsBean {
    /**
     * cost and errno are ints here, while FaceAuthenResultBean keeps the same names as strings.
     * Values that are never set read as 0.
     */
    private int cost;
    private AuthInfo data;
    private String errmsg;
    private int errno;

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public AuthInfo getData() {
        return data;
    }

    public void setData(AuthInfo data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }


    /**
     * AuthInfo is a non-static inner class, so constructing it in code needs an enclosing
     * FaceAuthenParamsBean instance.
     */
    public class AuthInfo {

        private String faceAuthSign;
        /**
         * An orderNo field also exists in FaceAuthenResultBean.AuthResult, so a result's order
         * number can be compared with this one.
         */
        private String orderNo;
        private String randomStr;
        private String webankUserId;

        public String getFaceAuthSign() {
            return faceAuthSign;
        }

        public void setFaceAuthSign(String faceAuthSign) {
            this.faceAuthSign = faceAuthSign;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRandomStr() {
            return randomStr;
        }

        public void setRandomStr(String randomStr) {
            this.randomStr = randomStr;
        }

        public String getWebankUserId() {
            return webankUserId;
        }

        public void setWebankUserId(String webankUserId) {
            this.webankUserId = webankUserId;
        }
    }
}
