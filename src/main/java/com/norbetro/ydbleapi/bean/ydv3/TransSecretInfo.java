/*
 * Holds the single secret string returned by HttpManager.getTransSecret.
 */
package com.norbetro.ydbleapi.bean.ydv3;

public class TransSecretInfo
{

    public String secret;

    public String getSecret()
    {
        return secret;
    }

    public void setSecret(String secret)
    {
        this.secret = secret;
    }
}
