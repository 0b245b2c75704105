package com.zenbevio.secure.layout;

/** Ids and texts of the web pages built on SignPage. */
public final class ResourceIds {

    public static final class IdRes2 {
        public static final int webView = Res.Id.webView;
    }

    public static final class StringRes2 {
        public static final String bankQueryFailed = "银行卡信息查询失败，请稍后重试";
        public static final String bankListTitle = "支持的银行";
    }
}
