/*
 * Keeps view ids and the pages' Chinese texts as plain constants that code reads directly; for
 * example, BankCardListLayout sets its list's id from here.
 */
package com.zenbevio.secure.res;

/** Ids and texts of the bound-card pages (BankCardListLayout, the pay flow's tips). */
public final class ResourceIds {

    public static final class IdRes2 {
        /**
         * findViewById needs this to differ from the other ids in the same view tree.
         */
        public static final int cardList = 0x5a0301;
    }

    public static final class StringRes2 {
        public static final String removeCardConfirmTip = "确定要删除这张银行卡吗？";
        public static final String removeCardText = "删除";
        public static final String removingCardTip = "正在删除银行卡…";
        public static final String cardMenuTitle = "请选择对该银行卡的操作";
        public static final String confirmText = "确定";
        public static final String modifyPhoneText = "修改预留手机号";
        public static final String cardListTitle = "我的银行卡";
        public static final String verifyingTip = "正在验证…";
        public static final String loadingTip = "正在加载…";
        public static final String signLoadingTip = "正在获取签约信息…";
        public static final String cardNotSupportedTip = "暂不支持该银行卡";
    }
}
