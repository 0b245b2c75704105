/*
 * Wraps a face-authentication result response: cost, error number and message, plus an AuthResult
 * holding an id number, name, photo, order number, message and similarity. Every value,
 * numeric-looking ones included, stays a string, so callers compare or parse text and must allow
 * for null.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class FaceAuthenResultBean {

    /**
     * Unlike FaceAuthenParamsBean, cost and errno are strings here, so checks on them use equals
     * rather than ==.
     */
    private String cost;
    private AuthResult data;
    private String errmsg;
    private String errno;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public AuthResult getData() {
        return data;
    }

    public void setData(AuthResult data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    /**
     * AuthResult is a non-static inner class, so creating one in code needs an enclosing
     * FaceAuthenResultBean instance.
     */
    public class AuthResult {

        private String idNo;
        private String message;
        private String name;
        private String orderNo;
        private String photo;
        /**
         * Similarity is kept as text. Parsing it is left to the caller: Double.parseDouble("85.5")
         * gives 85.5, and non-numeric text throws NumberFormatException.
         */
        private String similarity;

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }
    }
}
