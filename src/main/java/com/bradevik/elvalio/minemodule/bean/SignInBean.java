/*
 * Carries one nested data response as plain fields, with each nested object given its own static
 * inner class so a single instance mirrors the whole structure. No method computes or validates
 * anything: every getter returns the stored reference and every setter replaces it. Anything never
 * set stays null, and numeric-looking values are strings that callers must parse themselves. The
 * fields use snake_case names with no @SerializedName, so a name-based mapper matches keys to
 * these exact declared names, and renaming a field changes which key fills it.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

public class SignInBean {

    /**
     * Kept as a String rather than a number, so any arithmetic first needs a parse that fails on
     * null or non-numeric text.
     */
    private String amount;
    private EvalInfo eval;
    /**
     * Points to a separate DoubleInfo object, so its values are reached through a second getter
     * and are null together when the object is absent.
     */
    private DoubleInfo help_double_details;
    /**
     * Stored as text, so callers compare strings rather than numbers or booleans.
     */
    private String help_double_state;
    /**
     * Another text flag, with the same string comparison as help_double_state.
     */
    private String is_remind;
    private Product product;
    /**
     * A count held as a String, which callers must parse before any math.
     */
    private String radish_num;
    /**
     * share, share_two and share_three hold three distinct types with identical fields, so one
     * cannot be assigned or passed where another is expected.
     */
    private Share share;
    private ShareThree share_three;
    private ShareTwo share_two;
    private String sign_in_alert_content;
    private String sign_in_rule;
    private String sup_amount;
    private String today;
    private UserScoreModuleInfo user_score_module_info;
    /**
     * Like every list here, it starts as null rather than empty, so iterate only after a null
     * check.
     */
    private List<String> help_retroactive_friends_url;
    private List<String> list;
    /**
     * The field name is used as the key by a name-based mapper, so it must keep this exact
     * spelling to keep matching.
     */
    private List<Reward> raward_list;
    private List<JoyExchange> joy_in_list;
    private String joy_in_home_list_url;
    private String joy_in_sing_in_path;
    /**
     * buqian and buqian_num are independent strings, and nothing in the class ties the count to
     * the other value.
     */
    private String buqian;
    private String buqian_num;
    /**
     * This top-level jump_url is separate from the jump_url fields inside Product and Reward, and
     * each belongs to its own object.
     */
    private String jump_url;

    /**
     * Has the same three fields as Share and ShareTwo but is a separate type, so a change to one
     * of these classes is not carried over to the others.
     */
    public static class ShareThree {

        private String desc;
        private String pic_url;
        private String web_url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * Mirrors ShareThree field for field, and the two stay independent types.
     */
    public static class ShareTwo {

        private String desc;
        private String pic_url;
        private String web_url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * The ids are kept as Strings, so leading zeros or non-numeric ids pass through unchanged.
     */
    public static class EvalInfo {

        private String check_id;
        private String subdistrict_id;
        private String text;

        public String getCheck_id() {
            return check_id;
        }

        public void setCheck_id(String check_id) {
            this.check_id = check_id;
        }

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * end_time is raw text, so any time comparison requires the caller to parse it first.
     */
    public static class DoubleInfo {

        private String end_time;
        private List<String> friends_url;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits made through the result
         * change this object.
         */
        public List<String> getFriends_url() {
            return friends_url;
        }

        public void setFriends_url(List<String> friends_url) {
            this.friends_url = friends_url;
        }
    }

    /**
     * All prices and costs here are Strings, so converting them, and handling null or empty text,
     * is left to the caller.
     */
    public static class Product {

        private String img_url;
        private String jump_url;
        private String list_img;
        private String points_cost;
        private String product_price;
        private String relation_amount;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getList_img() {
            return list_img;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public String getPoints_cost() {
            return points_cost;
        }

        public void setPoints_cost(String points_cost) {
            this.points_cost = points_cost;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getRelation_amount() {
            return relation_amount;
        }

        public void setRelation_amount(String relation_amount) {
            this.relation_amount = relation_amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Has the same shape as ShareTwo and ShareThree and fills the parent's share field.
     */
    public static class Share {

        private String desc;
        private String pic_url;
        private String web_url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * Pairs action_title with action_module_url and adds display text, and any of these fields may
     * be null when not supplied.
     */
    public static class UserScoreModuleInfo {

        private String action_module_url;
        private String action_title;
        private String desc;
        private String icon_url;
        private String title;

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

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The element type of raward_list, where state and type are free text with no check on allowed
     * values.
     */
    public static class Reward {

        private String coupon_id;
        private String desc;
        private String img_url;
        private String jump_url;
        private String state;
        private String title;
        private String type;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * From here on, each accessor reads or overwrites one top-level field without any checks or
     * conversion.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public EvalInfo getEval() {
        return eval;
    }

    public void setEval(EvalInfo eval) {
        this.eval = eval;
    }

    public DoubleInfo getHelp_double_details() {
        return help_double_details;
    }

    public void setHelp_double_details(DoubleInfo help_double_details) {
        this.help_double_details = help_double_details;
    }

    public String getHelp_double_state() {
        return help_double_state;
    }

    public void setHelp_double_state(String help_double_state) {
        this.help_double_state = help_double_state;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getRadish_num() {
        return radish_num;
    }

    public void setRadish_num(String radish_num) {
        this.radish_num = radish_num;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public ShareThree getShare_three() {
        return share_three;
    }

    public void setShare_three(ShareThree share_three) {
        this.share_three = share_three;
    }

    public ShareTwo getShare_two() {
        return share_two;
    }

    public void setShare_two(ShareTwo share_two) {
        this.share_two = share_two;
    }

    public String getSign_in_alert_content() {
        return sign_in_alert_content;
    }

    public void setSign_in_alert_content(String sign_in_alert_content) {
        this.sign_in_alert_content = sign_in_alert_content;
    }

    public String getSign_in_rule() {
        return sign_in_rule;
    }

    public void setSign_in_rule(String sign_in_rule) {
        this.sign_in_rule = sign_in_rule;
    }

    public String getSup_amount() {
        return sup_amount;
    }

    public void setSup_amount(String sup_amount) {
        this.sup_amount = sup_amount;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public UserScoreModuleInfo getUser_score_module_info() {
        return user_score_module_info;
    }

    public void setUser_score_module_info(UserScoreModuleInfo user_score_module_info) {
        this.user_score_module_info = user_score_module_info;
    }

    /**
     * Hands back the live list reference, so adding to the result changes this bean.
     */
    public List<String> getHelp_retroactive_friends_url() {
        return help_retroactive_friends_url;
    }

    public void setHelp_retroactive_friends_url(List<String> help_retroactive_friends_url) {
        this.help_retroactive_friends_url = help_retroactive_friends_url;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * The accessor name follows the field spelling, so a property-based mapper sees the property
     * under the same name.
     */
    public List<Reward> getRaward_list() {
        return raward_list;
    }

    public void setRaward_list(List<Reward> raward_list) {
        this.raward_list = raward_list;
    }

    /**
     * Elements are JoyExchange objects, and the list is null until it is set.
     */
    public List<JoyExchange> getJoy_in_list() {
        return joy_in_list;
    }

    public void setJoy_in_list(List<JoyExchange> joy_in_list) {
        this.joy_in_list = joy_in_list;
    }

    public String getJoy_in_home_list_url() {
        return joy_in_home_list_url;
    }

    public void setJoy_in_home_list_url(String joy_in_home_list_url) {
        this.joy_in_home_list_url = joy_in_home_list_url;
    }

    public String getJoy_in_sing_in_path() {
        return joy_in_sing_in_path;
    }

    public void setJoy_in_sing_in_path(String joy_in_sing_in_path) {
        this.joy_in_sing_in_path = joy_in_sing_in_path;
    }

    /**
     * Returns the raw string, and any meaning of its value is left to the caller.
     */
    public String getBuqian() {
        return buqian;
    }

    public void setBuqian(String buqian) {
        this.buqian = buqian;
    }

    public String getBuqian_num() {
        return buqian_num;
    }

    public void setBuqian_num(String buqian_num) {
        this.buqian_num = buqian_num;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
