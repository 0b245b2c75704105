/*
 * Request body for HttpManager.deletePwd, naming the password slot to delete by its index.
 */
package com.norbetro.ydbleapi.bean.ydv3;

public class DeletePassWordInfo
{

    public int pwdIndex;

    public int getPwdIndex()
    {
        return pwdIndex;
    }

    public void setPwdIndex(int pwdIndex)
    {
        this.pwdIndex = pwdIndex;
    }
}
