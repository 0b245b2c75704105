/*
 * Holds the result of HttpManager.getDarkBindState: a lock uuid, whether it is bound, and a phone
 * string. The fields are public, so they can be set directly or through the setters.
 */
package com.norbetro.ydbleapi.bean.ydv3;

public class DarkBindStateResponseInfo
{

    /**
     * uuid : lock uuid
     * bound : true —绑定了，false --未绑定
     */

    public String uuid;
    public boolean bound;
    public String phone;

    public String getUuid()
    {
        return uuid;
    }

    public String getPhone()
    {
        return phone;
    }

    public boolean getBound()
    {
        return bound;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public void setBound(boolean bound)
    {
        this.bound = bound;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }
}
