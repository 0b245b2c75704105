package com.bradevik.elvalio.minemodule.bean;

/**
 * The answer to a real-name submission (App401/UserAccount/userCert): the verification page the
 * user goes on to.
 */
public class UserCertBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
