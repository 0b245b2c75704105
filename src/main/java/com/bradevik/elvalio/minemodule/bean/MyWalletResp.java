package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

/**
 * The wallet page (App401/UserAccount/getWalletInfo): balance, owner, records and the channels a
 * withdrawal can go to. Gson fills the fields by name.
 */
public class MyWalletResp {

    private String wallet_balance;
    private String head_portrait;
    private String nickname;
    /** "1" when an Alipay account is bound. */
    private String is_bind_alipay;
    private List<Flow> wallet_flow;
    private List<Channel> withdrawal_channel_list;

    public String getWallet_balance() {
        return wallet_balance;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIs_bind_alipay() {
        return is_bind_alipay;
    }

    public List<Flow> getWallet_flow() {
        return wallet_flow;
    }

    public List<Channel> getWithdrawal_channel_list() {
        return withdrawal_channel_list;
    }

    /** One wallet record. */
    public static class Flow {
        private String icon;
        private String title;
        private String amount_desc;
        private String time;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount_desc() {
            return amount_desc;
        }

        public String getTime() {
            return time;
        }
    }

    /** A withdrawal channel: id "1" is Alipay, "2" a bank card. */
    public static class Channel {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
