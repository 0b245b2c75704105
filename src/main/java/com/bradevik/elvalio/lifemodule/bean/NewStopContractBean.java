/*
 * Models the check-out detail the server returns as a top-level bean with static nested classes,
 * which Gson fills by matching each field name to a JSON key, so a field's name is also its wire
 * name. The top level goes into a parcel as one Gson JSON string. CurrentPhoto, PhotoTypeBean,
 * PhotoItemBean and PhotoTip instead write their fields one by one and read them back through
 * private Parcel constructors in the same order. Because of this split, what a parcel keeps
 * depends on which object is parcelled: the transient photoEntities list goes through a
 * PhotoTypeBean or PhotoItemBean parcel, but Gson drops it. Most members only expose data; the few
 * setters change the Alipay fields and a fee amount in place.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvalio.baseui.entity.PhotoEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of NewContractCheckOut/getDetail: the state of a check-out (status, progress, fees and
 * total, summary, buttons, photo groups, refund ways, the renter's rights, the landlord's contact,
 * the Alipay account for the refund and the seven-day no-reason check-out).
 */
public class NewStopContractBean implements Parcelable {
    /**
     * The check-out page keeps the detail across a restart as one JSON text; the photos on
     * screen (PhotoItemBean.photoEntities) are not part of it.
     */
    public static final Parcelable.Creator<NewStopContractBean> CREATOR = new Parcelable.Creator<NewStopContractBean>() {
        @Override
        public NewStopContractBean createFromParcel(Parcel source) {
            // Reads back the single string that writeToParcel wrote and lets Gson build the whole
            // tree, nested lists included; the nested classes' Parcel constructors are not used on
            // this path. Gson returns null for a null string, so a parcel holding no text gives a
            // null bean.
            return new Gson().fromJson(source.readString(), NewStopContractBean.class);
        }

        @Override
        public NewStopContractBean[] newArray(int size) {
            return new NewStopContractBean[size];
        }
    };
    /**
     * Every field name must match the server's JSON key exactly, since no other naming is
     * declared. A key missing from the answer leaves its field null, and for a list that means
     * null, not empty.
     */
    private String contract_id;
    private String checkout_id;
    private String checkout_status;
    private String checkout_status_desc;
    private String checkout_desc;
    private List<String> checkout_highlight_desc;
    private String checkout_total_amount;
    private String checkout_total_amount_desc;
    private List<CheckOutFeeBean> checkout_fee_list;
    private List<CheckInfo> checkout_info;
    private List<Process> process_list;
    private List<BottomButton> button_list;
    /**
     * The photo groups the upload page works on. Each PhotoItemBean in them carries the on-screen
     * photos, and only a PhotoTypeBean or PhotoItemBean parcel keeps those.
     */
    private List<PhotoTypeBean> photo_type_list;
    private List<RefundWay> expect_refund_way_dic;
    private String renter_right_desc;
    private List<RenterRightBean> renter_right_list;
    private String alert_notice;
    private String bill_end_date;
    private String isOnline;
    /**
     * Flags like this are kept as strings. Gson's string handling also accepts a JSON number or
     * boolean here and stores its text, so "1" and 1 both read as "1".
     */
    private String is_has_must_check;
    private String is_bind_alipay;
    private String alipay_user_nickname;
    private String landlord_user_id;
    private String landlord_connect_mobile;
    private String is_seven_day_no_reason_checkout;
    private String seven_day_no_reason_checkout_calendar_tip;
    /**
     * Both are read by Gson as nested objects and stay null when the answer leaves the key out.
     */
    private SevenDayDateInfo seven_day_no_reason_checkout_date_info;
    private SevenDayDialogInfo seven_day_no_reason_checkout_dialog_info;
    private FloatBanner float_banner;

    public String getContract_id() {
        return contract_id;
    }

    public String getCheckout_id() {
        return checkout_id;
    }

    public String getCheckout_status() {
        return checkout_status;
    }

    public String getCheckout_status_desc() {
        return checkout_status_desc;
    }

    public String getCheckout_desc() {
        return checkout_desc;
    }

    public List<String> getCheckout_highlight_desc() {
        return checkout_highlight_desc;
    }

    public String getCheckout_total_amount() {
        return checkout_total_amount;
    }

    public String getCheckout_total_amount_desc() {
        return checkout_total_amount_desc;
    }

    public List<CheckOutFeeBean> getCheckout_fee_list() {
        return checkout_fee_list;
    }

    public List<CheckInfo> getCheckout_info() {
        return checkout_info;
    }

    public List<Process> getProcess_list() {
        return process_list;
    }

    public List<BottomButton> getButton_list() {
        return button_list;
    }

    public List<PhotoTypeBean> getPhoto_type_list() {
        return photo_type_list;
    }

    public List<RefundWay> getExpect_refund_way_dic() {
        return expect_refund_way_dic;
    }

    public String getRenter_right_desc() {
        return renter_right_desc;
    }

    public List<RenterRightBean> getRenter_right_list() {
        return renter_right_list;
    }

    public String getAlert_notice() {
        return alert_notice;
    }

    public String getBill_end_date() {
        return bill_end_date;
    }

    /**
     * Its JSON key is isOnline in camel case, unlike the snake_case keys around it, because Gson
     * uses the field name as it stands.
     */
    public String getIsOnline() {
        return isOnline;
    }

    public String getIs_has_must_check() {
        return is_has_must_check;
    }

    public String getIs_bind_alipay() {
        return is_bind_alipay;
    }

    /**
     * One of only two top-level setters. writeToParcel serializes the current field values, so a
     * change made here is kept when the bean is parcelled and restored.
     */
    public void setIs_bind_alipay(String is_bind_alipay) {
        this.is_bind_alipay = is_bind_alipay;
    }

    public String getAlipay_user_nickname() {
        return alipay_user_nickname;
    }

    public void setAlipay_user_nickname(String alipay_user_nickname) {
        this.alipay_user_nickname = alipay_user_nickname;
    }

    public String getLandlord_user_id() {
        return landlord_user_id;
    }

    public String getLandlord_connect_mobile() {
        return landlord_connect_mobile;
    }

    public String getIs_seven_day_no_reason_checkout() {
        return is_seven_day_no_reason_checkout;
    }

    public String getSeven_day_no_reason_checkout_calendar_tip() {
        return seven_day_no_reason_checkout_calendar_tip;
    }

    public SevenDayDateInfo getSeven_day_no_reason_checkout_date_info() {
        return seven_day_no_reason_checkout_date_info;
    }

    public SevenDayDialogInfo getSeven_day_no_reason_checkout_dialog_info() {
        return seven_day_no_reason_checkout_dialog_info;
    }

    public FloatBanner getFloat_banner() {
        return float_banner;
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes every non-transient field into one string, nested lists included. That string
        // is the only thing the top-level parcel holds, and createFromParcel expects exactly that.
        // The flags argument is not used.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * A titled group of check-out fees.
     */
    public static class CheckOutFeeBean {
        private String title;
        private List<FeeBean> fee_list;

        public String getTitle() {
            return title;
        }

        public List<FeeBean> getFee_list() {
            return fee_list;
        }

        /**
         * One fee of a group: its name and description, the amount (text), factor "0" or empty for a
         * deduction and anything else for an addition, and able_edit "1" when the renter may change it.
         */
        public static class FeeBean {
            private String fee_name;
            private String fee_desc;
            private String amount;
            private String factor;
            private String able_edit;

            public String getFee_name() {
                return fee_name;
            }

            public String getFee_desc() {
                return fee_desc;
            }

            public String getAmount() {
                return amount;
            }

            /**
             * The only setter in the fee tree. It replaces the amount text in place, so a parcel
             * of the whole bean taken afterwards carries the new value.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getFactor() {
                return factor;
            }

            public String getAble_edit() {
                return able_edit;
            }
        }
    }

    /**
     * A photo already uploaded for a check-out photo item: its server id and url.
     */
    public static class CurrentPhoto implements Parcelable {
        public static final Parcelable.Creator<CurrentPhoto> CREATOR = new Parcelable.Creator<CurrentPhoto>() {
            @Override
            public CurrentPhoto createFromParcel(Parcel source) {
                // Called by createTypedArrayList in PhotoItemBean's Parcel constructor to rebuild
                // each uploaded photo.
                return new CurrentPhoto(source);
            }

            @Override
            public CurrentPhoto[] newArray(int size) {
                return new CurrentPhoto[size];
            }
        };
        private String id;
        private String url;

        /**
         * Public no-arg constructor leaves both fields null. Gson, and any caller that builds a
         * photo without a parcel, starts from here.
         */
        public CurrentPhoto() {
        }

        /**
         * Reads id and then url, the same order writeToParcel uses; the two methods must change
         * together.
         */
        private CurrentPhoto(Parcel in) {
            id = in.readString();
            url = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(url);
        }
    }

    /**
     * A group of check-out photos (a room) with its items.
     */
    public static class PhotoTypeBean implements Parcelable {
        public static final Parcelable.Creator<PhotoTypeBean> CREATOR = new Parcelable.Creator<PhotoTypeBean>() {
            @Override
            public PhotoTypeBean createFromParcel(Parcel source) {
                return new PhotoTypeBean(source);
            }

            @Override
            public PhotoTypeBean[] newArray(int size) {
                return new PhotoTypeBean[size];
            }
        };
        private String title;
        private String desc;
        private List<PhotoItemBean> list;

        /**
         * The no-arg constructor gives Gson and other callers an empty group; the Parcel
         * constructor below is private to CREATOR.
         */
        public PhotoTypeBean() {
        }

        /**
         * Reads title, desc and then the item list through PhotoItemBean.CREATOR, matching the
         * write order. A list that was null when written comes back as null, not empty.
         */
        private PhotoTypeBean(Parcel in) {
            title = in.readString();
            desc = in.readString();
            list = in.createTypedArrayList(PhotoItemBean.CREATOR);
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public List<PhotoItemBean> getList() {
            return list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(desc);
            // writeTypedList calls each PhotoItemBean's writeToParcel, so the items' photoEntities
            // travel on this path even though Gson drops them.
            dest.writeTypedList(list);
        }

        /**
         * One kind of photo inside a photo group: its title and type, how many may (limit) and must
         * (min_count) be taken, the photos already on the server, and the photos on screen (photoEntities,
         * kept by the upload page, not sent by the server).
         */
        public static class PhotoItemBean implements Parcelable {
            /**
             * Used by PhotoTypeBean's Parcel constructor to rebuild each item of the group, and by
             * the platform when an item is parcelled on its own.
             */
            public static final Parcelable.Creator<PhotoItemBean> CREATOR = new Parcelable.Creator<PhotoItemBean>() {
                @Override
                public PhotoItemBean createFromParcel(Parcel source) {
                    return new PhotoItemBean(source);
                }

                @Override
                public PhotoItemBean[] newArray(int size) {
                    return new PhotoItemBean[size];
                }
            };
            private String title;
            private String type;
            private String limit;
            private String min_count;
            private List<CurrentPhoto> current_photo;
            /**
             * Because the field is transient, Gson skips it both when reading the server answer
             * and when the whole bean is turned into JSON. After a restore through
             * NewStopContractBean.CREATOR it is null.
             */
            private transient ArrayList<PhotoEntity> photoEntities;

            public PhotoItemBean() {
            }

            /**
             * Reads the six values in write order. photoEntities comes back through
             * PhotoEntity.CREATOR, so this path keeps the on-screen photos, and a list that was
             * null when written is null here too.
             */
            private PhotoItemBean(Parcel in) {
                title = in.readString();
                type = in.readString();
                limit = in.readString();
                min_count = in.readString();
                current_photo = in.createTypedArrayList(CurrentPhoto.CREATOR);
                photoEntities = in.createTypedArrayList(PhotoEntity.CREATOR);
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getLimit() {
                return limit;
            }

            public String getMin_count() {
                return min_count;
            }

            public List<CurrentPhoto> getCurrent_photo() {
                return current_photo;
            }

            public ArrayList<PhotoEntity> getPhotoEntities() {
                return photoEntities;
            }

            public void setPhotoEntities(ArrayList<PhotoEntity> photoEntities) {
                this.photoEntities = photoEntities;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(type);
                dest.writeString(limit);
                dest.writeString(min_count);
                dest.writeTypedList(current_photo);
                // Written last, after current_photo. Moving either write needs the same move in
                // the Parcel constructor, or every later read would take the wrong value.
                dest.writeTypedList(photoEntities);
            }
        }
    }

    /**
     * The photo-taking tip of the upload page: its dialog title and text, and the running line.
     */
    public static class PhotoTip implements Parcelable {
        /**
         * Rebuilds a tip from its own parcel through the private constructor below; newArray only
         * allocates.
         */
        public static final Parcelable.Creator<PhotoTip> CREATOR = new Parcelable.Creator<PhotoTip>() {
            @Override
            public PhotoTip createFromParcel(Parcel source) {
                return new PhotoTip(source);
            }

            @Override
            public PhotoTip[] newArray(int size) {
                return new PhotoTip[size];
            }
        };
        private String title;
        private String content;
        private String desc;

        public PhotoTip() {
        }

        /**
         * Reads title, content and then desc, the order writeToParcel writes them.
         */
        private PhotoTip(Parcel in) {
            title = in.readString();
            content = in.readString();
            desc = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(desc);
        }
    }

    /**
     * One step of the check-out progress: its title, icon, and is_select "1" once reached.
     */
    public static class Process {
        private String title;
        private String img_url;
        private String is_select;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getIs_select() {
            return is_select;
        }
    }

    /**
     * A way the refund can be paid: its title and the value sent back.
     */
    public static class RefundWay {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A button at the bottom of the check-out page: its type (what it does), style ("0", "1", "2"),
     * title and subtitle, and the link it opens for types without their own action.
     */
    public static class BottomButton {
        private String type;
        private String style;
        private String title;
        private String sub_title;
        private String action;

        public String getType() {
            return type;
        }

        public String getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * One line of the check-out summary.
     */
    public static class CheckInfo {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * One of the renter's rights shown during check-out.
     */
    public static class RenterRightBean {
    }

    /**
     * The dates a seven-day no-reason check-out may be chosen between.
     */
    public static class SevenDayDateInfo {
        private String min_start_date;
        private String max_start_date;

        public String getMin_start_date() {
            return min_start_date;
        }

        public String getMax_start_date() {
            return max_start_date;
        }
    }

    /**
     * The dialog that explains the seven-day no-reason check-out; is_show_dialog "1" shows it.
     */
    public static class SevenDayDialogInfo {
        private String is_show_dialog;
        private String img_url;
        private String title;
        private String content;
        private String desc;

        public String getIs_show_dialog() {
            return is_show_dialog;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * A floating banner on the check-out page and the page it opens.
     */
    public static class FloatBanner {
        private String image_url;
        private String title;
        private String web_url;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
