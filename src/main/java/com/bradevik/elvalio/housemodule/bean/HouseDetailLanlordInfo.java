/*
 * Models the landlord or company block of a house detail page as a tree of plain beans filled by
 * field name from the server payload. The top object carries identity fields, a brand level and
 * four nested parts: the shop, a featured landlord introduction by area, the landlord's ratings
 * with repair figures and reviews, and a house list. No method computes anything. Every value is
 * read back exactly as it was set or deserialized, so any parsing of the many numeric-looking
 * strings is left to whoever reads these beans.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

public class HouseDetailLanlordInfo {

    /**
     * Identifier kept as a string, so comparisons must use equals, not ==.
     */
    private String lan_co_id;
    private String name;
    private String portrait;
    /**
     * Type code as a string; no mapping from code to meaning lives in this class.
     */
    private String lan_co_type;
    private String enter_day;
    /**
     * Flag string stored as given; it does not clear or hide apartment_shop, which is set
     * independently.
     */
    private String show_shop;
    private ApartmentShopBean apartment_shop;
    private TopLandlordInfoBean top_landlord_info;
    private LandlordInfoBean landlord_info;
    /**
     * Passed through untouched as a single string; this class neither parses nor validates it.
     */
    private String sensor_need_info;
    /**
     * An int here, while ApartmentShopBean.brand_level is a String, so comparing the two needs an
     * explicit conversion; an absent key leaves this at 0.
     */
    private int brand_level;

    /**
     * House list for this landlord. See HouseInfo, whose num string is kept apart from the list
     * itself.
     */
    private HouseInfo house;
    public String getLan_co_id() {
        return lan_co_id;
    }

    public void setLan_co_id(String lan_co_id) {
        this.lan_co_id = lan_co_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getLan_co_type() {
        return lan_co_type;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    public String getEnter_day() {
        return enter_day;
    }

    public void setEnter_day(String enter_day) {
        this.enter_day = enter_day;
    }

    public String getShow_shop() {
        return show_shop;
    }

    public void setShow_shop(String show_shop) {
        this.show_shop = show_shop;
    }

    public ApartmentShopBean getApartment_shop() {
        return apartment_shop;
    }

    public void setApartment_shop(ApartmentShopBean apartment_shop) {
        this.apartment_shop = apartment_shop;
    }

    public TopLandlordInfoBean getTop_landlord_info() {
        return top_landlord_info;
    }

    public void setTop_landlord_info(TopLandlordInfoBean top_landlord_info) {
        this.top_landlord_info = top_landlord_info;
    }

    public LandlordInfoBean getLandlord_info() {
        return landlord_info;
    }

    public void setLandlord_info(LandlordInfoBean landlord_info) {
        this.landlord_info = landlord_info;
    }

    public String getSensor_need_info() {
        return sensor_need_info;
    }

    public void setSensor_need_info(String sensor_need_info) {
        this.sensor_need_info = sensor_need_info;
    }

    public int getBrand_level() {
        return brand_level;
    }

    public void setBrand_level(int brand_level) {
        this.brand_level = brand_level;
    }

    public HouseInfo getHouse() {
        return house;
    }

    public void setHouse(HouseInfo house) {
        this.house = house;
    }

    /**
     * Shop branding: name, logo URL and its own text-typed brand level.
     */
    public static class ApartmentShopBean {
        private String brand_level;
        private String shop_name;
        private String shop_logo_url;

        public String getBrand_level() {
            return brand_level;
        }

        public void setBrand_level(String brand_level) {
            this.brand_level = brand_level;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_logo_url() {
            return shop_logo_url;
        }

        public void setShop_logo_url(String shop_logo_url) {
            this.shop_logo_url = shop_logo_url;
        }
    }

    /**
     * Featured-landlord entry keyed by area id and name, with intro media held in
     * LandlordIntroInfoBean; the intro is null when the payload omits it.
     */
    public static class TopLandlordInfoBean {
        private String area_id;
        private String area_name;
        private LandlordIntroInfoBean landlord_introduce_info;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public LandlordIntroInfoBean getLandlord_introduce_info() {
            return landlord_introduce_info;
        }

        public void setLandlord_introduce_info(LandlordIntroInfoBean landlord_introduce_info) {
            this.landlord_introduce_info = landlord_introduce_info;
        }

    }
    /**
     * Intro media: a head image URL, a video URL with a cover URL, a flag string is_video, a
     * description and a list of image URLs.
     */
    public static class LandlordIntroInfoBean {
        private String head_url;
        private String video_url;
        private String is_video;
        private String good_landlord_desc;
        private String cover_url;
        /**
         * Plain string list; null when the key is missing, so iterate only after a null check.
         */
        private List<String> img_url;

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getIs_video() {
            return is_video;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public String getGood_landlord_desc() {
            return good_landlord_desc;
        }

        public void setGood_landlord_desc(String good_landlord_desc) {
            this.good_landlord_desc = good_landlord_desc;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public List<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }
    }
    /**
     * Landlord rating summary: user id, score and review totals as text, several flag strings, a
     * repair summary and a list of individual reviews.
     */
    public static class LandlordInfoBean {
        private String lan_user_id;
        private RepairInfo repair;
        /**
         * score_percent and eval_total are strings, so any arithmetic, such as showing a
         * percentage, must first parse them and handle null.
         */
        private String score_percent;
        private String eval_total;
        private String is_station;
        private String rent_well_url;
        private String is_profession;
        /**
         * Individual reviews, kept in the order they were received; this class does not sort or
         * limit them.
         */
        private List<HouseEvalListBean> house_eval_list;

        public String getLan_user_id() {
            return lan_user_id;
        }

        public void setLan_user_id(String lan_user_id) {
            this.lan_user_id = lan_user_id;
        }

        public RepairInfo getRepair() {
            return repair;
        }

        public void setRepair(RepairInfo repair) {
            this.repair = repair;
        }

        public String getScore_percent() {
            return score_percent;
        }

        public void setScore_percent(String score_percent) {
            this.score_percent = score_percent;
        }

        public String getEval_total() {
            return eval_total;
        }

        public void setEval_total(String eval_total) {
            this.eval_total = eval_total;
        }

        public String getIs_station() {
            return is_station;
        }

        public void setIs_station(String is_station) {
            this.is_station = is_station;
        }

        public String getRent_well_url() {
            return rent_well_url;
        }

        public void setRent_well_url(String rent_well_url) {
            this.rent_well_url = rent_well_url;
        }

        public String getIs_profession() {
            return is_profession;
        }

        public void setIs_profession(String is_profession) {
            this.is_profession = is_profession;
        }

        public List<HouseEvalListBean> getHouse_eval_list() {
            return house_eval_list;
        }

        public void setHouse_eval_list(List<HouseEvalListBean> house_eval_list) {
            this.house_eval_list = house_eval_list;
        }

        /**
         * Repair statistics held as three strings: a rate, a count and a text description of
         * hours.
         */
        public static class RepairInfo {
            private String repair_rate;
            private String repair_count;
            private String repair_hour_desc;

            public String getRepair_rate() {
                return repair_rate;
            }

            public void setRepair_rate(String repair_rate) {
                this.repair_rate = repair_rate;
            }

            public String getRepair_count() {
                return repair_count;
            }

            public void setRepair_count(String repair_count) {
                this.repair_count = repair_count;
            }

            public String getRepair_hour_desc() {
                return repair_hour_desc;
            }

            public void setRepair_hour_desc(String repair_hour_desc) {
                this.repair_hour_desc = repair_hour_desc;
            }
        }

        /**
         * One review: time, nickname, avatar, score and text, all as strings exactly as received.
         */
        public static class HouseEvalListBean {
            /**
             * create_time is raw text with no date parsing here, so any formatting must parse it
             * first.
             */
            private String create_time;
            private String nickname;
            private String head_portrait;
            private String eval_score;
            private String content;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHead_portrait() {
                return head_portrait;
            }

            public void setHead_portrait(String head_portrait) {
                this.head_portrait = head_portrait;
            }

            public String getEval_score() {
                return eval_score;
            }

            public void setEval_score(String eval_score) {
                this.eval_score = eval_score;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * House block with a title, a num string and a list of NewHouseRes. num and the list are set
     * separately, and neither is derived from the other.
     */
    public static class HouseInfo {
        private List<NewHouseRes> list;
        private String title;
        private String num;

        public List<NewHouseRes> getList() {
            return list;
        }

        public void setList(List<NewHouseRes> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }


}
