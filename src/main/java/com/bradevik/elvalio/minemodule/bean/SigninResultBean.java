/*
 * Holds the result of a sign-in reward claim: an amount, an end time and a score as strings, plus
 * an optional nested OpenRedpacketInfo carrying an action title, a module URL and a description.
 */
package com.bradevik.elvalio.minemodule.bean;

/**
 * 签到领取收获红包的返回结果bean
 */
public class SigninResultBean {

    /**
     * A String, so callers must parse it before doing math and handle null when the key is absent.
     */
    private String amount;
    /**
     * Raw time text that the caller has to parse before comparing.
     */
    private String help_double_end_time;
    /**
     * A nested object that is null when not supplied, so check it before reading its fields.
     */
    private OpenRedpacketInfo open_redpacket_info;
    private String score;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHelp_double_end_time() {
        return help_double_end_time;
    }

    public void setHelp_double_end_time(String help_double_end_time) {
        this.help_double_end_time = help_double_end_time;
    }

    public OpenRedpacketInfo getOpen_redpacket_info() {
        return open_redpacket_info;
    }

    public void setOpen_redpacket_info(OpenRedpacketInfo open_redpacket_info) {
        this.open_redpacket_info = open_redpacket_info;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Shares its field names with UserScoreModuleInfo in SignInBean, but the two are separate
     * types and are not interchangeable.
     */
    public static class OpenRedpacketInfo {

        private String action_module_url;
        private String action_title;
        private String desc;

        public String getAction_module_url() {
            return action_module_url;
        }

        public void setAction_module_url(String action_module_url) {
            this.action_module_url = action_module_url;
        }

        public String getAction_title() {
            return action_title;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
