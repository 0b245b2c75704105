// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. YWIMCore: the account's core.
package com.alibaba.mobileim;

public class YWIMCore {
    private final String userId;
    private final String appKey;
    private final IYWLoginService loginService = new IYWLoginService();

    YWIMCore(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }

    /** The SDK's long id is the app key's prefix before the user id. */
    public String getLongLoginUserId() {
        return (appKey == null ? "" : appKey) + userId;
    }
}
