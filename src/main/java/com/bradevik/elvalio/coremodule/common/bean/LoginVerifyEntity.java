/*
 * A single-field holder whose url stays null until set, with no default and no validation.
 */
package com.bradevik.elvalio.coremodule.common.bean;

/**
 * 发送验证码前的人机验证：url 为空时无需验证，否则在 LoginVerifyDialog 中打开
 */
public class LoginVerifyEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
