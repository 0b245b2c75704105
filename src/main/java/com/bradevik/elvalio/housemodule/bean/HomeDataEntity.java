/*
 * Holds the home screen payload as a tree of plain objects that a JSON mapper such as Gson fills
 * by field name, so each field name, or its @SerializedName value, must match the server key. The
 * top level carries banners, an ad, top logo entries, a default image pair, two flag strings and
 * the list of modules. Each HomeModuleEntity pairs a header with a list of content entries. The
 * module classes, like the other home beans, report an item type through MultiItemEntity so a
 * multi-type list adapter can pick the row layout for each item.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.util.List;

/**
 * 首页数据类
 */
public class HomeDataEntity {
    /**
     * Banner entries reuse the shared ShareInfo type, as does the single ad below; each stays null
     * when the payload omits its key.
     */
    private List<ShareInfo> banners;
    private HistoryTradeInfo area_history_list;
    private ShareInfo ad;
    private TopLogoInfo ad_head;
    /**
     * Both flags are typed as strings rather than booleans, so any check must compare text and
     * handle null when the key is absent.
     */
    private String is_blacklist;
    private String is_need_login;
    /**
     * Ordered list of home sections; each element decides its own row layout through getItemType.
     */
    private List<HomeModuleEntity> modules;
    /**
     * top_logo and ad_head have getters but no setters here, so their values come only from
     * deserialization.
     */
    private List<TopLogoInfo> top_logo;
    private DefaultImg default_img;

    public ShareInfo getAd() {
        return ad;
    }

    public TopLogoInfo getAd_head() {
        return ad_head;
    }

    public HistoryTradeInfo getArea_history_list() {
        return area_history_list;
    }

    public List<ShareInfo> getBanners() {
        return banners;
    }

    /**
     * Reads the field default_img; the accessor name differs from the field, which does not matter
     * to a field-based mapper like Gson.
     */
    public DefaultImg getDefaultImg() {
        return default_img;
    }

    public String getIs_blacklist() {
        return is_blacklist;
    }

    public String getIs_need_login() {
        return is_need_login;
    }

    public List<HomeModuleEntity> getModules() {
        return modules;
    }

    public List<TopLogoInfo> getTop_logo() {
        return top_logo;
    }

    public void setAd(ShareInfo ad) {
        this.ad = ad;
    }

    public void setArea_history_list(HistoryTradeInfo area_history_list) {
        this.area_history_list = area_history_list;
    }

    public void setBanners(List<ShareInfo> banners) {
        this.banners = banners;
    }

    public void setDefaultImg(DefaultImg default_img) {
        this.default_img = default_img;
    }

    public void setIs_blacklist(String is_blacklist) {
        this.is_blacklist = is_blacklist;
    }

    public void setIs_need_login(String is_need_login) {
        this.is_need_login = is_need_login;
    }

    public void setModules(List<HomeModuleEntity> modules) {
        this.modules = modules;
    }

    public static class DefaultImg {
        @SerializedName("hot_rec_img")
        private String hotRecImg;
        @SerializedName("map_head_img")
        private String mapHeadImg;

        public String getHotRecImg() {
            return hotRecImg;
        }

        public String getMapHeadImg() {
            return mapHeadImg;
        }

        public void setHotRecImg(String hotRecImg) {
            this.hotRecImg = hotRecImg;
        }

        public void setMapHeadImg(String mapHeadImg) {
            this.mapHeadImg = mapHeadImg;
        }
    }

    /**
     * One content card inside a module; it can nest further cards in subModules, giving a tree of
     * any depth that has to be walked recursively to reach every card.
     */
    public static class HomeModuleContentEntity implements MultiItemEntity {
        private String is_show_background_border;
        private String title;
        private String desc;
        private String module_type;
        private String image_proportion;
        private String image_url;
        private String mark;
        private String module_url;
        private String show_type;
        /**
         * need_login and can_share are flag strings; nothing here parses them, so their meaning is
         * set by whoever reads them.
         */
        private String need_login;
        private String can_share;
        private String web_url;
        private String share_pic_url;

        public List<HomeModuleContentEntity> getSubModules() {
            return subModules;
        }

        public void setSubModules(List<HomeModuleContentEntity> subModules) {
            this.subModules = subModules;
        }

        /**
         * Declared after its accessors; field order has no effect on deserialization.
         */
        private List<HomeModuleContentEntity> subModules;

        public String getCan_share() {
            return can_share;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage_proportion() {
            return image_proportion;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getIs_show_background_border() {
            return is_show_background_border;
        }

        public String getMark() {
            return mark;
        }

        public String getModule_type() {
            return module_type;
        }

        public String getModule_url() {
            return module_url;
        }

        public String getNeed_login() {
            return need_login;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public String getShow_type() {
            return show_type;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setCan_share(String can_share) {
            this.can_share = can_share;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage_proportion(String image_proportion) {
            this.image_proportion = image_proportion;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setIs_show_background_border(String is_show_background_border) {
            this.is_show_background_border = is_show_background_border;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

        public void setNeed_login(String need_login) {
            this.need_login = need_login;
        }

        public void setShare_pic_url(String share_pic_url) {
            this.share_pic_url = share_pic_url;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        @Override
        public int getItemType() {
            // Putting the constant first makes equals null-safe: module_type "1" or "2" gives view
            // type 3, while null, "0" or any other value gives 0.
            return "1".equals(module_type) || "2".equals(module_type) ? 3 : 0;
        }

    }

    /**
     * Header row of a module, holding its title, description, an optional action title and links,
     * and a line count.
     */
    public static class HomeModuleHeaderEntity implements MultiItemEntity {
        private String title;
        private String desc;
        private String action_title;
        private String action_url;
        private String action_module_url;
        private String module_type;

        public String getNeed_login() {
            return need_login;
        }

        public void setNeed_login(String needLogin) {
            need_login = needLogin;
        }

        private String need_login;

        /**
         * Plain int starting at 0, so it reads 0 unless the payload or setSub_line_cnt sets it.
         */
        private int sub_line_cnt = 0;

        public String getAction_module_url() {
            return action_module_url;
        }

        public String getAction_title() {
            return action_title;
        }

        public String getAction_url() {
            return action_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getModule_type() {
            return module_type;
        }

        public int getSub_line_cnt() {
            return sub_line_cnt;
        }

        public String getTitle() {
            return title;
        }

        public void setAction_module_url(String action_module_url) {
            this.action_module_url = action_module_url;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setAction_url(String action_url) {
            this.action_url = action_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        public void setSub_line_cnt(int sub_line_cnt) {
            this.sub_line_cnt = sub_line_cnt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int getItemType() {
            // Every header uses view type 4, whatever its module_type.
            return 4;
        }

    }

    public static class HomeModuleEntity implements MultiItemEntity {
        /**
         * Header for this module; it reports its own view type, 4, independent of this module's
         * type.
         */
        private HomeModuleHeaderEntity module_info;
        private List<HomeModuleContentEntity> subModules;
        /**
         * Starts as the empty string rather than null, so getItemType, whose string switch needs a
         * non-null value, falls to the default branch when the key is absent.
         */
        private String module_type = "";

        public HomeModuleHeaderEntity getModule_info() {
            return module_info;
        }

        public String getModule_type() {
            return module_type;
        }

        public List<HomeModuleContentEntity> getSubModules() {
            return subModules;
        }

        public void setModule_info(HomeModuleHeaderEntity module_info) {
            this.module_info = module_info;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        public void setSubModules(List<HomeModuleContentEntity> subModules) {
            this.subModules = subModules;
        }

        // Maps the server's module_type to the adapter's view type
        @Override
        public int getItemType() {
            // Trace: module_type "8" gives 14, "1" and "2" both give 3, and "3", "" or an unknown
            // string such as "99" all give 5. These codes share one space with the other home
            // beans (4 for headers, 6 to 9 and 21 for the standalone rows), so a new case must
            // pick an unused number.
            int ret;
            switch (module_type) {
                case "0":
                    ret = 2;
                    break;
                case "1":
                    ret = 3;
                    break;
                case "2":
                    ret = 3;
                    break;
                case "8":
                    ret = 14;
                    break;
                case "12":
                    ret = 17;
                    break;
                case "13":
                    ret = 19;
                    break;
                case "3":
                default:
                    ret = 5;
                    break;
            }
            return ret;
        }

    }

    /**
     * Entry for the top logo strip and the ad head. Every field is read-only. urlScheme is the
     * only camelCase name, so its JSON key must be urlScheme itself.
     */
    public static class TopLogoInfo {
        private String id;
        private String desc;
        private String image_url;
        private String gif_image_url;
        private String mark;
        private String need_login;
        private String share_pic_url;
        private String web_url;
        private String type;
        private String title;
        private String can_share;
        private String jump_type;
        private String urlScheme;

        public String getCan_share() {
            return can_share;
        }

        public String getDesc() {
            return desc;
        }

        public String getGif_image_url() {
            return gif_image_url;
        }

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getMark() {
            return mark;
        }

        public String getNeed_login() {
            return need_login;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrlScheme() {
            return urlScheme;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
