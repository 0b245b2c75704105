/*
 * Models the whole mine-page reply as Gson builds it: a set of sections, each a nested class whose
 * fields get their JSON keys from @SerializedName. There are getters and no setters, so nothing
 * here changes a section after parsing. ModulesResp is the one type that implements
 * MultiItemEntity, so a multi-type adapter can take its view type straight from item_type. The
 * other sections are single objects or lists that feed one card each. A section missing from the
 * JSON stays null and a missing int stays 0, so readers must check before use.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The mine page (App401/Person/index): the user summary, the cards listed in modules (each
 * module's item_type picks its card) and the data those cards read.
 */
public class MineResp {

    /**
     * Summary for the page header; null when user_info is absent.
     */
    @SerializedName("user_info")
    private UserInfo userInfo;
    /**
     * The cards in the order the JSON array lists them; each entry's item_type says which card
     * type it is.
     */
    @SerializedName("modules")
    private List<ModulesResp> modules;
    @SerializedName("contract_info")
    private ContractInfo contractInfo;
    @SerializedName("customer_service_info")
    private ServiceInfoResp customerServiceInfo;
    @SerializedName("feedback_progress_info")
    private FeedbackProgressResp feedbackProgressInfo;
    @SerializedName("safeguard_info")
    private SafeguardInfo safeguardInfo;
    @SerializedName("service_alert")
    private ServiceAlert serviceAlert;
    /**
     * A list, unlike most sections, so several notices can arrive at once and each carries its own
     * pop-up flag.
     */
    @SerializedName("top_notice")
    private List<TopNotice> topNotice;
    /**
     * Banners in JSON order; each one's toString gives its image URL.
     */
    @SerializedName("banner_list")
    private List<BannerListResp> bannerList;
    @SerializedName("deposit_info")
    private DepositInfo depositInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<ModulesResp> getModules() {
        return modules;
    }

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public ServiceInfoResp getCustomerServiceInfo() {
        return customerServiceInfo;
    }

    public FeedbackProgressResp getFeedbackProgressInfo() {
        return feedbackProgressInfo;
    }

    public SafeguardInfo getSafeguardInfo() {
        return safeguardInfo;
    }

    public ServiceAlert getServiceAlert() {
        return serviceAlert;
    }

    public List<TopNotice> getTopNotice() {
        return topNotice;
    }

    public List<BannerListResp> getBannerList() {
        return bannerList;
    }

    public DepositInfo getDepositInfo() {
        return depositInfo;
    }

    /**
     * Four strings read as sent, any of which is null when its key is absent.
     */
    public static class UserInfo {
        @SerializedName("head_portrait")
        private String headPortrait;
        @SerializedName("real_name")
        private String realName;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("identity_text")
        private String identityText;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getRealName() {
            return realName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIdentityText() {
            return identityText;
        }
    }

    /**
     * One card of the page; item_type is one of MineCardAdapter's card types.
     */
    public static class ModulesResp implements MultiItemEntity {
        /**
         * Returned by getItemType, so its values must match the view types the adapter registers;
         * a missing key gives 0.
         */
        @SerializedName("item_type")
        private int itemType;
        @SerializedName("title")
        private String title;
        /**
         * The number of sub-modules placed in one row; 0 when the key is absent.
         */
        @SerializedName("items_per_row")
        private int itemsPerRow;
        @SerializedName("sub_modules")
        private List<SubModulesResp> subModules;

        /**
         * The MultiItemEntity hook. A multi-type adapter calls it for each item to choose the card
         * layout, so the value is item_type exactly as parsed.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public String getTitle() {
            return title;
        }

        public int getItemsPerRow() {
            return itemsPerRow;
        }

        public List<SubModulesResp> getSubModules() {
            return subModules;
        }
    }

    /**
     * One entry of a module's sub_modules list, with its own type, texts, image and target.
     */
    public static class SubModulesResp {
        @SerializedName("type")
        private int type;
        @SerializedName("title")
        private String title;
        /** The part of title that is highlighted. */
        @SerializedName("title_att")
        private String titleAtt;
        @SerializedName("desc")
        private String desc;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("module_url")
        private String moduleUrl;
        @SerializedName("action_title")
        private String actionTitle;
        /**
         * Kept as the int the JSON sends, not a boolean; 0 when the key is absent.
         */
        @SerializedName("need_login")
        private int needLogin;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleAtt() {
            return titleAtt;
        }

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public String getActionTitle() {
            return actionTitle;
        }

        public int getNeedLogin() {
            return needLogin;
        }
    }

    public static class ContractInfo {
        @SerializedName("contract_id")
        private String contractId;
        /**
         * An int despite its boolean-like name; 0 when the key is absent.
         */
        @SerializedName("is_single_contract")
        private int isSingleContract;
        @SerializedName("address")
        private String address;
        @SerializedName("pay_date")
        private String payDate;
        @SerializedName("term_desc")
        private String termDesc;
        @SerializedName("action_title")
        private String actionTitle;
        @SerializedName("special_tip")
        private String specialTip;
        @SerializedName("module_url")
        private String moduleUrl;
        /**
         * A nested object inside contract_info, not a top-level key of the reply; null when
         * contract_info has no such key.
         */
        @SerializedName("room_equipment_check")
        private RoomEquipmentCheck roomEquipmentCheck;

        public String getContractId() {
            return contractId;
        }

        public int getIsSingleContract() {
            return isSingleContract;
        }

        public String getAddress() {
            return address;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getTermDesc() {
            return termDesc;
        }

        public String getActionTitle() {
            return actionTitle;
        }

        public String getSpecialTip() {
            return specialTip;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public RoomEquipmentCheck getRoomEquipmentCheck() {
            return roomEquipmentCheck;
        }
    }

    public static class RoomEquipmentCheck {
        @SerializedName("title")
        private String title;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("module_url")
        private String moduleUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }
    }

    public static class ServiceInfoResp {
        @SerializedName("title")
        private String title;
        @SerializedName("detail")
        private String detail;
        /**
         * The target as a single string, not a list of Action objects.
         */
        @SerializedName("action_url")
        private String actionUrl;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public static class Action {
            @SerializedName("title")
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }

    public static class FeedbackProgressResp {
        @SerializedName("title")
        private String title;
        @SerializedName("feedback_id")
        private String feedbackId;
        @SerializedName("order_id")
        private String orderId;
        /**
         * The feedback's steps in the order the JSON lists them; null when the key is absent.
         */
        @SerializedName("progress_list")
        private List<Progress> progressList;

        public String getTitle() {
            return title;
        }

        public String getFeedbackId() {
            return feedbackId;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<Progress> getProgressList() {
            return progressList;
        }

        /**
         * One step of the progress list; its flag is a string, so compare it with a string, not as
         * a number or boolean.
         */
        public static class Progress {
            @SerializedName("title")
            private String title;
            @SerializedName("img_icon")
            private String imgIcon;
            /** "1" for a step already reached. */
            @SerializedName("is_select")
            private String isSelect;

            public String getTitle() {
                return title;
            }

            public String getImgIcon() {
                return imgIcon;
            }

            public String getIsSelect() {
                return isSelect;
            }
        }
    }

    public static class SafeguardInfo {
        @SerializedName("desc")
        private String desc;
        @SerializedName("detail")
        private String detail;

        public String getDesc() {
            return desc;
        }

        public String getDetail() {
            return detail;
        }
    }

    public static class ServiceAlert {
        @SerializedName("title")
        private String title;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("module_url")
        private String moduleUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }
    }

    /**
     * One top notice; its flag is kept as the string the server sends.
     */
    public static class TopNotice {
        /** "1" when the notice pops up. */
        @SerializedName("is_need_notice")
        private String isNeedNotice;
        @SerializedName("notice_title")
        private String noticeTitle;
        @SerializedName("notice_content")
        private String noticeContent;

        public String getIsNeedNotice() {
            return isNeedNotice;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }
    }

    public static class BannerListResp {
        @SerializedName("title")
        private String title;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("web_url")
        private String webUrl;
        @SerializedName("module_url")
        private String moduleUrl;
        /**
         * Same int flag as SubModulesResp.needLogin, 0 when the key is absent.
         */
        @SerializedName("need_login")
        private int needLogin;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        /** The banner page loads its image from the item's text. */
        @Override
        public String toString() {
            // Returns null, not the text "null", when image_url is absent. Any other use of
            // toString, such as logging or string concatenation, also shows only the URL.
            return imageUrl;
        }
    }

    public static class DepositInfo {
        /**
         * The amount stays the server's text; nothing here parses it or adds a currency.
         */
        @SerializedName("current_deposit_amount")
        private String currentDepositAmount;
        @SerializedName("total_deposit_desc")
        private String totalDepositDesc;

        public String getCurrentDepositAmount() {
            return currentDepositAmount;
        }

        public String getTotalDepositDesc() {
            return totalDepositDesc;
        }
    }
}
