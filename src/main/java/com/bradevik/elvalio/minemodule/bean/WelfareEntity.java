/*
 * Holds a tree of plain mutable objects with no logic of their own. The top level carries a list
 * of ShareInfo banners, a list of WelfareDetailEntity groups, one Sign object and a list of
 * ActivityInfo entries. Sign in turn bundles sign-in values kept as strings, a DoubleInfo and
 * three separate share blocks. Every field starts null, is set through its setter and comes back
 * from its getter as the same reference, so nothing is copied or checked on the way in or out.
 * Field and accessor names use snake_case, so accessors read like getSign_list rather than
 * getSignList.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.util.List;

public class WelfareEntity {
    private List<ShareInfo> banner;//广告描述
    private List<WelfareDetailEntity> list;//福利列表
    /**
     * Despite the name this holds a single Sign object, not a collection, and it stays null until
     * setSign_list is called.
     */
    private Sign sign_list;//签到列表
    /**
     * Each ActivityInfo pairs a URL string with a string flag; the list may be null or empty, and
     * nothing here swaps an empty list in for null.
     */
    private List<ActivityInfo> web_activity;

    /**
     * Getters return the stored list itself, so a caller that adds to or clears it changes this
     * entity's state directly.
     */
    public List<ShareInfo> getBanner() {
        return banner;
    }

    public List<WelfareDetailEntity> getList() {
        return list;
    }

    public Sign getSign_list() {
        return sign_list;
    }

    public List<ActivityInfo> getWeb_activity() {
        return web_activity;
    }

    /**
     * The list passed in is kept as is, not copied; later changes the caller makes to it show up
     * through getBanner.
     */
    public void setBanner(List<ShareInfo> banner) {
        this.banner = banner;
    }

    public void setList(List<WelfareDetailEntity> list) {
        this.list = list;
    }

    public void setSign_list(Sign sign_list) {
        this.sign_list = sign_list;
    }

    public void setWeb_activity(List<ActivityInfo> web_activity) {
        this.web_activity = web_activity;
    }

    /**
     * Unlike the other nested types this one is not static, so each instance is bound to an
     * enclosing WelfareEntity and can only be created from one, for example outer.new
     * WelfareDetailEntity().
     */
    public class WelfareDetailEntity {
        /**
         * Holds WelfareActivityEntity items; type is a plain string with no set of allowed values
         * kept here.
         */
        private List<WelfareActivityEntity> activity;
        private String sub_title;
        private String title;
        private String type;

        public List<WelfareActivityEntity> getActivity() {
            return activity;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setActivity(List<WelfareActivityEntity> activity) {
            this.activity = activity;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Static, so it can be built without a WelfareEntity; every scalar value in it is a raw string
     * with no parsing or range checks.
     */
    public static class Sign {
        /**
         * Amounts are strings, so any arithmetic needs the caller to parse them and to handle null
         * or malformed text first.
         */
        private String amount;//签到金额,
        private String buqian;//补签金额,
        private DoubleInfo help_double_details;
        /**
         * A state held as a string; no constants or checks define its values here.
         */
        private String help_double_state;
        /**
         * A list of URL strings kept apart from help_double_details.friends_url, which is another
         * List<String> inside DoubleInfo.
         */
        private List<String> help_retroactive_friends_url;
        private String is_remind;//是否提醒,
        private List<String> list;
        /**
         * share, share_two and share_three use three distinct classes with the same three string
         * fields, so a value of one type cannot be assigned to another without copying it field by
         * field.
         */
        private Share share;
        private ShareThree share_three;
        private ShareTwo share_two;
        private String sign_in_rule;
        private String sup_amount;//补签金额,
        private String today;

        public String getAmount() {
            return amount;
        }

        public String getBuqian() {
            return buqian;
        }

        public DoubleInfo getHelp_double_details() {
            return help_double_details;
        }

        public String getHelp_double_state() {
            return help_double_state;
        }

        public List<String> getHelp_retroactive_friends_url() {
            return help_retroactive_friends_url;
        }

        public String getIs_remind() {
            return is_remind;
        }

        public List<String> getList() {
            return list;
        }

        public Share getShare() {
            return share;
        }

        public ShareThree getShare_three() {
            return share_three;
        }

        public ShareTwo getShare_two() {
            return share_two;
        }

        public String getSign_in_rule() {
            return sign_in_rule;
        }

        public String getSup_amount() {
            return sup_amount;
        }

        public String getToday() {
            return today;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBuqian(String buqian) {
            this.buqian = buqian;
        }

        public void setHelp_double_details(DoubleInfo help_double_details) {
            this.help_double_details = help_double_details;
        }

        public void setHelp_double_state(String help_double_state) {
            this.help_double_state = help_double_state;
        }

        public void setHelp_retroactive_friends_url(List<String> help_retroactive_friends_url) {
            this.help_retroactive_friends_url = help_retroactive_friends_url;
        }

        public void setIs_remind(String is_remind) {
            this.is_remind = is_remind;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setShare(Share share) {
            this.share = share;
        }

        public void setShare_three(ShareThree share_three) {
            this.share_three = share_three;
        }

        public void setShare_two(ShareTwo share_two) {
            this.share_two = share_two;
        }

        public void setSign_in_rule(String sign_in_rule) {
            this.sign_in_rule = sign_in_rule;
        }

        public void setSup_amount(String sup_amount) {
            this.sup_amount = sup_amount;
        }

        public void setToday(String today) {
            this.today = today;
        }

        /**
         * Same desc, pic_url and web_url layout as ShareTwo and ShareThree; editing one of these
         * classes leaves the other two unchanged.
         */
        public static class Share {
            private String desc;
            private String pic_url;
            private String web_url;

            public String getDesc() {
                return desc;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        public static class ShareTwo {
            private String desc;
            private String pic_url;
            private String web_url;

            public String getDesc() {
                return desc;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

        /**
         * end_time is a string, not a parsed time, so any comparison with the current time is left
         * to the caller.
         */
        public static class DoubleInfo {
            private String end_time;//结束时间,
            private List<String> friends_url;

            public String getEnd_time() {
                return end_time;
            }

            public List<String> getFriends_url() {
                return friends_url;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setFriends_url(List<String> friends_url) {
                this.friends_url = friends_url;
            }
        }

        public static class ShareThree {
            private String desc;
            private String pic_url;
            private String web_url;

            public String getDesc() {
                return desc;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }

    }

    /**
     * is_show is a string rather than a boolean, so showing or hiding depends on how the caller
     * compares its text, and it is null when never set.
     */
    public static class ActivityInfo {
        private String activity_url;
        private String is_show;

        public String getActivity_url() {
            return activity_url;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }
    }

}
