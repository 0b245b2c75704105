/*
 * Models one response for a custom find-house page: an agency user id, the current subdistrict
 * card, carousel strings, house photos, a list of operators and a titled list of subdistricts. The
 * outer class only stores and returns these values, and the nested static classes describe the
 * elements of its lists. Nothing here validates, copies or sets defaults, so every list or object
 * stays null until a setter or a deserializer fills it. Getters return the stored list itself, so
 * a caller that changes a returned list changes this bean's state.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.FastFindHouseCardInfo;

import java.util.List;

public class CustomFindHouseInfo {

  private String agency_user_id;
  /**
   * now_subdistrict reuses the core module's card type rather than a type from this file, so
   * changes to that class also change this bean's shape.
   */
  private FastFindHouseCardInfo now_subdistrict;


  /**
   * carousel_list holds bare strings, unlike house_photo, whose items pair a photo url with a hire
   * way.
   */
  private List<String> carousel_list;
  private List<HousePhoto> house_photo;
  private List<Operator> operator_list;
  private List<SubdistrictInfo> subdistrict_list;
  private String subdistrict_list_title;

  public String getAgency_user_id() {
    return agency_user_id;
  }

  public List<String> getCarousel_list() {
    return carousel_list;
  }

  public List<HousePhoto> getHouse_photo() {
    return house_photo;
  }

  public FastFindHouseCardInfo getNow_subdistrict() {
    return now_subdistrict;
  }

  public List<Operator> getOperator_list() {
    return operator_list;
  }

  public List<SubdistrictInfo> getSubdistrict_list() {
    return subdistrict_list;
  }

  public String getSubdistrict_list_title() {
    return subdistrict_list_title;
  }

  public void setAgency_user_id(String agency_user_id) {
    this.agency_user_id = agency_user_id;
  }

  public void setCarousel_list(List<String> carousel_list) {
    this.carousel_list = carousel_list;
  }

  public void setHouse_photo(List<HousePhoto> house_photo) {
    this.house_photo = house_photo;
  }

  public void setNow_subdistrict(FastFindHouseCardInfo now_subdistrict) {
    this.now_subdistrict = now_subdistrict;
  }

  public void setOperator_list(List<Operator> operator_list) {
    this.operator_list = operator_list;
  }

  public void setSubdistrict_list(List<SubdistrictInfo> subdistrict_list) {
    this.subdistrict_list = subdistrict_list;
  }

  public void setSubdistrict_list_title(String subdistrict_list_title) {
    this.subdistrict_list_title = subdistrict_list_title;
  }

  /**
   * Element of house_photo: a photo url tagged with an int hire_way. Operator keeps hire_way as a
   * String, so comparing the two needs a conversion.
   */
  public static class HousePhoto {
    /**
     * hire_way : 1
     */

    private int hire_way;
    private String photo_url;

    public int getHire_way() {
      return hire_way;
    }

    public String getPhoto_url() {
      return photo_url;
    }

    public void setHire_way(int hire_way) {
      this.hire_way = hire_way;
    }

    public void setPhoto_url(String photo_url) {
      this.photo_url = photo_url;
    }
  }

  /**
   * Element of operator_list: display and contact data for one operator. Price and hire_way are
   * kept as strings, so any arithmetic or comparison on them needs parsing first.
   */
  public static class Operator {

    private String agency_user_id;
    private String area_id;
    private String head_img;
    private String hire_way;
    private String label;
    private List<String> desc_list;
    private String nickname;
    private String operator_id;
    private String price;
    private String text_desc;
    private String bottom_tip;
    private String dd_call_id;

    public String getAgency_user_id() {
      return agency_user_id;
    }

    public String getArea_id() {
      return area_id;
    }

    public String getBottom_tip() {
      return bottom_tip;
    }

    public String getDd_call_id() {
      return dd_call_id;
    }

    public List<String> getDesc_list() {
      return desc_list;
    }

    public String getHead_img() {
      return head_img;
    }

    public String getHire_way() {
      return hire_way;
    }

    public String getLabel() {
      return label;
    }

    public String getNickname() {
      return nickname;
    }

    public String getOperator_id() {
      return operator_id;
    }

    public String getPrice() {
      return price;
    }

    public String getText_desc() {
      return text_desc;
    }

    public void setArea_id(String area_id) {
      this.area_id = area_id;
    }

    public void setHead_img(String head_img) {
      this.head_img = head_img;
    }

    public void setHire_way(String hire_way) {
      this.hire_way = hire_way;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setOperator_id(String operator_id) {
      this.operator_id = operator_id;
    }

    public void setPrice(String price) {
      this.price = price;
    }

    public void setText_desc(String text_desc) {
      this.text_desc = text_desc;
    }
  }

  /**
   * Element of subdistrict_list: id, name, description and image url, all strings, so an id such
   * as "1" stays text and is compared as text.
   */
  public static class SubdistrictInfo {
    /**
     * subdistrict_desc : 小区描述
     * subdistrict_id : 1
     */

    private String image_url;
    private String subdistrict_desc;
    private String subdistrict_id;
    private String subdistrict_name;

    public String getImage_url() {
      return image_url;
    }

    public String getSubdistrict_desc() {
      return subdistrict_desc;
    }

    public String getSubdistrict_id() {
      return subdistrict_id;
    }

    public String getSubdistrict_name() {
      return subdistrict_name;
    }

    public void setImage_url(String image_url) {
      this.image_url = image_url;
    }

    public void setSubdistrict_desc(String subdistrict_desc) {
      this.subdistrict_desc = subdistrict_desc;
    }

    public void setSubdistrict_id(String subdistrict_id) {
      this.subdistrict_id = subdistrict_id;
    }

    public void setSubdistrict_name(String subdistrict_name) {
      this.subdistrict_name = subdistrict_name;
    }
  }


  /**
   * Pairs a full content line with highlight_content. Its fields are public as well as having
   * accessors, so they can be read or changed directly without the getters and setters.
   */
  public static class CardInfoContent {
    /**
     * content : 共115栋 · 紧邻2号线,12号线西坝河站 · 自带邮局
     * highlight_content : 共115栋 · 紧邻2号线
     */

    public String content;
    public String highlight_content;

    public String getContent() {
      return content;
    }

    public String getHighlight_content() {
      return highlight_content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setHighlight_content(String highlight_content) {
      this.highlight_content = highlight_content;
    }
  }
}
