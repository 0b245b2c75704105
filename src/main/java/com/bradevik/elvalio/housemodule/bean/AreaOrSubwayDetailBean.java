/*
 * Carries the detail payload for an area or subway page as Gson binds it. Single values such as
 * the name, house counts, price range, focus flag and coordinates arrive as strings. Four lists
 * bring in hire-way entries, house listings, questions and community entries, and three of those
 * use types from the core module. The nested HireArrayBean is one hire_way_info entry with a name,
 * a count and a price. Nothing here checks or converts values, so parsing counts or coordinates is
 * left to the caller.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

public class AreaOrSubwayDetailBean {
    @SerializedName("hire_way_info")
    private List<HireArrayBean> hire_way_info;
    @SerializedName("house_list")
    private List<NewHouseRes> houseList;
    /**
     * house_num and house_rent_num are strings, so code that does arithmetic with them must parse
     * them and deal with missing or non-numeric values itself.
     */
    @SerializedName("house_num")
    private String houseNum;
    @SerializedName("house_rent_num")
    private String houseRentNum;
    /**
     * is_focus is a string flag, and this class does not check which values it holds.
     */
    @SerializedName("is_focus")
    private String isFocus;
    /**
     * The keys "latNew" and "lonNew" are camel case, unlike the snake-case keys around them. The
     * annotations must keep that exact spelling for Gson to bind them, and the coordinates stay
     * strings.
     */
    @SerializedName("latNew")
    private String latNew;
    @SerializedName("location_url")
    private String locationUrl;
    @SerializedName("lonNew")
    private String lonNew;
    @SerializedName("name")
    private String name;
    @SerializedName("price_range")
    private String priceRange;
    @SerializedName("question")
    private List<QuestionBean> question;
    /**
     * This list, like the other three, stays null rather than empty when its key is missing from
     * the JSON.
     */
    @SerializedName("subdistrict_list")
    private List<HotCommunityBean.CommunityInfo> subdistrict_list;

    public List<HireArrayBean> getHire_way_info() {
        return hire_way_info;
    }

    public List<NewHouseRes> getHouseList() {
        return houseList;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public String getHouseRentNum() {
        return houseRentNum;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public String getLatNew() {
        return latNew;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public String getLonNew() {
        return lonNew;
    }

    public String getName() {
        return name;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public List<HotCommunityBean.CommunityInfo> getSubdistrict_list() {
        return subdistrict_list;
    }

    public void setHire_way_info(List<HireArrayBean> hire_way_info) {
        this.hire_way_info = hire_way_info;
    }

    public void setHouseList(List<NewHouseRes> houseList) {
        this.houseList = houseList;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setHouseRentNum(String houseRentNum) {
        this.houseRentNum = houseRentNum;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public void setLatNew(String latNew) {
        this.latNew = latNew;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public void setLonNew(String lonNew) {
        this.lonNew = lonNew;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public void setSubdistrict_list(List<HotCommunityBean.CommunityInfo> subdistrict_list) {
        this.subdistrict_list = subdistrict_list;
    }


    /**
     * One entry of hire_way_info. num and price are kept as the strings sent, with no numeric
     * checks.
     */
    public static class HireArrayBean {

        @SerializedName("name")
        private String name;
        @SerializedName("num")
        private String num;
        @SerializedName("price")
        private String price;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
